/*
 * Shows the line items of one order. It reads an OrderBean from the intent extra, injects its
 * dependencies, wraps the adapter so it can take a header and a footer, and starts paged loading
 * by order number through the presenter. The presenter's result arrives in showDetail. On a
 * refresh, that method adds the order header once and removes an earlier footer. It then passes
 * the lines to the adapter, and when there are no more pages it adds a footer and stops paging.
 */
package cn.velrelor.union.module.indent.ui;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import javax.inject.Inject;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.IndentBean;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.indent.IndentDetailHeaderView;
import cn.velrelor.union.module.indent.adapter.IndentDetailAdapter;
import cn.velrelor.union.module.indent.presenter.IndentDetailContract;
import cn.velrelor.union.module.indent.presenter.IndentDetailPresenter;

public class IndentDetailActivity extends BaseRecyclerActivity implements IndentDetailContract.IndentDetailView {

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    /**
     * Holds the header/footer wrapper around the injected adapter. It is created only when an
     * order extra is present.
     */
    private RcvAdapterWrapper headerAdapter;

    @Inject
    IndentDetailPresenter presenter;
    @Inject
    IndentDetailHeaderView headerView;
    @Inject
    IndentDetailAdapter adapter;

    private OrderBean order;

    @Override
    public int getLayout() {
        return R.layout.act_indent_detail;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        order = getIntent().getParcelableExtra("cn.velrelor.union.module.order.order");
        // loadData dereferences order, so setup and paging are only started on this non-null path.
        // Without an extra, the screen stays unset.
        if (order != null) {
            setupToolbar(order.getNickname());
            initVaryView(rlvList);
            headerAdapter = new RcvAdapterWrapper(adapter,
                    rlvList.getLayoutManager());
            rlvList.setAdapter(headerAdapter);
            // The loading state is shown before the first request, and that request is a refresh,
            // so showDetail adds the header on its first result.
            showLoading();
            setupPaginate(rlvList);
            loadData(true);
        }

    }

    @Override
    public void loadData(boolean refresh) {
        presenter.loadDetail(refresh, order.getOrder_no());
    }

    @Override
    public void showDetail(boolean refresh, IndentBean data) {

        if (refresh) {
            // The header is set and filled only when none exists yet. A later refresh keeps the
            // header and does not call setInfo with the new data.
            if (headerAdapter.getHeaderCount() == 0) {
                headerAdapter.setHeaderView(headerView);
                headerView.setInfo(data);
            }
        }

        if (refresh) {
            // An end-of-list footer from an earlier load is removed on refresh, so it can be added
            // again only if the new result is also the last page.
            if (headerAdapter.getFooterCount() == 1) {
                headerAdapter.removeFooterView();
            }
        }

        this.adapter.updateData(refresh, data.getSku_list());
        // No more pages: show the list footer and stop loading more
        if (!(handleListResult(data.getSku_list()))) {
            // The footer is inflated with a null parent, so the layout_ attributes on its root
            // view are not applied.
            View bottomView = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
            headerAdapter.setFooterView(bottomView);
            paginator.setHasMoreDataToLoad(false);
        }

    }
}
