/*
 * Shows one comment and its replies in a bottom dialog, and lets the user like, reply to, copy,
 * delete or moderate them. onCreateView injects the presenters, binds the views, registers on the
 * EventBus and starts the first load in initViews. Each onDetailListResult stores the page in
 * commentDetail, fills the parent block and header, and hands the replies to the adapter;
 * scrolling to the end requests the next page. Bus events from rows and the menu
 * (CommentLikeEvent, CommentReplyEvent, CommentMenuEvent) set the shared commentId, replyToId and
 * selectedPosition that later presenter calls and results read. Results post events so other
 * screens can sync.
 */
package cn.velrelor.union.module.post.weiget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.post.CommentBean;
import cn.velrelor.union.bean.post.DetailBean;
import cn.velrelor.union.bean.post.LikeCommentBean;
import cn.velrelor.union.bean.post.LikeUsersBean;
import cn.velrelor.union.bean.post.PostCommentDetailListBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.CommentCountEvent;
import cn.velrelor.union.event.CommentLikeEvent;
import cn.velrelor.union.event.CommentMenuEvent;
import cn.velrelor.union.event.CommentRefreshEvent;
import cn.velrelor.union.event.CommentReplyEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.KeyboardHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.comment.mvp.CommentPresenter2;
import cn.velrelor.union.module.comment.mvp.CommentView2;
import cn.velrelor.union.module.message.widget.CenteredImageSpan;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.module.post.mvp.PostCommentListView;
import cn.velrelor.union.module.post.mvp.PostCommentPresenter;
import cn.velrelor.union.module.post.ui.adapter.PostCommentListDetailsAdapter;
import cn.velrelor.union.module.setting.SettingNavigator;
import cn.velrelor.union.util.ClipboardUtil;
import cn.velrelor.union.util.InputUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 获取并展示评论详情列表的弹窗
 */
public class PostCommentListDetailsView extends RxDialogFragment implements View.OnLayoutChangeListener, PostCommentListView, CommentView2 {
    @Inject
    PostCommentPresenter presenter;
    @Inject
    CommentPresenter2 commentPresenter;
    @Inject
    UserHelper userHelper;
    /**
     * Built in initViews. It shows the comment menus and is dismissed once a menu action or a
     * delete result is handled.
     */
    private LoadingHelper dialogHelper;
    /**
     * Read in onStart: when true, the window gets the pull-up animation style.
     */
    private boolean animated;//是否弹窗动画
    private View rootView;
    /**
     * Written only by copyComment, which holds the reply it copied here.
     */
    private DetailBean detailBean;
    @BindView(R.id.ll_comment_details_empty)
    LinearLayout ll_comment_details_empty;
    @BindView(R.id.rv_comment_details_comment_list)
    RecyclerView comment_recyclerview;
    @BindView(R.id.rl_comment_details_setting_more)
            RelativeLayout rl_comment_details_setting_more;
    @BindView(R.id.iv_comment_details_commenter_portrait)//头像
            CircleImageView iv_comment_details_commenter_portrait;
    @BindView(R.id.tv_comment_details_commenter_name)//用户名
            TextView tv_comment_details_commenter_name;
    @BindView(R.id.tv_comment_details_comment_content)//评论内容
            TextView tv_comment_details_comment_content;
    @BindView(R.id.tv_comment_details_floor)//楼层
            TextView tv_comment_details_floor;
    @BindView(R.id.tv_comment_details_create_time)//创建时间
            TextView tv_comment_details_create_time;
    @BindView(R.id.tv_comment_details_close)//关闭弹窗
            TextView tv_close;
    @BindView(R.id.fl_post_comment_shadow)
    FrameLayout fl_post_comment_shadow;
    @BindView(R.id.ll_comment_details_comment_like)//点赞
            LinearLayout ll_comment_details_comment_like;
    @BindView(R.id.rl_comment_list_details_view)
    RelativeLayout rl_comment_list_details_view;
    @BindView(R.id.iv_comment_details_comment_like)
    ImageView iv_comment_details_comment_like;
    @BindView(R.id.tv_comment_details_comment_like_count)
    TextView tv_comment_details_comment_like_count;
    @BindView(R.id.interactive_msg_post)
    TextView post;

