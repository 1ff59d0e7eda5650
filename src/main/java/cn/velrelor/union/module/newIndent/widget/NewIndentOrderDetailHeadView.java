/*
 * Header for an order detail screen. Construction inflates the layout into this view, binds twelve
 * fields, bolds six text views and gives four containers a background. setData(...) copies
 * receiver, count and amount values from the bean's form into those views, and it shows the remark
 * block only when a remark exists. A call with a null bean or a null form changes nothing, so
 * earlier values stay on screen.
 */
package cn.velrelor.union.module.newIndent.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentOrderDetailBean;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 订单详情头部控件：收货信息、数量金额与备注
 */

public class NewIndentOrderDetailHeadView extends FrameLayout {

    public NewIndentOrderDetailHeadView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Binding has to run first, because every following line in this method dereferences a
        // bound field.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_new_indent_order_detail_header, this, true));
        tv_sku_amount.getPaint().setFakeBoldText(true);
        tv_product_amount.getPaint().setFakeBoldText(true);
        tv_price.getPaint().setFakeBoldText(true);
        tv_indent_name.getPaint().setFakeBoldText(true);
        tv_indent_phone.getPaint().setFakeBoldText(true);
        tv_order_detail.getPaint().setFakeBoldText(true);

        ViewStyleUtil.setRoundBackground(cl_amount_price, DensityUtil.dp2px(context, 8), "#ffffff", 0, "");
        ViewStyleUtil.setRoundBackground(indent_receive_address, DensityUtil.dp2px(context, 8), "#ffffff", 0, "");
        ViewStyleUtil.setRoundBackground(cl_remark, DensityUtil.dp2px(context, 8), "#ffffff", 0, "");
        cl_order_detail.setBackground(ViewStyleUtil.createRoundDrawable(getContext(), true, 8, getContext().getResources().getColor(R.color.white)));
    }

    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.cl_remark)
    ConstraintLayout cl_remark;
    @BindView(R.id.tv_indent_address)
    TextView tv_indent_address;
    @BindView(R.id.tv_order_detail)
    TextView tv_order_detail;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_product_amount)
    TextView tv_product_amount;
    @BindView(R.id.tv_sku_amount)
    TextView tv_sku_amount;
    @BindView(R.id.tv_indent_name)
    TextView tv_indent_name;
    @BindView(R.id.tv_indent_phone)
    TextView tv_indent_phone;
    @BindView(R.id.indent_receive_address)
    ConstraintLayout indent_receive_address;
    @BindView(R.id.cl_amount_price)
    ConstraintLayout cl_amount_price;
    @BindView(R.id.cl_order_detail)
    ConstraintLayout cl_order_detail;

    public void setData(NewIndentOrderDetailBean orderDetail) {
        // Both guards return before any view is touched, so a bean without a form leaves all
        // previous text in place.
        if (EmptyUtil.isNull(orderDetail)) {
            return;
        }
        if (EmptyUtil.isNull(orderDetail.getForm())) {
            return;
        }
        tv_indent_name.setText(orderDetail.getForm().getReceiverName());
        tv_indent_phone.setText(orderDetail.getForm().getReceiverMobile());
        tv_indent_address.setText(orderDetail.getForm().getReceiverAddress());
        tv_sku_amount.setText(orderDetail.getForm().getTotalSkuCnt());
        tv_product_amount.setText(orderDetail.getForm().getTotalCnt());
        tv_price.setText(orderDetail.getForm().getTotalAmount());
        // A remark that EmptyUtil reports as empty hides the whole remark container instead of
        // showing a blank row. tv_remark keeps any earlier text while it is hidden.
        if (EmptyUtil.isEmpty(orderDetail.getForm().getRemark())) {
            this.cl_remark.setVisibility(View.GONE);
            // Each visibility change is also reported to VdsAgent with the same value, and the two
            // calls are kept paired.
            VdsAgent.onSetViewVisibility(this.cl_remark, View.GONE);
        } else {
            this.cl_remark.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.cl_remark, View.VISIBLE);
            tv_remark.setText(orderDetail.getForm().getRemark());
        }
    }
}
