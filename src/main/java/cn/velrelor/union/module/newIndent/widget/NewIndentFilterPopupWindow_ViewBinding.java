/*
 * Wires a NewIndentFilterPopupWindow to its inflated views. The constructor looks up the reset and
 * sure text views and the filter RecyclerView in source, and stores them in the target's fields.
 * Clicks on both text views go to the target's onClick through debouncing listeners. unbind()
 * reverses this once by nulling the fields and detaching the listeners, and a second call throws.
 */
package cn.velrelor.union.module.newIndent.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentFilterPopupWindow_ViewBinding implements Unbinder {
  private NewIndentFilterPopupWindow target;

  /**
   * Kept apart from the target's fields so unbind() can still detach the click listener after it
   * has nulled tv_reset and tv_sure.
   */
  private View resetView;

  private View sureView;

  public NewIndentFilterPopupWindow_ViewBinding(final NewIndentFilterPopupWindow target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'onClick'");
    target.tv_reset = Utils.castView(view, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlv_filter_list = Utils.findRequiredViewAsType(source, R.id.rlv_filter_list, "field 'rlv_filter_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewIndentFilterPopupWindow target = this.target;
    // A second unbind() fails with this exception instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_reset = null;
    target.tv_sure = null;
    target.rlv_filter_list = null;

    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
