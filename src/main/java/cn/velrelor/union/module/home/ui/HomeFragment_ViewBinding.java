/*
 * Binds HomeFragment's view fields and click handlers to the views in its layout. The constructor
 * looks up each id in source and writes the typed view into the fragment field. For clickable
 * views it also keeps the view in a private field and sets a DebouncingOnClickListener that
 * forwards to the fragment's single click(View) method, so click must tell the views apart by the
 * View it receives. unbind reverses both steps: it nulls the fragment's fields, then removes each
 * listener and drops the kept views. It may run only once.
 */
package cn.velrelor.union.module.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.velrelor.union.widget.HorizontalInterceptRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import ezy.ui.view.NoticeView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** ButterKnife binding for HomeFragment, written by hand in the form the annotation processor gives. */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the bindings as already
   * cleared.
   */
  private HomeFragment target;
  /**
   * The views that get click listeners, kept so unbind can remove those listeners. Four of them
   * (message, scan, close guide, enter video) are not fragment fields and are reachable only here.
   */
  private View view_nv_scrolled_search_txt;
  private View view_ll_scrolled_search_layout;
  private View view_iv_home_header_msg;
  private View view_iv_home_header_scan;
  private View view_v_close_video_entrance_guide;
  private View view_cl_video_entrance_guide;
  private View view_v_enter_video_tab;
  private View view_iv_back_top;
  private View view_iv_home_floating_window;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for every clickable lookup: it is looked up once as a plain View, then cast, stored
    // and given its listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // named class, and the quoted text names the field in that error.
    target.rlUnScrollLayout = Utils.findRequiredViewAsType(source, R.id.rl_unscroll_layout, "field 'rlUnScrollLayout'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rvList'", HorizontalInterceptRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Looked up as a plain View so the same object can be cast into the fragment field, kept for
    // unbind and given a listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_scrolled_search_layout, "field 'llScrolledSearchLayout' and method 'click'");
    target.llScrolledSearchLayout = Utils.castView(view, R.id.ll_scrolled_search_layout, "field 'llScrolledSearchLayout'", LinearLayout.class);
    view_ll_scrolled_search_layout = view;
    // ButterKnife's debouncing listener ignores a click that follows an accepted one too closely,
    // so a quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Like the search layout, the scrolled search text is both a field and a click target; both
    // forward to the same click method.
    view = Utils.findRequiredView(source, R.id.nv_scrolled_search_txt, "field 'nvScrolledHomeSearchTxt' and method 'click'");
    target.nvScrolledHomeSearchTxt = Utils.castView(view, R.id.nv_scrolled_search_txt, "field 'nvScrolledHomeSearchTxt'", NoticeView.class);
    view_nv_scrolled_search_txt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvScrolledSearch = Utils.findRequiredViewAsType(source, R.id.tv_scrolled_search, "field 'tvScrolledSearch'", TextView.class);
    // The back-to-top button is a field as well as a click target, so the fragment can show or
    // hide it.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'click'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view_iv_back_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    // The floating window image is kept both as a field and for unbind's listener removal.
    view = Utils.findRequiredView(source, R.id.iv_home_floating_window, "field 'homeFloatingWindow' and method 'click'");
    target.homeFloatingWindow = Utils.castView(view, R.id.iv_home_floating_window, "field 'homeFloatingWindow'", ImageView.class);
    view_iv_home_floating_window = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These header views and the gradient background are plain fields with no listener, so unbind
    // only nulls them.
    target.ivHomeHeaderLmIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_header_lm_icon, "field 'ivHomeHeaderLmIcon'", ImageView.class);
    target.ivHomeHeaderLmTextIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_header_lm_txt_icon, "field 'ivHomeHeaderLmTextIcon'", ImageView.class);
    target.v_gradient_bg = Utils.findRequiredViewAsType(source, R.id.v_gradient_bg, "field 'v_gradient_bg'", ImageView.class);
    target.rlHomeHeader = Utils.findRequiredViewAsType(source, R.id.rl_home_header, "field 'rlHomeHeader'", RelativeLayout.class);
    // The video guide layout is clickable as a whole, and its close view below gets its own
    // listener; click receives different View objects for the two.
    view = Utils.findRequiredView(source, R.id.cl_video_entrance_guide, "field 'cl_video_entrance_guide' and method 'click'");
    target.cl_video_entrance_guide = Utils.castView(view, R.id.cl_video_entrance_guide, "field 'cl_video_entrance_guide'", ConstraintLayout.class);
    view_cl_video_entrance_guide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_entrance_guide_video = Utils.findRequiredViewAsType(source, R.id.iv_entrance_guide_video, "field 'iv_entrance_guide_video'", ImageView.class);
    // Clickable only: no fragment field receives this view, so the lookup message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_home_header_msg, "method 'click'");
    view_iv_home_header_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_header_scan, "method 'click'");
    view_iv_home_header_scan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_close_video_entrance_guide, "method 'click'");
    view_v_close_video_entrance_guide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The last lookup. A missing id anywhere above throws before later listeners are set, leaving
    // earlier views already bound.
    view = Utils.findRequiredView(source, R.id.v_enter_video_tab, "method 'click'");
    view_v_enter_video_tab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first; the listener removal below uses only the kept views.
    target.rlUnScrollLayout = null;
    target.rvList = null;
    target.smartRefreshLayout = null;
    target.llScrolledSearchLayout = null;
    target.nvScrolledHomeSearchTxt = null;
    target.tvScrolledSearch = null;
    target.ivBackTop = null;
    target.tvMsgNum = null;
    target.homeFloatingWindow = null;
    target.ivHomeHeaderLmIcon = null;
    target.ivHomeHeaderLmTextIcon = null;
    target.v_gradient_bg = null;
    target.rlHomeHeader = null;
    target.cl_video_entrance_guide = null;
    target.iv_entrance_guide_video = null;
    // Removing each listener stops a later tap from calling click on a fragment whose bindings are
    // gone; the kept reference is then dropped.
    view_nv_scrolled_search_txt.setOnClickListener(null);
    view_nv_scrolled_search_txt = null;
    view_ll_scrolled_search_layout.setOnClickListener(null);
    view_ll_scrolled_search_layout = null;
    view_iv_home_header_msg.setOnClickListener(null);
    view_iv_home_header_msg = null;
    view_iv_home_header_scan.setOnClickListener(null);
    view_iv_home_header_scan = null;
    view_v_close_video_entrance_guide.setOnClickListener(null);
    view_v_close_video_entrance_guide = null;
    view_cl_video_entrance_guide.setOnClickListener(null);
    view_cl_video_entrance_guide = null;
    view_v_enter_video_tab.setOnClickListener(null);
    view_v_enter_video_tab = null;
    view_iv_back_top.setOnClickListener(null);
    view_iv_back_top = null;
    view_iv_home_floating_window.setOnClickListener(null);
    view_iv_home_floating_window = null;
  }
}
