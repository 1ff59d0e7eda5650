/*
 * Connects ModifyNickNameView to its inflated layout by finding each required view by id, casting
 * it to the field's type, and sending events to the fragment's methods. Edits in the nickname
 * field reach afterTextChanged through a TextWatcher. Clicks on cancel and confirm reach
 * closeDialog and sureModifyNickName through debouncing listeners. The views that carry listeners
 * are kept so that unbind can detach exactly what was attached. unbind may run only once, and a
 * repeat throws IllegalStateException.
 */
package cn.velrelor.union.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;

public class ModifyNickNameView_ViewBinding implements Unbinder {
  private ModifyNickNameView target;

  /**
   * Held only so unbind can remove the watcher from this same view.
   */
  private View nickNameView;

  private TextWatcher nickNameViewTextWatcher;

  private View cancelView;

  private View sureView;

  public ModifyNickNameView_ViewBinding(final ModifyNickNameView target, View source) {
    this.target = target;

    View view;
    target.llModifyNickName = Utils.findRequiredViewAsType(source, R.id.ll_modify_nick_name, "field 'llModifyNickName'", LinearLayout.class);
    target.tvModifyNickName = Utils.findRequiredViewAsType(source, R.id.tv_modify_nick_name, "field 'tvModifyNickName'", TextView.class);
    // An untyped lookup followed by castView, because the raw view is also needed to attach the
    // watcher; the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.edit_nick_name, "field 'editNickName' and method 'afterTextChanged'");
    target.editNickName = Utils.castView(view, R.id.edit_nick_name, "field 'editNickName'", ClearEditText.class);
    nickNameView = view;
    // Only afterTextChanged forwards to the fragment, matching the AFTER_TEXT_CHANGED callback it
    // binds; the other two callbacks are empty.
    nickNameViewTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(nickNameViewTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_cancel_edit_nick_name, "field 'tvCancelEditNickName' and method 'closeDialog'");
    target.tvCancelEditNickName = Utils.castView(view, R.id.tv_cancel_edit_nick_name, "field 'tvCancelEditNickName'", TextView.class);
    cancelView = view;
    // The debouncing listener ignores clicks that follow too soon after one already handled, so a
    // quick double tap calls the method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_edit_nick_name, "field 'tvSureEditNickName' and method 'sureModifyNickName'");
    target.tvSureEditNickName = Utils.castView(view, R.id.tv_sure_edit_nick_name, "field 'tvSureEditNickName'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureModifyNickName();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyNickNameView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llModifyNickName = null;
    target.tvModifyNickName = null;
    target.editNickName = null;
    target.tvCancelEditNickName = null;
    target.tvSureEditNickName = null;

    ((TextView) nickNameView).removeTextChangedListener(nickNameViewTextWatcher);
    nickNameViewTextWatcher = null;
    nickNameView = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
