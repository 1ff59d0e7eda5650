/*
 * Looks up the product page's views by id when the binding is built and assigns them to the
 * activity's fields. Taps on seven views go to the activity's single onClick, which receives the
 * tapped view. The clickable views are also kept in this object's own fields, so unbind can remove
 * their listeners after it has nulled the activity's view fields. The binding must be built once
 * the layout holding every id is in place, and unbind may run only once.
 */
package cn.velrelor.union.module.newIndent.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.widget.ProgressWheel;
import cn.velrelor.union.R;
import cn.velrelor.union.module.indent.widget.MyRollPagerView;
import cn.velrelor.union.module.product.widget.IdeaScrollView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * In ButterKnife's form: binds the product page's views and routes its clicks to onClick.
 */
public class NewIndentProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as used up.
   */
  private NewIndentProductDetailsActivity target;

  /**
   * Held only so unbind can remove their listeners; iv_indent_back and rl_order_list have no
   * activity field, so these are the only references to them here.
   */
  private View viewTvAddOrderList;
  private View viewTvPreviewProduct;
  private View viewTvNextProduct;
  private View viewTvMoreActivities;
  private View viewIvMoreActivities;
  private View viewIvIndentBack;
  private View viewRlOrderList;

  /**
   * All lookups search inside source; a missing id or a view of the wrong class throws at once, so
   * a layout change that drops one of these ids fails when the screen is bound, not later.
   */
  public NewIndentProductDetailsActivity_ViewBinding(final NewIndentProductDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the field, then given
    // its listener.
    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", BaseWebView.class);
    target.webview_loading = Utils.findRequiredViewAsType(source, R.id.webview_loading, "field 'webview_loading'", ProgressWheel.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyRollPagerView.class);
    target.tv_item_price = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tv_item_price'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    // The description names both the field and the method, so the error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_add_order_list, "field 'tv_add_order_list' and method 'onClick'");
    target.tv_add_order_list = Utils.castView(view, R.id.tv_add_order_list, "field 'tv_add_order_list'", TextView.class);
    viewTvAddOrderList = view;
    // The debouncing listener ignores a tap that arrives before the previous debounced tap has
    // been reset, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the final constructor parameter, not this.target, so the listener still
        // reaches the activity after unbind nulls this.target; removing the listeners in unbind is
        // what stops that.
        target.onClick(p0);
      }
    });
    // Display only: assigned, with no listener.
    target.tv_order_list_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_list_amount, "field 'tv_order_list_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview_product, "field 'tv_preview_product' and method 'onClick'");
    target.tv_preview_product = Utils.castView(view, R.id.tv_preview_product, "field 'tv_preview_product'", TextView.class);
    viewTvPreviewProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_product, "field 'tv_next_product' and method 'onClick'");
    target.tv_next_product = Utils.castView(view, R.id.tv_next_product, "field 'tv_next_product'", TextView.class);
    viewTvNextProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_activities, "field 'tv_more_activities' and method 'onClick'");
    target.tv_more_activities = Utils.castView(view, R.id.tv_more_activities, "field 'tv_more_activities'", TextView.class);
    viewTvMoreActivities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_activities, "field 'iv_more_activities' and method 'onClick'");
    target.iv_more_activities = Utils.castView(view, R.id.iv_more_activities, "field 'iv_more_activities'", ImageView.class);
    viewIvMoreActivities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.new_indent_app_bar = Utils.findRequiredViewAsType(source, R.id.new_indent_app_bar, "field 'new_indent_app_bar'", AppBarLayout.class);
    target.tv_appbar_title = Utils.findRequiredViewAsType(source, R.id.tv_appbar_title, "field 'tv_appbar_title'", TextView.class);
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    target.productGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_group_desc, "field 'productGroupDesc'", TextView.class);
    target.seeAllProduct = Utils.findRequiredViewAsType(source, R.id.tv_see_all_product, "field 'seeAllProduct'", TextView.class);
    target.rlvProductGroup = Utils.findRequiredViewAsType(source, R.id.rlv_product_group, "field 'rlvProductGroup'", RecyclerView.class);
    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.rl_group_title, "field 'groupTitle'", RelativeLayout.class);
    target.toolbar_rl = Utils.findRequiredViewAsType(source, R.id.toolbar_rl, "field 'toolbar_rl'", RelativeLayout.class);
    // Only a listener is needed here, so the view is neither cast nor stored in the activity.
    view = Utils.findRequiredView(source, R.id.iv_indent_back, "method 'onClick'");
    viewIvIndentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_list, "method 'onClick'");
    viewRlOrderList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ten tags land in order tag1 to tag10, so index 0 is tv_activity_tag1; each lookup is
    // required and throws rather than returning null, so nothing is filtered out and the list
    // holds ten views.
    target.activity_tvs = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_activity_tag1, "field 'activity_tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_activity_tag2, "field 'activity_tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_activity_tag3, "field 'activity_tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_activity_tag4, "field 'activity_tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_activity_tag5, "field 'activity_tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_activity_tag6, "field 'activity_tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_activity_tag7, "field 'activity_tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_activity_tag8, "field 'activity_tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_activity_tag9, "field 'activity_tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_activity_tag10, "field 'activity_tvs'", TextView.class));
  }

  @Override
  public void unbind() {
    NewIndentProductDetailsActivity target = this.target;
    // A second unbind throws IllegalStateException, since the first call nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity lives on.
    target.webView = null;
    target.webview_loading = null;
    target.banner = null;
    target.tv_item_price = null;
    target.tv_no = null;
    target.tv_product_name = null;
    target.tv_add_order_list = null;
    target.tv_order_list_amount = null;
    target.tv_preview_product = null;
    target.tv_next_product = null;
    target.tv_more_activities = null;
    target.iv_more_activities = null;
    target.new_indent_app_bar = null;
    target.tv_appbar_title = null;
    target.ideaScrollView = null;
    target.productGroupDesc = null;
    target.seeAllProduct = null;
    target.rlvProductGroup = null;
    target.groupTitle = null;
    target.toolbar_rl = null;
    target.activity_tvs = null;

    // Each stored view loses its listener before its reference is dropped, which is why the
    // clickable views were kept.
    viewTvAddOrderList.setOnClickListener(null);
    viewTvAddOrderList = null;
    viewTvPreviewProduct.setOnClickListener(null);
    viewTvPreviewProduct = null;
    viewTvNextProduct.setOnClickListener(null);
    viewTvNextProduct = null;
    viewTvMoreActivities.setOnClickListener(null);
    viewTvMoreActivities = null;
    viewIvMoreActivities.setOnClickListener(null);
    viewIvMoreActivities = null;
    viewIvIndentBack.setOnClickListener(null);
    viewIvIndentBack = null;
    viewRlOrderList.setOnClickListener(null);
    viewRlOrderList = null;
  }
}
