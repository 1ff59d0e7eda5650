/*
 * Binds one post comment and up to two of its replies into a list row, and turns taps and long
 * presses into EventBus events, a details dialog or profile navigation. bindData fills the main
 * comment views and the two reply "floor" slots from a DataBean, and wires the like and reply
 * listeners anew on every bind. The ButterKnife-bound onClick and onLongClick then read the data
 * and position kept from the last bind, plus the logged-in user from the account manager. setViews
 * must run before any click handler fires, because both handlers dereference accountManager. Menu
 * requests are posted as CommentMenuEvent with floorIndex -1, 0 or 1 to say which comment was
 * chosen.
 */
package cn.velrelor.union.module.post.ui.adapter.item;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.UnionApplication;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.post.DataBean;
import cn.velrelor.union.event.CommentLikeEvent;
import cn.velrelor.union.event.CommentMenuEvent;
import cn.velrelor.union.event.CommentReplyEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.post.weiget.PostCommentListDetailsView;
import cn.velrelor.union.module.setting.SettingNavigator;
import cn.velrelor.union.util.TrackManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description:帖子评论列表item
 */
public class PostCommentListItem extends AdapterItem<DataBean> {

    @BindView(R.id.iv_commenter_portrait)
    CircleImageView iv_commenter_portrait;//评论者头像
    @BindView(R.id.iv_commenter_portrait_floor1)
    CircleImageView iv_commenter_portrait_floor1;//回复列表第一层回复者头像
    @BindView(R.id.iv_commenter_portrait_floor2)
    CircleImageView iv_commenter_portrait_floor2;//回复列表第二层回复者头像

    @BindView(R.id.tv_commenter_name)
    TextView tv_commenter_name;//评论者昵称
    @BindView(R.id.tv_commenter_name_floor1)
    TextView tv_commenter_name_floor1;//回复列表第一层回复者昵称
    @BindView(R.id.tv_commenter_name_floor2)
    TextView tv_commenter_name_floor2;//回复列表第二层回复者昵称

    @BindView(R.id.tv_comment_content)
    TextView tv_comment_content;//评论内容
    @BindView(R.id.tv_comment_content_floor1)
    TextView tv_comment_content_floor1;//回复列表第一层回复内容
    @BindView(R.id.tv_comment_content_floor2)
    TextView tv_comment_content_floor2;//回复列表第二层回复内容

    @BindView(R.id.tv_reply)
    TextView tv_reply;//回复
    @BindView(R.id.tv_reply_floor1)
    TextView tv_reply_floor1;//回复列表第一层回复
    @BindView(R.id.tv_reply_floor2)
    TextView tv_reply_floor2;//回复列表第二层回复

    @BindView(R.id.tv_create_time)
    TextView tv_create_time;//评论创建时间
    @BindView(R.id.tv_create_time_floor1)
    TextView tv_create_time_floor1;//回复列表第一层回复创建时间
    @BindView(R.id.tv_create_time_floor2)
    TextView tv_create_time_floor2;//回复列表第二层回复创建时间

    @BindView(R.id.tv_floor)
    TextView tv_floor;//楼层 比如：1楼/2楼

    @BindView(R.id.tv_comment_like_count)
    TextView tv_comment_like_count;//评论点赞数
    @BindView(R.id.iv_comment_like)
    ImageView iv_comment_like;//评论点赞

    @BindView(R.id.tv_comment_total_count)
    TextView tv_comment_total_count;//回复总数
    @BindView(R.id.ll_comment_like)
    LinearLayout ll_comment_like;//点赞布局

    @BindView(R.id.ll_comment_reply_list)
    LinearLayout ll_comment_reply_list;//回复列表布局

    @BindView(R.id.comment_item)
    RelativeLayout comment_item;//评论Item
    @BindView(R.id.comment_item_floor1)
    RelativeLayout comment_item_floor1;////回复列表第一层回复Item
    @BindView(R.id.comment_item_floor2)
    RelativeLayout comment_item_floor2;////回复列表第二层回复Item

