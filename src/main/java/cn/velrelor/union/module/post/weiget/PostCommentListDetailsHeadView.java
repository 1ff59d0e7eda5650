/*
 * Shows the head of a comment details screen as a custom layout: the commenter, the content and
 * status, the post the comment belongs to, and the users who liked it. The constructor inflates
 * the layout into this view and binds its children; bindComment then stores the comment and the
 * user session and fills every child. Taps and long presses use the stored comment and session
 * either to post events on the default EventBus (like, menu, reply) or to open profile, post or
 * video pages directly. setLikeStatus later refreshes only the like icon and the like count.
 * bindComment must run before any tap handler fires, because those handlers read the stored
 * fields.
 */
package cn.velrelor.union.module.post.weiget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.post.CommentBean;
import cn.velrelor.union.bean.post.LikeCommentBean;
import cn.velrelor.union.bean.post.LikeUsersBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.CommentLikeEvent;
import cn.velrelor.union.event.CommentMenuEvent;
import cn.velrelor.union.event.CommentReplyEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.message.widget.CenteredImageSpan;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.module.setting.SettingNavigator;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.util.ToastUtil;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Built only from code through the single Context constructor; ButterKnife fills the annotated
 * fields inside initView.
 */
public class PostCommentListDetailsHeadView extends RelativeLayout {

    @BindView(R.id.tv_comment_details_reply)
    TextView tv_comment_reply;

    @BindView(R.id.tv_comment_details_commenter_name)
    TextView tv_commenter_name;

    @BindView(R.id.tv_comment_details_create_time)
    TextView tv_create_time;

    @BindView(R.id.iv_comment_details_commenter_portrait)
    CircleImageView iv_portrait;

    @BindView(R.id.tv_comment_details_floor)
    TextView tv_floor;

    @BindView(R.id.tv_comment_details_comment_like_count)
    TextView tv_like_count;

    @BindView(R.id.iv_comment_details_comment_status)
    ImageView iv_comment_details_comment_status;

    @BindView(R.id.iv_comment_details_comment_like)
    ImageView iv_like;

    @BindView(R.id.iv_comment_details_setting_more)
    ImageView iv_setting_more;

    @BindView(R.id.ll_comment_details_comment_like)
    LinearLayout ll_comment_details_comment_like;

    @BindView(R.id.rl_comment_details_setting_more)
    RelativeLayout rl_comment_details_setting_more;

    @BindView(R.id.rl_comment_details_comment)
    RelativeLayout rl_comment_item;

    @BindView(R.id.tv_comment_details_comment_content)
    TextView tv_comment_content;

    /**
     * 插入的帖子
     */
    @BindView(R.id.interactive_msg_post)
    TextView post;

    @BindView(R.id.ll_likes_users_avatar)
    LinearLayout ll_likes_users_avatar;

    @BindView(R.id.tv_likes_users_amount)
    TextView tv_likes_users_amount;

    @BindView(R.id.ll_likes_users)
    LinearLayout ll_likes_users;

    @BindView(R.id.tv_comments_belong)
    TextView tv_comments_belong;

    /**
     * Container for the inserted post link; its background, visibility and click handling are all
     * set in bindComment.
     */
    @BindView(R.id.ll_insert_element)
    LinearLayout ll_insert_element;

    /**
     * Both fields are set only by a bindComment call with a non-null comment and are read later by
     * onClick and onLongClick.
     */
    private CommentBean comment;
    private UserHelper userSession;

    public PostCommentListDetailsHeadView(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the parent with attach set to true puts the inflated children directly
        // inside this RelativeLayout, and ButterKnife then binds the annotated fields from them.
        View headView = inflater.inflate(R.layout.view_post_comment_list_details_head, this, true);
        ButterKnife.bind(this, headView);

        tv_comment_reply.getPaint().setFakeBoldText(true);

        // The like button is forced visible here once and never hidden again by this class.
        ll_comment_details_comment_like.setVisibility(View.VISIBLE);
    }

