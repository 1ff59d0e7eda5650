/*
 * Binding class that ButterKnife.bind locates for OrderConfirmHeader. Its constructor looks up
 * each bound id under the given source view, casts the view into the header's field, and attaches
 * debounced click listeners that forward to the header's onClick. Five ids get listeners;
 * rl_address and name_sav fill no field and are looked up only for their listeners. unbind
 * reverses all of this once, using the listener views kept in this class's own fields.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.AddressView;
import cn.velrelor.union.widget.AttrValueView;
import cn.velrelor.union.widget.SettingActionView;

public class OrderConfirmHeader_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private OrderConfirmHeader target;

    /**
     * Held only so unbind can remove their click listeners after the header's fields are cleared.
     */
    private View viewNullAddress;
    private View viewAreaSav;
    private View viewAddressView;
    private View viewRlAddress;
    private View viewNameSav;

    public OrderConfirmHeader_ViewBinding( final OrderConfirmHeader target, View source ) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming this field and method if the id is absent
        // from the layout, so a renamed id fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.tv_null_address, "field 'tvNullAddress' and method 'onClick'");
        target.tvNullAddress = Utils.castView(view, R.id.tv_null_address, "field 'tvNullAddress'", TextView.class);
        viewNullAddress = view;
        // DebouncingOnClickListener lets one click through and ignores further ones until its
        // reset runs on the main thread, so a quick double tap calls onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick( View v ) {
                        target.onClick(v);
                    }
                });
        view = Utils.findRequiredView(source, R.id.area_sav, "field 'areaSav' and method 'onClick'");
        target.areaSav = Utils.castView(view, R.id.area_sav, "field 'areaSav'", SettingActionView.class);
        viewAreaSav = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick( View v ) {
                        target.onClick(v);
                    }
                });
        target.avNumber = Utils.findRequiredViewAsType(source, R.id.av_number, "field 'avNumber'", AttrValueView.class);
        target.avPrice = Utils.findRequiredViewAsType(source, R.id.av_price, "field 'avPrice'", AttrValueView.class);
        target.ll_detail_bar = Utils.findRequiredViewAsType(source, R.id.ll_detail_bar, "field 'll_detail_bar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.address_view, "field 'address_view' and method 'onClick'");
        target.address_view = Utils.castView(view, R.id.address_view, "field 'address_view'", AddressView.class);
        viewAddressView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick( View v ) {
                        target.onClick(v);
                    }
                });
        target.tvCanUseNum = Utils.findRequiredViewAsType(source, R.id.tv_can_use_num, "field 'tvCanUseNum'", TextView.class);
        target.rlCoupons = Utils.findRequiredViewAsType(source, R.id.rl_coupons, "field 'rlCoupons'", RelativeLayout.class);
        target.tvGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_gift_desc, "field 'tvGiftDesc'", TextView.class);
        // rl_address has no field in the header, so only its listener is set.
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
        viewRlAddress = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick( View v ) {
                        target.onClick(v);
                    }
                });
        // This plain click on the whole name row reaches onClick, which has no case for it; the
        // edit-area tap is handled by the listener set in initView.
        view = Utils.findRequiredView(source, R.id.name_sav, "method 'onClick'");
        viewNameSav = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick( View v ) {
                        target.onClick(v);
                    }
                });
        }

    @Override public void unbind() {
        OrderConfirmHeader target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNullAddress = null;
        target.areaSav = null;
        target.avNumber = null;
        target.avPrice = null;
        target.ll_detail_bar = null;
        target.address_view = null;
        target.tvCanUseNum = null;
        target.rlCoupons = null;
        target.tvGiftDesc = null;

        // Listeners are removed so these views no longer route clicks to the header after
        // unbinding.
        viewNullAddress.setOnClickListener(null);
        viewNullAddress = null;
        viewAreaSav.setOnClickListener(null);
        viewAreaSav = null;
        viewAddressView.setOnClickListener(null);
        viewAddressView = null;
        viewRlAddress.setOnClickListener(null);
        viewRlAddress = null;
        viewNameSav.setOnClickListener(null);
        viewNameSav = null;
    }
}
