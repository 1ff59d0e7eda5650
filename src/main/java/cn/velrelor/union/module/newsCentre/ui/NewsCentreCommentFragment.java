/*
 * Shows the comment list page, a refreshable and paged list filled by the presenter, with reply
 * handling driven by CommentActionEvent messages. initData sets up injection, bus registration,
 * the reply dialog and the list, then tries a first load that happens only once the page is both
 * created and visible. Type 0 events open the post or product a comment belongs to. Type 1
 * remembers the row and opens the reply dialog, and type 2 sends the typed reply for that
 * remembered row. Presenter results come back through onDataLoaded and the reply callbacks, which
 * show toasts.
 */
package cn.velrelor.union.module.newsCentre.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerFragment;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.NewsCentreCommentBean;
import cn.velrelor.union.bean.NewsCentreMsgNumBean;
import cn.velrelor.union.bean.SimplifyCommentBean;
import cn.velrelor.union.event.CommentActionEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.newsCentre.mvp.NewsCentreListPresenter;
import cn.velrelor.union.module.newsCentre.mvp.NewsCentreView;
import cn.velrelor.union.module.newsCentre.ui.adapter.NewsCentreCommentAdapter;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsCentreCommentFragment extends BaseRecyclerFragment implements NewsCentreView<NewsCentreCommentBean> {

    @Inject
    NewsCentreListPresenter presenter;
    NewsCentreCommentAdapter adapter;
    /**
     * Row chosen by the last type 1 event; sendReply reads it, so a type 2 event with no earlier
     * type 1 replies to row 0.
     */
    int selectedPosition;
    @BindView(R.id.news_centre_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindDimen(R.dimen.news_centre_recyclerView_padding)
    int rcv_padding;
    @BindString(R.string.comment_list_replay_success)
    String replaySuccess;
    @BindString(R.string.comment_list_replay_failue)
    String replayFailue;
    LoadingHelper replyDialog;
    List<NewsCentreCommentBean> dataList;
    /**
     * isViewCreated is set in initData and hasLoaded on the first load; together they stop a
     * second automatic load.
     */
    private boolean isViewCreated;
    private boolean hasLoaded;

    // Loads only once, after the view exists and the page is visible
    private void loadDataIfReady() {
        if (getUserVisibleHint() && !hasLoaded && isViewCreated) {
            hasLoaded = true;
            refreshData();

        }
    }

    public static NewsCentreCommentFragment getInstance() {
        return new NewsCentreCommentFragment();
    }

    /**
     * The target id comes from the row's replied_comment. The presenter is notified before any
     * navigation, even when the type is neither POST nor ITEM and nothing opens.
     */
    void openReplyTarget(int position) {
        NewsCentreCommentBean bean = adapter.getData().get(position);
        SimplifyCommentBean simplifyCommentBean = bean.getReplied_comment();
        if (bean == null || simplifyCommentBean == null) return;
        String type = bean.getType();
        presenter.onCommentTargetOpened();
        if (type.equals("POST")) {
            PostNavigator.openPostDetail(getContext(), String.valueOf(simplifyCommentBean.getTarget_id()), "首页", "首页", "-", "-", "-", "", "", "", "", "", "", "");

        } else if (type.equals("ITEM")) {
            ProductNavigator.openProductDetail(getContext(), String.valueOf(simplifyCommentBean.getTarget_id()));
        }
    }

    void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new NewsCentreCommentAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Only top padding is set, using the bound dimension in pixels.
        mRecyclerView.setPadding(0, rcv_padding, 0, 0);
        adapter.setData(dataList);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_news_centre;
    }

    @Override
    public void onReplySuccess() {
        ToastUtil.show(getActivity(), replaySuccess);
    }

    void refreshData() {
        // Guarded because the views are null before binding and after unbind; the load is
        // requested either way.
        if (mSwipeRefreshLayout != null && mRecyclerView != null) {
            mSwipeRefreshLayout.removeView(mRecyclerView);
            mSwipeRefreshLayout.addView(mRecyclerView);
        }
        loadData(true);
    }

    @Override
    public void onReplyFailure() {
        ToastUtil.show(getActivity(), replayFailue);
    }

    @Override
    public void onDataLoaded(List list, boolean isRefresh) {
        stopRefresh(mSwipeRefreshLayout);
        // The empty check below reads the adapter's data after this update, not the incoming list.
        adapter.updateData(isRefresh, list);
        onDataLoaded(list);
        // When the list stays empty after a load, the empty state is shown instead of an empty
        // list.
        if (EmptyUtil.isEmpty(adapter.getData())) {
            showEmpty();
        }
    }

    @Override
    public void updateRedPoints(NewsCentreMsgNumBean bean) {
    }

    @Override
    public void loadData(boolean isRefresh) {
        presenter.loadComments(isRefresh);
    }

    void sendReply(String content) {
        NewsCentreCommentBean bean = adapter.getData().get(selectedPosition);
        SimplifyCommentBean commentBean = bean.getComment();
        if (bean == null || commentBean == null) return;
        // The reply uses the row's own comment, unlike openReplyTarget, which uses
        // replied_comment. Ids become strings by concatenation: comment id 42 on target 7 with
        // type POST calls replyPost("7", content, "42"). Any other type sends nothing.
        String target_id = commentBean.getTarget_id() + "";

        String reply_id = commentBean.getId() + "";
        String type = bean.getType();
        if (type.equals("POST")) {
            presenter.replyPost(target_id, content, reply_id);
        } else if (type.equals("ITEM")) {
            presenter.replyItem(target_id, content, reply_id);
        }
    }

    void showReplyDialog(int position) {
        selectedPosition = position;
        replyDialog.showCommentDialog();
    }

    /**
     * EventBus delivers on the main thread while the fragment is registered, from initData until
     * onDestroy; type values other than 0, 1 and 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(CommentActionEvent event) {

        if (event == null) return;
        switch (event.getType()) {
            case 0:
                openReplyTarget(event.getPosition());
                break;
            case 1:
                showReplyDialog(event.getPosition());
                break;
            case 2:
                String content = event.getComment();
                sendReply(content);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Marked first so that loadDataIfReady at the end can pass. Injection precedes the load
        // because loadData calls the presenter, and the list is built before initRefresh and
        // initPaginate receive it.
        isViewCreated = true;
        InjectHelper.getComponent(this).inject(this);
        EventBus.getDefault().register(this);
        replyDialog = new LoadingHelper(getFragmentManager());
        initRecyclerView();
        initRefresh(mSwipeRefreshLayout, mRecyclerView);
        initPaginate(mRecyclerView);
        initVaryView(mSwipeRefreshLayout);
        showNetworkError();
        loadDataIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadDataIfReady();
        }
    }
}
