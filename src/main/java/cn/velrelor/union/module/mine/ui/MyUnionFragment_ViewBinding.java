/*
 * Binds the "mine" tab's views to a MyUnionFragment and wires its clicks. The constructor looks up
 * each view by id in source, casts it and stores it in a field of target. Thirteen views get a
 * debounced listener that forwards to target.onClick; those views are also kept here in view_
 * fields so unbind can detach them. unbind reverses all of this and may run only once per binding.
 */
package cn.velrelor.union.module.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.mine.widget.MyUnionFooterView;
import cn.velrelor.union.module.mine.widget.MyUnionHeaderView;
import cn.velrelor.union.module.mine.widget.MyUnionScrollView;

/**
 * ButterKnife binding for the "mine" tab, in the form ButterKnife's processor gives one (the tree
 * had none for this fragment): the bound views, and every listed click to target.onClick.
 */
public class MyUnionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks this binding as already undone.
   */
  private MyUnionFragment target;
  /**
   * These references exist only so unbind can remove each listener; most of these views have no
   * field on target.
   */
  private View view_rlMyPublishTopic;
  private View view_tvFixedCustomerService;
  private View view_rlMyUnionOrder;
  private View view_rlMyUnionBill;
  private View view_rlMyUnionDelivery;
  private View view_rlMyUnionMyMsg;
  private View view_tvFixedSetting;
  private View view_tvLookMoreIntegralTasks;
  private View view_rlArrivalReminder;
  private View view_ivSuggestFeedBack;
  private View view_ivPunchEgg;
  private View view_rlMyBrowse;
  private View view_rlMyCollection;

  public MyUnionFragment_ViewBinding(final MyUnionFragment target, View source) {
    this.target = target;

    // This one variable is reused for every lookup that needs a listener, and each time it is
    // copied into its view_ field before being overwritten.
    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from source
    // or the view has another type, so a layout that drops or retypes an id fails at bind time,
    // not at first use.
    target.myUnionContent = Utils.findRequiredViewAsType(source, R.id.clyout_my_union, "field 'myUnionContent'", ConstraintLayout.class);
    target.myUnionHeaderView = Utils.findRequiredViewAsType(source, R.id.my_union_header, "field 'myUnionHeaderView'", MyUnionHeaderView.class);
    target.myUnionFooterView = Utils.findRequiredViewAsType(source, R.id.rl_my_union_footer_view, "field 'myUnionFooterView'", MyUnionFooterView.class);
    target.tvMyUnionHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_union_header_title, "field 'tvMyUnionHeaderTitle'", TextView.class);
    target.tvMyUnionDelivery = Utils.findRequiredViewAsType(source, R.id.tv_my_union_delivery, "field 'tvMyUnionDelivery'", TextView.class);
    target.tvMyMsgNo = Utils.findRequiredViewAsType(source, R.id.tv_my_msg_no, "field 'tvMyMsgNo'", TextView.class);
    target.llFixedTitle = Utils.findRequiredViewAsType(source, R.id.ll_fixed_title, "field 'llFixedTitle'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvIntegralTaskHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_do_tasks_to_get_intergral, "field 'tvIntegralTaskHeaderTitle'", TextView.class);
    target.iv_red_pack_reminder = Utils.findRequiredViewAsType(source, R.id.iv_red_pack_reminder, "field 'iv_red_pack_reminder'", ImageView.class);
    // iv_punch_egg is both a field and a click target, so it is looked up once, cast with
    // castView, and the same view gets the listener; the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_punch_egg, "field 'iv_punch_egg' and method 'onClick'");
    target.iv_punch_egg = Utils.castView(view, R.id.iv_punch_egg, "field 'iv_punch_egg'", ImageView.class);
    view_ivPunchEgg = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which tells the views apart by the
        // id of the view it is given.
        target.onClick(p0);
      }
    });
    target.llIntegralTasks = Utils.findRequiredViewAsType(source, R.id.ll_integral_tasks, "field 'llIntegralTasks'", LinearLayout.class);
    target.LlIntegralTask = Utils.findRequiredViewAsType(source, R.id.ll_integral_task, "field 'LlIntegralTask'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyUnionScrollView.class);
    // From here on the views are looked up only to receive a listener, so target gets no field for
    // them and the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.rl_my_publish_topic, "method 'onClick'");
    view_rlMyPublishTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fixed_customer_service, "method 'onClick'");
    view_tvFixedCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_union_order, "method 'onClick'");
    view_rlMyUnionOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_union_bill, "method 'onClick'");
    view_rlMyUnionBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_union_delivery, "method 'onClick'");
    view_rlMyUnionDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_union_my_msg, "method 'onClick'");
    view_rlMyUnionMyMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fixed_setting, "method 'onClick'");
    view_tvFixedSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_more_integral_tasks, "method 'onClick'");
    view_tvLookMoreIntegralTasks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_arrival_reminder, "method 'onClick'");
    view_rlArrivalReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_suggest_feed_back, "method 'onClick'");
    view_ivSuggestFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_browse, "method 'onClick'");
    view_rlMyBrowse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_collection, "method 'onClick'");
    view_rlMyCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first so its fields can still be cleared after this.target
    // is set to null.
    MyUnionFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding on to the old view
    // tree.
    target.myUnionContent = null;
    target.myUnionHeaderView = null;
    target.myUnionFooterView = null;
    target.tvMyUnionHeaderTitle = null;
    target.tvMyUnionDelivery = null;
    target.tvMyMsgNo = null;
    target.llFixedTitle = null;
    target.tvOrderNo = null;
    target.tvIntegralTaskHeaderTitle = null;
    target.iv_red_pack_reminder = null;
    target.iv_punch_egg = null;
    target.llIntegralTasks = null;
    target.LlIntegralTask = null;
    target.scrollView = null;

    // Each listener is removed as well as its reference, because each anonymous listener holds
    // target and would otherwise keep the fragment reachable from the views.
    view_rlMyPublishTopic.setOnClickListener(null);
    view_rlMyPublishTopic = null;
    view_tvFixedCustomerService.setOnClickListener(null);
    view_tvFixedCustomerService = null;
    view_rlMyUnionOrder.setOnClickListener(null);
    view_rlMyUnionOrder = null;
    view_rlMyUnionBill.setOnClickListener(null);
    view_rlMyUnionBill = null;
    view_rlMyUnionDelivery.setOnClickListener(null);
    view_rlMyUnionDelivery = null;
    view_rlMyUnionMyMsg.setOnClickListener(null);
    view_rlMyUnionMyMsg = null;
    view_tvFixedSetting.setOnClickListener(null);
    view_tvFixedSetting = null;
    view_tvLookMoreIntegralTasks.setOnClickListener(null);
    view_tvLookMoreIntegralTasks = null;
    view_rlArrivalReminder.setOnClickListener(null);
    view_rlArrivalReminder = null;
    view_ivSuggestFeedBack.setOnClickListener(null);
    view_ivSuggestFeedBack = null;
    // The punch-egg view's listener is removed through view_ivPunchEgg, since its field on target
    // was already nulled above.
    view_ivPunchEgg.setOnClickListener(null);
    view_ivPunchEgg = null;
    view_rlMyBrowse.setOnClickListener(null);
    view_rlMyBrowse = null;
    view_rlMyCollection.setOnClickListener(null);
    view_rlMyCollection = null;
  }
}
