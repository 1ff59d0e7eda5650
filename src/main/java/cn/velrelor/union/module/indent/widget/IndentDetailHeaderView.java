/*
 * Header for an order's detail screen: it inflates its own layout, binds the child views and fills
 * them from an IndentBean. Callers create it with a Context and call setInfo whenever the data is
 * ready.
 */
package cn.velrelor.union.module.indent.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.IndentBean;
import cn.velrelor.union.widget.AttrValueView;

public class IndentDetailHeaderView extends FrameLayout {
    @BindView(R.id.iv_want_time)
    ImageView ivWantTime;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_want_time)
    TextView tvWantTime;
    @BindView(R.id.rl_expect_time)
    RelativeLayout rlExpectTime;
    @BindView(R.id.av_sku)
    AttrValueView avSku;
    @BindView(R.id.av_order)
    AttrValueView avOrder;
    @BindView(R.id.av_price)
    AttrValueView avPrice;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    public IndentDetailHeaderView(Context context) {
        super(context);

        bindViews();
    }

    private void bindViews() {
        // Inflating with this view as the attached parent must come before ButterKnife.bind, which
        // looks the bound views up inside this view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_indent_detail_header, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Each text is a fixed label prefix followed by the bean value; counts are turned into strings
     * by concatenation, and the price is the bean's own symbol followed by its price.
     */
    public void setInfo(IndentBean bean) {
        tvTemp.setText("店铺名称：" + bean.getStore());
        tvWantTime.setText("联系电话：" + bean.getMobile());
        avSku.setValueText(bean.getSku_count() + "");
        avOrder.setValueText(bean.getCount() + "");
        avPrice.setValueText(bean.getSymbol() + bean.getPrice());
        // Status 1 shows one label in dark grey; any other status value shows the other label in
        // red.
        if (bean.getOrder_status() == 1) {
            tvStatus.setText("已锁定");
            tvStatus.setTextColor(Color.parseColor("#333333"));
        } else {
            tvStatus.setText("未锁定");
            tvStatus.setTextColor(Color.parseColor("#F84E4E"));
        }
    }
}
