/*
 * Lists the products of one product group. afterPostCreate reads the group code and the entry
 * source extras from the intent, then asks the presenter to load the group. showProductGroup then
 * either shows the empty view or gives the list and source labels to the adapter. The
 * RecyclerView's layout manager and footer wrapper are built once, on the first non-empty result.
 */
package cn.velrelor.union.module.product.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductGroupBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.product.mvp.ProductGroupPresenter;
import cn.velrelor.union.module.product.mvp.ProductGroupView;
import cn.velrelor.union.module.product.ui.adapter.ProductGroupDetailListAdapter;
import cn.velrelor.union.util.ToastUtil;

public class ProductGroupDetailActivity extends BaseActivity implements ProductGroupView {

    @BindView(R.id.rlv_group_product)
    RecyclerView rlvGroup;
    private String groupMdmCode;
    @Inject
    ProductGroupPresenter presenter;
    @Inject
    ProductGroupDetailListAdapter adapter;

    /**
     * Each of these falls back to "未定义" when its intent extra is missing or empty.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";

    /**
     * The null check on layoutManager makes this run once. Later results only call setData on the
     * same adapter inside the existing footer wrapper.
     */
    private void initFooter() {
        if (layoutManager == null) {
            View footerView = View.inflate(this, R.layout.view_common_footer, null);
            layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            rlvGroup.setLayoutManager(layoutManager);
            RcvAdapterWrapper wrapper = new RcvAdapterWrapper(adapter, rlvGroup.getLayoutManager());
            wrapper.setFooterView(footerView);
            rlvGroup.setAdapter(wrapper);
        }
    }

    private LinearLayoutManager layoutManager;

    private void initView() {
        initVaryView(rlvGroup);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_product_group_detail;
    }

    @Override
    public void showProductGroup(ProductGroupBean productGroupBean) {
        // An empty list shows the empty view, and the adapter is never bound.
        if (EmptyUtil.isEmpty(productGroupBean.getList())) {
            showEmpty();
        } else {
            initFooter();
            // The source labels are set before setData, so the adapter has them when the rows are
            // bound.
            adapter.setEnterSource(enterSource);
            adapter.setEnterSourcePageId(enterSourcePageId);
            adapter.setEnterSourceName(enterSourceName);
            adapter.setEnterSourceType(enterSourceType);
            // The referrer labels are one fixed string, not taken from the intent.
            adapter.setReferrerPage("商品包");
            adapter.setReferrerPageName("商品包");
            adapter.setReferrerPageType("商品包");
            adapter.setData(productGroupBean.getList());
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ToastUtil.show(throwable.getMessage());
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("商品包明细");
        // The group code is passed to the presenter as read, even if the extra is absent.
        groupMdmCode = getIntent().getStringExtra("product_group_mdmcode");

        // Each extra is read twice: once to test for empty and once for the value.
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源"))
                ? "未定义" : getIntent().getStringExtra("进入来源");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源页面id"))
                ? "未定义" : getIntent().getStringExtra("进入来源页面id");
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称"))
                ? "未定义" : getIntent().getStringExtra("进入来源名称");
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型"))
                ? "未定义" : getIntent().getStringExtra("进入来源类型");

        String referrerPage = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面ID"))
                ? "未定义" : getIntent().getStringExtra("上级页面ID");
        String refferrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称"))
                ? "未定义" : getIntent().getStringExtra("上级页面名称");
        String refferrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型"))
                ? "未定义" : getIntent().getStringExtra("上级页面类型");
        presenter.loadProductGroup(groupMdmCode);
        initView();
        restoreVaryView();
    }
}
