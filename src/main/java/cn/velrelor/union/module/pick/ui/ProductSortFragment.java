/*
 * Shows the subcategories of a chosen top-level category in a three-column grid under a header
 * banner. A caller picks the category with setSelect. If that id has been loaded before, the
 * fragment shows it from sortMap; otherwise it shows loading and asks ProductSortPresenter to load
 * it. showSortCategory, the contract callback, caches every result by id, but only the result for
 * the currently selected id updates the header image, title and adapter, so a late reply for an
 * earlier choice does not replace a newer one. Tapping the header opens the product list for the
 * selected category's banner.
 */
package cn.velrelor.union.module.pick.ui;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.base.ui.fragment.BaseFragment;
import cn.velrelor.union.R;
import cn.velrelor.union.analytics.Analytics;
import cn.velrelor.union.bean.pick.SortCategoryBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.pick.adapter.ProductNewTimeAdapter;
import cn.velrelor.union.module.pick.presenters.ProductSortContract;
import cn.velrelor.union.module.pick.presenters.ProductSortPresenter;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import java.util.HashMap;

import javax.inject.Inject;

public class ProductSortFragment extends BaseFragment implements ProductSortContract.View2 {
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @Inject
    ProductNewTimeAdapter adapter;
    @Inject
    ProductSortPresenter presenter;
    private boolean loaded = false;
    /**
     * Id of the last category passed to setSelect; both the header tap and showSortCategory
     * compare against it.
     */
    private int selectedId;
    /**
     * Results kept per category id; an id already present is shown from here instead of being
     * requested again.
     */
    private HashMap<Integer, SortCategoryBean> sortMap = new HashMap<>();
    private SelectableRoundedImageView iconImg;
    private TextView titleTxt;

    @Override
    protected int getLayout() {
        return R.layout.fra_product_sort;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection must run before initHeader, which wraps the injected adapter.
        InjectHelper.getComponent(this).inject(this);
        initVaryView(rlvList);
        initHeader();
    }

    private void initHeader() {
        // Three columns, vertical scrolling, not reversed.
        rlvList.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
        View headerView = View.inflate(getContext(), R.layout.view_sort_header, null);
        // The tap does nothing until the selected id has cached data, because the banner's name,
        // id and client type all come from that bean.
        headerView.setOnClickListener(view -> {
            if (null != sortMap.get(selectedId)) {
                Analytics.trackEvent(getContext(), "", "");
                ProductNavigator.startProductList(getContext(), sortMap.get(selectedId).getBanner().getName(), String.valueOf(sortMap.get(selectedId).getBanner().getId()), String.valueOf(sortMap.get(selectedId).getBanner().getClient_type()));
            }
        });
        iconImg = headerView.findViewById(R.id.iv_selectable);
        titleTxt = headerView.findViewById(R.id.tv_title);
        // The header is added through the wrapper, which is also given the grid's layout manager,
        // rather than to the injected adapter itself.
        RcvAdapterWrapper headerWrapperAdapter = new RcvAdapterWrapper(adapter, rlvList.getLayoutManager());
        headerWrapperAdapter.setHeaderView(headerView);
        rlvList.setAdapter(headerWrapperAdapter);
    }

    public void setSelect(int id) {
        selectedId = id;
        if (!loaded) {
            loaded = true;
        }
        // use the cached category if it was loaded before, otherwise request it
        if (null != sortMap.get(id)) {
            showSortCategory(id, sortMap.get(id));
        } else {
            showLoading();
            presenter.loadSortCategory(id
            );
        }
    }

    @Override
    public void showSortCategory(int id, SortCategoryBean categories) {
        sortMap.put(id, categories);
        // an earlier selection's answer is only kept for when it is selected again
        if (id != selectedId) {
            return;
        }
        ImageLoader.loadImage(iconImg, categories.getBanner().getIcon_url(), R.drawable.img_loading);
        titleTxt.setText(categories.getBanner().getName());
        adapter.setData(categories.getCategories());
    }
}
