/*
 * Connects the dialog's annotated fields to views found in the inflated layout and sends
 * close-icon clicks to the dialog's onClick. unbind clears both the fields and the listener, and
 * can be called only once per instance.
 */
package cn.velrelor.union.module.newIndent.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentActivityListDialog_ViewBinding implements Unbinder {
  private NewIndentActivityListDialog target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View closeButtonView;

  public NewIndentActivityListDialog_ViewBinding(final NewIndentActivityListDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message.
    target.cl_all_activities_dialog = Utils.findRequiredViewAsType(source, R.id.cl_all_activities_dialog, "field 'cl_all_activities_dialog'", ConstraintLayout.class);
    target.rv_activity_list = Utils.findRequiredViewAsType(source, R.id.rv_activity_list, "field 'rv_activity_list'", RecyclerView.class);
    target.cl_activity_list = Utils.findRequiredViewAsType(source, R.id.cl_activity_list, "field 'cl_activity_list'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_close_btn, "field 'tv_dialog_close_btn' and method 'onClick'");
    target.tv_dialog_close_btn = Utils.castView(view, R.id.tv_dialog_close_btn, "field 'tv_dialog_close_btn'", ImageView.class);
    closeButtonView = view;
    // The debouncing listener drops a click that follows another too closely, then forwards the
    // click to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tv_dialog_title'", TextView.class);
  }

  @Override
  public void unbind() {
    NewIndentActivityListDialog target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_all_activities_dialog = null;
    target.rv_activity_list = null;
    target.cl_activity_list = null;
    target.tv_dialog_close_btn = null;
    target.tv_dialog_title = null;

    // Removing the listener drops its reference to the dialog, so the close view no longer holds
    // the dialog.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