    @BindView(R.id.iv_comment_status)
    ImageView iv_comment_status;//评论状态
    @BindView(R.id.iv_comment_status_floor1)
    ImageView iv_comment_status_floor1;//回复列表第一层回复状态
    @BindView(R.id.iv_comment_status_floor2)
    ImageView iv_comment_status_floor2;//回复列表第二层回复状态

    @BindView(R.id.rl_setting_more)
    RelativeLayout rl_setting_more;//右上角更多
    @BindView(R.id.iv_setting_more)
    ImageView iv_setting_more;//右上角更多
    @BindView(R.id.comment_list_divider)
    View comment_list_divider;//帖子评论列表分割线

    /**
     * DataBean from the last bind that passed the null checks; the click handlers bail out while
     * this is still null.
     */
    private DataBean data;
    //评论用户id
    private int commentUserId;
    //当前登录用户账号管理
    private UserHelper accountManager;
    /**
     * -1 代表评论本身
     * 0 代表一楼
     * 1 代表二楼
     */
    private int floorIndex;
    /**
     * Adapter position from the last bind, forwarded in CommentMenuEvent so the receiver can
     * locate the row the menu refers to.
     */
    private int position;
    private String postId;//帖子id
    private String  postUserId;//楼主id
    /**
     * 埋点页面
     */
    private String pageType = "-";

    /**
     * 埋点页面名称
     */
    private String pageName = "-";

    /**
     * postId, postUserId and the two tracking strings are not used when binding; they are only
     * handed to PostCommentListDetailsView when "view all replies" is tapped, and the constructor
     * replaces the "-" defaults even with null.
     */
    public PostCommentListItem(String postId, String postUserId,String pageType, String pageName) {
        this.postId=postId;
        this.postUserId=postUserId;
        this.pageType = pageType;
        this.pageName = pageName;
    }

    @Override
    public void setViews() {
        // Fetched once from the application singleton; onClick and onLongClick call getUserInfo on
        // it, so a click before setViews would throw.
        accountManager = UnionApplication.getInstance().getAccountManager();
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain every id bound above, or ButterKnife binding fails for the
        // missing view.
        return R.layout.item_post_comment_list;
    }

    @Override
    public void bindData(DataBean dataBean, int position) {
        // A non-null comment is required for anything to render; on this return no view is touched
        // and no listener is set.
        if (EmptyUtil.isNull(dataBean) || EmptyUtil.isNull(dataBean.getComment())) {
            //帖子评论或者回复信息为空
            return;
        }
        this.data = dataBean;
        this.position = position;

        // Only the first row hides its divider, so the list starts without a separator above the
        // top comment.
        if (position == 0) {
            //第一条分割线隐藏
            comment_list_divider.setVisibility(View.GONE);
            // Each VdsAgent.onSetViewVisibility call reports the preceding setVisibility to the
            // GrowingIO SDK; keep the two calls paired when changing visibility.
            VdsAgent.onSetViewVisibility(comment_list_divider, View.GONE);
        }
        // Hidden by default on every bind; it is shown again only further down, when the comment
        // has more than two replies.
        tv_comment_total_count.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tv_comment_total_count, View.GONE);

        // Bold is done by faking it on the paint rather than through a typeface.
        tv_reply.getPaint().setFakeBoldText(true);    // 加粗
        tv_reply_floor1.getPaint().setFakeBoldText(true);    // 加粗
        tv_reply_floor2.getPaint().setFakeBoldText(true);    // 加粗

