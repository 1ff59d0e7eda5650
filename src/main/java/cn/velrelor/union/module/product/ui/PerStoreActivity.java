/*
 * Lists a home-page section's products in a two-column grid. A type number passed in the intent
 * chooses both the toolbar title and which presenter load to run. afterPostCreate injects the
 * presenter and adapter, sets up the grid, wraps the adapter in RcvAdapterWrapper and starts the
 * load. The presenter later calls showPreStore, which gives the adapter the same type number and
 * hands it the bean's label data.
 */
package cn.velrelor.union.module.product.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindDimen;
import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.PreStoreBean;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.product.mvp.PreStorePresenter;
import cn.velrelor.union.module.product.mvp.PreStoreView;
import cn.velrelor.union.module.product.ui.adapter.PreStroeAdapter;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

public class PerStoreActivity extends BaseActivity implements PreStoreView {
    @BindView(R.id.rl_List)
    RecyclerView rlList;
    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;
    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;
    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;
    @Inject
    PreStorePresenter presenter;
    @Inject
    PreStroeAdapter adapter;

    /**
     * -1 when the intent has no type extra. In that case no toolbar is set up and nothing is
     * loaded.
     */
    private int homePageType;
    private String homePageTitle;

    private void setupRecyclerView() {
        GridLayoutManager gm = new GridLayoutManager(this, 2);
        rlList.setLayoutManager(gm);
        android.content.Context context = this;
        // Both spacing values are 10dp converted to pixels for this screen, and the 2 passed last
        // equals the grid's column count.
        int dpToPx = ScreenUtil.dp2px(context, 10.0F);
        // The decoration is added to rlList to space the grid items.
        rlList.addItemDecoration(SpacesItemDecoration.create(dpToPx, ScreenUtil.dp2px(context, 10.0F), 2));
    }

    private RcvAdapterWrapper rcvAdapterWrapper;

    @Override
    public int getLayout() {
        return R.layout.act_perstore;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        homePageType = getIntent().getIntExtra("cn.velrelor.union.module.home_page_type", -1);
        homePageTitle = getIntent().getStringExtra("cn.velrelor.union.module.home_page_title");

        // Types 1 and 3 take their title from the intent extra, and type 2 uses a fixed title. Any
        // other value leaves the toolbar unset.
        if (homePageType == 1) {
            setupToolbar(homePageTitle);
        } else if (homePageType == 2) {
            setupToolbar("主题系列");
        } else if (homePageType == 3) {
            setupToolbar(homePageTitle);
        }
        setupRecyclerView();
        // setupRecyclerView must run before this line, because the wrapper is built from
        // rlList.getLayoutManager(), which returns the grid manager only after that call.
        rcvAdapterWrapper = new RcvAdapterWrapper(adapter, rlList.getLayoutManager());
        rlList.setAdapter(rcvAdapterWrapper);
        initVaryView(rlList);
        restoreVaryView();
        // Only types 1 and 3 start a load. Type 2 gets a title, but nothing here fills its list.
        if (homePageType == 1) {
            presenter.loadRecommend();
        } else if (homePageType == 3) {
            presenter.loadFeatured();
        }

    }


    @Override
    public void showProductDetail(ProductBean product) {
    }

    @Override
    public void showPreStore(PreStoreBean preStoreBean) {
        // The page type mirrors homePageType for 1 and 3 only. For any other type, the adapter
        // keeps whatever page type it already had.
        if (homePageType == 1) {
            adapter.setPageType(1);
        } else if (homePageType == 3) {
            adapter.setPageType(3);
        }
        adapter.setData(preStoreBean.getLabel());

    }


}