    public void bindComment(CommentBean comment, UserHelper userSession) {
        // A null comment returns before anything is stored, so the previously bound comment and
        // session, if any, stay in use.
        if (EmptyUtil.isNull(comment)) {
            return;
        }
        this.comment = comment;
        this.userSession = userSession;

        //我自己的评论
        tv_comments_belong.setVisibility(comment.getUserId() == userSession.getUserInfo().getId() ? View.VISIBLE : View.GONE);
        ViewStyleUtil.setRoundBackground(tv_comments_belong, ScreenUtil.dp2px(getContext(), 2.0F), "#EBEBEB", 0, "");

      // 插管帖子
        ViewStyleUtil.setRoundBackground(ll_insert_element, ScreenUtil.dp2px(getContext(), 4.0F), "#F5F5F5", 0, "");

        tv_commenter_name.setText(comment.getNickname());
        tv_comment_content.setText(comment.getContent());
        tv_floor.setText(comment.getFloorStr());
        tv_create_time.setText(comment.getCreatedAt());
        // The count is passed straight to setText; setLikeStatus updates the same view later.
        tv_like_count.setText(comment.getLikeCount());

        if (comment.isLike()) {
            iv_like.setImageResource(R.mipmap.img_comment_like);
        } else {
            iv_like.setImageResource(R.mipmap.img_comment_unlike);
        }

        // The same default image is used while loading and on failure, so a missing or broken
        // avatar URL shows the default portrait.
        Glide.with(getContext())
                .load(comment.getAvatarUrl())
                .placeholder(R.mipmap.ig_profile_photo_default)
                .error(R.mipmap.ig_profile_photo_default)
                .centerCrop()
                .into(iv_portrait);

        // Tapping the portrait of another user opens that user's profile page with their id;
        // tapping one's own portrait opens the own-profile screen.
        iv_portrait.setOnClickListener(v -> {
            if (comment.getUserId() != userSession.getUserInfo().getId()) {
                Map<String, Object> map = new HashMap<>();
                map.put("userID", comment.getUserId());
                TrackManager.getInstance().openPage(map, "LMOtherProfilePage", 1);
            } else {
                SettingNavigator.startProfile(getContext());
            }
        });

        //审核状态
        if (comment.isTop()) {
            iv_comment_details_comment_status.setVisibility(VISIBLE);
            iv_comment_details_comment_status.setImageResource(R.mipmap.img_comment_stick);
        } else if (comment.getStatus() == 1) {
            iv_comment_details_comment_status.setVisibility(VISIBLE);
            iv_comment_details_comment_status.setImageResource(R.mipmap.img_comment_reviewing);
        } else {
            iv_comment_details_comment_status.setVisibility(GONE);
        }

        //是否显示插入元素
        ll_insert_element.setVisibility(EmptyUtil.isEmpty(comment.getTitle()) ? View.GONE : View.VISIBLE);

        //文本加超链接图标
        if (!comment.isPostDel()) {
            try {
                // Two spaces are appended and the image span covers only the last one, so one
                // space stays as a gap before the icon. For the title "Ab" the text is four
                // characters long and the span covers index 3 to 4.
                SpannableString spannableString = new SpannableString(comment.getTitle() + "  ");
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_link);
                // The link icon is drawn as a 14dp square, converted to pixels for this screen.
                drawable.setBounds(0, 0, ScreenUtil.dp2px(getContext(), 14.0F), ScreenUtil.dp2px(getContext(), 14.0F));
                CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
                spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                post.setText(spannableString);
            } catch (Exception e) {
                // On failure the exception is only printed and the post text keeps whatever the
                // view showed before.
                e.printStackTrace();
            }
        } else {
            //该帖子被删除
            post.setText(comment.getTitle());
        }

        //是否显示点赞头像
        if (EmptyUtil.isEmpty(comment.getLikeUsers())) {
            ll_likes_users.setVisibility(View.GONE);
        } else {
            ll_likes_users.setVisibility(View.VISIBLE);
            // Old avatars are removed first so that binding again does not pile up duplicate
            // avatars.
            ll_likes_users_avatar.removeAllViews();

            for (LikeUsersBean bean : comment.getLikeUsers()) {
                View view = View.inflate(getContext(), R.layout.view_comment_likes_avatar, null);
                CircleImageView iv_comment_portrait = view.findViewById(R.id.iv_comment_details_commenter_portrait);
                ImageLoader.loadImage(iv_comment_portrait, bean.getAvatarUrl());
                ll_likes_users_avatar.addView(view);

                //点击头像的时候跳转到个人主页
                iv_comment_portrait.setOnClickListener(v -> {
                    if (bean.getUserId() != userSession.getUserInfo().getId()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("userID", bean.getUserId());
                        TrackManager.getInstance().openPage(map, "LMOtherProfilePage", 1);
                    } else {
                        SettingNavigator.startProfile(getContext());
                    }
                });
            }
            // The amount text comes from the comment's like count, not from the number of avatars
            // added.
            tv_likes_users_amount.setText(comment.getLikeCount() + "人赞过");
        }

