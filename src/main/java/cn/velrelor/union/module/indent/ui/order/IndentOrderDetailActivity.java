/*
 * Shows one order's detail as a paged list of SKUs under a header, and lets the user lock the
 * order. afterPostCreate injects, wraps the adapter so a header and footer can be added, and asks
 * the presenter for the first page. The presenter answers through showOrderDetail or showError.
 * Each page replaces or extends the adapter data, and the last page adds a footer and stops
 * paging. Locking goes through a confirm dialog, a loading dialog and presenter.lockOrder, then
 * onLockResult reloads from the first page.
 */
package cn.velrelor.union.module.indent.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.IndentBean;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.indent.adapter.IndentDetailAdapter;
import cn.velrelor.union.module.indent.mvp.order.IndentOrderDetailView;
import cn.velrelor.union.module.indent.mvp.order.IndentOrderDetailPresenter;
import cn.velrelor.union.module.indent.widget.IndentDetailHeaderView;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

public class IndentOrderDetailActivity extends BaseRecyclerActivity implements IndentOrderDetailView {
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Static, so it is shared across instances; each loaded page overwrites it with the order's
     * currency symbol.
     */
    public static String symbol = "¥";

    @Inject
    IndentOrderDetailPresenter presenter;
    @Inject
    IndentDetailAdapter adapter;
    /**
     * Created in afterPostCreate. showOrderDetail and onLockResult both use it, so data must not
     * arrive before setup.
     */
    private RcvAdapterWrapper wrapper;
    @Inject
    IndentDetailHeaderView headerView;

    // Closes the page for these server error codes
    private void finishOnErrorCode(int errCode) {
        // Any other code leaves the page open after the dialog closes.
        switch (errCode) {
            case 435:
                finish();
                break;
            case 436:
                finish();
                break;
        }
    }

    @Override
    public void onLockResult(boolean success) {
        // Both outcomes close the loading dialog and reload from the first page; only success also
        // drops the header.
        LoadingHelper.dismissLoading(this);
        restoreVaryView();
        loadData(true);
        if (success) {
            wrapper.removeHeaderView();
            ToastUtil.show("订单已锁定");
        }
    }

    @Override
    public void loadData(boolean clear) {
        presenter.loadOrderDetail(clear);
    }

    @Override
    public void showOrderDetail(boolean clear, IndentBean indentBean) {
        // An empty first page is an empty order; an empty later page is the end of the list (below).
        if (clear && indentBean.getSku_list().size() == 0) {
            showEmpty();
        } else {
            // Status 1 hides the button and clears its listener, so a reused view keeps no stale
            // lock action. A later page leaves the button as the first page set it.
            if (!clear) {
            } else if (indentBean.getOrder_status() == 1) {
                tvSubmit.setVisibility(View.GONE);
                tvSubmit.setOnClickListener(null);
            } else {
                tvSubmit.setVisibility(View.VISIBLE);
                tvSubmit.setOnClickListener(v -> {
                    if (indentBean.getSku_list().size() == 0) {
                        ToastUtil.show("暂未选购商品");
                        return;
                    }

                    LoadingHelper.showConfirmDialog(this, () -> {
                        LoadingHelper.showLoading(this, "锁定中", 0.5f);
                        presenter.lockOrder();
                    }, "锁定订单后将无法修改是否确认锁定订单", "锁定订单", "继续订货");
                });
            }

            // The header is attached and filled only when none is present, so later first-page
            // reloads keep the header info from its first attach.
            if (clear && wrapper.getHeaderCount() == 0) {
                wrapper.setHeaderView(headerView);
                headerView.setInfo(indentBean);
            }
            // A reload from the first page drops the end-of-list footer left by an earlier load,
            // before a new one may be added below.
            if (clear && wrapper.getFooterCount() == 1) {
                wrapper.removeFooterView();
            }
            symbol = indentBean.getSymbol();
            adapter.updateData(clear, indentBean.getSku_list());

            // When handleListResult returns false for this page, an end-of-list footer is appended
            // and the paginator stops asking for more.
            if (!handleListResult(indentBean.getSku_list())) {
                View footer = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
                wrapper.setFooterView(footer);
                paginator.setHasMoreDataToLoad(false);
            }
        }
    }

    @Override
    public void showError(Throwable error) {
        LoadingHelper.dismissLoading(this);
        // Only server errors get a message dialog, and its callback closes the page for the codes
        // in finishOnErrorCode. Other errors only close the loading dialog.
        if (error instanceof ServerException) {
            ServerException serverException = (ServerException) error;
            LoadingHelper.showMessageDialog(this, () -> this.finishOnErrorCode(serverException.getCode()), error.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tags the page with analytics variables on every resume; a JSON failure is only logged.
        try {
            JSONObject keyPair = new JSONObject();
            keyPair.put("pageType_pvar", "订单详情");
            keyPair.put("pageName_pvar", "订货会");
            AbstractGrowingIO.getInstance().setPageVariable(this, keyPair);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection runs first, since the presenter, adapter and header view are used right after.
        InjectHelper.getComponent(this).inject(this);
        String orderName = getIntent().getStringExtra("cn.velrelor.union.module.order.order_name");
        // Setup and the first load happen only when the order-name extra is present.
        if (orderName != null) {
            setupToolbar(orderName);
            initVaryView(rlvList);

            // The wrapper is built and set before the first load, because showOrderDetail reads
            // its header and footer counts.
            wrapper = new RcvAdapterWrapper(adapter, rlvList.getLayoutManager());
            rlvList.setAdapter(wrapper);

            restoreVaryView();
            setupPaginate(rlvList);
            loadData(true);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.act_indent_detail;
    }
}
