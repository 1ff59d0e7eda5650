/*
 * Binds CustomServiceActivity's QQ row and phone text, and routes clicks on the rl_servant row to
 * callPhone. A missing or mistyped view fails at bind time. unbind clears the fields and detaches
 * the click listener, and throws if called twice.
 */
package cn.velrelor.union.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.SettingActionView;

public class CustomServiceActivity_ViewBinding implements Unbinder {
  private CustomServiceActivity target;

  /**
   * Kept so that unbind can remove the click listener from this row.
   */
  private View servantView;

  public CustomServiceActivity_ViewBinding(final CustomServiceActivity target, View source) {
    this.target = target;

    View view;
    target.savQQ = Utils.findRequiredViewAsType(source, R.id.sav_qq, "field 'savQQ'", SettingActionView.class);
    target.tvServantPhone = Utils.findRequiredViewAsType(source, R.id.tv_servant_phone, "field 'tvServantPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_servant, "method 'callPhone'");
    servantView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run callPhone
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.callPhone();
      }
    });
  }

  @Override
  public void unbind() {
    CustomServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.savQQ = null;
    target.tvServantPhone = null;

    servantView.setOnClickListener(null);
    servantView = null;
  }
}
