/*
 * Shows one article: the article body is a web page in a WebView, with a paged comment list, a
 * comment editor, a like button, sharing and a timed browse-reward task below it. Startup runs in
 * afterPostCreate. It reads intent extras, injects the presenters, then requests the post, the
 * comment count and the browse task. showPostDetail then builds the comment adapter, asks for the
 * first comment page and loads the article URL once. The page reports its height through
 * JsBridge.getWebHeight; that sizes the WebView and sets headerReady, which decides whether
 * showComments reveals the list. EventBus subscribers handle comment-menu, like, reply, delete,
 * cart and collect events. The menu event stores position, subPosition and commentId, and the
 * later delete, report, copy and onDeleteResult calls read them, so the menu event must come
 * first.
 */
package cn.velrelor.union.module.post.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.component.web.WebViewListener;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sharesdk.ShareCallback;
import cn.velrelor.sharesdk.ShareContent;
import cn.velrelor.sharesdk.ShareEvent;
import cn.velrelor.sharesdk.ShareManager;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.bean.integral.IntegralBrowseTaskBean;
import cn.velrelor.union.bean.post.DataBean;
import cn.velrelor.union.bean.post.LikeCommentBean;
import cn.velrelor.union.bean.post.PostCommentFavouriteBean;
import cn.velrelor.union.bean.post.PostCommentListBean;
import cn.velrelor.union.bean.post.ShareInfoToServerBean;
import cn.velrelor.union.bean.web.NativeCallWebBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.BrowsePageFinishedEvent;
import cn.velrelor.union.event.CommentCountEvent;
import cn.velrelor.union.event.CommentLikeEvent;
import cn.velrelor.union.event.CommentMenuEvent;
import cn.velrelor.union.event.CommentRefreshEvent;
import cn.velrelor.union.event.CommentReplyEvent;
import cn.velrelor.union.event.AddCartEvent2;
import cn.velrelor.union.event.PostLikeEvent;
import cn.velrelor.union.event.ProductCollectEvent;
import cn.velrelor.union.event.ProductNotifyEvent;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.JsonHelper;
import cn.velrelor.union.helper.KeyboardHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UrlRouter;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.comment.mvp.CommentPresenter;
import cn.velrelor.union.module.comment.mvp.CommentView;
import cn.velrelor.union.module.common.PhotoActivity;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter;
import cn.velrelor.union.module.integral.mvp.IntegralView;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.mine.BusinessUserChecker;
import cn.velrelor.union.module.product.AddCartEvent;
import cn.velrelor.union.module.post.event.LikeItemEvent;
import cn.velrelor.union.module.post.mvp.CommentListPresenter;
import cn.velrelor.union.module.post.mvp.PostListView;
import cn.velrelor.union.module.post.mvp.PostPresenter;
import cn.velrelor.union.module.post.mvp.PostView;
import cn.velrelor.union.module.post.ui.adapter.PostCommentListAdapter;
import cn.velrelor.union.module.post.weiget.PostCommentListHeadView;
import cn.velrelor.union.module.product.widget.IdeaScrollView;
import cn.velrelor.union.module.setting.SettingNavigator;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.BrowseTimer;
import cn.velrelor.union.util.ClipboardUtil;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.sdk.util.FastClickUtil;
import cn.velrelor.union.util.ImageSaver;
import cn.velrelor.union.util.InputUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.dialog.ImageLongClickDialogFragment;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 文章详情页
 */
public class PostDetailsActivity extends BaseEventActivity implements WebViewListener, PostView, PostListView, CommentView, IntegralView, IdeaScrollView.OnScanScrollChangedListener {

