/*
 * Connects an ExitDialog to its inflated layout through ButterKnife's Unbinder contract. The
 * constructor looks up the hint text view and the OK button in source and stores or wires them on
 * the dialog, and unbind reverses both steps. A missing id makes the constructor throw.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ExitDialog_ViewBinding implements Unbinder {
  private ExitDialog target;

  private View hintOkBtnView;

  public ExitDialog_ViewBinding(final ExitDialog target, View source) {
    this.target = target;

    View view;
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_desc_txt, "field 'hintTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hint_ok_btn, "method 'onClick'");
    hintOkBtnView = view;
    // The debouncing listener ignores a further click until the main thread re-enables clicks
    // after this one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExitDialog target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintTxt = null;

    hintOkBtnView.setOnClickListener(null);
    hintOkBtnView = null;
  }
}
