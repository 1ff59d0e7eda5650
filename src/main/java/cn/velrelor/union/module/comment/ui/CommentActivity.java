/*
 * Shows the comments of one article or product, whose id and type arrive as intent extras, and
 * lets a signed-in user post, reply to, copy, delete and report them. Actions from the comment
 * menus arrive as CommentMenuEvent posts on the EventBus, handled on the main thread; the events
 * that open a menu or start a reply store selectedPosition, which later copy, delete and report
 * actions reuse. All requests go through the injected CommentPresenter, and results come back
 * through the CommentView methods setComments, onCommentSent, onDeleteResult and
 * showCommentFailure. The isPostingNew flag set in loadComments tells setComments whether to
 * prepend just-posted comments or apply a normal page.
 */
package cn.velrelor.union.module.comment.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerActivity;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.Comment;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.event.CommentMenuEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.comment.mvp.CommentPresenter;
import cn.velrelor.union.module.comment.mvp.CommentView;
import cn.velrelor.union.module.comment.ui.adapter.CommentAdapter;
import cn.velrelor.union.util.ClipboardUtil;
import cn.velrelor.union.util.InputUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.itemDecoration.DrawableDividerItemDecoration;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentActivity extends BaseRecyclerActivity implements CommentView<Comment> {
    CommentAdapter commentAdapter;

    /**
     * List handed to the adapter when the adapter is created; later code reads and changes the
     * adapter's data through getData.
     */
    List<Comment> comments;

    /**
     * Single LoadingHelper that opens the comment menus and dismisses both menus and loading
     * dialogs.
     */
    LoadingHelper commentDialog;

    @BindString(R.string.comment_list_title)
    String title;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.comment_list_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.comment_list_editor_edt)
    EditText editor;

    @BindString(R.string.comment_list_loading_dialog_hint)
    String loading_hint;

    @Inject
    CommentPresenter presenter;

    @Inject
    UserHelper userHelper;

    /**
     * Id of the article or product being commented on, not the id of a single comment.
     */
    String commentId;
    String commentType;

    /**
     * Text that is actually sent: the whole editor text for a new comment, or only the part after
     * replyPrefix for a reply.
     */
    String commentContent;
    /**
     * Last reply header placed in the editor; onSendClicked sends a reply only while the editor
     * text still contains it.
     */
    String replyPrefix;

    // 当前操作的评论位置
    int selectedPosition = 0;
    /**
     * Refresh flag from the last loadData call, passed to the presenter and to updateData.
     */
    boolean isRefreshing = false;
    /**
     * True while the newest comments are being fetched after a post, so setComments prepends them.
     */
    boolean isPostingNew;

    @BindString(R.string.comment_list_delect_success)
    String delectSuccesStr;

    @BindString(R.string.comment_list_comment_failue)
    String commentFailue;

    /**
     * Set as a side effect of the send click; null means nothing is sent.
     */
    UserBean currentUser;

    @Override
    public int getLayout() {
        return R.layout.act_comment;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must run first, because loadComments below already uses presenter.
        InjectHelper.getComponent(this).inject(this);
        EventBus.getDefault().register(this);
        //缓存dialog
        commentDialog = new LoadingHelper(getSupportFragmentManager());
        // getCommentInfo must run before loadComments, which returns early until commentType is
        // known.
        getCommentInfo();
        initView();
        loadComments(20);
        // The listener only reports the click to the GrowingIO agent.
        editor.setOnClickListener(v -> VdsAgent.lambdaOnClick(v));
    }

    private void getCommentInfo() {
        Bundle extras = getIntent().getExtras();
        // Without extras, commentId and commentType stay unset, so the send paths return early and
        // loadComments fetches nothing.
        if (null == extras) {
            return;
        }
        commentId = extras.getString("id");
        commentType = extras.getString("type");
        // The hint depends on the target type; any other type keeps the hint from the layout.
        if (commentType.equals("article")) {
            editor.setHint("给我们写下留言，聊聊您的看法");
        } else if (commentType.equals("product")) {
            editor.setHint("这个宝贝怎么样？聊聊您的看法");
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void loadData(boolean isRefreshing) {
        // Stored so that loadComments can pass it to the presenter and setComments can pass it to
        // updateData.
        this.isRefreshing = isRefreshing;
        // Any count other than 1 loads a normal page instead of the newest comments.
        loadComments(20);
    }

    @OnClick(R.id.comment_list_editor_send_txt)
    void onClick() {
        // Assigns currentUser on the way; with no user info the click does nothing.
        if ((currentUser = userHelper.getUserInfo()) == null) {
            return;
        }
        onSendClicked();
    }

    void onSendClicked() {
        String curtent = editor.getText().toString().trim();
        // For example, if the user deletes the reply header from the editor, the text goes out as
        // a new comment on the article or product.
        if (replyPrefix != null && curtent.contains((replyPrefix))) {
            sendReply();
        } else {
            sendComment();
        }
    }

    void sendReply() {
        String comment = editor.getText().toString().trim();
        if (null == commentId) {
            return;
        }
        if (comment != null && comment.contains(replyPrefix)) {
            // The prefix is quoted so that regex characters in a nickname match literally. Only
            // the text between the first and second occurrence of the prefix is kept, and text
            // that is only the prefix gives fewer than two parts, so the content becomes empty and
            // the blank check rejects it.
            String[] parts = comment.split(Pattern.quote(replyPrefix));
            commentContent = parts.length > 1 ? parts[1] : "";
        }

        if (EmptyUtil.isBlank(commentContent)) {
            ToastUtil.show(this, R.string.comment_list_illegal_comment);
            return;
        }
        // selectedPosition was set by the reply event, so the reply targets the comment whose menu
        // was used.
        String replyId = getCommentId(selectedPosition);
        LoadingHelper.showLoading(this, loading_hint);

        if (commentType.equals("article")) {
            presenter.replyArticleComment(commentId, commentContent, replyId);
        } else if (commentType.equals("product")) {
            presenter.replyProductComment(commentId, commentContent, replyId);
        }

    }

    void sendComment() {
        // The whole trimmed editor text is sent; no reply header is removed here.
        commentContent = editor.getText().toString().trim();

        if (null == commentId) {
            return;
        }

        if (EmptyUtil.isBlank(commentContent)) {
            ToastUtil.show(this, R.string.comment_list_illegal_comment);
            return;
        }

        LoadingHelper.showLoading(this, loading_hint);

        if (commentType.equals("article")) {
            presenter.postArticleComment(commentId, commentContent);
        } else if (commentType.equals("product")) {
            presenter.postProductComment(commentId, commentContent);
        }
    }

    String buildReplyPrefix(int commentPosition) {
        String userName = getCommentUserName(commentPosition);
        // Formats the nickname into the reply resource string and keeps the result so a later send
        // can recognise a reply.
        replyPrefix = getResources().getString(R.string.comment_list_reply_to, userName);
        return replyPrefix;
    }

    /**
     * 删除评论
     */
    void deleteComment() {
        // This local id names the comment to delete and hides the field; this.commentId below is
        // still the article or product id.
        String commentId = getCommentId(selectedPosition);

        // A blank id goes through onDeleteResult with the failure text, so the dialog dismissal
        // and toast work the same as for a server reply.
        if (EmptyUtil.isBlank(commentId)) {
            onDeleteResult(getResources().getString(R.string.comment_list_delect_failue));
            return;
        }
        if (commentType.equals("article")) {
            presenter.deleteArticleComment(this.commentId, commentId);
        } else if (commentType.equals("product")) {
            presenter.deleteProductComment(this.commentId, commentId);
        }
    }

    /**
     * 复制评论
     */
    void copyComment(int commentPosition) {
        Comment comment = commentAdapter.getData().get(commentPosition);
        if (null != comment) {
            // The content is wrapped in a SpannableString and turned back into a plain String
            // before copying.
            Spannable commentSpanable = new SpannableString(comment.getContent());
            ClipboardUtil.copyText(commentSpanable.toString(), this);
        }
    }

    /**
     * @param reason 举报原因编号 (1-4)
     */
    void reportComment(int reason) {
        String target_entity = getCommentId(selectedPosition);
        // The comment id must be a numeric string, because parseInt accepts nothing else.
        int targetEntity = Integer.parseInt(target_entity);
        // 1 marks an article, 2 a product; any other type is sent as -1.
        int targetType = -1;
        if (commentType.equals("article")) {
            targetType = 1;
        } else if (commentType.equals("product")) {
            targetType = 2;
        }
        presenter.reportComment(targetType, targetEntity, reason);
    }

    String getCommentId(int commentPosition) {
        // The position must lie within the adapter's data; a null entry yields an empty id.
        Comment comment = commentAdapter.getData().get(commentPosition);
        if (null != comment) {
            return comment.getId();
        }
        return "";
    }

    String getCommentUserName(int commentPosition) {
        Comment comment = commentAdapter.getData().get(commentPosition);
        if (null != comment) {
            UserBean userBean = comment.getUser();
            if (null != userBean) {
                return userBean.getNickname();
            }
        }
        // An empty name is returned when the comment or its user is missing.
        return "";
    }

    void initView() {
        setupToolbar(title);
        initAdapter();
        setupPaginate(mRecyclerView);
        setupRefreshLayout(mSwipeRefreshLayout, mRecyclerView);
        initVaryView(mSwipeRefreshLayout);
        //设置评论为空时的视图
        setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_comment, null));
        restoreVaryView();
    }

    void initAdapter() {
        comments = new ArrayList<>();
        commentAdapter = new CommentAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        Drawable decoration = ContextCompat.getDrawable(this, R.drawable.decoration_comment_list_item_line);
        DrawableDividerItemDecoration mDecoration = new DrawableDividerItemDecoration(decoration, false, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(mDecoration);
        // Tells RecyclerView that its own size does not depend on the adapter's contents.
        mRecyclerView.setHasFixedSize(true);
        commentAdapter.setData(comments);
        mRecyclerView.setAdapter(commentAdapter);
    }

    /**
     * @param curtent 当前页面评论数量, 为1时加载刚发表的评论
     */
    void loadComments(int curtent) {
        if (EmptyUtil.isEmpty(commentType)) {
            return;
        }
        // Count 1 fetches the newest comments, for example right after a post, and sets
        // isPostingNew so setComments prepends them; any other count, such as 20, loads a page.
        if (curtent == 1) {
            if (commentType.equals("article")) {
                presenter.loadNewestArticleComments(commentId);
            } else if (commentType.equals("product")) {
                presenter.loadNewestProductComments(commentId);
            }
            this.isPostingNew = true;
        } else {
            this.isPostingNew = false;
            if (commentType.equals("article")) {
                presenter.loadArticleComments(isRefreshing, commentId, curtent);
            } else if (commentType.equals("product")) {
                presenter.loadProductComments(isRefreshing, commentId, curtent);
            }
        }
    }

    @Override
    public void onCommentSent(int listCount) {
        // The cached helper's dismiss also closes the loading shown with the static
        // LoadingHelper.showLoading.
        commentDialog.dismiss();
        // Clearing the editor removes any reply header, so the next send is a new comment unless a
        // reply is started again.
        editor.setText("");
        InputUtil.hideKeyboard(editor.getWindowToken(), this);
        // Fetches the newest comments so the posted one appears at the top of the list.
        loadComments(1);
    }

    // 事件类型由评论菜单和对话框发出
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentListDialogEvent(CommentMenuEvent event) {
        // Event types: 0 and 1 store the position and open menu variants 0 and 1, 2 starts a
        // reply, 4 copies, 5 and 6 open menu variants 2 and 3, 7 deletes, 8, 9, 16 and 17 report
        // with reasons 1 to 4, and 18 only dismisses. Any other type is ignored.
        switch (event.getType()) {
            case 0:
                //获取到当前选中的position
                selectedPosition = event.getPosition();
                commentDialog.showCommentMenu(0, "");
                break;
            case 1:
                selectedPosition = event.getPosition();
                commentDialog.showCommentMenu(1, "");
                break;
            case 4:
                // Copy uses the position stored by the event that opened the menu, not the
                // position in this event.
                copyComment(selectedPosition);
                commentDialog.dismiss();
                ToastUtil.show(this, "复制成功");
                break;
            case 2:
                selectedPosition = event.getPosition();
                InputUtil.showKeyboard(editor, this);
                // buildReplyPrefix runs twice and rebuilds the same header, so replyPrefix matches
                // the editor text and the cursor lands just after the header.
                editor.setText(buildReplyPrefix(selectedPosition));
                editor.setSelection(buildReplyPrefix(selectedPosition).length());
                break;
            case 5:
                commentDialog.showCommentMenu(2, "");
                break;

            case 6:
                commentDialog.showCommentMenu(3, "");
                break;

            case 9:
                reportComment(2);
                commentDialog.dismiss();
                break;

            case 16:
                reportComment(3);
                commentDialog.dismiss();
                break;

            case 17:
                reportComment(4);
                commentDialog.dismiss();
                break;

            case 7:
                commentDialog.dismiss();
                // The menu is dismissed before the delete request is sent.
                deleteComment();
                break;

            case 8:
                reportComment(1);
                commentDialog.dismiss();
                break;

            case 18:
                commentDialog.dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    public void showCommentFailure() {
        commentDialog.dismiss();
        ToastUtil.show(this, commentFailue);
    }

    @Override
    public void onDeleteResult(String msg) {
        commentDialog.dismiss();
        ToastUtil.show(this, msg);

        // Success is detected by exact equality with the success string, so any other message
        // counts as a failure and leaves the list unchanged.
        if (msg.equals(delectSuccesStr)) {
            // 删除成功
            commentAdapter.removeItem(selectedPosition);
            if (commentAdapter.getData().size() == 0) {
                showEmpty();
            }
            handleListResult(new ArrayList<>());
        }
    }

    @Override
    public void setComments(List<Comment> comments) {
        if (this.isPostingNew) {
            // All new comments go in at index 0, and the whole inserted range is announced to the
            // adapter.
            commentAdapter.getData().addAll(0, comments);
            commentAdapter.notifyItemRangeInserted(0, comments.size());
            // In this branch handleListResult gets the whole list, while the page branch passes
            // only the new page.
            handleListResult(commentAdapter.getData());
            mRecyclerView.scrollToPosition(0);
            showContent();
        } else {
            // Only the page path stops the refresh indicator; the prepend path never started it.
            stopRefresh();
            commentAdapter.updateData(isRefreshing, comments);
            handleListResult(comments);
        }
        // After either branch, an empty adapter switches to the empty view.
        if (EmptyUtil.isEmpty(commentAdapter.getData())) {
            showEmpty();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering releases the activity from the EventBus, which registered it in
        // afterPostCreate.
        EventBus.getDefault().unregister(this);
    }

}
