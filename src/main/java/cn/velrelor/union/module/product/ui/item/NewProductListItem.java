/*
 * Renders one dated section of the new-products list as a date header above a nested RecyclerView
 * of that section's items. Each bind builds a fresh ProductListAdapter, gives it the tracking
 * strings and a fixed event id, and lays it out as a two-column grid or a single list depending on
 * showStyle. Vertical scrolling is disabled on both layout managers.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.ProNewItemBean;
import cn.velrelor.union.module.product.ui.adapter.ProductListAdapter;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class NewProductListItem extends AdapterItem<ProNewItemBean> {

    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.rlv_list)
    public RecyclerView rvList;

    /**
     * These padding values are read from dimension resources in pixels by the generated binder and
     * are applied only in grid mode.
     */
    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;
    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;
    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;

    /**
     * The decoration is shared and supplied by the caller, and it is removed before it is added. A
     * recycled row therefore never carries it twice.
     */
    private SpacesItemDecoration spacesDecoration;
    /**
     * Style 0 means grid and 1 means list. Any other value leaves the previous layout manager in
     * place and gives the adapter no explicit style.
     */
    private int showStyle;

    //埋点用字段
    private String pageType;
    private String pageName;
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";

    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    public NewProductListItem(int showStyle, SpacesItemDecoration spacesDecoration, String pageType, String pageName, String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        this.showStyle = showStyle;
        this.spacesDecoration = spacesDecoration;
        this.pageType = pageType;
        this.pageName = pageName;
        this.enterSource = enterSource;
        this.enterSourcePageId = enterSourcePageId;
        this.enterSourceName = enterSourceName;
        this.enterSourceType = enterSourceType;
        this.referrerPage = referrerPage;
        this.referrerPageName = referrerPageName;
        this.referrerPageType = referrerPageType;
    }

    @Override
    public void bindData(ProNewItemBean bean, int firstListSize) {
        // An empty section hides the date; a section with items shows it again, so a recycled row
        // always matches its current section.
        if (bean.getItem().size() == 0) {
            tvTime.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvTime, View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvTime, View.VISIBLE);
        }
        // A new adapter is created on every bind, so no item data or tracking values carry over
        // from an earlier section.
        final ProductListAdapter adapter = new ProductListAdapter();
        adapter.setPageType(pageType);
        adapter.setPageName(pageName);
        adapter.setEventId("首页_新品订货_购物车");
        adapter.setEnterSource(enterSource);
        adapter.setEnterSourcePageId(enterSourcePageId);
        adapter.setEnterSourceName(enterSourceName);
        adapter.setEnterSourceType(enterSourceType);
        adapter.setReferrerPage(referrerPage);
        adapter.setReferrerPageName(referrerPageName);
        adapter.setReferrerPageType(referrerPageType);
        tvTime.setText(bean.getDate());
        if (showStyle == 0) {
            adapter.setShowStyle(0);
            // The grid does not scroll itself, so the nested list shows all its rows inside the
            // outer list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvList.setPadding(rcv_padding_left_right, rcv_padding_top, rcv_padding_left_right, rcv_padding_bottom);
            // Removing first is what keeps repeated binds from stacking the same spacing
            // decoration.
            rvList.removeItemDecoration(spacesDecoration);
            rvList.addItemDecoration(spacesDecoration);
            rvList.setLayoutManager(gridLayoutManager);
        } else if (showStyle == 1) {
            adapter.setShowStyle(1);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvList.setLayoutManager(linearLayoutManager);
            // List mode drops the grid spacing. Padding set by an earlier grid bind is not reset
            // here.
            rvList.removeItemDecoration(spacesDecoration);
        }
        rvList.setAdapter(adapter);
        // Data is set after the adapter is attached, so the nested list displays this section's
        // items.
        adapter.setData(bean.getItem());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_prolist;
    }
}
