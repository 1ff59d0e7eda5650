/*
 * Binds VideoSearchResultActivity's view fields to views found by id in the given layout. It also
 * forwards the search box's afterTextChanged to onSearchTextChanged, wires the back button to
 * back(), and fills the three dimension fields in pixels. unbind reverses this by nulling every
 * view field and detaching both listeners, and it throws if called a second time.
 */
package cn.velrelor.union.module.lookAround.ui;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.search.ui.widget.SearchClearEditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private VideoSearchResultActivity activity;

  /**
   * Kept so unbind can detach exactly these listeners after the activity's fields are nulled.
   */
  private View searchEditView;
  private TextWatcher textWatcher;
  private View backView;

  public VideoSearchResultActivity_ViewBinding(VideoSearchResultActivity activity, View source) {
    this.activity = activity;
    activity.searchContent = Utils.findRequiredViewAsType(source, R.id.rl_search_content, "field 'searchContent'", RelativeLayout.class);
    activity.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    activity.rlvVideoSearchResult = Utils.findRequiredViewAsType(source, R.id.rlv_video_search_result_list, "field 'rlvVideoSearchResult'", RecyclerView.class);
    View view;
    // The description names both the field and the method and appears in the exception ButterKnife
    // raises when the view is missing.
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'searchClearEditText' and method 'onSearchTextChanged'");
    activity.searchClearEditText = Utils.castView(view, R.id.edt_search, "field 'searchClearEditText'", SearchClearEditText.class);
    searchEditView = view;
    // Only afterTextChanged forwards, so onSearchTextChanged sees the finished Editable once per
    // edit.
    textWatcher = new TextWatcher() {
      public void afterTextChanged(Editable editable) {
        activity.onSearchTextChanged(editable);
      }

      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    activity.ivSearchRightTwo = Utils.findRequiredViewAsType(source, R.id.iv_search_right_two, "field 'ivSearchRightTwo'", ImageView.class);
    activity.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    activity.rlvVideoSuggest = Utils.findRequiredViewAsType(source, R.id.rlv_video_suggest, "field 'rlvVideoSuggest'", RecyclerView.class);
    activity.emptySearchResult = Utils.findRequiredViewAsType(source, R.id.empty_search_result, "field 'emptySearchResult'", ConstraintLayout.class);
    activity.tvGoToProductList = Utils.findRequiredViewAsType(source, R.id.tv_go_to_topic, "field 'tvGoToProductList'", TextView.class);
    activity.ivEmptyImg = Utils.findRequiredViewAsType(source, R.id.iv_empty_img, "field 'ivEmptyImg'", ImageView.class);
    activity.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'back'");
    backView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so back() runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        activity.back();
      }
    });
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize rounds each dimension to whole pixels.
    activity.padding_horizontal = res.getDimensionPixelSize(R.dimen.rv_padding_left_right);
    activity.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_top);
    activity.rcv_new_padding_top = res.getDimensionPixelSize(R.dimen.rv_look_around_padding_top);
  }

  @Override public void unbind() {
    VideoSearchResultActivity activity = this.activity;
    // A second unbind fails with IllegalStateException instead of silently doing nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.searchContent = null;
    activity.smartRefreshLayout = null;
    activity.rlvVideoSearchResult = null;
    activity.searchClearEditText = null;
    activity.ivSearchRightTwo = null;
    activity.rlSearch = null;
    activity.rlvVideoSuggest = null;
    activity.emptySearchResult = null;
    activity.tvGoToProductList = null;
    activity.ivEmptyImg = null;
    activity.tvEmptyContent = null;
    ((TextView) searchEditView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    searchEditView = null;
    backView.setOnClickListener(null);
    backView=null;
  }
}
