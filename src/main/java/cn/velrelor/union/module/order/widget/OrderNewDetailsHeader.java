/*
 * Fills an order-detail header view from a NewOrderDetailBean. The constructor inflates the layout
 * into this LinearLayout, injects UserHelper and binds the annotated views. setHeaderData then
 * stores the bean, shows the status icon and name, toggles the remark row and passes the bean to
 * bindDetails. bindDetails writes the labelled texts, fixes which sections are shown and builds
 * the address. Each visibility change is paired with a VdsAgent call that reports the same change
 * to the GrowingIO SDK.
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

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.Address;
import cn.velrelor.union.bean.order.NewOrderDetailBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.order.OrderStatus;
import cn.velrelor.union.widget.AddressView;
import cn.velrelor.union.widget.AttrValueView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import javax.inject.Inject;

public class OrderNewDetailsHeader extends LinearLayout {

    @BindView(R.id.iv_status) ImageView ivStatus;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.av_number) AttrValueView avNumber;
    @BindView(R.id.av_price) AttrValueView avPrice;
    @BindView(R.id.tv_order_no) TextView tv_order_no;

    @BindView(R.id.tv_want_time) TextView tvWantTime;
    @BindView(R.id.tv_want_other) TextView tvWantOther; // 其他想法
    @BindView(R.id.tv_create_time) TextView tvCreateTime; // 订单创建时间
    @BindView(R.id.tv_accept_time) TextView tvAcceptTime; // 受理时间
    @BindView(R.id.rl_want_other) RelativeLayout rlWantOther; // 其他想法 可隐藏

    @BindView(R.id.tv_preferential_desc) TextView tvPreferentialDesc; // 商品优惠金额
    @BindView(R.id.tv_gift_desc) TextView tvGiftDesc; // 赠品
    @BindView(R.id.rl_coupons_gift) RelativeLayout rlCouponsGift; // 优惠券

    @BindView(R.id.tv_platform_discout_desc) TextView tvPlatformDiscoutDesc; // 平台优惠分摊
    @BindView(R.id.tv_crowd_order_no) TextView tvCrowdOrderNo; // 预订单编号
    @BindView(R.id.tv_parent_order_no) TextView tvParentOrderNo; // 母订单编号

    @BindView(R.id.tv_order_cancel_status) TextView tv_order_cancel_status;
    @BindView(R.id.gap_order_withdraw_status) View gap_order_withdraw_status;
    @BindView(R.id.order_withdraw_status) RelativeLayout order_withdraw_status;

    /**
     * Filled in initView by the injector. bindDetails reads the user's type from it to choose how
     * the address view is filled.
     */
    @Inject

    UserHelper userManager;

    /**
     * The last bean passed to setHeaderData, which getHeaderData returns as is. It is null until
     * the first call.
     */
    private NewOrderDetailBean headerData;

    public OrderNewDetailsHeader(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        // Injection runs before binding, so userManager is already set by the time any caller
        // reaches bindDetails.
        InjectHelper.getComponent(this).inject(this);
        // With a root given and attachToRoot true, inflate returns the root itself, so itemView is
        // this header and the bind below searches its inflated children.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.widget_new_header_order_details, this, true);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Maps the numeric status code to an OrderStatus, whose icon resource and name fill the top of
     * the header.
     */
    private void showStatus(int code) {
        OrderStatus status = OrderStatus.valueOf(code);
        ivStatus.setImageResource(status.getIconResources());
        tvStatus.setText(status.getName());
    }

    private void bindDetails(NewOrderDetailBean detailBean) {
        // An empty audit text hides both the withdraw row and the gap above it. Otherwise both are
        // shown and the text goes into tv_order_cancel_status.
        if (EmptyUtil.isEmpty(detailBean.getAuditStatusContent())) {
            gap_order_withdraw_status.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(gap_order_withdraw_status, GONE);
            order_withdraw_status.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(order_withdraw_status, GONE);
        } else {
            gap_order_withdraw_status.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(gap_order_withdraw_status, VISIBLE);
            order_withdraw_status.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(order_withdraw_status, VISIBLE);
            tv_order_cancel_status.setText(detailBean.getAuditStatusContent());
        }
        // The listener is set whatever the row's visibility and is replaced on each call. It opens
        // the withdraw-status screen with this bean's order number and status.
        order_withdraw_status.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            OrderNavigator.openWithdrawStatus(getContext(), detailBean.getOrderNo(), detailBean.getStatus());
        });
        // These four sections get the same state on every call: the coupon/gift row, the attribute
        // values and the non-pre-order block are visible, and the pre-order block is hidden.
        rlCouponsGift.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(rlCouponsGift, VISIBLE);
        ll_attr_value.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(ll_attr_value, VISIBLE);
        rl_non_order.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(rl_non_order, VISIBLE);
        rl_pre_order.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(rl_pre_order, GONE);

        // For example, a count of 3 shows as "3", and the price is shown after a yen sign.
        avNumber.setValueText(String.valueOf(detailBean.getTotalCountCnt()));
        avPrice.setValueText("￥" + detailBean.getTotalPrice());

        // When the creation time is empty, only the label is shown. The acceptance time below
        // follows the same rule.
        tvCreateTime.setText(!EmptyUtil.isEmpty(detailBean.getCreatedAt()) ? "订单创建时间：" + detailBean.getCreatedAt() : "订单创建时间：");

        tvAcceptTime.setText(!EmptyUtil.isEmpty(detailBean.getAccepTanceTime()) ? "订单受理时间：" + detailBean.getAccepTanceTime() : "订单受理时间：");

        tv_order_no.setText("订单编号：" + detailBean.getOrderNo());

        tvParentOrderNo.setText("母订单编号：" + detailBean.getParentOrderNo());

        tvCrowdOrderNo.setText("预订单编号：" + detailBean.getLogNo());


        tvPreferentialDesc.setText("商品优惠金额：" + detailBean.getDiscountsPrice()); // 商品优惠

        tvGiftDesc.setText("赠品：" + detailBean.getFullGiftDesc()); // 赠品

        tvPlatformDiscoutDesc.setText("平台优惠分摊：" + detailBean.getPlatform_discounts_price());// 平台优惠

        // A fresh Address is built from four bean fields on each call, and no id is set on it.
        Address address = new Address();
        address.setAddress(detailBean.getDeliveryAddress());
        address.setMobile(detailBean.getReceiverMobile());
        address.setReceiver(detailBean.getReceiver());
        address.setStore(detailBean.getStore());


        // Users whose type is 6 get bindAddress and all others get refreshAddress. Either way, the
        // view is then made non-clickable.
        if (userManager.getUserInfo().getType() == 6) {
            view_address.bindAddress(address);
        } else {
            view_address.refreshAddress(address);
        }
        view_address.setAddressClickable(false);
    }

    public NewOrderDetailBean getHeaderData() {
        return headerData;
    }

    /**
     * headerData must not be null, since its status is read at once.
     */
    public void setHeaderData(NewOrderDetailBean headerData) {
        this.headerData = headerData;
        showStatus(headerData.getStatus());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the remark row.
        if (TextUtils.isEmpty(headerData.getRemark())) {
            rlWantOther.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(rlWantOther, GONE);
        } else {
            rlWantOther.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(rlWantOther, VISIBLE);
            tvWantOther.setText(headerData.getRemark());
        }
        // Runs last, after the status and remark are set, and fills the rest of the header.
        bindDetails(headerData);
    }

    // ------------------------------预订单----------------------------------------------
    @BindView(R.id.rl_pre_order) RelativeLayout rl_pre_order;
    @BindView(R.id.tv_pre_create_time) TextView tv_pre_create_time;
    @BindView(R.id.tv_pre_pay_time) TextView tv_pre_pay_time;
    @BindView(R.id.tv_pre_send_time) TextView tv_pre_send_time;
    @BindView(R.id.tv_pre_finish_time) TextView tv_pre_finish_time;
    /**
     * Receives the Address built in bindDetails.
     */
    @BindView(R.id.view_address) AddressView view_address;

    //预订单编号
    @BindView(R.id.tv_pre_order_no) TextView tv_pre_order_no;
    @BindView(R.id.rl_expect_time) RelativeLayout rl_expect_time;
    /**
     * Forced visible by bindDetails, together with rl_non_order.
     */
    @BindView(R.id.ll_attr_value) LinearLayout ll_attr_value;
    @BindView(R.id.rl_non_order) RelativeLayout rl_non_order;
}
