/*
 * Connects SearchProductListActivity to its layout. Each required view is found and cast into the
 * activity's fields, and clicks and text changes are routed to the activity's methods. Both shadow
 * overlays call shadowClick, while searchRightTwo, the back icon and the feedback icon call
 * click(View) with the tapped view. Every view that carries a listener is also kept here, so
 * unbind can detach it after clearing the activity's fields.
 */
package cn.velrelor.union.module.product.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.product.widget.HomeProductListMenuView;
import cn.velrelor.union.module.product.widget.ShadowView;
import cn.velrelor.union.module.search.ui.widget.SearchClearEditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchProductListActivity_ViewBinding implements Unbinder {
  private SearchProductListActivity target;

  private View viewBackTop;

  /**
   * The search box and its watcher are both kept, so unbind can remove this exact watcher from the
   * same view.
   */
  private View viewEdtSearch;

  private TextWatcher edtSearchTextWatcher;

  private View viewShadow;

  private View viewShadowFilter;

  private View viewSearchRightTwo;

  private View viewSearchBack;

  private View viewSuggestFeedBack;

  public SearchProductListActivity_ViewBinding(final SearchProductListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of another type, and names the field in its
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.rlv_search_category = Utils.findRequiredViewAsType(source, R.id.rlv_search_category, "field 'rlv_search_category'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBacktop' and method 'toTop'");
    target.ivBacktop = Utils.castView(view, R.id.iv_back_top, "field 'ivBacktop'", ImageView.class);
    viewBackTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTop();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch' and method 'onSearchTextChanged'");
    target.edtSearch = Utils.castView(view, R.id.edt_search, "field 'edtSearch'", SearchClearEditText.class);
    viewEdtSearch = view;
    // Only afterTextChanged forwards to the activity, passing the edited text after each change.
    // The other two callbacks do nothing.
    edtSearchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearchTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(edtSearchTextWatcher);
    target.sortProductView = Utils.findRequiredViewAsType(source, R.id.sort_view, "field 'sortProductView'", HomeProductListMenuView.class);
    // Both shadow overlays share shadowClick, so tapping either one takes the same action.
    view = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow' and method 'shadowClick'");
    target.vShadow = Utils.castView(view, R.id.v_shadow, "field 'vShadow'", ShadowView.class);
    viewShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shadowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_shadow_filter, "field 'vShadowFilter' and method 'shadowClick'");
    target.vShadowFilter = Utils.castView(view, R.id.v_shadow_filter, "field 'vShadowFilter'", ShadowView.class);
    viewShadowFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shadowClick();
      }
    });
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_emty, "field 'tvEmpty'", TextView.class);
    target.rlvSuggest = Utils.findRequiredViewAsType(source, R.id.rlv_suggest, "field 'rlvSuggest'", RecyclerView.class);
    target.cartCnt = Utils.findRequiredViewAsType(source, R.id.cart_count, "field 'cartCnt'", TextView.class);
    target.ivListCart = Utils.findRequiredViewAsType(source, R.id.iv_list_cart, "field 'ivListCart'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_right_two, "field 'searchRightTwo' and method 'click'");
    target.searchRightTwo = Utils.castView(view, R.id.iv_search_right_two, "field 'searchRightTwo'", ImageView.class);
    viewSearchRightTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click receives the tapped view, which is the only way the activity can tell this icon,
        // the back icon and the feedback icon apart.
        target.click(p0);
      }
    });
    target.searchRightOne = Utils.findRequiredViewAsType(source, R.id.iv_search_right_one, "field 'searchRightOne'", ImageView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.rl_search_content, "field 'searchContent'", RelativeLayout.class);
    target.rlvNewFilter = Utils.findRequiredViewAsType(source, R.id.rlv_new_filter, "field 'rlvNewFilter'", RecyclerView.class);
    // The back and feedback icons have no fields. Their views are kept only so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'click'");
    viewSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_suggest_feed_back, "method 'click'");
    viewSuggestFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
    target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
    target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
    // This field reads rv_padding_left_right, a different resource from the rv_padding_lef_right
    // behind rcv_padding_left_right.
    target.rly_padding_left_or_right = res.getDimensionPixelSize(R.dimen.rv_padding_left_right);
  }

  @Override
  public void unbind() {
    SearchProductListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rlv_search_category = null;
    target.ivBacktop = null;
    target.edtSearch = null;
    target.sortProductView = null;
    target.vShadow = null;
    target.vShadowFilter = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.rlvSuggest = null;
    target.cartCnt = null;
    target.ivListCart = null;
    target.refreshLayout = null;
    target.searchRightTwo = null;
    target.searchRightOne = null;
    target.searchContent = null;
    target.rlvNewFilter = null;

    // Each kept view loses its listener, and the search box loses its watcher, before the
    // reference is dropped. This stops the views from holding the activity after unbind.
    viewBackTop.setOnClickListener(null);
    viewBackTop = null;
    ((TextView) viewEdtSearch).removeTextChangedListener(edtSearchTextWatcher);
    edtSearchTextWatcher = null;
    viewEdtSearch = null;
    viewShadow.setOnClickListener(null);
    viewShadow = null;
    viewShadowFilter.setOnClickListener(null);
    viewShadowFilter = null;
    viewSearchRightTwo.setOnClickListener(null);
    viewSearchRightTwo = null;
    viewSearchBack.setOnClickListener(null);
    viewSearchBack = null;
    viewSuggestFeedBack.setOnClickListener(null);
    viewSuggestFeedBack = null;
  }
}