    /**
     * Top bar; adjustToolbarTopMargin pushes it below the translucent status bar.
     */
    @BindView(R.id.toolbar_rl)
    RelativeLayout toolbarRl;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Article page and JavaScript bridge host; onDestroy destroys it and sets it to null, so
     * delayed callbacks re-check it before use.
     */
    @BindView(R.id.webView)
    BaseWebView webView;
    /**
     * Placeholder shown in place of the list when a page has no comments, but only once
     * headerReady is true.
     */
    @BindView(R.id.ll_post_comment_empty)
    LinearLayout ll_post_comment_empty;
    /**
     * Comment list; afterPostCreate starts it INVISIBLE, and only showComments or getWebHeight
     * make it VISIBLE after the article height is known.
     */
    @BindView(R.id.rl_comment_list)
    RecyclerView rl_comment_list;
    /**
     * Like/comment counters; the editor's focus listener hides them while the send button is
     * shown.
     */
    @BindView(R.id.rl_like_comment_count)
    RelativeLayout rl_like_comment_count;
    /**
     * Like count; showLikeCount writes it from the count response.
     */
    @BindView(R.id.tv_like_count)
    TextView tv_like_count;
    /**
     * Comment count; showLikeCount writes it too, and every count reload after a publish, delete
     * or refresh updates it.
     */
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    /**
     * Switched between liked and unliked images by showPostDetail, the like click and
     * PostLikeEvent.
     */
    @BindView(R.id.iv_like_icon)
    ImageView iv_like_icon;
    @BindView(R.id.rl_post_collection)
    RelativeLayout rl_post_collection;
    /**
     * Comment editor; a menu reply pre-fills it with the reply prefix, and that prefix stays part
     * of the text that is sent.
     */
    @BindView(R.id.new_comment_list_editor_edt)
    EditText ed_comment;
    /**
     * Dim overlay shown while the keyboard is up; tapping it hides the keyboard, which in turn
     * hides the overlay.
     */
    @BindView(R.id.fl_post_comment_shadow)
    FrameLayout fl_post_comment_shadow;
    @BindView(R.id.iv_edit_left_icon)
    ImageView iv_edit_left_icon;
    @BindView(R.id.new_comment_list_editor_send_txt)
    TextView tv_comment_send;
    /**
     * Sectioned scroll container; getWebHeight hands it the section offsets, and setPosition(1)
     * jumps to the comment section.
     */
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rl_comment)
    RelativeLayout rl_comment;
    /**
     * Delete-success text; onDeleteResult treats a result as success only when its message equals
     * this string exactly.
     */
    @BindString(R.string.comment_list_delect_success)
    String delectSuccesStr;
    /**
     * End-of-list marker, visible when the latest comment page reports no next page.
     */
    @BindView(R.id.footer)
    ImageView footer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * Banner that asks the user to set a nickname; shown while the custom nickname is empty and
     * AppConfig.showEditNickNameTips is on.
     */
    @BindView(R.id.rl_edit_nick_name_tips)
    RelativeLayout rlEditNickNameTips;
    @BindView(R.id.tv_go_to_edit_name)
    TextView tv_go_to_edit_name;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Browse-task banner, shown while a timed reward task is counting down.
     */
    @BindView(R.id.view_integral_browse)
    RelativeLayout viewIntegralBrowse;
    /**
     * Countdown text driven by BrowseTimer and cleared when the task finishes.
     */
    @BindView(R.id.tv_browse_time)
    TextView tvBrowseTime;
    @BindView(R.id.tv_integral_browse_cnt)
    TextView tvIntegralBrowseCnt;
    /**
     * Topic-mode button, visible only when the post is flagged as a topic detail; share and cart
     * buttons are hidden in that mode.
     */
    @BindView(R.id.iv_go_to_topic)
    ImageView iv_go_to_topic;
    @BindView(R.id.iv_topic_share)
    ImageView iv_topic_share;
    /**
     * Holds the loaded post; getPost() stays null until loading completes, which is why click
     * handlers check it first.
     */
    @Inject
    PostPresenter postPresenter;
    /**
     * Post id taken as a string from the intent; loadBrowseTask and onEventShareToServer parse it
     * as an int, so it must be numeric text there.
     */
    private String postId;
    /**
     * Sends comment reports and deletes; the delete result comes back in onDeleteResult.
     */
    @Inject
    CommentPresenter commentPresenter;
    @Inject
    MainPresenter mainPresenter;
    /**
     * Loads comment pages (true = first page, replacing the list) and counts, and publishes and
     * likes comments.
     */
    @Inject
    CommentListPresenter commentListPresenter;
    /**
     * Loads and finishes the timed browse task.
     */
    @Inject
    IntegralPresenter integralPresenter;
    /**
     * A user type of 10 blocks commenting, liking and feedback with a toast.
     */
    @Inject
    UserHelper userInfoHelper;//记录用户信息的对象
    /**
     * 0 publishes a top-level comment; a reply from the menu or a CommentReplyEvent sets a comment
     * id, and resetCommentHint clears it.
     */
    private int replyToId = 0;//被回复的评论ID
    /**
     * Recreated on every showPostDetail call and wrapped by adapterWrapper.
     */
    private PostCommentListAdapter commentAdapter;
    private PostCommentListHeadView headView;
    /**
     * Last comment page received; its hasNext flag drives onLoadMore and the end marker.
     */
    private PostCommentListBean commentListBean;
    /**
     * Index of the top-level comment picked in the comment menu.
     */
    private int position = 0;
    /**
     * Reply index inside that comment's detail list; a negative value selects the top-level
     * comment itself.
     */
    private int subPosition = 0;
    //是否准备好headerView
    private boolean headerReady = false;
    //是否可以加载更多
    private boolean canLoadMore = false;
    //评论更新后是否需要刷新
    private boolean needRefresh = false;
    /**
     * replyText holds the last reply prefix that buildReplyText built.
     */
    private String commentContent, replyText;
    /**
     * Instance helper for the comment-menu dialogs, separate from the static
     * LoadingHelper.showLoading spinner.
     */
    private LoadingHelper loadingHelper;
    /**
     * Adds the header view and the temporary loading footer around commentAdapter.
     */
    private RcvAdapterWrapper adapterWrapper;
    //溯源参数
    private String firstSourceName = "-";//第一落地页名称
    /**
     * The "-" defaults here and below are overwritten by raw intent extras in afterPostCreate,
     * with no fallback.
     */
    private String firstSourceType = "-";//第一落地页类型
    /**
     * Passed with the other source fields to UrlRouter when the article page opens a link.
     */
    private String landingSourceType = "-";//当前落地页类型
    /**
     * Also given to TrackUtil.trackJump for jumps reported by the page.
     */
    private String landingSourceName = "-";//当前落地页名称
    /**
     * Landing id, forwarded to UrlRouter along with the names and types.
     */
    private String landingSourceId = "";//当前落地页ID
    /**
     * perPostId and perPostName fall back to "-" only when their extras are blank.
     */
    private String perPostId = "-";
    private String perPostName = "-";
    /*进入方式 贯穿路由*/
    private String enterSource = "";
    /**
     * The enter-source fields start from intent extras, and the page can overwrite them through
     * jsCallNativeRefreshGIOData; onPageFinished and onResume send them on.
     */
    private String enterSourcePageId = "";
    private String enterSourceName = "";
    private String enterSourceType = "";
    private String referrerPage = "";
    private String referrerPageName = "";
    private String referrerPageType = "";
    /**
     * The three fallback fields read the same extras as the referrer fields once at startup, so
     * they keep the startup values after the page changes the live ones.
     */
    private String referrerPageFallback = "";
    private String referrerPageNameFallback = "";
    private String referrerPageTypeFallback = "";
    /**
     * Set by showIntegralBrowseTask; the finish event and onBrowseTaskFinished read its store task
     * id and points.
     */
    private IntegralBrowseTaskBean integralBrowseTask;
    /**
     * Target of the last delete or report; onDeleteResult compares it with the stored position to
     * tell which level was removed.
     */
    private int commentId;
    /**
     * With browseFinished, decides whether onResume restarts the countdown: only while running and
     * not yet finished.
     */
    private boolean browseTimerRunning = false;
    private boolean browseFinished = false;
    private Post post;
    /**
     * Filled in later by setSharePosters; onMenuClick shares whatever value is here after its
     * 3-second wait, which may still be null.
     */
    private String sharePosters;//分享海报
    /**
     * Most recent comment-like event; updateCommentLike matches the server response to comments by
     * this event's id.
     */
    private CommentLikeEvent likeCommentEvent;


    /**
     * 上报评论
     *
     * @param type     对应不同的类型
     * @param position 第一层的位置下标
     */
    private void reportComment(int type, int position, int subPosition) {
        // A negative subPosition reports the top-level comment; otherwise it reports the reply at
        // that index.
        if (subPosition < 0) {
            commentId = commentAdapter.getData().get(position).getComment().getId();
        } else {
            commentId = commentAdapter.getData().get(position).getDetail().get(subPosition).getId();
        }
        // The report type is 1 to 4, chosen by menu cases 8, 9, 16 and 17.
        commentPresenter.reportComment(1, commentId, type);
    }

    /**
     * Shows the input overlay; when nickName is empty the previous hint is kept instead of being
     * replaced.
     */
    private void showCommentInput(String nickName) {
        if (!EmptyUtil.isEmpty(nickName)) {
            ed_comment.setHint("" + nickName);
        }
        fl_post_comment_shadow.setVisibility(View.VISIBLE);
    }

    /**
     * Second half of the share flow: onMenuClick's timer calls this after the poster request, and
     * it first closes the spinner that onMenuClick opened.
     */
    private void shareToPlatforms(final String sharePosters) {
        LoadingHelper.dismissLoading(this);
        // Each getter reads postPresenter.getPost() when the share SDK calls it, not when this
        // object is built.
        ShareContent shareContent = new ShareContent() {
            @Override
            public String getShareType() {
                return null;
            }

            @Override
            public String getShareTitle() {
                return postPresenter.getPost().getTitle();
            }

            @Override
            public String getShareImageUrl() {
                return postPresenter.getPost().getShareImage();
            }

            @Override
            public String getShareUrl() {
                return postPresenter.getPost().getShareUrl();
            }

            @Override
            public String getShareDescription() {
                return postPresenter.getPost().getShareMsg();
            }

            @Override
            public String getSharePosters() {
                return sharePosters;
            }

        };
        // On success the share is logged twice: as a point log through mainPresenter and as a
        // share count through postPresenter.
        ShareManager.getInstance().share(PostDetailsActivity.this, shareContent, "", postPresenter.getPost().getTitle(), new ShareCallback() {
            @Override
            public void onError(Throwable e, String message) {
                e.printStackTrace();
            }

            @Override
            public void onSuccess(String shareType, int mode) {
                // The share mode is reduced to a flag: mode 2 becomes "1", any other mode "0";
                // shareType is the platform the SDK reports.
                mainPresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getVersionName(PostDetailsActivity.this), DateUtil.getCurrentDate(), String.valueOf(userInfoHelper.getUserInfo().getId()), DeviceInfoHelper.getDeviceBrand(PostDetailsActivity.this), DeviceInfoHelper.getDeviceModel(PostDetailsActivity.this), "", null, "", "", "", "", postId, shareType, "", "", AbstractGrowingIO.getInstance().getDeviceId(), "", String.valueOf(mode == 2 ? 1 : 0), "", "", "", ""));
                // Records the share for this post on the server.
                postPresenter.recordShare(postId);

            }
        });
    }

    /**
     * Clearing replyToId here makes the next publish a top-level comment again.
     */
    private void resetCommentHint() {
        replyToId = 0;
        ed_comment.setHint("写评论，聊聊您的想法吧...");
    }

    /**
     * 复制评论到剪切板
     */
    private void copyComment(int position, int subPosition) {
        // Copies the selected comment's content text; as elsewhere, a negative subPosition means
        // the top-level comment.
        if (subPosition < 0) {
            ClipboardUtil.copyText(new SpannableString(commentAdapter.getData().get(position).getComment().getContent()).toString(), this);
        } else {
            ClipboardUtil.copyText(
                    new SpannableString(commentAdapter.getData().get(position).getDetail().get(subPosition).getContent()).toString(),
                    this
            );
        }
    }

    /**
     * Takes the target the same way reportComment does and stores it in commentId for
     * onDeleteResult.
     */
    private void deleteComment(int position, int subPosition) {
        if (subPosition < 0) {
            commentId = commentAdapter.getData().get(position).getComment().getId();
        } else {
            commentId = commentAdapter.getData().get(position).getDetail().get(subPosition).getId();
        }
        // The failure path goes through onDeleteResult with a message that differs from the
        // success string, so the list is left as it is.
        if (EmptyUtil.isNull(commentId)) {
            onDeleteResult(getResources().getString(R.string.comment_list_delect_failue));
        } else {
            // The server result arrives in onDeleteResult, which reads commentId, position and
            // subPosition, so nothing should change them in between.
            commentPresenter.deleteComment(postId, String.valueOf(commentId));
        }
    }

    /**
     * Builds the reply prefix from a string resource filled with the target's nickname, keeps it
     * in replyText and returns it.
     */
    private String buildReplyText(int position, int subPosition) {
        //得到原始回复人的昵称
        String replierNickname = getReplierNickname(position, subPosition);
        replyText = getResources().getString(R.string.comment_list_reply_to, replierNickname);
        return replyText;
    }

    /**
     * 获取被回复人的昵称
     */
    private String getReplierNickname(int position, int subPosition) {
        // Only subPosition -1 means the top-level comment here; 0 and 1 pick the first two
        // replies, and any other index returns "".
        DataBean dataBean = commentAdapter.getData().get(position);
        if (null != dataBean) {
            if (subPosition == -1) {
                return dataBean.getComment().getNickname();
            } else {
                if (subPosition == 0) {
                    return dataBean.getDetail().get(0).getNickname();
                } else if (subPosition == 1) {
                    return dataBean.getDetail().get(1).getNickname();
                }
            }
        }
        return "";
    }

    /**
     * 让标题栏避开状态栏
     */
    @SuppressLint("NewApi")
    private void adjustToolbarTopMargin() {
        // Status bar colour is set first; then on Lollipop and later the bar's top margin equals
        // the status bar height, because initStatusBar makes the status bar translucent over the
        // content.
        setStatusBarColor(Color.WHITE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolbarRl.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
            toolbarRl.setLayoutParams(layoutParams);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.topMargin = 0;
            toolbarRl.setLayoutParams(layoutParams);
        }
    }

    /**
     * Must run after post is set, because it reads post.getTitle(); showPostDetail calls it each
     * time, so the adapter and header view are rebuilt each time.
     */
    private void setupCommentList() {
        // Registers this activity for the scroll view's scan callbacks.
        ideaScrollView.setScanScrollChangedListener(this);
        commentAdapter = new PostCommentListAdapter(postId, post.getTitle(), perPostId, perPostName);
        headView = new PostCommentListHeadView(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(PostDetailsActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rl_comment_list.setLayoutManager(mLayoutManager);
        // The wrapper takes the layout manager together with the adapter; the header is then set
        // on it before it becomes the list's adapter.
        adapterWrapper = new RcvAdapterWrapper(commentAdapter, mLayoutManager);
        adapterWrapper.setHeaderView(headView);
        rl_comment_list.setAdapter(adapterWrapper);
    }

    @Override
    public void showToast(String s) {
        ToastUtil.show(this, s);
    }


    /**
     * Returns true in both branches, so the WebView never loads a URL itself through this
     * listener: WebManager either handles the URI or opens it elsewhere.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (WebManager.shouldHandleUri(PostDetailsActivity.this, Uri.parse(url))) {
            return true;
        }
        WebManager.openUrl(PostDetailsActivity.this, url);
        return true;
    }

    /**
     * Keeps the overlay in step with the keyboard; when the keyboard closes with an empty editor,
     * the reply target and hint are reset.
     */
    public void initKeyboardListener() {
        KeyboardHelper.setKeyboardListener(this, new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                showCommentInput("");
            }

            @Override
            public void onKeyboardHidden(int height) {
                ed_comment.clearFocus();
                fl_post_comment_shadow.setVisibility(View.GONE);
                // Non-empty text keeps the reply target, so a draft reply survives closing the
                // keyboard.
                if (EmptyUtil.isEmpty(ed_comment.getText())) {
                    resetCommentHint();
                }
            }
        });
    }

    @Override
    public void showIntegralBrowseTask(IntegralBrowseTaskBean integralBrowseTaskBean) {
        // A null result leaves the banner and timer as they are.
        if (EmptyUtil.isNull(integralBrowseTaskBean)) {
            return;
        }
        this.integralBrowseTask = integralBrowseTaskBean;

        // Three cases: a task with 0 seconds finishes at once, a task with time left shows the
        // banner and starts the countdown, and no task hides the banner and stops any timer.
        if (integralBrowseTaskBean.isHasTask()) {
            if (integralBrowseTaskBean.getSeconds() == 0) {
                viewIntegralBrowse.setVisibility(View.GONE);
                integralPresenter.finishBrowseTask(integralBrowseTaskBean.getStoreTaskId());
            } else {
                viewIntegralBrowse.setVisibility(View.VISIBLE);
                tvIntegralBrowseCnt.getPaint().setFakeBoldText(true);
                tvIntegralBrowseCnt.setText("+" + integralBrowseTaskBean.getPoint());
                if (!EmptyUtil.isNull(integralBrowseTaskBean.getSeconds())) {
                    browseTimerRunning = true;
                    // BrowseTimer takes milliseconds, so a 15-second task starts at 15 * 1000 =
                    // 15000 ms; browseTimerRunning lets onResume restart it after onPause cancels
                    // it.
                    BrowseTimer.getInstance().start(this, integralBrowseTaskBean.getSeconds() * 1000, tvBrowseTime);
                }
            }
        } else {
            viewIntegralBrowse.setVisibility(View.GONE);
            BrowseTimer.getInstance().cancel();
        }
    }

    /**
     * After a successful publish: empty the editor, hide the keyboard, then reload the first page
     * and the count.
     */
    @Override
    public void onCommentPublished(String message) {
        ToastUtil.show("发布成功，等待审核");
        TrackUtil.trackCommentPublished(PostDetailsActivity.this, postId, post.getTitle(), "", "", "", "", "", "", "", replyToId == 0 ? "" : "", perPostId, perPostName);
        //吐司提示  清空，更新列表。。。
        ed_comment.setText("");
        //收起键盘
        KeyboardUtil.hideKeyboard(ed_comment, this);
        //获取最新列表
        needRefresh = true;
        // needRefresh, set just before this call, makes showComments scroll to the comment section
        // once the new page arrives.
        commentListPresenter.loadComments(true, postId);
        commentListPresenter.loadCommentCount(postId);//获取评论数量
    }

    @Override
    public void showPostDetail(Post s) {
        // A null post is ignored, so post stays as it was.
        if (EmptyUtil.isNull(s)) {
            return;
        }
        // Stored before anything else because setupCommentList and the click handlers read the
        // post field.
        post = s;
        // The topic flag switches the header between topic mode (topic and topic-share buttons)
        // and article mode (share and cart buttons).
        tvTitle.setText(s.isTopicDetailFlag() ? "" : "");
        ivShare.setVisibility(s.isTopicDetailFlag() ? View.GONE : View.VISIBLE);
        ivAddCart.setVisibility(s.isTopicDetailFlag() ? View.GONE : View.VISIBLE);
        iv_go_to_topic.setVisibility(s.isTopicDetailFlag() ? View.VISIBLE : View.GONE);
        iv_topic_share.setVisibility(s.isTopicDetailFlag() ? View.VISIBLE : View.GONE);
        // The nickname banner replaces the divider line only when both conditions hold.
        if (EmptyUtil.isEmpty(userInfoHelper.getUserInfo().getCustomNickname()) && AppConfig.showEditNickNameTips) {
            viewLine.setVisibility(View.GONE);
            rlEditNickNameTips.setVisibility(View.VISIBLE);
            tv_go_to_edit_name.getPaint().setFakeBoldText(true);
            ViewStyleUtil.setRoundBackground(rlEditNickNameTips, 0, "#FFFCEF", 1, "");
            ViewStyleUtil.setRoundBackground(tv_go_to_edit_name, ScreenUtil.dp2px(this, 10), "", 1, "");
        } else {
            viewLine.setVisibility(View.VISIBLE);
            rlEditNickNameTips.setVisibility(View.GONE);
        }
        // The adapter and header must exist before showComments runs, so the list is built before
        // the first page is requested.
        setupCommentList();
        commentListPresenter.loadComments(true, postId);
        // Broadcasts the loaded post to other screens through EventBus.
        EventBus.getDefault().post(new AddCartEvent2(post));
        if (post.isLiked()) {
            iv_like_icon.setImageResource(R.mipmap.img_post_like_new);
        } else {
            iv_like_icon.setImageResource(R.mipmap.img_post_unlike_new);
        }
        // getUrl() is null only before the first load, so a repeated showPostDetail neither
        // reloads the page nor installs a second client.
        if (null == webView.getUrl()) {
            webView.loadUrl(s.getArticleUrl());
            // Installed right after loadUrl starts; the page loads asynchronously, so this client
            // still receives its callbacks.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageCommitVisible(WebView webView, String url) {
                    super.onPageCommitVisible(webView, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {//页面加载完成
                    super.onPageFinished(view, url);
                    try {
                        // Waits 2000 ms after the page finishes, then posts to the WebView's queue
                        // to push the source fields into the page.
                        new Handler().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!EmptyUtil.isNull(webView)) {
                                            webView.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    NativeCallWebBean r = new NativeCallWebBean();
                                                    r.setType("appBuriedPointData");
                                                    r.setEnterSource(enterSource);
                                                    r.setEnterSourcePageId(enterSourcePageId);
                                                    r.setEnterSourceName(enterSourceName);
                                                    r.setEnterSourceType(enterSourceType);
                                                    // The referrer values are sent as the fallback value
                                                    // when the live value equals it, otherwise the live
                                                    // value.
                                                    r.setReferrerpage(referrerPage.equals(referrerPageFallback) ? referrerPageFallback : referrerPage);
                                                    r.setReferrerpagename(referrerPageName.equals(referrerPageNameFallback) ? referrerPageNameFallback : referrerPageName);
                                                    r.setReferrerpagetype(referrerPageType.equals(referrerPageTypeFallback) ? referrerPageTypeFallback : referrerPageType);
                                                    // JSONObject.quote turns the JSON into a quoted,
                                                    // escaped JavaScript string literal, which is passed
                                                    // to the page's appMsg function.
                                                    String msg = "javascript: appMsg(" + JSONObject.quote(JSON.toJSONString(r)) + ")";
                                                    // Checked again because onDestroy may null webView
                                                    // during the 2-second wait.
                                                    if (!EmptyUtil.isNull(webView)) {
                                                        webView.evaluateJavascript(msg,
                                                                new ValueCallback<String>() {
                                                                    @Override
                                                                    public void onReceiveValue(String value) {
                                                                        Log.e("", "");
                                                                    }
                                                                });
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }, 2000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageStarted(WebView webView, String url, Bitmap favicon) {//页面开始加载
                    super.onPageStarted(webView, url, favicon);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Empty and about:blank URLs return false, so the WebView loads them itself.
                    if (EmptyUtil.isEmpty(url) || "about:blank".equals(url)) {
                        return false;
                    }
                    // Every other link goes through UrlRouter, which is first given this post's
                    // source and enter-source data; its route result decides whether the WebView
                    // skips the load.
                    UrlRouter.getInstance().setIsFromPost(true);
                    UrlRouter.getInstance().setSourceInfo(firstSourceName, firstSourceType, landingSourceType, landingSourceName, landingSourceId, s.getTitle(), postId);
                    UrlRouter.getInstance().setEnterSourceInfo(enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
                    return UrlRouter.getInstance().route(PostDetailsActivity.this, Uri.parse(url));
                }
            });

        }
        if (null != postPresenter.getPost()) {
            Map<String, String> properties = new HashMap<>();
            properties.put("", postPresenter.getPost().getTitle());
            properties.put("", postPresenter.getPost().getId());
        }
        // Reports the post view with its id, title and previous-post data.
        TrackUtil.trackPostView(this, s.getId(), s.getTitle(), "", "", "", "", "", "", "", perPostId, perPostName);

        try {
            // Sets page-level variables on the analytics SDK for this activity, naming the page
            // with the post title.
            JSONObject tagJson = new JSONObject()
                    .put("pageType_pvar", "")
                    .put("pageName_pvar", s.getTitle());
            AbstractGrowingIO.getInstance().setPageVariable(this, tagJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (TrackUtil.getPageSource(PostDetailsActivity.this).equals("")) {
            TrackUtil.trackPageEnter(PostDetailsActivity.this, TrackUtil.getPageSource(PostDetailsActivity.this), "", postPresenter.getPost().getTitle());
        } else if(TrackUtil.getPageSource(this).equals("")) {
            TrackUtil.trackPageEnter(PostDetailsActivity.this, TrackUtil.getPageSource(PostDetailsActivity.this), "", postPresenter.getPost().getTitle());
        } else if (TrackUtil.getPageSource(this).equals("")) {
            TrackUtil.trackPageEnter(PostDetailsActivity.this, TrackUtil.getPageSource(PostDetailsActivity.this), "", postPresenter.getPost().getTitle());
        }
    }

    /**
     * Fills both counters from one response; a null response leaves them unchanged.
     */
    @Override
    public void showLikeCount(PostCommentFavouriteBean postCommentFavouriteBean) {
        if (EmptyUtil.isNull(postCommentFavouriteBean)) {
            return;
        }
        tv_like_count.setText(postCommentFavouriteBean.getFavorite());
        tv_comment_count.setText(postCommentFavouriteBean.getComment());
    }

    @Override
    public void onBrowseTaskFinished(boolean done) {
        // A finished task sets browseFinished so onResume does not restart the countdown; any
        // other result hides the banner and stops the timer.
        if (done) {
            browseFinished = true;
            tvBrowseTime.setText("");
            // Uses the stored task's points, so integralBrowseTask must already be set.
            ToastUtil.show("" + integralBrowseTask.getPoint() + "");
            viewIntegralBrowse.setVisibility(View.GONE);
        } else {
            viewIntegralBrowse.setVisibility(View.GONE);
            BrowseTimer.getInstance().cancel();
        }
    }

    /**
     * Handles the server reply to a like sent in likePostCommentEvent; it returns early when there
     * is no response, no page or no items.
     */
    @Override
    public void updateCommentLike(LikeCommentBean likeCommentBean) {
        if (EmptyUtil.isNull(likeCommentBean)
                || EmptyUtil.isNull(commentListBean)
                || EmptyUtil.isEmpty(commentAdapter.getData())) {
            return;
        }
        for (int i = 0; i < commentAdapter.getData().size(); i++) {
            // Only top-level comments are matched, by the id of the last like event; every match
            // gets the server's count and like state.
            if (commentAdapter.getData().get(i).getComment().getId() == likeCommentEvent.getCommentId()) {
                commentAdapter.getData().get(i).getComment().setLikeCount(likeCommentBean.getLikeCount());
                commentAdapter.getData().get(i).getComment().setLike(likeCommentBean.isLike());
                commentAdapter.updateItem(i, commentAdapter.getData().get(i));
            }
        }

    }

    @Override
    public void setComments(List s) {

    }

    /**
     * 评论菜单事件，只处理来自本页（from 为 "1"）的事件
     *
     * @param commentMenuEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentListDialogEvent(CommentMenuEvent commentMenuEvent) {
        // Only events tagged "1" are handled here, and the types map to actions as listed below.
        if (!EmptyUtil.isNull(commentMenuEvent) && !EmptyUtil.isEmpty(commentMenuEvent.getFrom())) {
            if (commentMenuEvent.getFrom().equals("1")) {
                // Types 0 and 1 store the target and open a menu; 2 starts a reply; 4 copies; 5
                // and 6 open the next menu; 7 deletes; 8, 9, 16 and 17 report; 18 closes. The
                // copy, delete and report types use the position saved by the earlier 0 or 1
                // event.
                switch (commentMenuEvent.getType()) {
                    // Types 0 and 1 show menu variants 0 and 1 for the stored comment.
                    case 0:
                        this.position = commentMenuEvent.getPosition();
                        this.subPosition = commentMenuEvent.getSubPosition();
                        loadingHelper.showCommentMenu(0, commentMenuEvent.getFrom());
                        break;
                    case 1:
                        this.position = commentMenuEvent.getPosition();
                        this.subPosition = commentMenuEvent.getSubPosition();
                        loadingHelper.showCommentMenu(1, commentMenuEvent.getFrom());
                        break;
                    // A reply stores the target, opens the keyboard and pre-fills the editor with
                    // the reply prefix.
                    case 2://回复
                        this.position = commentMenuEvent.getPosition();
                        this.subPosition = commentMenuEvent.getSubPosition();
                        InputUtil.showKeyboard(ed_comment, this);
                        ed_comment.setText(buildReplyText(position, subPosition));//刷新输入信息
                        // Puts the cursor at the end of the prefix; the prefix is rebuilt here,
                        // with the same text.
                        ed_comment.setSelection(buildReplyText(position, subPosition).length());
                        // The reply target is the top-level comment id when subPosition is
                        // negative, otherwise the id of the reply at that index.
                        replyToId = subPosition < 0 ? commentAdapter.getData().get(position).getComment().getId() : commentAdapter.getData().get(position).getDetail().get(subPosition).getId();
                        break;
                    case 4://复制
                        copyComment(position, subPosition);
                        loadingHelper.dismiss();
                        ToastUtil.show("");
                        break;
                    // Types 5 and 6 open menu variants 2 and 3, such as the delete confirmation
                    // and report reasons.
                    case 5:
                        loadingHelper.showCommentMenu(2, commentMenuEvent.getFrom());
                        break;
                    case 6:
                        loadingHelper.showCommentMenu(3, commentMenuEvent.getFrom());
                        break;
                    case 7:
                        loadingHelper.dismiss();
                        // The menu closes before the delete request goes out.
                        deleteComment(position, subPosition);
                        break;
                    case 8:
                        reportComment(1, position, subPosition);
                        loadingHelper.dismiss();
                        break;
                    case 9:
                        reportComment(2, position, subPosition);
                        loadingHelper.dismiss();
                        break;
                    case 16:
                        reportComment(3, position, subPosition);
                        loadingHelper.dismiss();
                        break;
                    case 17:
                        reportComment(4, position, subPosition);
                        loadingHelper.dismiss();
                        break;
                    case 18:
                        loadingHelper.dismiss();
                        break;

                }
            }
        }
    }

    /**
     * 加载更多的评论
     */
    @Override
    public void onLoadMore() {
        // No page has loaded yet, so there is nothing to page from.
        if (EmptyUtil.isNull(commentListBean)) {
            return;
        }
        // canLoadMore is cleared before the request and only showComments sets it again, so scroll
        // callbacks during a fetch do not send a duplicate request.
        if (commentListBean.isHasNext() && canLoadMore) {
            canLoadMore = false;
            // The loading footer added here is removed by showComments when the next page arrives.
            View footerView = LayoutInflater.from(PostDetailsActivity.this).inflate(R.layout.view_loading_footer, null);
            adapterWrapper.setFooterView(footerView);
            commentListPresenter.loadComments(false, postId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyCommentCount(CommentCountEvent commentCountEvent) {
        if (EmptyUtil.isNull(post) || EmptyUtil.isNull(commentCountEvent)) {
            return;
        }
        // Only type 301 events from the comment details page reload the count and the first page.
        if (commentCountEvent.getType() == 301
                && commentCountEvent.getFrom().equals("post_comment_details_page")) {
            commentListPresenter.loadCommentCount(postId);
            commentListPresenter.loadComments(true, postId);
            needRefresh = true;
        }
    }

    @Override
    public void showError(Throwable e) {
        // Server errors show their message as a toast; all others go to the base class handler.
        if (e instanceof ServerException) {
            ToastUtil.show(this, e.getMessage());
        } else {
            super.showError(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletePostCommentEvent(CommentRefreshEvent commentRefreshEvent) {
        if (EmptyUtil.isNull(commentRefreshEvent)) {
            return;
        }
        // from == 1 removes matching top-level comments locally; any other source reloads the
        // first page. The count is reloaded in both cases.
        if (commentRefreshEvent.getFrom() == 1) {
            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                if (commentAdapter.getData().get(i).getComment().getId() == commentRefreshEvent.getCommentId()) {
                    commentAdapter.removeItem(i);
                    commentAdapter.notifyDataSetChanged();
                }
            }
        } else {
            commentListPresenter.loadComments(true, postId);
            needRefresh = true;
        }
        commentListPresenter.loadCommentCount(postId);
    }

    /**
     * 加入购物车的事件
     *
     * @param addCartEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventActionAddCart(AddCartEvent addCartEvent) {
        // Ignores cart events while this screen is not in the foreground, so another visible page
        // can handle them.
        if (!this.isResumed()) {
            return;
        }
        // Business users ignore item type 3; itemType must be numeric text for parseInt.
        if (BusinessUserChecker.isBusinessUser(userInfoHelper.getUserInfo().getType()) && 3 == Integer.parseInt(addCartEvent.itemType)) {
            return;
        }
        if (postPresenter.getPost() != null) {
            Map<String, String> properties = new HashMap<>();
            properties.put("", addCartEvent.itemId);
            properties.put("", addCartEvent.skuId);
        }
        if (postPresenter.getPost() != null) {
            Map<String, String> properties = new HashMap<>();
            properties.put("", postPresenter.getPost().getTitle());
            properties.put("", postPresenter.getPost().getId());
        }
        // Opens the quick-purchase sheet for the item and SKU, tagged with this post's id and
        // title.
        QuickPurchaseSkuView.newInstance(addCartEvent.itemId, addCartEvent.skuId, "", "", true, "0", "", "", "", "", "-", "-", "-", "-", "-", "-", "-", "-", "-", postId, post.getTitle()).show(getSupportFragmentManager(), "post_item");

    }

    /**
     * 喜欢商品的事件
     *
     * @param likeItemEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventActionLikeItem(LikeItemEvent likeItemEvent) {
        // likeState is the current state: "0" sends liked=1 to the page and likeItem(true); any
        // other number sends liked=0 and likeItem(false).
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("item_id", likeItemEvent.itemId);
            jsonObject.put("liked", Integer.parseInt(likeItemEvent.likeState) == 0 ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The page callback is called before the server request, so the page shows the new state
        // at once.
        webView.getWebClient().callJsFunction(webView, likeItemEvent.callbackName, jsonObject.toString());
        postPresenter.likeItem(!(Integer.parseInt(likeItemEvent.likeState) != 0), likeItemEvent.itemId);

    }

    @OnClick(R.id.iv_suggest_feed_back)
    public void feedback() {
        // Type-10 users get a toast instead of the feedback page.
        if (userInfoHelper.getUserInfo().getType() == 10) {
            ToastUtil.show("");
        } else {
            Map<String, String> properties = new HashMap<>();
            properties.put("apiHost", AppConfig.apiHost);
            properties.put("pageCategory", "");
            properties.put("targetId", postId);
            // Types 0 and 10 send a placeholder user string; others send "-" + user id + "_" +
            // selected store id (or nothing after the underscore when no store is selected), e.g.
            // id 42 and store 7 give "-42_7".
            if (EmptyUtil.isNull(userInfoHelper) || EmptyUtil.isNull(userInfoHelper.getUserInfo())
                    || userInfoHelper.getUserInfo().getType() == 10 || userInfoHelper.getUserInfo().getType() == 0) {
                properties.put("userInfo", "");
            } else {
                properties.put("userInfo", "-" + userInfoHelper.getUserInfo().getId()
                        + "_" + (EmptyUtil.isNull(userInfoHelper.getUserInfo().getShop_selected()) ? "" : userInfoHelper.getUserInfo().getShop_selected().getStore_id()));
            }
            // Opens the feedback page with the API host, the post as target and the user string.
            TrackManager.getInstance().openPage(properties, "SuggestFeedBackPage", 1);
        }
    }

    @Override
    public void setSharePosters(String sharePosters) {
        this.sharePosters = sharePosters;
    }

    //点赞/取消点赞 评论
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likePostCommentEvent(CommentLikeEvent commentLikeEvent) {
        if (EmptyUtil.isNull(commentLikeEvent)) {
            return;
        }
        // Stored before the request so updateCommentLike can match the response to the comment.
        likeCommentEvent = commentLikeEvent;
        if (commentLikeEvent.getFrom().equals("1")) {
            commentListPresenter.likeComment(String.valueOf(commentLikeEvent.getCommentId()));
        } else {
            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                if (commentAdapter.getData().get(i).getComment().getId() == commentLikeEvent.getCommentId()) {
                    commentAdapter.getData().get(i).getComment().setLikeCount(commentLikeEvent.getLikeCount());
                    commentAdapter.getData().get(i).getComment().setLike(commentLikeEvent.isLike());
                    commentAdapter.updateItem(i, commentAdapter.getData().get(i));
                }
            }
        }
        // Tracks every like event, local or remote, with the post and comment ids.
        TrackUtil.trackCommentLike(PostDetailsActivity.this, "", "", "", post.getTitle(), postId, String.valueOf(commentLikeEvent.getCommentId()), perPostId, perPostName);
    }

    /**
     * Measures with no width or height limit and returns the resulting measured height.
     */
    public int measureViewHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }


    @Override
    public void onDeleteResult(String msg) {
        ToastUtil.show(this, msg);
        // Success is recognised only by an exact match with the success string; any other message
        // just shows the toast.
        if (msg.equals(delectSuccesStr)) {
            commentListPresenter.loadCommentCount(postId);//删除成后 数量刷新一下
            // The stored commentId tells the level: a top-level delete removes the row locally and
            // skips the scroll, while a reply delete reloads the first page and scrolls to
            // comments.
            if (commentId == commentAdapter.getData().get(position).getComment().getId()) {//第一层
                needRefresh = false;
                commentAdapter.removeItem(position);
                commentAdapter.notifyDataSetChanged();

            } else if (commentId == commentAdapter.getData().get(position).getDetail().get(subPosition).getId()) {//第二层
                needRefresh = true;
                commentListPresenter.loadComments(true, this.postId);
            }

        }
    }

    @Override
    public void showComments(boolean refresh, PostCommentListBean postCommentListBean) {
        if (EmptyUtil.isNull(postCommentListBean)) {
            return;
        }
        // Each arriving page re-enables paging and replaces the stored page.
        canLoadMore = true;
        this.commentListBean = postCommentListBean;
        // Removes the loading footer that onLoadMore added, if one is present.
        if (null != adapterWrapper && adapterWrapper.getFooterCount() == 1) {
            adapterWrapper.removeFooterView();
        }
        // An empty page does not update the header or adapter, so earlier items stay in the
        // adapter; only the empty view shows.
        if (!EmptyUtil.isEmpty(postCommentListBean.getData())) {
            headView.setData(postCommentListBean);
            commentAdapter.updateData(refresh, postCommentListBean.getData());
        }
        // Before getWebHeight sets headerReady, both the list and the empty view stay hidden,
        // because the article height is not known yet.
        if (!headerReady) {
            ll_post_comment_empty.setVisibility(View.GONE);
            rl_comment_list.setVisibility(View.GONE);
        } else if (EmptyUtil.isEmpty(postCommentListBean.getData())) {
            ll_post_comment_empty.setVisibility(View.VISIBLE);
            rl_comment_list.setVisibility(View.GONE);
        } else {
            ll_post_comment_empty.setVisibility(View.GONE);
            rl_comment_list.setVisibility(View.VISIBLE);
            if (!postCommentListBean.isHasNext()) {
                footer.setVisibility(View.VISIBLE);
            } else {
                footer.setVisibility(View.GONE);
            }
            // needRefresh is used once: it scrolls to the comments and is then cleared.
            if (needRefresh) {
                ideaScrollView.setPosition(1);//评论刷新之后自动向上滑动
                needRefresh = false;
            }
        }
    }

    /**
     * 文章点赞状态变化
     *
     * @param likeFlag
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProductOperation(PostLikeEvent likeFlag) {
        // Keeps the like icon in step with like changes for this post id, including the event this
        // page posts from its own like click.
        if (null != postPresenter.getPost() && postPresenter.getPost().getId().equals(likeFlag.getId())) {
            postPresenter.getPost().setLiked(likeFlag.isLiked());
            if (postPresenter.getPost().isLiked()) {
                iv_like_icon.setImageResource(R.mipmap.img_post_like_new);
            } else {
                iv_like_icon.setImageResource(R.mipmap.img_post_unlike_new);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBrowsePageFinishedEvent(BrowsePageFinishedEvent o) {
        // Finishes the task with the stored store task id, so showIntegralBrowseTask must have set
        // integralBrowseTask first.
        integralPresenter.finishBrowseTask(integralBrowseTask.getStoreTaskId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShareToServer(ShareEvent shareEvent) {
        // Builds the share record: mode 0, target type 4, open channel 1, the platform from the
        // event, and "-" when the post has no share code.
        ShareInfoToServerBean s = new ShareInfoToServerBean();
        s.setMode(0);
        s.setShareCode(EmptyUtil.isEmpty(post.getShareCode()) ? "-" : post.getShareCode());
        // Integer.valueOf throws NumberFormatException for a non-numeric postId.
        s.setPageId(Integer.valueOf(postId));
        s.setTargetType(4);
        s.setPlaceState(shareEvent.getPlatform());
        s.setOpenChannel(1);
        mainPresenter.uploadShareInfo(s);
    }

    @Override
    public void onMenuClick(View view) {
        // Sharing needs the loaded post, since every ShareContent getter reads it.
        if (postPresenter.getPost() == null) {
            return;
        }
        // The spinner stays up until shareToPlatforms dismisses it.
        LoadingHelper.showLoading(this, "", 0.5f);
        // Requests the poster image; its URL comes back later through setSharePosters.
        postPresenter.loadSharePosters(postId);
        //延迟3秒等待分享海报
        Observable.timer(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.PAUSE)).subscribe(aLong -> {
            // FastClickUtil drops the share when it reports a rapid repeat.
            if (!FastClickUtil.isFastClick()) {
                shareToPlatforms(sharePosters);
            }
        }, throwable -> {
        });
    }

    @Override
    public void onRefreshDone(boolean result) {
        // Only a successful refresh reloads the comment count.
        if (result) {
            commentListPresenter.loadCommentCount(postId);
        }
    }

    @OnClick({R.id.rl_post_collection, R.id.fl_post_comment_shadow, R.id.rl_comment,
            R.id.iv_back, R.id.iv_close_edit_nick_name_tips, R.id.rl_edit_nick_name_tips, R.id.new_comment_list_editor_send_txt, R.id.iv_go_to_topic})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_post_comment_shadow:
                KeyboardUtil.hideKeyboard(ed_comment, PostDetailsActivity.this);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close_edit_nick_name_tips:
                rlEditNickNameTips.setVisibility(View.GONE);
                // Closing the banner turns off the app-wide flag, so other screens and onResume
                // stop showing it.
                AppConfig.showEditNickNameTips = false;
                break;
            case R.id.iv_go_to_topic:
                WebManager.openTopicH5(this, post.getTopicListUrl(), enterSource, enterSourcePageId, enterSourceName, enterSourceType, postId, "", "");
                break;
            case R.id.new_comment_list_editor_send_txt:
                // Publishing needs the loaded post.
                if (postPresenter.getPost() == null) {
                    return;
                }
                if (userInfoHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show("");
                    break;
                }
                // The sent text includes any reply prefix from the menu reply, together with
                // replyToId.
                commentContent = ed_comment.getText().toString();
                // Empty input shows a toast and sends nothing.
                if (EmptyUtil.isEmpty(commentContent)) {
                    ToastUtil.show("评论内容为空～");
                    return;
                }
                commentListPresenter.publishComment(postId, commentContent, replyToId);
                break;
            case R.id.rl_edit_nick_name_tips:
                SettingNavigator.toEditNickName(this);
                break;
            case R.id.rl_post_collection:
                if (postPresenter.getPost() == null) {
                    return;
                }
                if (userInfoHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show("");
                } else {
                    Map<String, String> properties = new HashMap<>();
                    properties.put("", postPresenter.getPost().getId());
                    properties.put("", postPresenter.getPost().getTitle());
                    // The like is changed locally first (icon and post flag), then broadcast, then
                    // sent to the server; only a new like is tracked.
                    if (!post.isLiked()) {
                        iv_like_icon.setImageResource(R.mipmap.img_post_like_new);
                        post.setLiked(true);
                        TrackUtil.trackPostLike(PostDetailsActivity.this, postPresenter.getPost().getId(), postPresenter.getPost().getTitle(), "", "", "", "", "", "", "", perPostId, perPostName);
                    } else {
                        iv_like_icon.setImageResource(R.mipmap.img_post_unlike_new);
                        post.setLiked(false);
                    }
                    // Other screens receive the new state; this page's own PostLikeEvent
                    // subscriber sets the icon again.
                    EventBus.getDefault().post(new PostLikeEvent(post.isLiked(), postId, post));
                    postPresenter.likePost(post.isLiked(), postId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Registered on the WebView under the name "JsNativeCallback"; WebView calls these methods on
     * a background thread, which is why getWebHeight moves its UI work to runOnUiThread.
     */
    public class JsBridge {

        @JavascriptInterface
        public void getBodyHeight(String json) {
            if (EmptyUtil.isEmpty(json)) {
                return;
            }
        }

        @android.webkit.JavascriptInterface
        public void getPhotoList(String json) {//该方法将图片列表传递给Native
            // Parses the page's JSON and opens the photo viewer with a list that holds the "imgs"
            // value.
            Map<String, Object> map = JsonHelper.toMap(json);
            ArrayList<String> imgLists = new ArrayList<>();
            imgLists.add((String) map.get("imgs"));
            if (imgLists.size() == 0) {
                return;
            }
            PhotoActivity.start(PostDetailsActivity.this, imgLists);
        }

        @android.webkit.JavascriptInterface
        public void getTdEventData(String json) {//网页传递统计事件数据
            if (EmptyUtil.isEmpty(json)) {
                return;
            }
            Map<String, Object> map = JsonHelper.toMap(json);
            String eventid = (String) map.get("eventid");
            String label = (String) map.get("label");
        }

        /**
         * The page can replace the enter-source fields at any time; missing referrer values become
         * "", and the enter-source values are copied as they are.
         */
        @android.webkit.JavascriptInterface
        public void jsCallNativeRefreshGIOData(String json) {
            if (EmptyUtil.isEmpty(json)) {
                return;
            }
            Map<String, Object> map = JsonHelper.toMap(json);
            enterSource = (String) map.get("enterSource");
            enterSourcePageId = (String) map.get("enterSourcePageId");
            enterSourceName = (String) map.get("enterSourceName");
            enterSourceType = (String) map.get("enterSourceType");
            referrerPage = EmptyUtil.isEmpty((String) map.get("referrerpage")) ? "" : (String) map.get("referrerpage");
            referrerPageName = EmptyUtil.isEmpty((String) map.get("referrerpagename")) ? "" : (String) map.get("referrerpagename");
            referrerPageType = EmptyUtil.isEmpty((String) map.get("referrerpagetype")) ? "" : (String) map.get("referrerpagetype");
        }

        @android.webkit.JavascriptInterface
        public void jsCallNativeForGIO(String json) {
            if (EmptyUtil.isEmpty(json)) {
                return;
            }
            Map<String, Object> map = JsonHelper.toMap(json);
            String jumpName_var = (String) map.get("jumpName_var");
            String jumpType_var = (String) map.get("jumpType_var");
            String jumpID_var = (String) map.get("jumpID_var");
            TrackUtil.trackJump(PostDetailsActivity.this, firstSourceType, firstSourceName, landingSourceType, landingSourceName, landingSourceId, jumpType_var, jumpName_var, jumpID_var, perPostId, perPostName, postId, post.getTitle());
        }

        /**
         * The page reports its body height in dp, e.g. 1200 dp becomes dp2px(1200) px for the
         * WebView.
         */
        @android.webkit.JavascriptInterface
        public void getWebHeight(String json) {//该方法将网页的body高度传递给Native
            if (EmptyUtil.isEmpty(json)) {
                return;
            }
            Map<String, Object> map = JsonHelper.toMap(json);
            // The cast needs an Integer value under "height"; a missing key or a non-integer
            // number throws from this bridge method.
            int height = (int) map.get("height");
            if (webView == null) {
                return;
            }
            final int webWeight = height;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams lp = webView.getLayoutParams();
                    lp.height = ScreenUtil.dp2px(PostDetailsActivity.this, webWeight);
                    webView.setLayoutParams(lp);
                    // Section offsets for the scroll view: 0 for the top, the measured WebView
                    // height, then the measured list height.
                    ArrayList<Integer> distances = new ArrayList<>();
                    distances.add(0);
                    distances.add(measureViewHeight(webView));
                    distances.add(measureViewHeight(rl_comment_list));
                    ideaScrollView.setArrayDistance(distances);
                    // The comment button only scrolls to the comments once the height is known;
                    // afterPostCreate had set its listener to null.
                    rl_comment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ideaScrollView.smoothScrollToY(0);
                            ideaScrollView.setPosition(1);
                        }
                    });
                    // Closes the spinner opened in afterPostCreate and sets headerReady, then
                    // shows either the empty view or the list with the end marker.
                    LoadingHelper.dismissLoading(PostDetailsActivity.this);
                    headerReady = true;
                    if (EmptyUtil.isNull(commentListBean) || EmptyUtil.isEmpty(commentListBean.getData())) {
                        ll_post_comment_empty.setVisibility(View.VISIBLE);
                        rl_comment_list.setVisibility(View.GONE);
                    } else {
                        ll_post_comment_empty.setVisibility(View.GONE);
                        rl_comment_list.setVisibility(View.VISIBLE);
                        if (!commentListBean.isHasNext()) {
                            footer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }

    }


    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy, and set to null afterwards so
        // later callbacks that check it skip their work.
        KeyboardUtil.hideKeyboard(ed_comment, PostDetailsActivity.this);
        TrackUtil.release(PostDetailsActivity.this);
        if (null != webView) {
            webView.removeAllViews();
            webView.removeCallbacks(emptyRunnable);
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        // Resets the browse-timer flags on the way out.
        browseFinished = false;
        browseTimerRunning = false;
        super.onDestroy();
    }

    private Runnable emptyRunnable = new Runnable() {
        @Override
        public void run() {

        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the page, hides the keyboard and stops the countdown; onResume can restart it
        // from the time left.
        webView.onPause();
        KeyboardUtil.hideKeyboard(ed_comment, this);
        BrowseTimer.getInstance().cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductAddCartNotifyEvent(ProductNotifyEvent productNotifyEvent) {
        // Tells the page the cart state of each id: num 1 when the event type is 1, otherwise 0.
        for (String id : productNotifyEvent.getIds()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("item_id", id);
                jsonObject.put("num", productNotifyEvent.getType() == 1 ? 1 : 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView.getWebClient().callJsFunction(webView, "CartItemCallBack", jsonObject.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductCollectEvent(ProductCollectEvent productCollectEvent) {
        // Ignored until the post has loaded; otherwise passes the product's like state to the
        // page's likeItemCallBack.
        if (postPresenter.getPost() == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("item_id", productCollectEvent.getId());
            jsonObject.put("liked", productCollectEvent.getProductDetailsBean().getIs_like());
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.getWebClient().callJsFunction(webView, "likeItemCallBack", jsonObject.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        try {
            // Updates the nickname banner, which may have changed on the edit screen; the try
            // block keeps a failure here or in tracking from stopping the resume.
            if (EmptyUtil.isEmpty(userInfoHelper.getUserInfo().getCustomNickname())) {
                rlEditNickNameTips.setVisibility(AppConfig.showEditNickNameTips ? View.VISIBLE : View.GONE);
            } else {
                rlEditNickNameTips.setVisibility(View.GONE);
            }

            // Reports a page view with the current enter-source and referrer values and the click
            // start time.
            Map<String, String> properties = new HashMap<>();
            properties.put("enterSource_var_n", enterSource);
            properties.put("enterSourcePageId_var_n", enterSourcePageId);
            properties.put("enterSourceName_var_n", enterSourceName);
            properties.put("enterSourceType_var_n", enterSourceType);
            properties.put("referrerpage_var_n", referrerPage);
            properties.put("referrerpagename_var_n", referrerPageName);
            properties.put("referrerpagetype_var_n", referrerPageType);
            properties.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            properties.put("postID_var", String.valueOf(postId));
            TrackUtil.trackEvent(PostDetailsActivity.this, "ArticleDetailPageView_u", properties);
            if (!EmptyUtil.isNull(webView)) {
                NativeCallWebBean r = new NativeCallWebBean();
                r.setType("buriedPointUpdate");
                if (!EmptyUtil.isNull(webView)) {
                    // Unlike onPageFinished, the JSON is put between single quotes without
                    // escaping.
                    String params = "javascript: appMsg('" + JSON.toJSONString(r) + "')";
                    webView.evaluateJavascript(params,
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    Log.e("", "");
                                }
                            });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TrackUtil.getPageSource(PostDetailsActivity.this).equals("")) {
            TrackUtil.trackPageEnter(PostDetailsActivity.this, "", "", postPresenter.getPost() != null ? postPresenter.getPost().getTitle() : "-");
        }
        // Restarts the countdown from the time BrowseTimer has left, in seconds times 1000, only
        // while a task exists, the timer was running and the task has not finished.
        if (!EmptyUtil.isNull(integralBrowseTask) && browseTimerRunning && !browseFinished) {
            BrowseTimer.getInstance().start(this, BrowseTimer.getInstance().getCurrentTime() * 1000, tvBrowseTime);
        }
    }

    /**
     * 收到回复事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyCommentEvent(CommentReplyEvent commentReplyEvent) {
        if (EmptyUtil.isNull(commentReplyEvent)) {
            return;
        }
        // Only replies from this page ("1") are handled; the editor gets focus and the nickname as
        // hint, but no pre-filled text, unlike the menu reply.
        if (commentReplyEvent.getFrom().equals("1")) {
            ed_comment.requestFocus();
            KeyboardUtil.showKeyboard(ed_comment, PostDetailsActivity.this);
            showCommentInput(commentReplyEvent.getNickName());
            replyToId = commentReplyEvent.getReplyToId();
        }
    }

    @Override
    public void initStatusBar() {
        // Makes the status bar translucent with alpha 50; adjustToolbarTopMargin offsets the
        // toolbar to match.
        StatusBarUtils.setTranslucent(this, 50, null);
    }

    /**
     * These WebViewListener callbacks do nothing; page-load handling lives in the WebViewClient
     * that showPostDetail installs.
     */
    @Override
    public void onPageCommitVisible(WebView webView, String url) {

    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView webView, String url) {

    }

    @Override
    public void onWebViewReady() {

    }

    @Override
    public void onReceivedError() {

    }

    @Override
    public void onWebViewDestroyed() {

    }

    @Override
    public void onWebProgress(int progress) {
    }

    @Override
    public void afterPostCreate(Bundle bundle) {
        // Injection must happen before the presenters are used below; the listener is set first so
        // the WebView reports to this activity.
        webView.setWebViewListener(this);
        InjectHelper.getComponent(PostDetailsActivity.this).inject(this);
        adjustToolbarTopMargin();
        // The comment button does nothing until getWebHeight gives it a scroll action.
        rl_comment.setOnClickListener(null);
        // Starts INVISIBLE so the list takes no visible space before the article height is known.
        rl_comment_list.setVisibility(View.INVISIBLE);//初始值就应该是不可见的
        initKeyboardListener();
        loadingHelper = new LoadingHelper(getSupportFragmentManager());
        // Each source extra becomes "" when missing or empty; the fallback fields read the same
        // keys once.
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "" : getIntent().getStringExtra("进入来源名称");
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "" : getIntent().getStringExtra("进入来源类型");
        referrerPage = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "" : getIntent().getStringExtra("上级页面名称");
        referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "" : getIntent().getStringExtra("上级页面类型");
        referrerPageFallback = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        referrerPageNameFallback = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "" : getIntent().getStringExtra("上级页面名称");
        referrerPageTypeFallback = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "" : getIntent().getStringExtra("上级页面类型");
        // The post id extra key; postId may be null if the extra is missing.
        postId = getIntent().getStringExtra("cn.velrelor.union.module.post.PostManager.post_id");
        firstSourceName = getIntent().getStringExtra("POST_FIRSTSOURCE_NAME");
        firstSourceType = getIntent().getStringExtra("POST_FIRSTSOURCE_TYPE");
        landingSourceType = getIntent().getStringExtra("POST_LANDINGSOURCE_TYPE");
        landingSourceName = getIntent().getStringExtra("POST_LANDINGSOURCE_NAME");
        landingSourceId = getIntent().getStringExtra("POST_LANDINGSOURCE_ID");
        perPostId = EmptyUtil.isBlank(getIntent().getStringExtra("per_post_id")) ? "-" : getIntent().getStringExtra("per_post_id");
        perPostName = EmptyUtil.isBlank(getIntent().getStringExtra("per_post_name")) ? "-" : getIntent().getStringExtra("per_post_name");
        tv_comment_send.getPaint().setFakeBoldText(true);
        tvTitle.getPaint().setFakeBoldText(true);
        tvTitle.setAlpha(1);
        // Whether the share button is shown depends on an app-wide switch; showPostDetail may
        // still hide it in topic mode.
        ivShare.setVisibility(AppConfig.shareEnabled ? View.VISIBLE : View.GONE);
        ivShare.setOnClickListener(v -> onMenuClick(v));
        iv_topic_share.setOnClickListener(v -> onMenuClick(v));
        ivAddCart.setOnClickListener(v -> {
            CartNavigator.openCart(this);
        });
        restoreVaryView();
        // The spinner stays up until the page reports its height or a share starts.
        LoadingHelper.showLoading(this, "", 0.5f);//显示加载框
        // Three startup requests; their results arrive in showPostDetail, showLikeCount and
        // showIntegralBrowseTask.
        postPresenter.loadPost(postId);
        commentListPresenter.loadCommentCount(postId);
        // Task kind 4 with the post id as an int, or 0 when postId is empty.
        integralPresenter.loadBrowseTask(4, EmptyUtil.isEmpty(postId) ? 0 : Integer.parseInt(postId));
        // The bridge name must match what the article page calls.
        webView.addJavascriptInterface(new JsBridge(), "JsNativeCallback");
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press on an image offers view (option 1) or save (option 2); any other hit
                // returns false so the default long-press runs.
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (EmptyUtil.isNull(result) || EmptyUtil.isEmpty(result.getExtra())) {
                    return false;
                }
                final String extra = result.getExtra();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    ImageLongClickDialogFragment.newInstance(option -> {
                        switch (option) {
                            case 1:
                                ArrayList<String> imgLists = new ArrayList<>();
                                imgLists.add(extra);
                                PhotoActivity.startAtPosition(PostDetailsActivity.this, imgLists, 0);
                                break;
                            case 2:
                                // Saving asks for write permission first and names the file with
                                // the current time in ms, e.g. 1700000000000.jpg.
                                RxPermissions.getInstance(PostDetailsActivity.this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(permission -> {
                                            if (permission.granted) {
                                                //权限已打开
                                                ImageSaver.saveImage(PostDetailsActivity.this, System.currentTimeMillis() + ".jpg", extra);
                                            } else if (!permission.shouldShowRequestPermissionRationale) {
                                                ToastUtil.show("");
                                            }
                                        }, throwable -> throwable.printStackTrace());
                                break;
                            default:
                                break;
                        }
                    }).show(getSupportFragmentManager(), "web_save_img");
                    return true;
                }
                return false;
            }
        });
        ed_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int index, int oldStart, int newStart) {

            }

            @Override
            public void onTextChanged(CharSequence s, int index, int oldStart, int newStart) {
                // The editor grows to 60 dp once its text wraps past one line and shrinks back to
                // 38 dp at one line.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ed_comment.getLayoutParams();
                if (ed_comment.getLineCount() > 1) {
                    if (layoutParams != null) {
                        layoutParams.height = DensityUtil.dp2px(PostDetailsActivity.this, 60);
                    }
                } else {
                    layoutParams.height = DensityUtil.dp2px(PostDetailsActivity.this, 38);
                }
                ed_comment.setLayoutParams(layoutParams);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // With focus, or with text still in it, the editor shows the send button instead of the
        // counters; it goes back only when focus is lost with an empty editor.
        ed_comment.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                rl_like_comment_count.setVisibility(View.GONE);
                tv_comment_send.setVisibility(View.VISIBLE);
                iv_edit_left_icon.setVisibility(View.GONE);
            } else {
                if (EmptyUtil.isEmpty(ed_comment.getText())) {
                    rl_like_comment_count.setVisibility(View.VISIBLE);
                    tv_comment_send.setVisibility(View.GONE);
                    iv_edit_left_icon.setVisibility(View.VISIBLE);
                } else {
                    rl_like_comment_count.setVisibility(View.GONE);
                    tv_comment_send.setVisibility(View.VISIBLE);
                    iv_edit_left_icon.setVisibility(View.GONE);
                }
            }
        });
        // These scroll and colour callbacks do nothing.
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onColorChangeStart(float fraction) {
            }

            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {

            }

            @Override
            public void onColorChange(float fraction) {
            }

            @Override
            public void onColorChangeEnd(float fraction) {
            }
        });
    }

    @Override
    public int getLayout() {
        // Layout inflated by the base activity; its view ids are the ones bound above.
        return R.layout.activity_post_details;
    }


}
