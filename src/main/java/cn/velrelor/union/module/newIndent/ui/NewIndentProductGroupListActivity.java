/*
 * Shows the products in one product group, chosen by the code in the "product_group_mdmcode"
 * intent extra. afterPostCreate injects the presenter and adapter, styles the toolbar, and asks
 * the presenter to load the group. It then sets the list up as the varying view and restores its
 * normal state. The presenter answers through the ProductGroupView callbacks. An empty result
 * shows the empty state. A non-empty result fills the adapter, which is attached to the
 * RecyclerView with a footer only when the first data arrives.
 */
package cn.velrelor.union.module.newIndent.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductGroupBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentProductGroupListAdapter;
import cn.velrelor.union.module.product.mvp.ProductGroupPresenter;
import cn.velrelor.union.module.product.mvp.ProductGroupView;
import cn.velrelor.union.util.ToastUtil;

import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Inject;

public class NewIndentProductGroupListActivity extends BaseActivity implements ProductGroupView {


    @Inject
    ProductGroupPresenter presenter;
    @Inject
    NewIndentProductGroupListAdapter productAdapter;

    @BindView(R.id.rlv_group_product)
    RecyclerView rlvGroup;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.toolbar_layout)
    AppBarLayout toolbar_layout;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;

    /**
     * The group code taken from the intent. It is null if the extra was not supplied, and it is
     * passed to the presenter as it is.
     */
    private String productGroupMdmCode;


    @Override
    public int getLayout() {
        return R.layout.activity_product_group_detail;
    }

    @Override
    public void showProductGroup(ProductGroupBean result) {
        // An empty or missing list shows the empty state instead of the loading state; a null
        // result itself is not guarded and would throw here.
        if (EmptyUtil.isEmpty(result.getList())) {
            showEmpty();
        } else {

            setupRecyclerView();

            // The adapter is already wrapped and attached by this point, so later results only
            // replace its data and never build a second wrapper.
            productAdapter.setData(result.getList());
        }
    }


    private LinearLayoutManager layoutManager;

    /**
     * Runs its body only once: the layout manager stays null until the first non-empty result, and
     * it doubles as the "already set up" flag.
     */
    private void setupRecyclerView() {
        if (layoutManager == null) {
            View footerView = View.inflate(this, R.layout.view_common_footer, null);
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rlvGroup.setLayoutManager(layoutManager);
            // The wrapper is what the RecyclerView actually holds. It takes the layout manager so
            // it can place the footer. productAdapter only supplies the item rows.
            RcvAdapterWrapper adapterWrapper = new RcvAdapterWrapper(productAdapter, rlvGroup.getLayoutManager());
            adapterWrapper.setFooterView(footerView);
            rlvGroup.setAdapter(adapterWrapper);
        }
    }

    @Override
    public void showError(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection has to run first, because presenter and productAdapter stay null until it does
        // and both are used below.
        InjectHelper.getComponent(this).inject(this);

        //设置状态栏透明
        setStatusBarColor(Color.TRANSPARENT);

        setupToolbar("商品包明细");
        tv_title.getPaint().setFakeBoldText(true);
        toolbar_layout.setBackgroundColor(getResources().getColor(R.color.white));
        // With a transparent status bar the content starts at the top of the screen. Setting the
        // top margin to the status bar height pushes the toolbar down below the bar. The cast
        // assumes the toolbar's parent is a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rl_toolbar.getLayoutParams();
        lp.topMargin = StatusBarUtils.getStatusBarHeight(this);
        rl_toolbar.setLayoutParams(lp);


        productGroupMdmCode = getIntent().getStringExtra("product_group_mdmcode");
        presenter.loadProductGroup(productGroupMdmCode);

        initView();

        this.restoreVaryView();
    }

    private void initView() {
        // Registers the list as the view that the base class swaps for the empty and loading
        // states, which showEmpty relies on.
        initVaryView(rlvGroup);
    }
}
