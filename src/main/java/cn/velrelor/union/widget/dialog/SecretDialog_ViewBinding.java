/*
 * Binds SecretDialog's two hint text views and its two buttons. The constructor fills the fields
 * and attaches debouncing click listeners: onClick for the ok button and onCancleClick for the
 * cancel button. unbind is allowed once; it clears the fields and removes both listeners.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class SecretDialog_ViewBinding implements Unbinder {
  private SecretDialog target;

  /**
   * The button views are kept only so unbind can detach their listeners.
   */
  private View hintOkBtn;

  private View hintCancleBtn;

  public SecretDialog_ViewBinding(final SecretDialog target, View source) {
    this.target = target;

    View view;
    target.hintTextTwo = Utils.findRequiredViewAsType(source, R.id.hint_desc_txt_1, "field 'hintTextTwo'", TextView.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_desc_txt, "field 'hintTxt'", TextView.class);
    // The buttons have no fields of their own, but findRequiredView still throws if their id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.hint_ok_btn, "method 'onClick'");
    hintOkBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hint_cancle_btn, "method 'onCancleClick'");
    hintCancleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancleClick();
      }
    });
  }

  @Override
  public void unbind() {
    SecretDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintTextTwo = null;
    target.hintTxt = null;

    hintOkBtn.setOnClickListener(null);
    hintOkBtn = null;
    hintCancleBtn.setOnClickListener(null);
    hintCancleBtn = null;
  }
}