        //插管帖子点击时的跳转
        ll_insert_element.setOnClickListener(v -> {
            if (comment.isPostDel()) {
                if (comment.getSourceType() == 0) {
                    ToastUtil.show("该文章已被删除");
                } else if (comment.getSourceType() == 1) {
                    ToastUtil.show("该视频已被删除");
                }
            } else {
                //文章
                if (comment.getSourceType() == 0) {
                    // The article page opens with the post id turned into a string and fixed
                    // values for the remaining arguments.
                    PostNavigator.openPostDetail(getContext(), String.valueOf(comment.getPostId()), "首页", "首页", "-", "-", "-", "", "", "", "", "", "", "");
                //视频
                } else if (comment.getSourceType() == 1) {
                    // The store id is parsed as an integer, so a non-numeric value throws
                    // NumberFormatException. hasShop is true for any id of 1 or more, and false
                    // when no shop is chosen.
                    boolean hasShop = !EmptyUtil.isNull(userSession.getUserInfo().getShop_selected())
                            && Integer.valueOf(userSession.getUserInfo().getShop_selected()
                            .getStore_id()) >= 1;

                    // The video page receives the video id, the shop flag, the current user id and
                    // fixed page settings through the tracking manager.
                    int userID = userSession.getUserInfo().getId();

                    Map<String, Object> map = new HashMap<>();
                    map.put("videoId", comment.getPostId());
                    map.put("hasShop", hasShop);
                    map.put("userID", userID);
                    map.put("needPlayUrl", false);
                    map.put("canShowNickTips", AppConfig.canShowNickTips);
                    map.put("modelName", "-");
                    map.put("labelName", "全部");
                    map.put("videoSource", 2);
                    TrackManager.getInstance().openPage(map, "VideoPlayerPage", 1);
                }
            }
        });
    }

    /**
     * The like and reply events carry the comment id, and the menu event says whether the comment
     * belongs to the current user.
     */
    @OnClick({R.id.ll_comment_details_comment_like, R.id.rl_comment_details_setting_more, R.id.rl_comment_details_comment})
    void onClick(View v) {
        switch (v.getId()) {
            //点赞
            case R.id.ll_comment_details_comment_like:
                CommentLikeEvent commentLikeEvent = new CommentLikeEvent(true, comment.getId(), "3");
                EventBus.getDefault().post(commentLikeEvent);
                break;
            case R.id.rl_comment_details_setting_more:
                //判断是否删除自己的评论
                if (comment.getUserId() == userSession.getUserInfo().getId()) {
                    CommentMenuEvent commentMenuEvent = new CommentMenuEvent(0, -1, "2");
                    EventBus.getDefault().post(commentMenuEvent);
                } else {
                    CommentMenuEvent commentMenuEvent = new CommentMenuEvent(1, -1, "2");
                    EventBus.getDefault().post(commentMenuEvent);
                }
                break;
            //回复评论
            case R.id.rl_comment_details_comment:
                CommentReplyEvent commentReplyEvent = new CommentReplyEvent(comment.getId(), "3", comment.getNickname());
                EventBus.getDefault().post(commentReplyEvent);
                break;
        }
    }

    /**
     * Unlike onClick, this checks that a comment is bound and that user info exists, returning
     * false so the press is not consumed.
     */
    @OnLongClick(R.id.rl_comment_details_comment)
    boolean onLongClick() {
        // Returning true after the menu event consumes the long press, so the click listener on
        // the same view does not also post a reply event.
        if (EmptyUtil.isNull(comment)) {
            return false;
        }
        if (userSession.getUserInfo() == null) {
            return false;
        }
        if (comment.getUserId() == userSession.getUserInfo().getId()) {
            CommentMenuEvent commentMenuEvent = new CommentMenuEvent(0, -1, "2");
            EventBus.getDefault().post(commentMenuEvent);
        } else {
            CommentMenuEvent commentMenuEvent = new CommentMenuEvent(1, -1, "2");
            EventBus.getDefault().post(commentMenuEvent);
        }
        return true;
    }

    /**
     * Only the two like views change; the stored comment is left as it is, so calling bindComment
     * again with that comment restores its values.
     */
    public void setLikeStatus(LikeCommentBean bean) {
        tv_like_count.setText(bean.getLikeCount());
        if (bean.isLike()) {
            iv_like.setImageResource(R.mipmap.img_comment_like);
        } else {
            iv_like.setImageResource(R.mipmap.img_comment_unlike);
        }
    }
}
