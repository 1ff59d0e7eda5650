/*
 * Renders one trend card that contains its own vertical list. bindData sets the card container and
 * its background image to 70% of the screen width, sets a bold title and a subtitle, and attaches
 * a new SearchTrendChildAdapter to the inner RecyclerView with the item's result list. The child
 * adapter receives the title and the list size before its data is set.
 */
package cn.velrelor.union.module.search.ui.item;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.search.SearchTrendItemBean;
import cn.velrelor.union.module.search.ui.adapter.SearchTrendChildAdapter;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemSearchTrend extends AdapterItem<SearchTrendItemBean> {
    @BindView(R.id.rlv_search_trend)
    RecyclerView rlvSearchTrend;
    @BindView(R.id.iv_bg_search_trend)
    SelectableRoundedImageView bgSearchTrend;
    @BindView(R.id.tv_search_trend_title)
    TextView searchTrendTitle;
    @BindView(R.id.tv_search_trend_subtitle)
    TextView searchTrendSubTitle;
    @BindView(R.id.clayout_search_trend)
    RelativeLayout clayout;
    private SearchTrendChildAdapter childAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_trend;
    }

    @Override
    public void bindData(SearchTrendItemBean item, int position) {
        // A fresh adapter on every bind means a recycled card cannot keep rows from its previous
        // item; the field holds only the latest adapter.
        childAdapter = new SearchTrendChildAdapter();

        ViewGroup.LayoutParams layoutParams = clayout.getLayoutParams();
        // The width is truncated to int; on a 1080 px screen, 1080 * 0.7 gives 756 px. The
        // background image below gets the same value, so both match.
        layoutParams.width = (int) (SystemUtil.getScreenWidth(getContext()) * 0.7);

        clayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams imageLayoutParams = bgSearchTrend.getLayoutParams();
        imageLayoutParams.width = (int) (SystemUtil.getScreenWidth(getContext()) * 0.7);

        bgSearchTrend.setLayoutParams(imageLayoutParams);

        searchTrendTitle.getPaint().setFakeBoldText(true);
        searchTrendTitle.setText(item.getMainTitle());

        searchTrendSubTitle.setText(item.getSubtitle());
        // Nested scrolling is switched off for the inner list.
        rlvSearchTrend.setNestedScrollingEnabled(false);
        rlvSearchTrend.setLayoutManager(new LinearLayoutManager(getContext()));
        childAdapter.setSearchTrendTitle(item.getMainTitle());
        // getResultList must not be null, because size() is called on it here; the size is passed
        // before setData supplies the same list.
        childAdapter.setmDataSize(item.getResultList().size());
        rlvSearchTrend.setAdapter(childAdapter);
        childAdapter.setData(item.getResultList());
    }
}