    @BindView(R.id.rl_comment_details_comment)
    RelativeLayout rl_comment_details_comment;
    @BindView(R.id.tv_comments_belong)
    TextView tv_comments_belong;
    @BindView(R.id.tv_comment_details_reply)
    TextView tv_comment_details_reply;
    @BindView(R.id.iv_edit_left_icon)
    ImageView iv_edit_left_icon;
    @BindView(R.id.tv_comment_details_title)
    TextView tv_title;
    @BindView(R.id.new_comment_list_editor_send_txt)
    TextView tv_comment_send;
    @BindView(R.id.rl_like_comment_count)
    RelativeLayout rl_like_comment_count;
    @BindString(R.string.comment_list_delect_success)
    String delectSuccesStr;
    @BindView(R.id.new_comment_list_editor_edt)
    EditText ed_comment;
    @BindView(R.id.iv_comment_details_comment_status)
    ImageView iv_comment_details_comment_status;
    @BindView(R.id.ll_likes_users)
    LinearLayout ll_likes_users;
    @BindView(R.id.ll_insert_element)
    LinearLayout ll_insert_element;

    /**
     * Last loaded page, null until the first result arrives. Most handlers and the scroll listener
     * do nothing while it is null.
     */
    private PostCommentDetailListBean commentDetail;
    private PostCommentListDetailsHeadView headView;
    @BindView(R.id.tv_likes_users_amount)
    TextView tv_likes_users_amount;
    @BindView(R.id.ll_likes_users_avatar)
    LinearLayout ll_likes_users_avatar;
    /**
     * Sent with every add and delete request and with the publish tracking call.
     */
    private String sourceId;//评论的内容id
    private String replyToText;
    private int replyToId;//要回复评论人的id,（ 0 针对内容进行评论；非0 针对某条评论进行回复）
    /**
     * Starts as the opened comment's id, but deleteComment, operateComment and
     * likePostCommentEvent overwrite it. onDeleteResult compares the parent's id against it to
     * decide whether the parent itself was removed.
     */
    private int commentId;//评论本身的id;
    private PostCommentListDetailsAdapter commentAdapter;
    /**
     * Adapter index that menu actions work on. The value -1 stands for the parent comment, as
     * onLongClick sends it and the delete, copy and moderate helpers treat any negative value as
     * the parent.
     */
    private int selectedPosition = 0;//当前选中评论的位置,默认第一个
    private RcvAdapterWrapper adapterWrapper;
    /**
     * Paging gate: cleared when a next-page request starts and set again by each non-null result,
     * so one scroll burst sends at most one request.
     */
    private boolean canLoadMore = false;
    /**
     * Set after a comment is posted. It is consumed by the next result that has replies, which
     * scrolls the list to the top once.
     */
    private boolean scrollToTopOnLoad = false;
    private int totalCount;//回复总数
    private String replyContent;//回复内容
    private String postSource;//内容来源
    private int screenHeight = 0;//屏幕整体的高度
    /**
     * Used only as tracking labels when a comment is published; "-" when not given.
     */
    private String fromModule = "-";
    private String fromPage = "-";

