/*
 * Binds the QuickGetRedPackgetDialog views and its close handler. The constructor resolves four
 * views into the dialog's fields and attaches a debouncing click listener to the close icon that
 * calls closeDialog. unbind is allowed once; it nulls the fields and detaches that listener.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class QuickGetRedPackgetDialog_ViewBinding implements Unbinder {
  private QuickGetRedPackgetDialog target;

  /**
   * Kept only so unbind can remove the click listener from the close icon.
   */
  private View ivCloseView;

  public QuickGetRedPackgetDialog_ViewBinding(final QuickGetRedPackgetDialog target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, because the same view serves both the field and the
    // click method; a missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.iv_close_quick_get_red_packget_dialog, "field 'ivCloseDialog' and method 'closeDialog'");
    target.ivCloseDialog = Utils.castView(view, R.id.iv_close_quick_get_red_packget_dialog, "field 'ivCloseDialog'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
    target.tv_red_packget_count = Utils.findRequiredViewAsType(source, R.id.tv_red_packget_count, "field 'tv_red_packget_count'", TextView.class);
    target.tv_red_packget_time_tips = Utils.findRequiredViewAsType(source, R.id.tv_red_packget_time_tips, "field 'tv_red_packget_time_tips'", TextView.class);
    target.iv_quick_get_red_packget = Utils.findRequiredViewAsType(source, R.id.iv_quick_get_red_packget, "field 'iv_quick_get_red_packget'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuickGetRedPackgetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseDialog = null;
    target.tv_red_packget_count = null;
    target.tv_red_packget_time_tips = null;
    target.iv_quick_get_red_packget = null;

    // Removing the listener stops a later tap from calling into a dialog whose fields are already
    // null.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
