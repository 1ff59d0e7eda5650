/*
 * Connects the popup to its layout: it looks up the confirm button and the list by id, stores them
 * in the popup's fields, and sends clicks on confirm and reset to onClick. unbind clears those
 * fields and listeners and may run only once.
 */
package cn.velrelor.union.module.bill.wight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.HorizontalInterceptRecyclerView;

public class NewMyBillFilterPopupWindow_ViewBinding implements Unbinder {
  private NewMyBillFilterPopupWindow target;

  private View viewTvSure;

  private View viewTvResetting;

  public NewMyBillFilterPopupWindow_ViewBinding(final NewMyBillFilterPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    // The debouncing listener drops a click that follows another too closely, so rapid taps reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlv_filter_list = Utils.findRequiredViewAsType(source, R.id.rlv_filter_list, "field 'rlv_filter_list'", HorizontalInterceptRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_resetting, "method 'onClick'");
    viewTvResetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewMyBillFilterPopupWindow target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSure = null;
    target.rlv_filter_list = null;

    // Listeners are removed so the views no longer hold the popup.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvResetting.setOnClickListener(null);
    viewTvResetting = null;
  }
}
