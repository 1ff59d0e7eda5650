/*
 * Renders the header of an order detail screen from one NewOrderDetailBean. The constructor
 * injects dependencies first, then inflates widget_drp_header_order_details into this layout and
 * binds its children, so userHelper and every bound view are ready before any data arrives. A
 * caller then passes the bean to setHeaderData. That method keeps the bean for getHeaderData,
 * shows or hides the remark row and hands the bean to fillData. fillData resets section
 * visibility, writes labelled amounts, times and order numbers, and feeds a freshly built Address
 * to the address view.
 */
package cn.velrelor.union.module.order.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.Address;
import cn.velrelor.union.bean.order.NewOrderDetailBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.widget.AddressView;
import cn.velrelor.union.widget.AttrValueView;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class DrpOrderDetailsHeader  extends LinearLayout {

    @BindView(R.id.av_number)
    AttrValueView avNumber;
    @BindView(R.id.av_price)
    AttrValueView avPrice;
    @BindView(R.id.av_no_pay_money)
    AttrValueView avNoPayMoney;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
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
    @BindView(R.id.rl_coupons_gift)
    RelativeLayout rlCouponsGift;
    @BindView(R.id.rl_expect_time)
    RelativeLayout rl_expect_time;
    @BindView(R.id.ll_attr_value)
    LinearLayout ll_attr_value;
    @BindView(R.id.rl_non_order)
    RelativeLayout rl_non_order;
    @BindView(R.id.rl_pre_order)
    RelativeLayout rl_pre_order;
    @BindView(R.id.tv_pre_create_time)
    TextView tv_pre_create_time;
    @BindView (R.id.tv_pre_pay_time)
    TextView tv_pre_pay_time;
    @BindView (R.id.tv_pre_send_time)
    TextView tv_pre_send_time;
    @BindView(R.id.tv_pre_finish_time)
    TextView tv_pre_finish_time;
    @BindView(R.id.view_address)
    AddressView view_address;
    @BindView(R.id.tv_pre_order_no)
    TextView tv_pre_order_no;
    @BindView(R.id.tv_preferential_desc)
    TextView tvPreferentialDesc;
    @BindView(R.id.tv_gift_desc)
    TextView tvGiftDesc;
    /**
     * Filled by InjectHelper in initView. fillData reads it to choose how the address is shown, so
     * injection has to happen before any data is set.
     */
    @Inject
    UserHelper userHelper;

    @BindView(R.id.tv_parent_order_no)
    TextView tvParentOrderNo;
    @BindView(R.id.tv_platform_discout_desc)
    TextView tvPlatformDiscoutDesc;
    @BindView(R.id.tv_crowd_order_no)
    TextView tvCrowdOrderNo;

    /**
     * The bean last passed to setHeaderData; null until the first call.
     */
    private NewOrderDetailBean headerData;
    public DrpOrderDetailsHeader(Context context) {
        super(context);
        initView();
    }
    private void initView() {
        InjectHelper.getComponent(this).inject(this);
        ButterKnife.bind(this,LayoutInflater.from(getContext()).inflate(R.layout.widget_drp_header_order_details, this, true));
    }
    /**
     * Each call sets the same visibilities whatever the previous bean was. A reused header
     * therefore always shows the coupon, attribute and non-order sections and keeps the pre-order
     * section gone.
     */
    private void fillData(NewOrderDetailBean order) {
            rlCouponsGift.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(rlCouponsGift, VISIBLE);
            ll_attr_value.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(ll_attr_value, VISIBLE);
            rl_non_order.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(rl_non_order, VISIBLE);
            rl_pre_order.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(rl_pre_order, GONE);
            // String.valueOf turns the count into display text, e.g. 3 becomes "3".
            avNumber.setValueText(String.valueOf(order.getSkuCateCnt()));
            avPrice.setValueText(order.getSendTotalPrice());
            avNoPayMoney.setValueText(order.getPaymentAmount());
            // When EmptyUtil reports the time empty, only the label is shown. The accept time
            // below follows the same rule.
            tvCreateTime.setText(!EmptyUtil.isEmpty(order.getCreatedAt()) ? "订单创建时间：" + order.getCreatedAt() : "订单创建时间：");
            tvAcceptTime.setText(!EmptyUtil.isEmpty(order.getAccepTanceTime()) ? "订单受理时间：" + order.getAccepTanceTime() : "订单受理时间：");
            // Plain concatenation: a null order number appears as the text "null" after the label,
            // and the same holds for the next two lines.
            tv_order_no.setText("销货单号：" + order.getOrderNo());
            tvParentOrderNo.setText("订单号："+ order.getParentOrderNo());
            tvCrowdOrderNo.setText("预订单编号："+ order.getLogNo());
            //优惠金额
            tvPreferentialDesc.setText("优惠金额：" + order.getDiscountsDrpPrice());
            //赠品信息
            tvGiftDesc.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(tvGiftDesc, GONE);
            tvPlatformDiscoutDesc.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(tvPlatformDiscoutDesc, GONE);
            // The gift and platform-share texts are written even though both rows were just set to
            // GONE, so in this header they stay hidden whatever their values.
            tvGiftDesc.setText("赠品：" + order.getFullGiftDesc());
            tvPlatformDiscoutDesc.setText("平台优惠分摊：" + order.getPlatform_discounts_price());

        // A new Address is built on every call from four fields of the bean; nothing is carried
        // over from an earlier order.
        Address address = new Address();
        address.setAddress(order.getDeliveryAddress());
        address.setMobile(order.getReceiverMobile());
        address.setReceiver(order.getReceiver());
        address.setStore(order.getStore());
        //填充收货人
        if (userHelper.getUserInfo().getType() == 6) {
            // Users whose type is 6 get bindAddress; every other type goes through refreshAddress.
            view_address.bindAddress(address);
        }else{
            view_address.refreshAddress(address);
        }
    }
    public NewOrderDetailBean getHeaderData() {
        return headerData;
    }

    /**
     * headerData must not be null, since getRemark is called on it directly. It is stored before
     * filling, so getHeaderData returns it as soon as this method starts.
     */
    public void setHeaderData(final NewOrderDetailBean headerData) {
        this.headerData = headerData;
        // TextUtils.isEmpty treats null and "" alike, so a missing remark hides the whole remark
        // row instead of showing an empty line.
        if (TextUtils.isEmpty(headerData.getRemark())) {
            rlWantOther.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlWantOther, View.GONE);
        } else {
            rlWantOther.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlWantOther, View.VISIBLE);
            tvWantOther.setText(headerData.getRemark());
        }
        fillData(headerData);
    }

}
