/*
 * Binds the views of DrpOrderDetailsHeader to its annotated fields and clears them again.
 * ButterKnife.bind finds this class by the target's class name plus _ViewBinding and calls the
 * constructor with the header and its inflated root. Each lookup finds a child by id, checks its
 * type and assigns the field, failing at once if the layout lacks it. unbind reverses this by
 * nulling every field it assigned, and may run only once per binding.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.AddressView;
import cn.velrelor.union.widget.AttrValueView;

public class DrpOrderDetailsHeader_ViewBinding implements Unbinder {
    /**
     * The bound header. It is non-null from construction until unbind and null afterwards, which
     * is how unbind detects a second call.
     */
    private DrpOrderDetailsHeader target;

    /**
     * source is the root returned by inflating the header layout, so every id is searched within
     * that subtree.
     */
    public DrpOrderDetailsHeader_ViewBinding(DrpOrderDetailsHeader target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, with the quoted field description in its message, when
        // the id is missing or the view is not of the given class. Binding therefore fails on the
        // first mismatch rather than leaving a field null.
        target.avNumber = Utils.findRequiredViewAsType(source, R.id.av_number, "field 'avNumber'", AttrValueView.class);
        target.avPrice = Utils.findRequiredViewAsType(source, R.id.av_price, "field 'avPrice'", AttrValueView.class);
        target.avNoPayMoney = Utils.findRequiredViewAsType(source, R.id.av_no_pay_money, "field 'avNoPayMoney'", AttrValueView.class);
        target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
        target.tvWantTime = Utils.findRequiredViewAsType(source, R.id.tv_want_time, "field 'tvWantTime'", TextView.class);
        target.tvWantOther = Utils.findRequiredViewAsType(source, R.id.tv_want_other, "field 'tvWantOther'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvAcceptTime = Utils.findRequiredViewAsType(source, R.id.tv_accept_time, "field 'tvAcceptTime'", TextView.class);
        target.rlWantOther = Utils.findRequiredViewAsType(source, R.id.rl_want_other, "field 'rlWantOther'", RelativeLayout.class);
        target.rl_expect_time = Utils.findRequiredViewAsType(source, R.id.rl_expect_time, "field 'rl_expect_time'", RelativeLayout.class);

        target.ll_attr_value = Utils.findRequiredViewAsType(source, R.id.ll_attr_value, "field 'll_attr_value'", LinearLayout.class);

        target.rl_non_order = Utils.findRequiredViewAsType(source, R.id.rl_non_order, "field 'rl_non_order'", RelativeLayout.class);

        target.rl_pre_order = Utils.findRequiredViewAsType(source, R.id.rl_pre_order, "field 'rl_pre_order'", RelativeLayout.class);

        target.tv_pre_create_time = Utils.findRequiredViewAsType(source, R.id.tv_pre_create_time, "field 'tv_pre_create_time'", TextView.class);
        target.tv_pre_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pre_pay_time, "field 'tv_pre_pay_time'", TextView.class);
        target.tv_pre_send_time = Utils.findRequiredViewAsType(source, R.id.tv_pre_send_time, "field 'tv_pre_send_time'", TextView.class);
        target.tv_pre_finish_time = Utils.findRequiredViewAsType(source, R.id.tv_pre_finish_time, "field 'tv_pre_finish_time'", TextView.class);
        target.view_address = Utils.findRequiredViewAsType(source, R.id.view_address, "field 'view_address'", AddressView.class);
        target.tv_pre_order_no = Utils.findRequiredViewAsType(source, R.id.tv_pre_order_no, "field 'tv_pre_order_no'", TextView.class);
        target.tvPreferentialDesc = Utils.findRequiredViewAsType(source, R.id.tv_preferential_desc, "field 'tvPreferentialDesc'", TextView.class);
        target.tvGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_gift_desc, "field 'tvGiftDesc'", TextView.class);
        // rlCouponsGift is declared earlier in the header but bound here. The order of assignments
        // has no effect, since each lookup is independent.
        target.rlCouponsGift = Utils.findRequiredViewAsType(source, R.id.rl_coupons_gift, "field 'rlCouponsGift'", RelativeLayout.class);
        target.tvParentOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_parent_order_no, "field 'tvParentOrderNo'", TextView.class);
        target.tvPlatformDiscoutDesc = Utils.findRequiredViewAsType(source, R.id.tv_platform_discout_desc, "field 'tvPlatformDiscoutDesc'", TextView.class);
        target.tvCrowdOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_crowd_order_no, "field 'tvCrowdOrderNo'", TextView.class);
    }

    @Override
    public void unbind() {
        DrpOrderDetailsHeader target = this.target;
        // A second unbind on the same binding throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binding no longer
        // keeps the header reachable.
        this.target = null;

        // Nulling each bound field releases the child views. setHeaderData must not be called
        // after unbind, because it dereferences these fields.
        target.avNumber = null;
        target.avPrice = null;
        target.avNoPayMoney = null;
        target.tv_order_no = null;
        target.tvWantTime = null;
        target.tvWantOther = null;
        target.tvCreateTime = null;
        target.tvAcceptTime = null;
        target.rlWantOther = null;
        target.rl_expect_time = null;
        target.ll_attr_value = null;
        target.rl_non_order = null;
        target.rl_pre_order = null;
        target.tv_pre_create_time = null;
        target.tv_pre_pay_time = null;
        target.tv_pre_send_time = null;
        target.tv_pre_finish_time = null;
        target.view_address = null;
        target.tv_pre_order_no = null;
        target.tvPreferentialDesc = null;
        target.tvGiftDesc = null;
        target.rlCouponsGift = null;
        target.tvParentOrderNo = null;
        target.tvPlatformDiscoutDesc = null;
        target.tvCrowdOrderNo = null;
    }
}
