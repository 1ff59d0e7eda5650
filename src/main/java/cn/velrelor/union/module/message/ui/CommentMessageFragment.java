/*
 * Shows the user's comment notifications in a refreshable, paged list and reacts to list item
 * events posted on the EventBus. Loading is lazy: lazyLoad acts only once the fragment is both
 * prepared and visible, and the firstLoad flag limits the unread-count fetch, the mark-all-read
 * call and the first refresh to one run. Presenter results come back through showComments, which
 * feeds the adapter and the base class paging. A reply takes two events in order: a type 1 event
 * stores the row in selectedPosition and opens the comment dialog, then a type 2 event sends the
 * typed text for that stored row.
 */
package cn.velrelor.union.module.message.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerEventFragment;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.CommentMessage;
import cn.velrelor.union.bean.NewsCentreMsgNumBean;
import cn.velrelor.union.event.CommentActionEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.message.adapter.CommentMessageAdapter;
import cn.velrelor.union.module.message.mvp.CommentMessageView;
import cn.velrelor.union.module.message.mvp.MessagePresenter;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class CommentMessageFragment extends BaseRecyclerEventFragment implements CommentMessageView {

    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @Inject
    MessagePresenter presenter;

    @Inject
    CommentMessageAdapter commentAdapter;

    /**
     * Index into the adapter data, set by selectPosition and read later by replyComment, so it
     * must still be a valid index into that data when the type 2 event arrives.
     */
    private int selectedPosition;

    private LoadingHelper loadingHelper;

    /**
     * Cleared by the first lazyLoad call that passes its visibility check, so later visibility
     * changes never start another first load.
     */
    private boolean firstLoad = true;


    /**
     * Clears the list padding and attaches a vertical linear layout with the injected adapter
     * before the base class wires pull-to-refresh and paging to these views; setHasFixedSize tells
     * RecyclerView that item changes do not resize the list itself.
     */
    private void initRecyclerView() {
        rlvList.setPadding(0, 0, 0, 0);
        rlvList.setHasFixedSize(true);
        rlvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvList.setAdapter(commentAdapter);

        initRefresh(refreshLayout, rlvList);
        initPaginate(rlvList);
    }

    public static CommentMessageFragment newInstance() {
        return new CommentMessageFragment();
    }

    /**
     * @param current_comment 回复内容
     */
    private void replyComment(String current_comment) {
        // Reads the row recorded by the last type 1 event. The notification type picks the
        // presenter call, and the comment's target_id and id are turned into strings by joining
        // them with "".
        CommentMessage.NotificationsEntity currentComment = commentAdapter.getData().get(selectedPosition);
        CommentMessage.NotificationsEntity.CommentEntity comment = currentComment.getComment();

        if (currentComment == null || comment == null) {
            return;
        }
        String target_id = comment.getTarget_id() + "";
        String reply_commend_id = comment.getId() + "";
        String current_comment_type = currentComment.getType();

        // Any type other than "POST" or "ITEM" sends nothing.
        if (current_comment_type.equals("POST")) {
            presenter.replyPostComment(target_id, current_comment, reply_commend_id);
        } else if (current_comment_type.equals("ITEM")) {
            presenter.replyItemComment(target_id, current_comment, reply_commend_id);
        }
    }

    /**
     * @param position 点回复后出现的键盘，record一下当前输入框位置
     */
    private void selectPosition(int position) {
        // Only records the index and opens the dialog; the text typed there reaches replyComment
        // later through a type 2 event.
        selectedPosition = position;
        loadingHelper.showCommentDialog();
    }

    @Override
    public void showUnreadCount(NewsCentreMsgNumBean newsCentreMsgNumBean) {

    }

    @Override
    public void openUserPage(int id) {
        // Shows the numeric user id as a toast.
        ToastUtil.show(getActivity(), String.valueOf(id));
    }

    /**
     * 打开被回复的内容
     */
    void openReplyTarget(int selectedPosition) {
        // Uses the replied_comment entity's target_id. "POST" opens the post detail page with
        // fixed extra arguments, "ITEM" opens the product detail page, and any other type does
        // nothing.
        CommentMessage.NotificationsEntity currentComment = commentAdapter.getData().get(selectedPosition);
        CommentMessage.NotificationsEntity.RepliedCommentEntity replied_comment = currentComment.getReplied_comment();
        String current_comment_type = currentComment.getType();

        if (current_comment_type.equals("POST")) {
            PostNavigator.openPostDetail(getContext(), String.valueOf(replied_comment.getTarget_id()), "首页", "首页", "-", "-", "-", "", "", "", "", "", "", "");
        } else if (current_comment_type.equals("ITEM")) {
            ProductNavigator.openProductDetail(getContext(), String.valueOf(replied_comment.getTarget_id()));
        }
    }

    @Override
    public void loadData(boolean refresh) {
        // The refresh flag goes to the presenter and comes back with the results in showComments.
        presenter.loadComments(refresh);
    }

    @Override
    public void showComments(boolean refresh, List<CommentMessage.NotificationsEntity> comments) {
        // Passes the refresh flag on to the adapter, stops the refresh spinner, then lets the base
        // class onDataLoaded judge from this page whether paging continues.
        commentAdapter.updateData(refresh, comments);
        refreshLayout.setRefreshing(false);
        onDataLoaded(comments);
    }

    @Override
    protected int getLayout() {
        return R.layout.fra_comment_message;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection must come first, because initRecyclerView sets the injected adapter and
        // lazyLoad calls the injected presenter; loadingHelper must exist before any type 1 event
        // opens the dialog.
        InjectHelper.getComponent(this).inject(this);
        initRecyclerView();
        initVaryView(refreshLayout);
        showNetworkError();
        loadingHelper = new LoadingHelper(getFragmentManager());
        // Handles the case where the fragment is already visible when its views are ready;
        // setUserVisibleHint handles visibility that comes later.
        lazyLoad();
    }

    /**
     * Set when the fragment becomes visible and cleared when it is hidden; no other code in this
     * class reads it.
     */
    boolean pendingVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes that come before isPrepared is set are ignored here; lazyLoad checks
        // the same flag again.
        if (!isPrepared) return;
        if (isVisibleToUser) {
            lazyLoad();
            pendingVisible = true;
        } else {
            if (pendingVisible) pendingVisible = false;
        }
    }

    @Override
    protected void lazyLoad() {
        // Both the visible hint and isPrepared must hold; firstLoad then keeps the three presenter
        // calls to one run per fragment instance.
        if (getUserVisibleHint() && isPrepared) {
            if (firstLoad) {
                firstLoad = false;
                presenter.getUnReadCount();
                presenter.markAllRead();
                loadData(true);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(CommentActionEvent event) {
        // Runs on the main thread; type values other than 0, 1 and 2 are ignored, and type 2
        // relies on an earlier type 1 event having set selectedPosition.
        if (event == null) return;
        switch (event.getType()) {
            case 0:
                //rlv item 点击事件 回复对象
                openReplyTarget(event.getPosition());
                break;
            case 1:
                //rlv item 点击事件 reply item显示键盘，回复用户，获取键盘位置赋值给selectedPosition
                selectPosition(event.getPosition());
                break;
            case 2:
                //rlv item 点击事件 reply item 点发送出现的键盘，回复内容
                replyComment(event.getComment());
                break;
        }
    }
}
