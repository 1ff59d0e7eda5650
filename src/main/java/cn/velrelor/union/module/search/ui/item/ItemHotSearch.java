/*
 * Renders one hot-search row. bindData loads three images through ImageLoader, sets the keyword
 * and view-count text, and installs a click listener on the row container that opens the
 * search-result screen for that keyword. The source passed to the constructor is stored once and
 * forwarded on every click, so every row bound by one instance reports the same source.
 */
package cn.velrelor.union.module.search.ui.item;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.search.HotSearchListBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.search.ui.SearchActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemHotSearch extends AdapterItem<HotSearchListBean> {
    @BindView(R.id.iv_hot_level)
    ImageView ivHotLevel;
    @BindView(R.id.tv_search_words)
    TextView tvSearchWords;
    @BindView(R.id.tv_search_nums)
    TextView tvSearchNums;
    @BindView(R.id.iv_search_trend)
    ImageView ivSearchTrend;
    @BindView(R.id.iv_search_type)
    ImageView ivSearchType;
    @BindView(R.id.rl_hot_search)
    RelativeLayout rlHotSearch;

    /**
     * Set only in the constructor and passed unchanged to SearchNavigator.openSearchResult on each
     * click.
     */
    private String searchSource;

    public ItemHotSearch(String searchSource) {
        this.searchSource = searchSource;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_hot_search_list;
    }

    @Override
    public void bindData(HotSearchListBean item, int position) {
        ImageLoader.loadImage(ivHotLevel, item.getIdPic());
        tvSearchWords.setText(item.getHot());
        tvSearchNums.setText(item.getShowPv());
        ImageLoader.loadImage(ivSearchTrend, item.getPriceStatusPic());
        ImageLoader.loadImage(ivSearchType, item.getShowTypePic());
        // The listener is replaced on each bind, so a recycled row always navigates with the
        // keyword of the item bound to it last.
        rlHotSearch.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // This static flag is shared state, and this class sets it to true without ever
            // resetting it.
            SearchNavigator.hotSearchFlag = true;
            // SearchActivity.searchType is read when the row is clicked, not when it is bound, so
            // a later change to that static field also affects rows already on screen. The current
            // time in milliseconds is passed alongside the keyword.
            SearchNavigator.openSearchResult(getContext(), System.currentTimeMillis(),
                    item.getHot(), SearchActivity.searchType, "\u70ed\u641c\u699c\u5355", searchSource, "\u641c\u7d22");
        });
    }
}
