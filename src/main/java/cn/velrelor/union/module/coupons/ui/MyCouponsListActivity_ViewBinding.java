/*
 * Connects MyCouponsListActivity to its layout. It fills the two tab labels, their underline views
 * and the list, and routes clicks on the two tab containers to the activity's onClick. The
 * containers are kept in fields so unbind can remove their listeners.
 */
package cn.velrelor.union.module.coupons.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class MyCouponsListActivity_ViewBinding implements Unbinder {
  private MyCouponsListActivity target;

  private View canUseView;

  private View deprecatedView;

  public MyCouponsListActivity_ViewBinding(final MyCouponsListActivity target, View source) {
    this.target = target;

    View view;
    target.tvCanUse = Utils.findRequiredViewAsType(source, R.id.tv_canUse, "field 'tvCanUse'", TextView.class);
    target.viewCanUseLine = Utils.findRequiredView(source, R.id.view_canuse_line, "field 'viewCanUseLine'");
    target.tvDeprecated = Utils.findRequiredViewAsType(source, R.id.tv_deprecated, "field 'tvDeprecated'", TextView.class);
    target.viewDeprecatedLine = Utils.findRequiredView(source, R.id.view_deprecated_line, "field 'viewDeprecatedLine'");
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_List, "field 'rlList'", RecyclerView.class);
    // The "method 'onClick'" text appears in the exception thrown when the container is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ll_can_use, "method 'onClick'");
    canUseView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it after
    // the last one, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick can pick the tab by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deprecated, "method 'onClick'");
    deprecatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponsListActivity target = this.target;
    // A binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCanUse = null;
    target.viewCanUseLine = null;
    target.tvDeprecated = null;
    target.viewDeprecatedLine = null;
    target.rlList = null;

    // Removing the listeners stops the tab views from holding the activity through the listeners,
    // which capture it.
    canUseView.setOnClickListener(null);
    canUseView = null;
    deprecatedView.setOnClickListener(null);
    deprecatedView = null;
  }
}
