/*
 * Connects a HintDialog to its inflated layout through ButterKnife's Unbinder contract. The
 * constructor stores the hint text view on the dialog and routes clicks on the OK button to its
 * onClick, and unbind nulls the field and removes the listener. A missing id makes the constructor
 * throw.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class HintDialog_ViewBinding implements Unbinder {
  private HintDialog target;

  private View hintOkBtnView;

  public HintDialog_ViewBinding(final HintDialog target, View source) {
    this.target = target;

    View view;
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_desc_txt, "field 'hintTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hint_ok_btn, "method 'onClick'");
    hintOkBtnView = view;
    // The debouncing listener ignores a further click until the main thread re-enables clicks, so
    // a quick double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HintDialog target = this.target;
    // Throws on a second call because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintTxt = null;

    hintOkBtnView.setOnClickListener(null);
    hintOkBtnView = null;
  }
}
