/*
 * Shows the category screen as a vertical list of mixed category sections inside a pull-to-refresh
 * view, with a search hint bar above it. After injection in initData, loadData asks the presenter
 * for categories and hot words. The presenter answers through setCategory and setHotWords.
 * setCategory fills the adapter, and on its first non-null delivery it adds a footer and attaches
 * the adapter wrapper to the list. setUserVisibleHint starts a load when the page becomes visible
 * with an empty adapter, but only once onCreate has run.
 */
package cn.velrelor.union.module.category.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerFragment;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.CategoryItemBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.category.mvp.CategoryPresenter;
import cn.velrelor.union.module.category.mvp.CategoryView;
import cn.velrelor.union.module.category.ui.adapter.CategoryAdapter;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.widget.itemDecoration.DrawableDividerItemDecoration;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class CategoryFragment extends BaseRecyclerFragment implements MainNavigator.LazyLoadListener, CategoryView {

    @Inject
    CategoryPresenter presenter;
    @Inject
    CategoryAdapter categoryAdapter;

    @BindView(R.id.category_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshView;
    @BindView(R.id.search_hint)
    TextView tvHotWord;

    boolean hasLoadedData = false;
    /**
     * Set in onCreate; setUserVisibleHint ignores any visibility change that arrives before that
     * point, so the injected adapter is not read earlier.
     */
    protected boolean isCreated = false;
    /**
     * Wraps categoryAdapter to add a footer; the RecyclerView is given this wrapper, not
     * categoryAdapter itself.
     */
    private RcvAdapterWrapper adapterWrapper;

    @Override
    public void loadData(boolean isLoadMore) {
        // The isLoadMore flag is not read: both requests run on every call and report back through
        // setCategory and setHotWords.
        presenter.loadCategories();
        presenter.loadHotWords();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_category;
    }

    @OnClick(R.id.search_hint_container)
    void onClick() {
        // Opens search with an empty keyword, "0", this fragment's simple class name and fixed
        // page label strings as source information.
        SearchNavigator.openSearch(getActivity(), "", "0", getFragment().getClass().getSimpleName()
                , "分类页", "分类页", "分类页", "", "分类页", "分类页", "分类页");
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection has to come first: presenter and categoryAdapter stay null until this line,
        // and the wrapper built below needs the adapter.
        InjectHelper.getComponent(this).inject(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DrawableDividerItemDecoration decoration = new DrawableDividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.decoration_category_space),false,false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(decoration);
        // The wrapper is created here but set on the RecyclerView only in setCategory, so the list
        // has no adapter until the first category data arrives.
        adapterWrapper = new RcvAdapterWrapper(categoryAdapter, mRecyclerView.getLayoutManager());
        initRefresh(refreshView, mRecyclerView);
        initVaryView(refreshView);
        showNetworkError();
    }

    @Override
    public void setCategory(List<CategoryItemBean> list) {
        // A null list leaves the current content and the refresh indicator unchanged, because
        // stopRefresh is skipped too.
        if (list == null) return;
        categoryAdapter.setData(list);
        stopRefresh(refreshView);
        // Because of the footer count check, the footer and the adapter attachment happen only
        // once; later refreshes only replace the adapter's data.
        if (adapterWrapper.getFooterCount() <= 0) {
            // The footer reuses an order-confirmation footer layout with its submit button set to
            // GONE.
            View footView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_confirm_footer, null);
            View tv_submit = footView.findViewById(R.id.tv_order_submit);
            tv_submit.setVisibility(View.GONE);
            // Reports the same visibility change to the GrowingIO analytics agent, next to the
            // real setVisibility call.
            VdsAgent.onSetViewVisibility(tv_submit, View.GONE);
            adapterWrapper.setFooterView(footView);
            mRecyclerView.setAdapter(adapterWrapper);
        }
    }

    @Override
    public void setHotWords(String hotWord) {
        tvHotWord.setText(hotWord);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) {
            return;
        }
        if (isVisibleToUser) {
            // Loads only when the adapter holds no data, so returning to a page that is already
            // filled does not reload it.
            if (EmptyUtil.isEmpty(categoryAdapter.getData())) {
                loadData(true);
            }
            hasLoadedData = true;
        } else if (hasLoadedData) {
            hasLoadedData = false;
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
