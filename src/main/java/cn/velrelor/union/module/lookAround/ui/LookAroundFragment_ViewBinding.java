/*
 * Connects a LookAroundFragment to the views inside its inflated layout. The constructor looks up
 * each required view by id and casts it to the type of the fragment's field. For clickable views
 * it keeps a private reference and installs a debouncing listener that forwards to the fragment's
 * onCLick or feedback method. It then reads three pixel dimensions from resources into the
 * fragment. unbind undoes this: it clears the target, nulls the fragment's view fields and removes
 * each installed listener, and it can succeed only once per instance.
 */
package cn.velrelor.union.module.lookAround.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.video.LookAroundVideoPlayer;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LookAroundFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; set by the constructor and cleared by unbind, which
   * treats null as the sign that bindings are already gone.
   */
  private LookAroundFragment target;

  /**
   * These nine fields each keep a view that was given a click listener, so unbind can detach it
   * after the fragment's own field is nulled, or where the fragment has no field at all.
   */
  private View viewIvVideoSearchGuide;

  private View viewVRvShadow;

  private View viewVPopShadow;

  private View viewIvVideoTagShowcase;

  private View viewTvLookItems;

  private View viewTvTalkBusiness;

  private View viewIvVideoSoundSwitched;

  private View viewSearchImg;

  private View viewIvSuggestFeedBack;

  /**
   * Every lookup is required: Butter Knife throws IllegalStateException, quoting the description
   * string, if an id is absent from source, and castView throws likewise when the view's class
   * does not match.
   */
  public LookAroundFragment_ViewBinding(final LookAroundFragment target, View source) {
    this.target = target;

    View view;
    // A view with both a field and a handler is looked up once as a plain View, so that one
    // reference can be cast into the field, saved for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_video_search_guide, "field 'iv_video_search_guide' and method 'onCLick'");
    target.iv_video_search_guide = Utils.castView(view, R.id.iv_video_search_guide, "field 'iv_video_search_guide'", ImageView.class);
    viewIvVideoSearchGuide = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. Eight views
    // route to the same onCLick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // Views without a handler are found and cast in one call, and no reference is kept here
    // because unbind has nothing to detach from them.
    target.cl_video_tag = Utils.findRequiredViewAsType(source, R.id.cl_video_tag, "field 'cl_video_tag'", ConstraintLayout.class);
    target.cl_empty_video = Utils.findRequiredViewAsType(source, R.id.cl_empty_video, "field 'cl_empty_video'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.v_rv_shadow, "field 'v_rv_shadow' and method 'onCLick'");
    target.v_rv_shadow = Utils.castView(view, R.id.v_rv_shadow, "field 'v_rv_shadow'", RelativeLayout.class);
    viewVRvShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_pop_shadow, "field 'v_pop_shadow' and method 'onCLick'");
    // Assigned without a cast, so the fragment holds this as a plain View, as it does
    // view_top_shaow below.
    target.v_pop_shadow = view;
    viewVPopShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_tag_showcase, "field 'iv_video_tag_showcase' and method 'onCLick'");
    target.iv_video_tag_showcase = Utils.castView(view, R.id.iv_video_tag_showcase, "field 'iv_video_tag_showcase'", ImageView.class);
    viewIvVideoTagShowcase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    target.rlv_video_tag_list = Utils.findRequiredViewAsType(source, R.id.rlv_video_tag_list, "field 'rlv_video_tag_list'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.fl_net_error = Utils.findRequiredViewAsType(source, R.id.fl_net_error, "field 'fl_net_error'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_items, "field 'tv_look_items' and method 'onCLick'");
    target.tv_look_items = Utils.castView(view, R.id.tv_look_items, "field 'tv_look_items'", TextView.class);
    viewTvLookItems = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_talk_business, "field 'tv_talk_business' and method 'onCLick'");
    target.tv_talk_business = Utils.castView(view, R.id.tv_talk_business, "field 'tv_talk_business'", TextView.class);
    viewTvTalkBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    target.rv_look_around = Utils.findRequiredViewAsType(source, R.id.rv_look_around, "field 'rv_look_around'", RecyclerView.class);
    target.tvBrowseTime = Utils.findRequiredViewAsType(source, R.id.tv_browse_time, "field 'tvBrowseTime'", TextView.class);
    target.viewIntegralBrowse = Utils.findRequiredViewAsType(source, R.id.view_integral_browse, "field 'viewIntegralBrowse'", RelativeLayout.class);
    target.tvIntegralBrowseCnt = Utils.findRequiredViewAsType(source, R.id.tv_integral_browse_cnt, "field 'tvIntegralBrowseCnt'", TextView.class);
    target.collapsing_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'", CollapsingToolbarLayout.class);
    target.ll_tool_bar = Utils.findRequiredViewAsType(source, R.id.ll_tool_bar, "field 'll_tool_bar'", ConstraintLayout.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.rlv_look_around_match_goods = Utils.findRequiredViewAsType(source, R.id.rlv_look_around_match_goods, "field 'rlv_look_around_match_goods'", RecyclerView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", LookAroundVideoPlayer.class);
    target.ll_look_around_match_goods = Utils.findRequiredViewAsType(source, R.id.ll_look_around_match_goods, "field 'll_look_around_match_goods'", LinearLayout.class);
    target.view_top_shaow = Utils.findRequiredView(source, R.id.view_top_shaow, "field 'view_top_shaow'");
    target.rlTopVideo = Utils.findRequiredViewAsType(source, R.id.rl_top_video, "field 'rlTopVideo'", RelativeLayout.class);
    // Field name and layout id differ here; the id is what must match the layout.
    view = Utils.findRequiredView(source, R.id.iv_video_sound_switched, "field 'ivSwitchVideoSound' and method 'onCLick'");
    target.ivSwitchVideoSound = Utils.castView(view, R.id.iv_video_sound_switched, "field 'ivSwitchVideoSound'", ImageView.class);
    viewIvVideoSoundSwitched = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_img, "field 'search_img' and method 'onCLick'");
    target.search_img = Utils.castView(view, R.id.search_img, "field 'search_img'", ImageView.class);
    viewSearchImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // The feedback icon is only a click target with no fragment field, so viewIvSuggestFeedBack is
    // the sole reference to it, and its handler calls feedback() without the view.
    view = Utils.findRequiredView(source, R.id.iv_suggest_feed_back, "method 'feedback'");
    viewIvSuggestFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedback();
      }
    });

    // Dimensions are resolved through the source view's context, converted to whole pixels by
    // getDimensionPixelSize and copied into the fragment once; unbind does not reset them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.padding_horizontal = res.getDimensionPixelSize(R.dimen.rv_padding_left_right);
    target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_top);
    target.rcv_new_padding_top = res.getDimensionPixelSize(R.dimen.rv_look_around_padding_top);
  }

  @Override
  public void unbind() {
    LookAroundFragment target = this.target;
    // A second unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat call hits the check above even if a later step throws.
    this.target = null;

    // Nulling these fields drops the fragment's references to views of the released layout.
    target.iv_video_search_guide = null;
    target.cl_video_tag = null;
    target.cl_empty_video = null;
    target.v_rv_shadow = null;
    target.v_pop_shadow = null;
    target.iv_video_tag_showcase = null;
    target.rlv_video_tag_list = null;
    target.smartRefreshLayout = null;
    target.appBarLayout = null;
    target.fl_net_error = null;
    target.tv_look_items = null;
    target.tv_talk_business = null;
    target.rv_look_around = null;
    target.tvBrowseTime = null;
    target.viewIntegralBrowse = null;
    target.tvIntegralBrowseCnt = null;
    target.collapsing_toolbar_layout = null;
    target.ll_tool_bar = null;
    target.tvVideoTitle = null;
    target.rlv_look_around_match_goods = null;
    target.videoView = null;
    target.ll_look_around_match_goods = null;
    target.view_top_shaow = null;
    target.rlTopVideo = null;
    target.ivSwitchVideoSound = null;
    target.search_img = null;

    // Each anonymous listener captures target, so removing them breaks the link from the views
    // back to the fragment; the saved references are then cleared as well.
    viewIvVideoSearchGuide.setOnClickListener(null);
    viewIvVideoSearchGuide = null;
    viewVRvShadow.setOnClickListener(null);
    viewVRvShadow = null;
    viewVPopShadow.setOnClickListener(null);
    viewVPopShadow = null;
    viewIvVideoTagShowcase.setOnClickListener(null);
    viewIvVideoTagShowcase = null;
    viewTvLookItems.setOnClickListener(null);
    viewTvLookItems = null;
    viewTvTalkBusiness.setOnClickListener(null);
    viewTvTalkBusiness = null;
    viewIvVideoSoundSwitched.setOnClickListener(null);
    viewIvVideoSoundSwitched = null;
    viewSearchImg.setOnClickListener(null);
    viewSearchImg = null;
    viewIvSuggestFeedBack.setOnClickListener(null);
    viewIvSuggestFeedBack = null;
  }
}