    /**
     * Keeps the launch values in plain fields. commentId keys the first load in initViews, and
     * sourceId is sent with every add and delete.
     */
    public static PostCommentListDetailsView newInstance(boolean animated, int commentId, String sourceId,
                                                         String postSource, String fromModule, String fromPage) {
        PostCommentListDetailsView postCommentListView = new PostCommentListDetailsView();
        postCommentListView.animated = animated;
        postCommentListView.commentId = commentId;
        postCommentListView.sourceId = sourceId;
        // A reply defaults to the opened comment itself. A CommentReplyEvent, the menu's reply or a
        // tap on the parent comment can retarget it, and resetReplyTarget restores it.
        postCommentListView.replyToId = commentId;
        postCommentListView.postSource = postSource;
        postCommentListView.fromModule = fromModule;
        postCommentListView.fromPage = fromPage;
        return postCommentListView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first, because initViews calls presenter straight away.
        InjectHelper.getComponent(this).inject(this);

        View view = inflater.inflate(R.layout.view_post_comment_details, container, false);
        // Binding has to happen before initViews and the listeners touch any bound view.
        ButterKnife.bind(this, view);
        // The guard avoids registering twice if the view is created again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rootView = view;
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        int heightDifference = screenHeight / 3;

        // Clears the hint and starts the first load. The hint gets the parent's nickname only when
        // the result arrives.
        initViews();
        initKeyboardListener();

        // Focus raises the shade over the dialog. Tapping the shade hides the keyboard, and the
        // keyboard-hidden callback hides the shade again.
        ed_comment.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                fl_post_comment_shadow.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(fl_post_comment_shadow, View.VISIBLE);
            }
        });
        return view;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Registered on the host activity, so it reacts to the keyboard of the whole window.
     */
    private void initKeyboardListener() {
        KeyboardHelper.setKeyboardListener(getActivity(), new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                // Clearing focus here lets the next tap on the editor count as a new focus change,
                // so the shade can show again.
                ed_comment.clearFocus();
                fl_post_comment_shadow.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(fl_post_comment_shadow, View.GONE);
                // An editor left empty after the keyboard closes drops any reply target picked for
                // a reply, and the parent becomes the target again.
                if (EmptyUtil.isEmpty(ed_comment.getText())) {
                    resetReplyTarget();
                }
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {

            }
        });
    }

    private void initViews() {
        dialogHelper = new LoadingHelper(getFragmentManager());
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setShape(GradientDrawable.RECTANGLE);
        // setCornerRadius takes pixels, so the radius is 16 px whatever the screen density.
        myGrad.setCornerRadius(16);
        myGrad.setColor(getResources().getColor(R.color.white));
        rl_comment_list_details_view.setBackground(myGrad);
        ed_comment.setHint("");
        iv_edit_left_icon.setVisibility(View.GONE);
        tv_comment_send.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tv_comment_send, View.VISIBLE);
        rl_like_comment_count.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(rl_like_comment_count, View.GONE);
        tv_comment_send.getPaint().setFakeBoldText(true);
        // The first argument is true for full reloads (here, after a like and after posting) and
        // false only for the next page requested on scroll.
        presenter.getCommentDetailList(true, String.valueOf(commentId));
        headView = new PostCommentListDetailsHeadView(this.getContext());
        commentAdapter = new PostCommentListDetailsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The wrapper puts headView above the reply rows and holds the loading footer during
        // paging.
        adapterWrapper = new RcvAdapterWrapper(commentAdapter, layoutManager);
        adapterWrapper.setHeaderView(headView);
        comment_recyclerview.setLayoutManager(layoutManager);
        comment_recyclerview.setAdapter(adapterWrapper);
        comment_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scroll events before the first result are ignored.
                if (EmptyUtil.isNull(commentDetail)) {
                    return;
                }
                int lastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                if (lastItemPosition == commentAdapter.getData().size() - 1
                        && commentDetail.isHasNext() && canLoadMore) {
                    // Cleared before the request so later scroll callbacks in the same gesture do
                    // not send duplicate page requests; onDetailListResult sets it again and
                    // removes the footer.
                    canLoadMore = false;
                    View footerView = LayoutInflater.from(getContext())
                            .inflate(R.layout.view_loading_footer, null);
                    adapterWrapper.setFooterView(footerView);
                    // The next page is keyed by the id of the loaded parent comment, not by the
                    // launch commentId.
                    presenter.getCommentDetailList(false, String.valueOf(commentDetail.getComment().getId()));
                }
            }
        });
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {//捕获IllegalStateException，避免弹出时崩溃
        // super.show commits a fragment transaction, which throws IllegalStateException once the
        // host has saved its state; here that is caught and printed, and the dialog just does not
        // appear.
        try {
            super.show(fragmentManager, tag);
            VdsAgent.showDialogFragment(this, fragmentManager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    // 输入框为空时，恢复为回复评论本身
    private void resetReplyTarget() {
        // Before the first result there is no parent to point at, so hint and target stay as they
        // are.
        if (!EmptyUtil.isNull(commentDetail) && !EmptyUtil.isNull(commentDetail.getComment())) {
            ed_comment.setHint("回复@" + commentDetail.getComment().getNickname());
            replyToId = commentDetail.getComment().getId();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Three quarters of the screen height, for example 1800 px on a 2400 px screen, anchored
        // at the bottom.
        int height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.75F); // 设置整个弹出框视图的高度
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //设置可以取消
        getDialog().setCanceledOnTouchOutside(true);
        // 设置弹窗背景透明度
        getDialog().getWindow().setDimAmount(0.5f);
        // Replaces the drawable set a few lines above. The dim behind comes from FLAG_DIM_BEHIND
        // at 0.5, and the rounded white shape comes from the background set in initViews.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        if (animated) {
            // 使用动画显示
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }

    /**
     * The list is reloaded with the loaded parent comment's id, or commentId before any load.
     * The visible parent row is then updated from the result.
     */
    @Override
    public void onLikeResult(LikeCommentBean bean) {
        // The reload is requested before the null checks, so the list refreshes even when the like
        // result is empty.
        presenter.getCommentDetailList(true, String.valueOf(EmptyUtil.isNull(commentDetail)
                ? commentId : commentDetail.getComment().getId()));
        // The visible parent row is only updated when both a result and loaded data exist.
        if (EmptyUtil.isNull(bean) || EmptyUtil.isNull(commentDetail)) return;
        tv_comment_details_comment_like_count.setText(bean.getLikeCount());//刷新父评论的数据
        if (bean.isLike()) {//刷新是否点赞状态
            iv_comment_details_comment_like.setImageResource(R.mipmap.img_comment_like);
        } else {
            iv_comment_details_comment_like.setImageResource(R.mipmap.img_comment_unlike);
        }

        // The header copy of the parent comment gets the same like state as the fixed parent
        // block.
        headView.setLikeStatus(bean);
        // This dialog's own likePostCommentEvent also receives it. Because from is "2", that
        // subscriber only resets commentId to the parent's id and sends no second like.
        EventBus.getDefault().post(new CommentLikeEvent(bean.isLike(), commentDetail.getComment().getId(), "2", bean.getLikeCount()));

    }

    @Override
    public void onDeleteResult(String msg) {
        // Runs both for presenter results and for the local failure message from deleteComment.
        dialogHelper.dismiss();
        ToastUtil.show(msg);
        // Success is recognised only by the message matching the success string. Any other message
        // is just shown as a toast.
        if (msg.equals(delectSuccesStr)) {
            // commentId was set by deleteComment to the deleted item's id, so equality means the
            // parent itself was deleted. Listeners get refresh type 1 and the dialog closes.
            if (commentDetail.getComment().getId() == commentId) {
                EventBus.getDefault().post(new CommentRefreshEvent(commentId, 1));
                dismiss();
                //父评论被删除
            } else {
                //子评论被删除
                totalCount = totalCount - 1;
                tv_title.setText("共" + totalCount + "条回复");
                // Removes the row chosen by the menu. selectedPosition must still index that
                // reply.
                commentAdapter.removeItem(selectedPosition);
                commentAdapter.notifyDataSetChanged();
                if (commentAdapter.getData().size() == 0) {
                    ll_comment_details_empty.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(ll_comment_details_empty, View.VISIBLE);
                    comment_recyclerview.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(comment_recyclerview, View.GONE);
                } else {
                    ll_comment_details_empty.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(ll_comment_details_empty, View.GONE);
                    comment_recyclerview.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(comment_recyclerview, View.VISIBLE);
                }
                // Listeners get refresh type 2 for a removed reply; the dialog stays open.
                EventBus.getDefault().post(new CommentRefreshEvent(commentId, 2));

            }
        }
    }

    /**
     * A negative position means the parent, otherwise a reply index. commentId is overwritten so
     * onDeleteResult can tell which one was removed.
     */
    private void deleteComment(int position) {
        if (position < 0) {
            commentId = commentDetail.getComment().getId();//删除评论本身
        } else {
            commentId = commentAdapter.getData().get(position).getId();//删除子评论
        }
        if (EmptyUtil.isNull(commentId)) {
            onDeleteResult(getResources().getString(R.string.comment_list_delect_failue));
        } else {
            commentPresenter.deleteComment(sourceId, String.valueOf(commentId));
        }
    }

    private void copyComment(int position) {
        if (position < 0) {
            // Wrapping in SpannableString and calling toString copies plain text only.
            SpannableString content = new SpannableString(commentDetail.getComment().getContent());
            ClipboardUtil.copyText(content.toString(), getContext());
        } else {
            // Stores the copied reply in the detailBean field. A null element copies nothing, yet
            // the menu handler still shows the copy toast.
            detailBean = commentAdapter.getData().get(position);
            if (detailBean != null) {
                SpannableString content = new SpannableString(detailBean.getContent());
                ClipboardUtil.copyText(content.toString(), getContext());
            }
        }
    }

    /**
     * Called from menu types 8, 9, 16 and 17 with type 1 to 4. The outcome is only shown as a
     * toast in onOperateResult.
     */
    private void operateComment(int type, int position) {
        if (position < 0) {
            commentId = commentDetail.getComment().getId();
        } else {
            commentId = commentAdapter.getData().get(position).getId();
        }
        commentPresenter.operateComment(1, commentId, type);
    }

    @Override
    public void onDetailListResult(boolean stICKIED, PostCommentDetailListBean bean) {
        // A null page leaves the previous data, the footer and canLoadMore untouched.
        if (EmptyUtil.isNull(bean)) return;
        commentDetail = bean;
        // Re-enables paging that the scroll listener disabled while the request was running.
        canLoadMore = true;
        bindCommentData(bean);//评论的数据
        totalCount = bean.getTotal();
        tv_title.setText("共" + totalCount + "条回复");
        // Removes the loading footer added by the scroll listener, if one is showing.
        if (adapterWrapper != null && adapterWrapper.getFooterCount() == 1) {
            adapterWrapper.removeFooterView();
        }
        // Every result sets the hint back to the parent's nickname but leaves replyToId as it was.
        ed_comment.setHint("回复@" + bean.getComment().getNickname());
        // With no replies, only the parent block and empty view update; headView and the adapter
        // keep what they last showed.
        if (EmptyUtil.isEmpty(bean.getDetail())) {
            ll_comment_details_empty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_comment_details_empty, View.VISIBLE);
            comment_recyclerview.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(comment_recyclerview, View.GONE);
        } else {
            ll_comment_details_empty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_comment_details_empty, View.GONE);
            comment_recyclerview.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(comment_recyclerview, View.VISIBLE);
            headView.bindComment(bean.getComment(), userHelper);
            commentAdapter.updateData(stICKIED, bean.getDetail());
            // Honoured only on a result that has replies, so after posting the list jumps to the
            // top once.
            if (scrollToTopOnLoad) {
                comment_recyclerview.scrollToPosition(0);
                scrollToTopOnLoad = false;
            }
        }
    }

    @Override
    public void onAddCommentResult(String detail) {
        // The toast says the comment waits for review; the list is reloaded anyway.
        ToastUtil.show("发布成功，等待审核");

        TrackUtil.trackCommentPublished(getContext(), sourceId, postSource, "", "",
                "", "", "", "",
                "", replyToId == 0 ? "评论文章" : "回复评论", fromModule, fromPage);

        // Clearing the text before hiding the keyboard means the keyboard-hidden callback finds
        // the editor empty and points replies back at the parent.
        ed_comment.setText("");
        KeyboardUtil.hideKeyboard(ed_comment, getActivity());
        if (!EmptyUtil.isNull(commentDetail) && !EmptyUtil.isNull(commentDetail.getComment())) {
            scrollToTopOnLoad = true;
            presenter.getCommentDetailList(true, String.valueOf(commentDetail.getComment().getId()));
            // Tells other screens that a comment was added. It is posted only when parent data is
            // loaded, together with the reload.
            EventBus.getDefault().post(new CommentCountEvent(
                    301,
                    "post_comment_details_page"));
        }
    }

    /**
     * Runs on every result. Click listeners are set again each time, so they always capture the
     * newest comment.
     */
    private void bindCommentData(PostCommentDetailListBean bean) {//绑定评论的数据以及处理相关点击事件
        final CommentBean comment = bean.getComment();
        ll_comment_details_comment_like.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(ll_comment_details_comment_like, View.VISIBLE);
        tv_comment_details_reply.getPaint().setFakeBoldText(true);
        Glide.with(getContext()).load(bean.getComment().getAvatarUrl())
                .placeholder(R.mipmap.ig_profile_photo_default)
                .error(R.mipmap.ig_profile_photo_default).centerCrop()
                .into(iv_comment_details_commenter_portrait);

        tv_comment_details_commenter_name.setText(bean.getComment().getNickname());
        tv_comment_details_comment_content.setText(bean.getComment().getContent());
        tv_comment_details_floor.setText(bean.getComment().getFloorStr());
        tv_comment_details_create_time.setText(bean.getComment().getCreatedAt());
        tv_comment_details_comment_like_count.setText(bean.getComment().getLikeCount());
        if (bean.getComment().isLike()) {
            iv_comment_details_comment_like.setImageResource(R.mipmap.img_comment_like);
        } else {
            iv_comment_details_comment_like.setImageResource(R.mipmap.img_comment_unlike);
        }
        // A pinned comment shows the stick icon even when its status is 1; status 1 alone shows
        // the reviewing icon, and any other status hides the icon.
        if (bean.getComment().isTop()) {
            iv_comment_details_comment_status.setVisibility(View.VISIBLE);
            iv_comment_details_comment_status.setImageResource(R.mipmap.img_comment_stick);
        } else {
            if (bean.getComment().getStatus() == 1) {
                iv_comment_details_comment_status.setVisibility(View.VISIBLE);
                iv_comment_details_comment_status.setImageResource(R.mipmap.img_comment_reviewing);
            } else {
                iv_comment_details_comment_status.setVisibility(View.GONE);
            }
        }
        // This icon likes the parent through the bus: the event has from "3", so
        // likePostCommentEvent sends the request. The like row in onClick calls presenter directly
        // instead.
        iv_comment_details_comment_like.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            EventBus.getDefault().post(new CommentLikeEvent(true, comment.getId(), "3"));
        });

        iv_comment_details_commenter_portrait.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Another user's avatar opens their profile page through TrackManager; the current
            // user's own avatar opens the own profile screen.
            if (comment.getUserId() != userHelper.getUserInfo().getId()) {
                Map<String, Object> map = new HashMap<>();
                map.put("userID", comment.getUserId());
                TrackManager.getInstance().openPage(map, "LMOtherProfilePage", 1);
            } else {
                SettingNavigator.startProfile(getContext());
            }
        });
        // The tag is shown only when the parent comment belongs to the current user.
        int belongVisibility = bean.getComment().getUserId() == userHelper.getUserInfo().getId()
                ? View.VISIBLE : View.GONE;
        tv_comments_belong.setVisibility(belongVisibility);
        VdsAgent.onSetViewVisibility(tv_comments_belong, belongVisibility);
        ViewStyleUtil.setRoundBackground(tv_comments_belong, ScreenUtil.dp2px(getContext(), 2), "#EBEBEB", 0, "");
        ViewStyleUtil.setRoundBackground(ll_insert_element, ScreenUtil.dp2px(getContext(), 4), "#F5F5F5", 0, "");

        // The linked post block is hidden when the comment has no title.
        int insertVisibility = EmptyUtil.isEmpty(comment.getTitle()) ? View.GONE : View.VISIBLE;
        ll_insert_element.setVisibility(insertVisibility);
        VdsAgent.onSetViewVisibility(ll_insert_element, insertVisibility);
        if (!comment.isPostDel()) {
            try {
                // The two trailing spaces give the last one to the link icon, so the text reads
                // title, a space, then a 14 dp icon centred on the line. Deleted posts get the
                // plain title with no icon.
                SpannableString s = new SpannableString(comment.getTitle() + "  ");
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_link);
                drawable.setBounds(0, 0, ScreenUtil.dp2px(getContext(), 14), ScreenUtil.dp2px(getContext(), 14));
                s.setSpan(new CenteredImageSpan(drawable), s.length() - 1, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                post.setText(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            post.setText(comment.getTitle());
        }
        //点赞用户的头像和用户的数量
        if (EmptyUtil.isEmpty(comment.getLikeUsers())) {
            ll_likes_users.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_likes_users, View.GONE);
        } else {
            ll_likes_users.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_likes_users, View.VISIBLE);
            // Clears the avatars of the previous bind so repeated results do not stack duplicates.
            ll_likes_users_avatar.removeAllViews();
            for (LikeUsersBean likeUser : comment.getLikeUsers()) {
                View commend_avatar = View.inflate(getContext(), R.layout.view_comment_likes_avatar, null);
                CircleImageView circleImageView = commend_avatar.findViewById(R.id.iv_comment_details_commenter_portrait);
                //设置头像
                ImageLoader.loadImage(circleImageView, likeUser.getAvatarUrl());
                ll_likes_users_avatar.addView(commend_avatar);
                //跳转到用户页面或者跳转到自己的个人中心页面
                circleImageView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    if (likeUser.getUserId() != userHelper.getUserInfo().getId()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("userID", likeUser.getUserId());
                        TrackManager.getInstance().openPage(map, "LMOtherProfilePage", 1);
                    } else {
                        SettingNavigator.startProfile(getContext());
                    }
                });
            }
            // The figure is the comment's like count, not the number of avatars. For example, 3
            // avatars with a count of 120 show "120人赞过".
            tv_likes_users_amount.setText(comment.getLikeCount() + "人赞过");
        }
        //跳转到文章或视频
        ll_insert_element.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Source type 0 is treated as an article and 1 as a video. Any other type makes the
            // tap do nothing.
            if (comment.isPostDel()) {
                if (comment.getSourceType() == 0) {
                    ToastUtil.show("该文章已被删除");
                } else if (comment.getSourceType() == 1) {
                    ToastUtil.show("该视频已被删除");
                }
            } else {
                if (comment.getSourceType() == 0) {
                    PostNavigator.openPostDetail(getContext(), String.valueOf(comment.getPostId()),
                            "首页", "首页", "-", "-",
                            "-", "",
                            "", "",
                            "",
                            "",
                            "",
                            "");
                } else if (comment.getSourceType() == 1) {

                    // Having a shop means a store id of at least 1; no shop chosen means none. The id
                    // string must parse as an integer, or Integer.valueOf throws.
                    boolean hasShop = !EmptyUtil.isNull(userHelper.getUserInfo().getShop_selected())
                            && Integer.valueOf(userHelper.getUserInfo().getShop_selected().getStore_id()) >= 1;
                    // The current user's id goes to the video page as userID, next to the video id
                    // and the shop flag.
                    int my_user_id = userHelper.getUserInfo().getId();
                    Map<String, Object> obj = new HashMap<>();
                    obj.put("videoId", comment.getPostId()); //视频的id
                    obj.put("hasShop", hasShop); //是否有店铺,true有店铺
                    obj.put("userID", my_user_id); //我的userId
                    obj.put("needPlayUrl", false); //是否传播放url
                    obj.put("canShowNickTips", AppConfig.canShowNickTips); //是否显示昵称提示
                    obj.put("modelName", "-"); //模块名称
                    obj.put("labelName", "全部"); //标签名称
                    obj.put("videoSource", 2); //视频来源
                    TrackManager.getInstance().openPage(obj, "VideoPlayerPage", 1);

                }
            }
        });
    }

    @OnClick({R.id.tv_comment_details_close, R.id.rl_comment_details_comment,
            R.id.new_comment_list_editor_send_txt, R.id.ll_comment_details_comment_like,
            R.id.fl_post_comment_shadow, R.id.rl_comment_details_setting_more})
    @Instrumented
    void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Until the first result every listed button does nothing, the close button included.
        if (!EmptyUtil.isNull(commentDetail) && !EmptyUtil.isNull(commentDetail.getComment())) {
            switch (v.getId()) {
                case R.id.tv_comment_details_close:
                    dismiss();
                    break;
                case R.id.rl_comment_details_comment:
                    // Tapping the parent block makes it the reply target again and opens the
                    // keyboard with its nickname in the hint.
                    replyToId = commentDetail.getComment().getId();
                    showReplyHint(commentDetail.getComment().getNickname());
                    break;
                case R.id.rl_comment_details_setting_more:
                    // A tap on the more button behaves like a long press.
                    onLongClick();
                    break;
                case R.id.new_comment_list_editor_send_txt://发送评论
                    replyContent = ed_comment.getText().toString();
                    if (EmptyUtil.isEmpty(replyContent)) {
                        ToastUtil.show("请输入评论内容～");
                        return;
                    }
                    // The editor text stays until onAddCommentResult clears it, so a failed send
                    // keeps what was typed.
                    presenter.addComment(sourceId, replyContent, replyToId);
                    break;
                case R.id.fl_post_comment_shadow:
                    KeyboardUtil.hideKeyboard(ed_comment, getActivity());
                    break;
                case R.id.ll_comment_details_comment_like:
                    presenter.likeComment(String.valueOf(commentDetail.getComment().getId()));//处理评论本身
                    break;
            }
        }
    }

    @OnLongClick(R.id.rl_comment_details_setting_more)
    boolean onLongClick() {
        if (EmptyUtil.isNull(commentDetail)) {
            return false;
        }
        // With no user info there is no id to compare with the owner, so no menu opens.
        if (userHelper.getUserInfo() == null) {
            return false;
        }
        if (commentDetail.getComment().getUserId() == userHelper.getUserInfo().getId()) {//自己操作评论本身
            commentListDialogEvent(new CommentMenuEvent(0, -1, "2"));
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog title bar; onStart sets the size and position of the window.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the dialog leaves the foreground, so it does not stay over
        // the host screen.
        KeyboardUtil.hideKeyboard(ed_comment, getActivity());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView so the bus keeps no reference to a destroyed
        // dialog.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        KeyboardUtil.hideKeyboard(ed_comment, getActivity());
    }

    /**
     * Focus comes first so the keyboard attaches to the editor. The hint changes only once a
     * parent is loaded, but the keyboard opens either way.
     */
    private void showReplyHint(String replyTo) {
        ed_comment.requestFocus();
        if (!EmptyUtil.isNull(commentDetail) && !EmptyUtil.isNull(commentDetail.getComment())) {
            ed_comment.setHint("回复@" + replyTo);
        }
        KeyboardUtil.showKeyboard(ed_comment, getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likePostCommentEvent(CommentLikeEvent event) {
        if (EmptyUtil.isNull(event)) return;
        // commentId is overwritten by every like event, including the "2" events this dialog posts
        // itself. Only events from "3" send a like request.
        commentId = event.getCommentId();
        if (event.getFrom().equals("3")) {//处理子评论
            presenter.likeComment(String.valueOf(event.getCommentId()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyCommentEvent(CommentReplyEvent event) {
        if (EmptyUtil.isNull(event)) return;
        // Sets the hint and keyboard first, then retargets the reply to the id carried by the
        // event.
        showReplyHint(event.getNickName());
        replyToId = event.getReplyToId();
    }


    private String buildReplyText(int position) {
        String replyTo = getReplyNickname(position);
        // Formats the reply prefix with the nickname and also keeps it in replyToText.
        replyToText = getResources().getString(R.string.comment_list_reply_to, replyTo);
        return replyToText;
    }

    private String getReplyNickname(int position) {
        // The position must be a valid reply index, because get throws otherwise. A null element
        // yields an empty nickname.
        DetailBean detailBean = commentAdapter.getData().get(position);
        if (detailBean != null) {
            return detailBean.getNickname();
        }
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentListDialogEvent(CommentMenuEvent event) {
        // Only events from this screen ("2") are handled; events from other comment lists are
        // ignored.
        if (EmptyUtil.isNull(event) || EmptyUtil.isEmpty(event.getFrom())) return;
        if (event.getFrom().equals("2")) {//点击评论列表详情页面
            int type = event.getType();
            switch (type) {
                case 0:
                    // Types 0 and 1 store the target position and open the matching menu. Later
                    // action types in this switch act on that stored position.
                    selectedPosition = event.getPosition();
                    dialogHelper.showCommentMenu(0, event.getFrom());
                    break;
                case 1:
                    selectedPosition = event.getPosition();
                    dialogHelper.showCommentMenu(1, event.getFrom());
                    break;
                case 2:
                    selectedPosition = event.getPosition();
                    // Type 2 needs a reply index, not -1: the editor gets the reply prefix with
                    // the cursor at its end, and the reply goes to that reply's id.
                    InputUtil.showKeyboard(ed_comment, getActivity());//弹出键盘
                    ed_comment.setText(buildReplyText(selectedPosition));
                    ed_comment.setSelection(buildReplyText(selectedPosition).length());
                    replyToId = commentAdapter.getData().get(selectedPosition).getId();
                    break;
                // Type 4 copies the stored item and then shows the copy toast.
                case 4:
                    copyComment(selectedPosition);
                    dialogHelper.dismiss();
                    ToastUtil.show("复制成功");
                    break;
                // Types 5 and 6 open further menus and keep the stored position.
                case 5:
                    dialogHelper.showCommentMenu(2, event.getFrom());
                    break;
                case 6:
                    dialogHelper.showCommentMenu(3, event.getFrom());
                    break;
                // Type 7 closes the menu before deleting, and onDeleteResult dismisses the dialog
                // helper again.
                case 7:
                    dialogHelper.dismiss();
                    deleteComment(selectedPosition);
                    break;
                // Types 8, 9, 16 and 17 send moderation actions 1 to 4 for the stored item; type
                // 18 only closes the menu.
                case 8:
                    operateComment(1, selectedPosition);
                    dialogHelper.dismiss();
                    break;
                case 9:
                    operateComment(2, selectedPosition);
                    dialogHelper.dismiss();
                    break;
                case 16:
                    operateComment(3, selectedPosition);
                    dialogHelper.dismiss();
                    break;
                case 17:
                    operateComment(4, selectedPosition);
                    dialogHelper.dismiss();
                    break;
                case 18:
                    dialogHelper.dismiss();
                    break;
            }
        }
    }

    @Override
    public void onOperateResult(String s) {
        ToastUtil.show(s);
    }

    @Override
    public void onRequestComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        // Any failed request shows its message and closes the dialog. The state-loss variant lets
        // the close go through even after the host has saved its state.
        ToastUtil.show(throwable.getMessage());
        dismissAllowingStateLoss();
    }

    @Override
    public void hideLoading() {
    }
}
