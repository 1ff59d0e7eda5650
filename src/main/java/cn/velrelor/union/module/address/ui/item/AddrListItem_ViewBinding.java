/*
 * Connects an AddrListItem to its inflated row view. The constructor looks up each annotated view
 * by id in the source view and stores it in the item's fields, then routes clicks on the edit icon
 * to the item's onClick. unbind reverses this by clearing the fields and the click listener, and
 * it may be called only once per binding.
 */
package cn.velrelor.union.module.address.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.SwipeDeleteLayout;

public class AddrListItem_ViewBinding implements Unbinder {
  /**
   * A null value here marks the binding as already released.
   */
  private AddrListItem target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View addrEditImgView;

  public AddrListItem_ViewBinding(final AddrListItem target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the row or the view has another type.
    // A layout change that drops one of these views therefore fails here at bind time, and the
    // quoted text names the field in that error.
    target.swipeDeleteLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeDeleteLayout'", SwipeDeleteLayout.class);
    target.tv_receive_shop = Utils.findRequiredViewAsType(source, R.id.tv_receive_shop, "field 'tv_receive_shop'", TextView.class);
    target.tv_default_addr_txt = Utils.findRequiredViewAsType(source, R.id.default_addr_txt, "field 'tv_default_addr_txt'", TextView.class);
    target.tv_label_txt = Utils.findRequiredViewAsType(source, R.id.label_txt, "field 'tv_label_txt'", TextView.class);
    target.tv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.addr_rl = Utils.findRequiredViewAsType(source, R.id.addr_rl, "field 'addr_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.addr_edit_img, "method 'onClick'");
    addrEditImgView = view;
    // The debouncing listener filters rapid repeat clicks before calling the item's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddrListItem target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the check above catches any later call.
    this.target = null;

    target.swipeDeleteLayout = null;
    target.tv_receive_shop = null;
    target.tv_default_addr_txt = null;
    target.tv_label_txt = null;
    target.tv_receiver = null;
    target.tv_tel = null;
    target.tv_address = null;
    target.addr_rl = null;

    addrEditImgView.setOnClickListener(null);
    addrEditImgView = null;
  }
}
