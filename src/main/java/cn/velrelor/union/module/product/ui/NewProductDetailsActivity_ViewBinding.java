/*
 * Connects the product-details screen to its inflated layout. The constructor looks up each view
 * by resource id under the given root and stores it in the activity's fields. It attaches click
 * listeners that forward to the activity's onClick, or to feedback for one icon. Every view that
 * gets a listener is also kept in this object's own fields so unbind can reach it later. Four
 * pixel dimensions are read from resources at the end. The expected order is to construct once the
 * layout exists, then call unbind exactly once; a second unbind throws.
 */
package cn.velrelor.union.module.product.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.union.R;
import cn.velrelor.union.module.indent.widget.MyRollPagerView;
import cn.velrelor.union.module.product.widget.IdeaScrollView;
import cn.velrelor.union.module.product.widget.ProductDetailHeaderView;
import cn.velrelor.union.module.product.widget.VideoRollPagerView;

/**
 * Binds NewProductDetailsActivity's views by id and sends their clicks to its handlers, in the form ButterKnife generates.
 */
public class NewProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it, so null here means the
   * bindings are already cleared, and unbind uses that as its guard against running twice.
   */
  private NewProductDetailsActivity target;

  /**
   * Each view_* field keeps a view that received a click listener, whether or not the activity
   * also has a field for it, because unbind must reach every such view to remove its listener. The
   * five ll_* views bound only for clicks have no other reference here.
   */
  private View view_iv_suggest_feed_back;

  private View view_iv_pro_share;

  private View view_ll_common_collection;

  private View view_tv_add_to_cart;

  private View view_ll_common_customer_service;

  private View view_ll_common_cart;

  private View view_rl_view_two;

  private View view_iv_pro_search;

  private View view_iv_pro_more;

  private View view_rb_product;

  private View view_rb_product_explain;

  private View view_rb_web_detail;

  private View view_rb_recommend;

  private View view_rl_select_prdouct_sku;

  private View view_iv_skip_guide;

  private View view_rl_add_cart;

  private View view_rl_search_two;

  private View view_rl_confirm_add_cart;

  private View view_rl_input_num;

  private View view_ll_select_prdouct_sku;

  private View view_iv_volume_switch;

  private View view_iv_return_top;

  private View view_iv_close_suggest_feed_back;

  private View view_ll_product_parameter;

  private View view_ll_product_delivery_info;

  /**
   * Every lookup runs under source, so source must be a root that contains all the ids below. The
   * first missing id makes findRequiredView throw an IllegalStateException whose message quotes
   * the description string. Construction stops there, and the fields assigned before it stay set.
   */
  public NewProductDetailsActivity_ViewBinding(final NewProductDetailsActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener. The same
    // instance is cast into the activity's field, saved in a view_* field and given the listener.
    View view;
    // findRequiredViewAsType both finds and casts. A view with this id but of another class fails
    // here with an IllegalStateException naming the description, instead of a ClassCastException
    // later in the activity.
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.tvProductState = Utils.findRequiredViewAsType(source, R.id.tv_product_state, "field 'tvProductState'", TextView.class);
    // The id, not the field name, decides which view is bound: tvRecommandTitle reads
    // tv_order_selling_title. The same holds for tvPostageStr, ivSearch, rollPagerView, cartCout,
    // bottom and several others below.
    target.tvRecommandTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_selling_title, "field 'tvRecommandTitle'", TextView.class);
    target.tvProductSkuNum = Utils.findRequiredViewAsType(source, R.id.tv_product_sku_num, "field 'tvProductSkuNum'", TextView.class);
    target.tvPostageStr = Utils.findRequiredViewAsType(source, R.id.tv_is_free_delivery_and_delivery_time, "field 'tvPostageStr'", TextView.class);
    target.rlRecommandHeader = Utils.findRequiredViewAsType(source, R.id.rl_recommand_header, "field 'rlRecommandHeader'", RelativeLayout.class);
    target.recomand = Utils.findRequiredViewAsType(source, R.id.recomand, "field 'recomand'", LinearLayout.class);
    target.productGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_group_desc, "field 'productGroupDesc'", TextView.class);
    target.tvProductGroupSkuCnt = Utils.findRequiredViewAsType(source, R.id.tv_product_group_sku_cnt, "field 'tvProductGroupSkuCnt'", TextView.class);
    target.rlvProductGroup = Utils.findRequiredViewAsType(source, R.id.rlv_product_group, "field 'rlvProductGroup'", RecyclerView.class);
    target.llMatchingGoods = Utils.findRequiredViewAsType(source, R.id.ll_matching_goods, "field 'llMatchingGoods'", LinearLayout.class);
    target.clyDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.cly_delivery_info, "field 'clyDeliveryInfo'", ConstraintLayout.class);
    target.matchGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_matching_goods, "field 'matchGoodsTitle'", TextView.class);
    target.tvWillingToPurchase = Utils.findRequiredViewAsType(source, R.id.tv_willing_to_purchase, "field 'tvWillingToPurchase'", TextView.class);
    target.rlvMatchingGoods = Utils.findRequiredViewAsType(source, R.id.rlv_matching_goods, "field 'rlvMatchingGoods'", RecyclerView.class);
    target.tv_prdouct_explain_desc = Utils.findRequiredViewAsType(source, R.id.tv_prdouct_explain_desc, "field 'tv_prdouct_explain_desc'", TextView.class);
    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.ll_group_title, "field 'groupTitle'", LinearLayout.class);
    target.seeAllProduct = Utils.findRequiredViewAsType(source, R.id.tv_see_all_product, "field 'seeAllProduct'", TextView.class);
    target.recomandList = Utils.findRequiredViewAsType(source, R.id.recomandList, "field 'recomandList'", RecyclerView.class);
    target.llDetailProductInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_prdocut_info, "field 'llDetailProductInfo'", LinearLayout.class);
    // For views that are both a field and a click source, lookup and cast are split.
    // findRequiredView returns the plain View with a description naming both the field and
    // onClick, then castView checks the type for the field.
    view = Utils.findRequiredView(source, R.id.ll_product_delivery_info, "field 'llProductDeliveryInfo' and method 'onClick'");
    target.llProductDeliveryInfo = Utils.castView(view, R.id.ll_product_delivery_info, "field 'llProductDeliveryInfo'", LinearLayout.class);
    // Saved so unbind can remove the listener; the activity's own field is cleared separately.
    view_ll_product_delivery_info = view;
    // DebouncingOnClickListener lets one click through, then drops further clicks on any view
    // bound this way until the main thread runs its posted re-enable. So two quick taps in the
    // same frame give a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, so the listener
        // keeps the activity reachable for as long as the view holds it. This is why unbind
        // removes every listener.
        target.onClick(p0);
      }
    });
    target.tvProductExplain = Utils.findRequiredViewAsType(source, R.id.tv_product_explain, "field 'tvProductExplain'", TextView.class);
    target.ivFooter = Utils.findRequiredViewAsType(source, R.id.ivFooter, "field 'ivFooter'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlProductBottomState = Utils.findRequiredViewAsType(source, R.id.rl_product_state, "field 'rlProductBottomState'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearch'", ImageView.class);
    target.llVideoIndicator = Utils.findRequiredViewAsType(source, R.id.ll_video_indicator, "field 'llVideoIndicator'", LinearLayout.class);
    // Same pattern as above. The handler receives only the clicked view p0, and nearly every
    // source here calls the same onClick, so that view is all that tells the sources apart.
    view = Utils.findRequiredView(source, R.id.iv_pro_search, "field 'ivToorBarSearch' and method 'onClick'");
    target.ivToorBarSearch = Utils.castView(view, R.id.iv_pro_search, "field 'ivToorBarSearch'", ImageView.class);
    view_iv_pro_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return_top, "field 'ivReturnTop' and method 'onClick'");
    target.ivReturnTop = Utils.castView(view, R.id.iv_return_top, "field 'ivReturnTop'", ImageView.class);
    view_iv_return_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_common_collection, "field 'ivCollection'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pro_share, "field 'proShare' and method 'onClick'");
    target.proShare = Utils.castView(view, R.id.iv_pro_share, "field 'proShare'", ImageView.class);
    view_iv_pro_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
    // The type check is against ProductDetailHeaderView, so a layout that puts another view class
    // under headerView fails here.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", ProductDetailHeaderView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", LinearLayout.class);
    // webView must be a BaseWebView or a subclass of it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", BaseWebView.class);
    target.product_explain = Utils.findRequiredViewAsType(source, R.id.product_explain, "field 'product_explain'", LinearLayout.class);
    // Bound as a plain View, so any view class under view_divider passes the type check.
    target.divider = Utils.findRequiredViewAsType(source, R.id.view_divider, "field 'divider'", View.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'container'", RelativeLayout.class);
    // radioGroup is bound only as a field. Its four buttons below each get their own click
    // listener; no checked-change listener is set on the group.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // These are click listeners, so they fire on every tap, including a tap on the button that is
    // already checked.
    view = Utils.findRequiredView(source, R.id.rb_product, "field 'rbProduct' and method 'onClick'");
    target.rbProduct = Utils.castView(view, R.id.rb_product, "field 'rbProduct'", RadioButton.class);
    view_rb_product = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_product_explain, "field 'rbProductExplain' and method 'onClick'");
    target.rbProductExplain = Utils.castView(view, R.id.rb_product_explain, "field 'rbProductExplain'", RadioButton.class);
    view_rb_product_explain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_web_detail, "field 'rbWeb' and method 'onClick'");
    target.rbWeb = Utils.castView(view, R.id.rb_web_detail, "field 'rbWeb'", RadioButton.class);
    view_rb_web_detail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_recommend, "field 'rbRecommend' and method 'onClick'");
    target.rbRecommend = Utils.castView(view, R.id.rb_recommend, "field 'rbRecommend'", RadioButton.class);
    view_rb_recommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarRl = Utils.findRequiredViewAsType(source, R.id.toolbar_rl, "field 'toolbarRl'", RelativeLayout.class);
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'rollPagerView'", MyRollPagerView.class);
    target.tvBrowseTime = Utils.findRequiredViewAsType(source, R.id.tv_browse_time, "field 'tvBrowseTime'", TextView.class);
    target.viewIntegralBrowse = Utils.findRequiredViewAsType(source, R.id.view_integral_browse, "field 'viewIntegralBrowse'", RelativeLayout.class);
    target.tvIntegralBrowseCnt = Utils.findRequiredViewAsType(source, R.id.tv_integral_browse_cnt, "field 'tvIntegralBrowseCnt'", TextView.class);
    target.videoRollPagerView = Utils.findRequiredViewAsType(source, R.id.video_roll_pager_view, "field 'videoRollPagerView'", VideoRollPagerView.class);
    // iv_volume_switch goes to onClick like the other sources, and the same debouncing applies to
    // it.
    view = Utils.findRequiredView(source, R.id.iv_volume_switch, "field 'ivVolumeSwitch' and method 'onClick'");
    target.ivVolumeSwitch = Utils.castView(view, R.id.iv_volume_switch, "field 'ivVolumeSwitch'", ImageView.class);
    view_iv_volume_switch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_skip_guide, "field 'iv_skip_guide' and method 'onClick'");
    target.iv_skip_guide = Utils.castView(view, R.id.iv_skip_guide, "field 'iv_skip_guide'", ImageView.class);
    view_iv_skip_guide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_guide_quick_purchase_panel = Utils.findRequiredViewAsType(source, R.id.rl_guide_quick_purchase_panel, "field 'rl_guide_quick_purchase_panel'", RelativeLayout.class);
    target.rl_guide_page = Utils.findRequiredViewAsType(source, R.id.rl_guide_page, "field 'rl_guide_page'", RelativeLayout.class);
    // rl_confirm_add_cart and rl_add_cart below are separate click sources that both call onClick;
    // only the view passed in tells them apart.
    view = Utils.findRequiredView(source, R.id.rl_confirm_add_cart, "field 'rl_confirm_add_cart' and method 'onClick'");
    target.rl_confirm_add_cart = Utils.castView(view, R.id.rl_confirm_add_cart, "field 'rl_confirm_add_cart'", RelativeLayout.class);
    view_rl_confirm_add_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_cart, "field 'rl_add_cart' and method 'onClick'");
    target.rl_add_cart = Utils.castView(view, R.id.rl_add_cart, "field 'rl_add_cart'", RelativeLayout.class);
    view_rl_add_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_two, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = Utils.castView(view, R.id.rl_search_two, "field 'rlSearch'", RelativeLayout.class);
    view_rl_search_two = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // This source calls the no-argument feedback method instead of onClick, so the clicked view is
    // not passed on.
    view = Utils.findRequiredView(source, R.id.iv_suggest_feed_back, "field 'ivSuggestFeedBack' and method 'feedback'");
    target.ivSuggestFeedBack = Utils.castView(view, R.id.iv_suggest_feed_back, "field 'ivSuggestFeedBack'", ImageView.class);
    view_iv_suggest_feed_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback();
      }
    });
    // iv_close_suggest_feed_back calls onClick, not feedback like iv_suggest_feed_back above.
    view = Utils.findRequiredView(source, R.id.iv_close_suggest_feed_back, "field 'ivCloseSuggest' and method 'onClick'");
    target.ivCloseSuggest = Utils.castView(view, R.id.iv_close_suggest_feed_back, "field 'ivCloseSuggest'", ImageView.class);
    view_iv_close_suggest_feed_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_prdouct_sku, "field 'rlSelectProductSku' and method 'onClick'");
    target.rlSelectProductSku = Utils.castView(view, R.id.rl_select_prdouct_sku, "field 'rlSelectProductSku'", RelativeLayout.class);
    view_rl_select_prdouct_sku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_input_num, "field 'rl_input_num' and method 'onClick'");
    target.rl_input_num = Utils.castView(view, R.id.rl_input_num, "field 'rl_input_num'", RelativeLayout.class);
    view_rl_input_num = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_add_to_cart is another source routed to onClick, bound as a TextView in the addCart
    // field.
    view = Utils.findRequiredView(source, R.id.tv_add_to_cart, "field 'addCart' and method 'onClick'");
    target.addCart = Utils.castView(view, R.id.tv_add_to_cart, "field 'addCart'", TextView.class);
    view_tv_add_to_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pro_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_pro_more, "field 'ivMore'", ImageView.class);
    view_iv_pro_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cartCout is bound from tv_added_num; only the id links the field to the layout.
    target.cartCout = Utils.findRequiredViewAsType(source, R.id.tv_added_num, "field 'cartCout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_view_two, "field 'rl_view_two' and method 'onClick'");
    target.rl_view_two = Utils.castView(view, R.id.rl_view_two, "field 'rl_view_two'", RelativeLayout.class);
    view_rl_view_two = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for clicks: the description names just the method and no activity field is set.
    // The view_* field is the only reference kept, and unbind needs it.
    view = Utils.findRequiredView(source, R.id.ll_common_collection, "method 'onClick'");
    view_ll_common_collection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_customer_service, "method 'onClick'");
    view_ll_common_customer_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_cart, "method 'onClick'");
    view_ll_common_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_select_prdouct_sku is a click-only source, separate from rl_select_prdouct_sku above;
    // both call onClick.
    view = Utils.findRequiredView(source, R.id.ll_select_prdouct_sku, "method 'onClick'");
    view_ll_select_prdouct_sku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_parameter, "method 'onClick'");
    view_ll_product_parameter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewLines gets view_one to view_four in that order. findRequiredView throws instead of
    // returning null, so the null filtering never shortens the list, and indexes 0 to 3 always
    // match these ids.
    target.viewLines = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.view_one, "field 'viewLines'"),
        Utils.findRequiredView(source, R.id.view_two, "field 'viewLines'"),
        Utils.findRequiredView(source, R.id.view_three, "field 'viewLines'"),
        Utils.findRequiredView(source, R.id.view_four, "field 'viewLines'"));

    // Dimensions come from the source view's context, so they follow that context's configuration,
    // such as screen density.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimen to whole pixels for the current density and rounds,
    // keeping a nonzero size at least 1. For example, 12dp at density 3.0 gives 36.
    target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
    target.rcv_padding_left_or_right = res.getDimensionPixelSize(R.dimen.rv_padding_left_right);
    // rcv_padding_left_or_right reads rv_padding_left_right, while this field reads
    // rv_padding_lef_right. They are two distinct resources, so swapping the ids changes which
    // padding each field holds.
    target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
    target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
  }

  /**
   * Releases what the constructor set. It drops the activity reference, nulls each bound view
   * field on the activity, then removes and forgets every click listener.
   */
  @Override
  public void unbind() {
    NewProductDetailsActivity target = this.target;
    // A second call finds target already null and throws, so callers must track that unbind has
    // run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind throws even if this call does not finish.
    this.target = null;

    // After this, code touching these activity fields gets null instead of the detached views. The
    // rcv_padding_* ints are left as they are.
    target.tvReceiveAddress = null;
    target.tvDeliveryAddress = null;
    target.tvProductState = null;
    target.tvRecommandTitle = null;
    target.tvProductSkuNum = null;
    target.tvPostageStr = null;
    target.rlRecommandHeader = null;
    target.recomand = null;
    target.productGroupDesc = null;
    target.tvProductGroupSkuCnt = null;
    target.rlvProductGroup = null;
    target.llMatchingGoods = null;
    target.clyDeliveryInfo = null;
    target.matchGoodsTitle = null;
    target.tvWillingToPurchase = null;
    target.rlvMatchingGoods = null;
    target.tv_prdouct_explain_desc = null;
    target.groupTitle = null;
    target.seeAllProduct = null;
    target.recomandList = null;
    target.llDetailProductInfo = null;
    target.llProductDeliveryInfo = null;
    target.tvProductExplain = null;
    target.ivFooter = null;
    target.ivBack = null;
    target.rlProductBottomState = null;
    target.ivSearch = null;
    target.llVideoIndicator = null;
    target.ivToorBarSearch = null;
    target.ivReturnTop = null;
    target.ivCollection = null;
    target.proShare = null;
    target.headerParent = null;
    target.headerView = null;
    target.header = null;
    target.webDetail = null;
    target.webView = null;
    target.product_explain = null;
    target.divider = null;
    target.container = null;
    target.radioGroup = null;
    target.rbProduct = null;
    target.rbProductExplain = null;
    target.rbWeb = null;
    target.rbRecommend = null;
    target.toolbarRl = null;
    target.ideaScrollView = null;
    target.rollPagerView = null;
    target.tvBrowseTime = null;
    target.viewIntegralBrowse = null;
    target.tvIntegralBrowseCnt = null;
    target.videoRollPagerView = null;
    target.ivVolumeSwitch = null;
    target.iv_skip_guide = null;
    target.rl_guide_quick_purchase_panel = null;
    target.rl_guide_page = null;
    target.rl_confirm_add_cart = null;
    target.rl_add_cart = null;
    target.rlSearch = null;
    target.tvSearch = null;
    target.ivSuggestFeedBack = null;
    target.ivCloseSuggest = null;
    target.rlSelectProductSku = null;
    target.rl_input_num = null;
    target.addCart = null;
    target.bottom = null;
    target.ivMore = null;
    target.cartCout = null;
    target.rl_view_two = null;
    // The list reference is dropped as a whole; its elements are not cleared one by one.
    target.viewLines = null;

    // The listener is removed before the reference is dropped. For the click-only views these
    // fields are the only references, and skipping this step would leave each view holding a
    // listener that captures the activity.
    view_iv_suggest_feed_back.setOnClickListener(null);
    view_iv_suggest_feed_back = null;
    view_iv_pro_share.setOnClickListener(null);
    view_iv_pro_share = null;
    view_ll_common_collection.setOnClickListener(null);
    view_ll_common_collection = null;
    view_tv_add_to_cart.setOnClickListener(null);
    view_tv_add_to_cart = null;
    view_ll_common_customer_service.setOnClickListener(null);
    view_ll_common_customer_service = null;
    view_ll_common_cart.setOnClickListener(null);
    view_ll_common_cart = null;
    view_rl_view_two.setOnClickListener(null);
    view_rl_view_two = null;
    view_iv_pro_search.setOnClickListener(null);
    view_iv_pro_search = null;
    view_iv_pro_more.setOnClickListener(null);
    view_iv_pro_more = null;
    view_rb_product.setOnClickListener(null);
    view_rb_product = null;
    view_rb_product_explain.setOnClickListener(null);
    view_rb_product_explain = null;
    view_rb_web_detail.setOnClickListener(null);
    view_rb_web_detail = null;
    view_rb_recommend.setOnClickListener(null);
    view_rb_recommend = null;
    view_rl_select_prdouct_sku.setOnClickListener(null);
    view_rl_select_prdouct_sku = null;
    view_iv_skip_guide.setOnClickListener(null);
    view_iv_skip_guide = null;
    view_rl_add_cart.setOnClickListener(null);
    view_rl_add_cart = null;
    view_rl_search_two.setOnClickListener(null);
    view_rl_search_two = null;
    view_rl_confirm_add_cart.setOnClickListener(null);
    view_rl_confirm_add_cart = null;
    view_rl_input_num.setOnClickListener(null);
    view_rl_input_num = null;
    view_ll_select_prdouct_sku.setOnClickListener(null);
    view_ll_select_prdouct_sku = null;
    view_iv_volume_switch.setOnClickListener(null);
    view_iv_volume_switch = null;
    view_iv_return_top.setOnClickListener(null);
    view_iv_return_top = null;
    view_iv_close_suggest_feed_back.setOnClickListener(null);
    view_iv_close_suggest_feed_back = null;
    view_ll_product_parameter.setOnClickListener(null);
    view_ll_product_parameter = null;
    // Last of the view_* pairs. Each view_* field set in the constructor has a matching removal
    // here, so adding a click source means adding both.
    view_ll_product_delivery_info.setOnClickListener(null);
    view_ll_product_delivery_info = null;
  }
}
