/*
 * Wires the profile fragment's views to the fragment: seven views are only stored in fields, ten
 * are stored and also get a click listener, and three only get a listener. Every listener forwards
 * to the fragment's single onClick(View), so that method must tell the clicks apart by the view.
 * unbind() nulls the fields, removes each listener, drops each saved view, and throws if called
 * twice.
 */
package cn.velrelor.union.module.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.SettingActionView;

import com.google.android.material.appbar.AppBarLayout;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Every view that receives a click listener is kept here, both the stored ones and the
   * click-only ones. This lets unbind() remove the listeners even for the three views that have no
   * fragment field.
   */
  private View messageView;
  private View settingView;
  private View customServiceView;
  private View myAddressView;
  private View myInfoView;
  private View collectionView;
  private View historyView;
  private View suggestionView;
  private View shopStyleView;
  private View arrivalReminderView;
  private View myCommentView;
  private View indentOrderView;
  private View productSearchView;

  /**
   * target is final so each anonymous listener can capture it; the listeners therefore hold the
   * fragment until unbind() removes them.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception for a missing id says
    // what needed it. The found view is then cast separately, which throws if it is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'onClick'");
    target.message = Utils.castView(view, R.id.message, "field 'message'", ImageView.class);
    messageView = view;
    // The debouncing listener ignores clicks until it re-enables itself on the main thread, and
    // its flag is shared by all debouncing listeners, so quick taps across these views call
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view and the next three get no listener and are only stored; each id must exist in the
    // layout or construction throws.
    target.messageCount = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'messageCount'", TextView.class);
    target.rlMessageCount = Utils.findRequiredViewAsType(source, R.id.rl_message_count, "field 'rlMessageCount'", RelativeLayout.class);
    // Typed as MineHeaderView, whose inner views are bound separately by
    // MineHeaderView_ViewBinding.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.mine_header_view, "field 'headerView'", MineHeaderView.class);
    // The field appBarLayout is bound to the id rl_toolbar and must be an AppBarLayout.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_custom_service, "field 'customService' and method 'onClick'");
    target.customService = Utils.castView(view, R.id.tv_custom_service, "field 'customService'", TextView.class);
    customServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_address, "field 'tvMyAddress' and method 'onClick'");
    target.tvMyAddress = Utils.castView(view, R.id.tv_my_address, "field 'tvMyAddress'", TextView.class);
    myAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_info, "field 'tvMyInfo' and method 'onClick'");
    target.tvMyInfo = Utils.castView(view, R.id.tv_my_info, "field 'tvMyInfo'", TextView.class);
    myInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.myCommentMessageCount = Utils.findRequiredViewAsType(source, R.id.my_comment_message_count, "field 'myCommentMessageCount'", TextView.class);
    target.rlMyCommentMessageCount = Utils.findRequiredViewAsType(source, R.id.rl_my_comment_message_count, "field 'rlMyCommentMessageCount'", RelativeLayout.class);
    // The id tv_my_collection fills the field tvCollection.
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "field 'tvCollection' and method 'onClick'");
    target.tvCollection = Utils.castView(view, R.id.tv_my_collection, "field 'tvCollection'", TextView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlMyComment = Utils.findRequiredViewAsType(source, R.id.rl_my_comment, "field 'rlMyComment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onClick'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_suggestion, "field 'tvSuggestion' and method 'onClick'");
    target.tvSuggestion = Utils.castView(view, R.id.tv_suggestion, "field 'tvSuggestion'", TextView.class);
    suggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout id sav_account_style fills the field sav_shop_style, and the view must be a
    // SettingActionView.
    view = Utils.findRequiredView(source, R.id.sav_account_style, "field 'sav_shop_style' and method 'onClick'");
    target.sav_shop_style = Utils.castView(view, R.id.sav_account_style, "field 'sav_shop_style'", SettingActionView.class);
    shopStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_arrival_reminder, "field 'tvArrivalReminder' and method 'onClick'");
    // Cast to SettingActionView, so the view with id tv_my_arrival_reminder must be of that type.
    target.tvArrivalReminder = Utils.castView(view, R.id.tv_my_arrival_reminder, "field 'tvArrivalReminder'", SettingActionView.class);
    arrivalReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views have no fragment field; only the saved reference lets unbind() later
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_my_comment, "method 'onClick'");
    myCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_indent_order, "method 'onClick'");
    indentOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_search, "method 'onClick'");
    productSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // this.target is read into a local and cleared before the work below, so a second call throws
    // here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fragment fields set in the constructor are cleared, so the fragment keeps no
    // view references after unbinding.
    target.message = null;
    target.setting = null;
    target.messageCount = null;
    target.rlMessageCount = null;
    target.headerView = null;
    target.appBarLayout = null;
    target.customService = null;
    target.tvMyAddress = null;
    target.tvMyInfo = null;
    target.myCommentMessageCount = null;
    target.rlMyCommentMessageCount = null;
    target.tvCollection = null;
    target.rlMyComment = null;
    target.tvHistory = null;
    target.tvSuggestion = null;
    target.sav_shop_style = null;
    target.tvArrivalReminder = null;

    // Removing each listener drops that listener's captured reference to the fragment. The saved
    // views are non-null here because the constructor either set every one or threw.
    messageView.setOnClickListener(null);
    messageView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    customServiceView.setOnClickListener(null);
    customServiceView = null;
    myAddressView.setOnClickListener(null);
    myAddressView = null;
    myInfoView.setOnClickListener(null);
    myInfoView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    suggestionView.setOnClickListener(null);
    suggestionView = null;
    shopStyleView.setOnClickListener(null);
    shopStyleView = null;
    arrivalReminderView.setOnClickListener(null);
    arrivalReminderView = null;
    myCommentView.setOnClickListener(null);
    myCommentView = null;
    indentOrderView.setOnClickListener(null);
    indentOrderView = null;
    productSearchView.setOnClickListener(null);
    productSearchView = null;
  }
}
