/*
 * Binds the profile header's views onto MineHeaderView: six are only stored, three are stored and
 * clickable, and three are only clickable. Each listener forwards to the header's click(View),
 * which therefore has to branch on the view. unbind() nulls the nine fields, then removes the six
 * listeners, and throws on a second call.
 */
package cn.velrelor.union.module.mine.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.sdk.widget.DynamicHeightImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.widget.SettingActionView;

public class MineHeaderView_ViewBinding implements Unbinder {
  private MineHeaderView target;

  /**
   * Each clickable view is kept, including the three with no header field, so unbind() can detach
   * its listener.
   */
  private View addressView;
  private View avatarView;
  private View rewardView;
  private View myOrderView;
  private View myBillView;
  private View reportView;

  /**
   * target is final so the listeners can capture it, which keeps the header reachable until
   * unbind().
   */
  public MineHeaderView_ViewBinding(final MineHeaderView target, View source) {
    this.target = target;

    View view;
    // Both background images must be DynamicHeightImageView instances, or the lookup throws.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", DynamicHeightImageView.class);
    target.ivBgFg = Utils.findRequiredViewAsType(source, R.id.iv_bg_fg, "field 'ivBgFg'", DynamicHeightImageView.class);
    // The view is found first as a plain View and then cast to TextView, so a missing id and a
    // wrong type give separate errors.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'click'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'click'");
    // The avatar must be a CircleImageView, and clicks on it also go to click(v).
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The order count text and its containers are only stored, with no listener.
    target.rlMyOrderCount = Utils.findRequiredViewAsType(source, R.id.rl_my_order_count, "field 'rlMyOrderCount'", RelativeLayout.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.my_order_count, "field 'orderCount'", TextView.class);
    target.rlMyOrder = Utils.findRequiredViewAsType(source, R.id.rl_my_order, "field 'rlMyOrder'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sav_my_reward, "field 'savMyReward' and method 'click'");
    target.savMyReward = Utils.castView(view, R.id.sav_my_reward, "field 'savMyReward'", SettingActionView.class);
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // These last three views are only clickable; the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'click'");
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_bill, "method 'click'");
    myBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'click'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineHeaderView target = this.target;
    // Clearing this.target before the fields makes any repeat unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivBgFg = null;
    target.tvAddress = null;
    target.tvNickName = null;
    target.avatar = null;
    target.rlMyOrderCount = null;
    target.orderCount = null;
    target.rlMyOrder = null;
    target.savMyReward = null;

    // Listeners are detached after the fields so the views stop capturing the header. Every saved
    // view was set in the constructor, which would have thrown otherwise.
    addressView.setOnClickListener(null);
    addressView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    myBillView.setOnClickListener(null);
    myBillView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
