/*
 * Connects SearchHistoryFragment's twelve view fields to their views by resource id and
 * disconnects them again. The constructor looks each id up in the given root view and casts it to
 * the field's type; unbind nulls every field and the stored target, and may be called only once
 * per binding.
 */
package cn.velrelor.union.module.search.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.flowLayout.ZFlowLayout;
import cn.velrelor.union.widget.flowLayout.ZGuessSearchFlowLayout;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  /**
   * findRequiredViewAsType throws, naming the field in its message, when an id is missing from
   * source or has another view type, so the layout must contain all twelve ids with these classes.
   */
  public SearchHistoryFragment_ViewBinding(SearchHistoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'recyclerView'", RecyclerView.class);
    target.mZl_search_history = Utils.findRequiredViewAsType(source, R.id.search_host_tfl, "field 'mZl_search_history'", ZFlowLayout.class);
    target.historyTitle = Utils.findRequiredViewAsType(source, R.id.ll_history_title, "field 'historyTitle'", LinearLayout.class);
    target.imgClearHistory = Utils.findRequiredViewAsType(source, R.id.iv_clear_history, "field 'imgClearHistory'", ImageView.class);
    target.hisTitle = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'hisTitle'", TextView.class);
    target.rlHisheader = Utils.findRequiredViewAsType(source, R.id.rl_his_header, "field 'rlHisheader'", RelativeLayout.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.tvAllDelete = Utils.findRequiredViewAsType(source, R.id.tv_all_delete, "field 'tvAllDelete'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.guessSearchTitle = Utils.findRequiredViewAsType(source, R.id.search_hot_list_title_txt, "field 'guessSearchTitle'", TextView.class);
    target.zFlowLayoutSearchGuess = Utils.findRequiredViewAsType(source, R.id.search_guess, "field 'zFlowLayoutSearchGuess'", ZGuessSearchFlowLayout.class);
    target.hotSearchTitle = Utils.findRequiredViewAsType(source, R.id.hot_search_title, "field 'hotSearchTitle'", TextView.class);
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException; after unbinding the
   * fragment's view fields are null until a new binding is made.
   */
  @Override
  public void unbind() {
    SearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mZl_search_history = null;
    target.historyTitle = null;
    target.imgClearHistory = null;
    target.hisTitle = null;
    target.rlHisheader = null;
    target.rlDelete = null;
    target.tvAllDelete = null;
    target.tvComplete = null;
    target.guessSearchTitle = null;
    target.zFlowLayoutSearchGuess = null;
    target.hotSearchTitle = null;
  }
}
