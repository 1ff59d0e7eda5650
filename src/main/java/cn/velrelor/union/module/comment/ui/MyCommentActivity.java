/*
 * Lists comments that MyCommentPresenter loads, under the toolbar title 我的评论, with pull-to-refresh
 * and paging. The injected adapter is wrapped in an RcvAdapterWrapper so that a footer view can be
 * added below the last comment. loadData passes the refresh flag to the presenter, and
 * onCommentsLoaded gets the result back. A refresh removes any old footer. A paged load that
 * handleListResult rejects adds the footer and turns off further paging.
 */
package cn.velrelor.union.module.comment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.CommentBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.comment.mvp.MyCommentPresenter;
import cn.velrelor.union.module.comment.mvp.MyCommentView;
import cn.velrelor.union.module.comment.ui.adapter.MyCommentAdapter;

import java.util.List;

import javax.inject.Inject;

public class MyCommentActivity extends BaseRecyclerActivity implements
        MyCommentView {
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;

    private RcvAdapterWrapper wrapperAdapter;

    @Override
    public int getLayout() {
        return R.layout.act_my_comment;
    }

    @Inject
    MyCommentPresenter presenter;

    @Inject
    MyCommentAdapter adapter;

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come first, because initRecyclerAdapter wraps the injected adapter.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("我的评论");
        initRecyclerAdapter();
        initVaryView(refreshLayout);
        restoreVaryView();

        // The first load is a refresh.
        loadData(true);

    }

    private void initRecyclerAdapter() {
        // The wrapper, not the injected adapter, is set on the list, so footer views can be shown.
        wrapperAdapter = new RcvAdapterWrapper(adapter, rlvList.getLayoutManager());
        rlvList.setAdapter(wrapperAdapter);
        setupRefreshLayout(refreshLayout, rlvList);
        setupPaginate(rlvList);
    }

    @Override
    public void loadData(boolean isRefresh) {
        presenter.loadComments(isRefresh);
    }

    @Override
    public void onCommentsLoaded(boolean isRefresh, List<CommentBean.CommentsBean> comments) {
        if (isRefresh) {
            // A refresh drops the footer left by an earlier end-of-list load.
            if (wrapperAdapter.getFooterCount() == 1) {
                wrapperAdapter.removeFooterView();
            }
        }
        adapter.updateData(isRefresh, comments);
        stopRefresh();
        // The single & evaluates handleListResult even when isRefresh is true. Only a paged load
        // whose result handleListResult rejects adds the footer and stops the paginator.
        if (!isRefresh & !handleListResult(comments)) {
            View footerView = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer,
                    null);
            wrapperAdapter.setFooterView(footerView);
            paginator.setHasMoreDataToLoad(false);
        }
    }
}