        tv_commenter_name.setText(dataBean.getComment().getNickname());
        tv_comment_content.setText(dataBean.getComment().getContent());
        tv_floor.setText(dataBean.getComment().getFloorStr());
        tv_create_time.setText(dataBean.getComment().getCreatedAt());
        tv_comment_like_count.setText(dataBean.getComment().getLikeCount());
        // Glide shows the default portrait while loading and also when the URL fails or is empty.
        com.bumptech.glide.Glide.with(getContext()).load(dataBean.getComment().getAvatarUrl()).placeholder(R.mipmap.ig_profile_photo_default)
                .error(R.mipmap.ig_profile_photo_default).centerCrop().into(iv_commenter_portrait);
        // Tapping like only posts CommentLikeEvent(true, id, "1"); the icon is not changed here
        // and reflects isLike only as of the last bind.
        ll_comment_like.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            //点赞
            EventBus.getDefault().post(new CommentLikeEvent(true, dataBean.getComment().getId(), "1"));
        });
        // A pinned comment shows the stick badge whatever its status; otherwise only status 1
        // shows the reviewing badge, and 0, 2 and any other value hide the icon.
        if (dataBean.getComment().isTop()) {
            iv_comment_status.setVisibility(View.VISIBLE);
            iv_comment_status.setImageResource(R.mipmap.img_comment_stick);
        } else {
            switch (dataBean.getComment().getStatus()) {
                case 0:
                    iv_comment_status.setVisibility(View.GONE);
                    break;
                case 1:
                    iv_comment_status.setVisibility(View.VISIBLE);
                    iv_comment_status.setImageResource(R.mipmap.img_comment_reviewing);
                    break;
                case 2:
                    iv_comment_status.setVisibility(View.GONE);
                    break;
                default:
                    iv_comment_status.setVisibility(View.GONE);
                    break;
            }
        }
        if (dataBean.getComment().isLike()) {
            //已经点赞
            iv_comment_like.setImageResource(R.mipmap.img_comment_like);
        } else {
            iv_comment_like.setImageResource(R.mipmap.img_comment_unlike);
        }
        comment_item.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            //回复评论
            EventBus.getDefault().post(new CommentReplyEvent(dataBean.getComment().getId(), "1", dataBean.getComment().getNickname()));
        });
        // detailCount decides the reply section, but the replies are read from getDetail(), so
        // that list must hold at least one entry here (two in the nested branch) or get(0)/get(1)
        // throws.
        if (dataBean.getComment().getDetailCount() > 0) {
            //二级回复列表显示
            ll_comment_reply_list.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_comment_reply_list, View.VISIBLE);
            com.bumptech.glide.Glide.with(getContext()).load(dataBean.getDetail().get(0).getAvatarUrl()).placeholder(R.mipmap.ig_profile_photo_default)
                    .error(R.mipmap.ig_profile_photo_default).centerCrop().into(iv_commenter_portrait_floor1);
            tv_commenter_name_floor1.setText(dataBean.getDetail().get(0).getNickname());
            if (EmptyUtil.isEmpty(dataBean.getDetail().get(0).getReplyName())) {
                tv_comment_content_floor1.setText(dataBean.getDetail().get(0).getContent());
            } else {
                // The span starts at 2 because "回复" is two characters; e.g. replyName "Tom" and
                // content "hi" give "回复Tom:hi", and the span covers indices 2 to 5, styling just
                // "Tom".
                SpannableString str = new SpannableString(
                        "回复" + dataBean.getDetail().get(0).getReplyName() + ":" + dataBean.getDetail().get(0).getContent());
                str.setSpan(new TextAppearanceSpan(getContext(), R.style.RepliedNameText), 2, 2 + dataBean.getDetail().get(0).getReplyName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_comment_content_floor1.setText(str);
            }
            tv_create_time_floor1.setText(dataBean.getDetail().get(0).getCreatedAt());
            // Unlike the main comment, no image is set here; status 1 just shows whatever drawable
            // the layout gives this icon.
            switch (dataBean.getDetail().get(0).getStatus()) {
                case 0:
                    iv_comment_status_floor1.setVisibility(View.GONE);
                    break;
                case 1:
                    iv_comment_status_floor1.setVisibility(View.VISIBLE);
                    break;
                default:
                    iv_comment_status_floor1.setVisibility(View.GONE);
                    break;
            }
            // Tapping the first reply posts a reply event with that reply's id and nickname, so
            // the answer targets the reply rather than the parent comment.
            comment_item_floor1.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                //第一层回复评论
                EventBus.getDefault().post(new CommentReplyEvent(dataBean.getDetail().get(0).getId(), "1", dataBean.getDetail().get(0).getNickname()));
            });
            // The second slot is filled only when there are at least two replies; the "view all"
            // label is shown only above two.
            if (dataBean.getComment().getDetailCount() > 1) {
                //二级回复列表存在两条数据
                if (dataBean.getComment().getDetailCount() > 2) {
                    //二级回复列表超出两条数据
                    tv_comment_total_count.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tv_comment_total_count, View.VISIBLE);
                    // The condition uses getDetailCount but the text uses getCount; e.g.
                    // detailCount 3 with count 3 shows "查看全部3条回复".
                    tv_comment_total_count.setText("查看全部" + dataBean.getComment().getCount() + "条回复");
                } else {
                    tv_comment_total_count.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tv_comment_total_count, View.GONE);
                }

                comment_item_floor2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(comment_item_floor2, View.VISIBLE);
                com.bumptech.glide.Glide.with(getContext()).load(dataBean.getDetail().get(1).getAvatarUrl()).placeholder(R.mipmap.ig_profile_photo_default)
                        .error(R.mipmap.ig_profile_photo_default).centerCrop().into(iv_commenter_portrait_floor2);
                tv_commenter_name_floor2.setText(dataBean.getDetail().get(1).getNickname());
                if (EmptyUtil.isEmpty(dataBean.getDetail().get(1).getReplyName())) {
                    tv_comment_content_floor2.setText(dataBean.getDetail().get(1).getContent());
                } else {
                    SpannableString str = new SpannableString(
                            "回复" + dataBean.getDetail().get(1).getReplyName() + ":" + dataBean.getDetail().get(1).getContent());
                    str.setSpan(new TextAppearanceSpan(getContext(), R.style.RepliedNameText), 2, 2 + dataBean.getDetail().get(1).getReplyName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_comment_content_floor2.setText(str);
                }
                tv_create_time_floor2.setText(dataBean.getDetail().get(1).getCreatedAt());
                switch (dataBean.getDetail().get(1).getStatus()) {
                    case 0:
                        iv_comment_status_floor2.setVisibility(View.GONE);
                        break;
                    case 1:
                        iv_comment_status_floor2.setVisibility(View.VISIBLE);
                        break;
                    default:
                        iv_comment_status_floor2.setVisibility(View.GONE);
                        break;
                }
                comment_item_floor2.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    //第二层回复评论
                    EventBus.getDefault().post(new CommentReplyEvent(dataBean.getDetail().get(1).getId(), "1", dataBean.getDetail().get(1).getNickname()));
                });

                // This listener is set only when a second reply exists; it opens the full reply
                // list as a fragment dialog tagged "comment_list_details", and the cast requires
                // the item's context to be a FragmentActivity.
                tv_comment_total_count.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    //查看全部回复  弹出回复列表
                    PostCommentListDetailsView.newInstance(true, dataBean.getComment().getId(), postId,postUserId,pageType,pageName)
                            .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "comment_list_details");
                });
            } else {
                // With exactly one reply, the second slot is hidden while the first stays visible.
                comment_item_floor2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(comment_item_floor2, View.GONE);
            }
        } else {
            //二级回复列表隐藏
            ll_comment_reply_list.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_comment_reply_list, View.GONE);
        }
    }

    /**
     * One handler serves the more button and the three avatars; ButterKnife routes them here by
     * view id.
     */
    @OnClick({R.id.rl_setting_more, R.id.iv_commenter_portrait, R.id.iv_commenter_portrait_floor1, R.id.iv_commenter_portrait_floor2})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Clicks before a successful bind, or on a row whose comment is null, do nothing.
        if (EmptyUtil.isNull(data) || EmptyUtil.isNull(data.getComment())) {
            //帖子评论或者回复信息为空
            return;
        }
        // Without a logged-in user no menu or profile navigation happens at all.
        UserBean userBean = accountManager.getUserInfo();
        if (userBean == null) {
            //用户未登录
            return;
        }
        switch (view.getId()) {
            case R.id.rl_setting_more:
                //右上角三个点
                floorIndex = -1;
                commentUserId = data.getComment().getUserId();
                // First event argument 0 means the comment is the user's own (delete), 1 means
                // someone else's (report); e.g. comment userId 42 with logged-in id 42 gives 0.
                if (commentUserId == userBean.getId()) {
                    //本人删除自己的评论
                    EventBus.getDefault().post(new CommentMenuEvent(0, position, floorIndex, "1"));
                } else {
                    //举报别人的评论
                    EventBus.getDefault().post(new CommentMenuEvent(1, position, floorIndex, "1"));
                }
                break;
            case R.id.iv_commenter_portrait:
                //点击评论头像跳转用户主页
                if (data.getComment().getUserId() != accountManager.getUserInfo().getId()) {
                    Map map = new HashMap();
                    map.put("userID", data.getComment().getUserId());
                    TrackManager.getInstance().openPage(map, "LMOtherProfilePage", 1);
                } else {
                    SettingNavigator.startProfile(getContext());
                }
                break;
            case R.id.iv_commenter_portrait_floor1:
                //点击回复头像 跳转用户主页
                if (data.getComment().getDetailCount() > 0) {
                    if (data.getDetail().get(0).getUserId() != accountManager.getUserInfo().getId()) {
                        Map map = new HashMap();
                        map.put("userID", data.getDetail().get(0).getUserId());
                        TrackManager.getInstance().openPage(map, "LMOtherProfilePage", 1);
                    } else {
                        SettingNavigator.startProfile(getContext());
                    }
                }
                break;
            case R.id.iv_commenter_portrait_floor2:
                //点击回复头像 跳转用户主页
                if (data.getComment().getDetailCount() > 1) {
                    if (data.getDetail().get(1).getUserId() != accountManager.getUserInfo().getId()) {
                        Map map = new HashMap();
                        map.put("userID", data.getDetail().get(1).getUserId());
                        TrackManager.getInstance().openPage(map, "LMOtherProfilePage", 1);
                    } else {
                        SettingNavigator.startProfile(getContext());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Long presses on the comment body or either reply row open the same delete-or-report menu
     * that the more button opens, but for the pressed item.
     */
    @OnLongClick({R.id.comment_item, R.id.comment_item_floor1, R.id.comment_item_floor2})
    boolean onLongClick(View view) {
        if (EmptyUtil.isNull(data) || EmptyUtil.isNull(data.getComment())) {
            //帖子评论或者回复信息为空
            return false;
        }
        UserBean userBean = accountManager.getUserInfo();
        // Returning false when logged out leaves the long press unconsumed, so the view's normal
        // handling continues.
        if (userBean == null) {
            //用户未登录
            return false;
        }
        switch (view.getId()) {
            case R.id.comment_item:
                // commentUserId and floorIndex are fields, not locals; each case overwrites both
                // before the ownership check below reads them.
                commentUserId = data.getComment().getUserId();
                floorIndex = -1;
                break;
            case R.id.comment_item_floor1:
                // Reads getDetail() without checking the count; this relies on the reply rows
                // being visible only when bindData found that many replies.
                commentUserId = data.getDetail().get(0).getUserId();
                floorIndex = 0;
                break;
            case R.id.comment_item_floor2:
                commentUserId = data.getDetail().get(1).getUserId();
                floorIndex = 1;
                break;
            default:
                break;
        }
        // Same ownership rule as the more button: 0 for the user's own comment, 1 otherwise, with
        // floorIndex telling the receiver whether the main comment or reply 0 or 1 was chosen.
        if (commentUserId == userBean.getId()) {
            //本人删除自己的评论
            EventBus.getDefault().post(new CommentMenuEvent(0, position, floorIndex, "1"));
        } else {
            //举报别人的评论
            EventBus.getDefault().post(new CommentMenuEvent(1, position, floorIndex, "1"));
        }
        // Returning true consumes the long press, so it is marked as handled.
        return true;
    }
}
