/*
 * Fills the top section of an order-details screen from one OrderBean. The constructor injects
 * dependencies, inflates widget_header_order_details into this LinearLayout and binds its views.
 * setHeaderData then shows the status and the optional remark. It also shows one of two layouts: a
 * dated timeline when order_type is 1 (the pre-sale case), or else counts, price, dates, coupon
 * and gift lines. Each visibility change is made twice, once on the view and once through
 * VdsAgent.onSetViewVisibility, and the two calls stay paired.
 */
package cn.velrelor.union.module.order.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.Address;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.order.OrderStatus;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.widget.AddressView;
import cn.velrelor.union.widget.AttrValueView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.text.DecimalFormat;

import javax.inject.Inject;

/**
 * 订单详情页头部
 */

public class OrderDetailsHeader extends LinearLayout {
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    /**
     * Holds the fields shown for orders other than order_type 1; after setHeaderData exactly one
     * of rl_non_order and rl_pre_order is visible.
     */
    @BindView(R.id.rl_non_order)
    RelativeLayout rl_non_order;
    @BindView(R.id.rl_pre_order)
    RelativeLayout rl_pre_order;
    @BindView(R.id.tv_pre_order_no)
    TextView tv_pre_order_no;
    @BindView(R.id.tv_pre_create_time)
    TextView tv_pre_create_time;
    @BindView(R.id.tv_pre_pay_time)
    TextView tv_pre_pay_time;
    @BindView(R.id.tv_pre_send_time)
    TextView tv_pre_send_time;
    @BindView(R.id.tv_pre_finish_time)
    TextView tv_pre_finish_time;
    @BindView(R.id.view_address)
    AddressView view_address;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.av_number)
    AttrValueView avNumber;
    @BindView(R.id.av_price)
    AttrValueView avPrice;
    @BindView(R.id.tv_want_time)
    TextView tvWantTime;
    @BindView(R.id.tv_want_other)
    TextView tvWantOther;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_accept_time)
    TextView tvAcceptTime;
    @BindView(R.id.rl_want_other)
    RelativeLayout rlWantOther;
    @BindView(R.id.rl_expect_time)
    RelativeLayout rl_expect_time;
    @BindView(R.id.ll_attr_value)
    LinearLayout ll_attr_value;
    @BindView(R.id.tv_preferential_desc)
    TextView tvPreferentialDesc;
    @BindView(R.id.tv_gift_desc)
    TextView tvGiftDesc;
    @BindView(R.id.rl_coupons_gift)
    RelativeLayout rlCouponsGift;

    /**
     * Filled by the injection in init; showNormalOrder reads the user's type from it to choose how
     * the address is bound.
     */
    @Inject

    UserHelper userInfoHelper;
    /**
     * The order last passed to setHeaderData; null until the first call, and getHeaderData returns
     * this same reference.
     */
    private OrderBean headerData;

    /**
     * Only a Context constructor exists, so the header is created in code; Android's XML inflation
     * needs a constructor that also takes an AttributeSet.
     */
    public OrderDetailsHeader(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Injection comes first so userInfoHelper is set before any data arrives; the inflated
        // layout is attached to this view, and ButterKnife.bind then fills every @BindView field,
        // failing if the layout lacks one of their ids.
        InjectHelper.getComponent(this).inject(this);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_header_order_details, this, true);
        ButterKnife.bind(this, view);
    }

    private void updateStatus(int status) {
        // Maps the numeric status to an OrderStatus entry and shows that entry's icon and name.
        OrderStatus valueOf = OrderStatus.valueOf(status);
        ivStatus.setImageResource(valueOf.getIconResources());
        tvStatus.setText(valueOf.getName());
    }


    public OrderBean getHeaderData() {
        return headerData;
    }

    /**
     * Precondition: headerData is non-null, since its status is read at once. A null or empty
     * remark hides the remark row; otherwise the row is shown with the remark text.
     */
    public void setHeaderData(OrderBean headerData) {
        this.headerData = headerData;
        updateStatus(headerData.getStatus());
        if (TextUtils.isEmpty(headerData.getRemark())) {
            rlWantOther.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlWantOther, View.GONE);
        } else {
            rlWantOther.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlWantOther, View.VISIBLE);
            tvWantOther.setText(headerData.getRemark());
        }

        // Any order_type other than 1, including 2, goes to showNormalOrder.
        if (headerData.getOrder_type() == 1) { // 预售订单
            showPreOrder(headerData);
        } else { // 非预售订单
            showNormalOrder(headerData);

        }
    }

    private void showNormalOrder(OrderBean headerData) {
        rlCouponsGift.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(rlCouponsGift, VISIBLE);
        ll_attr_value.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(ll_attr_value, VISIBLE);
        rl_non_order.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(rl_non_order, VISIBLE);
        rl_pre_order.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(rl_pre_order, GONE);
        avNumber.setValueText(String.valueOf(headerData.getTotal_item_cnt()));
        // The pattern 0.00 prints exactly two decimals: 12.5 becomes ￥12.50 and 3 becomes ￥3.00.
        avPrice.setValueText("￥" + new DecimalFormat("0.00").format(headerData.getTotal_price()));
        // A zero timestamp leaves only the label. Otherwise the value is multiplied by 1000 in
        // long arithmetic, so 1,700,000,000 becomes 1,700,000,000,000 without int overflow, before
        // DateUtil formats it.
        tvCreateTime.setText(headerData.getCreated_at() != 0 ? "订单创建时间：" + DateUtil.formatDateTime(headerData.getCreated_at() * 1000L) : "订单创建时间：");
        tvAcceptTime.setText(headerData.getUpdated_at() != 0 ? "订单受理时间：" + DateUtil.formatDateTime(headerData.getUpdated_at() * 1000L) : "订单受理时间：");
        tv_order_no.setText("订单编号：" + headerData.getOrder_no());
        // The expected delivery date has no zero check, so a zero value is still passed to
        // DateUtil and shown.
        tvWantTime.setText(DateUtil.format(headerData.getExpect_delivery_date() * 1000L, "yyyy-MM-dd"));
        tvPreferentialDesc.setText("优惠金额：" + headerData.getCoupons_price());
        tvGiftDesc.setText("获得赠品：" + headerData.getGive_goods());

        // Unlike showPreOrder, this Address also carries the store.
        Address address = new Address();
        address.setAddress(headerData.getDelivery_address());
        address.setMobile(headerData.getReceiver_mobile());
        address.setReceiver(headerData.getReceiver());
        address.setStore(headerData.getStore());

        // A user type of 6 or an order_type of 2 shows the address through bindAddress; all other
        // normal orders use refreshAddress.
        if (userInfoHelper.getUserInfo().getType() == 6) {
            view_address.bindAddress(address);
        } else if (headerData.getOrder_type() == 2) {
            view_address.bindAddress(address);
        } else {
            view_address.refreshAddress(address);
        }
    }

    /**
     * Pre-sale orders hide the expected-time row, the count and price block and the normal-order
     * container, and always show the address through refreshAddress without a store.
     */
    private void showPreOrder(OrderBean headerData) {
        Address address = new Address();
        address.setReceiver(headerData.getReceiver());
        address.setMobile(headerData.getReceiver_mobile());
        address.setAddress(headerData.getDelivery_address());
        view_address.refreshAddress(address);

        rl_expect_time.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(rl_expect_time, GONE);
        ll_attr_value.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(ll_attr_value, GONE);
        rl_non_order.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(rl_non_order, GONE);
        rl_pre_order.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(rl_pre_order, VISIBLE);

        // Each dated line is shown only when its timestamp is non-zero. For example, created_at
        // and pay_at set with deliver_at and finish_at zero shows just the creation and payment
        // lines.
        boolean showCreate = headerData.getCreated_at() != 0;
        boolean showPay = headerData.getPay_at() != 0;
        boolean showSend = headerData.getDeliver_at() != 0;
        boolean showEffect = headerData.getFinish_at() != 0;
        int createVisibility = showCreate ? VISIBLE : GONE;
        tv_pre_create_time.setVisibility(createVisibility);
        VdsAgent.onSetViewVisibility(tv_pre_create_time, createVisibility);
        int payVisibility = showPay ? VISIBLE : GONE;
        tv_pre_pay_time.setVisibility(payVisibility);
        VdsAgent.onSetViewVisibility(tv_pre_pay_time, payVisibility);
        int sendVisibility = showSend ? VISIBLE : GONE;
        tv_pre_send_time.setVisibility(sendVisibility);
        VdsAgent.onSetViewVisibility(tv_pre_send_time, sendVisibility);
        int finishVisibility = showEffect ? VISIBLE : GONE;
        tv_pre_finish_time.setVisibility(finishVisibility);
        VdsAgent.onSetViewVisibility(tv_pre_finish_time, finishVisibility);

        tv_pre_order_no.setText("订单编号：" + headerData.getOrder_no());
        // Texts are set for all four lines, hidden ones included; timestamps are multiplied by
        // 1000 in long arithmetic as in showNormalOrder.
        tv_pre_create_time.setText("订单创建时间：" + DateUtil.formatDateTime(headerData.getCreated_at() * 1000L));
        tv_pre_pay_time.setText("订单支付时间：" + DateUtil.formatDateTime(headerData.getPay_at() * 1000L));
        tv_pre_send_time.setText("订单发货时间：" + DateUtil.formatDateTime(headerData.getDeliver_at() * 1000L));
        tv_pre_finish_time.setText("交易完成时间：" + DateUtil.formatDateTime(headerData.getFinish_at() * 1000L));
    }

}
