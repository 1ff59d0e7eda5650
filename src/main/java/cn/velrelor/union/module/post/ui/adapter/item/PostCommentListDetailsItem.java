/*
 * Fills one comment row from a DetailBean and turns taps into EventBus events, so the screen that
 * receives them performs the reply or opens the menu. The row shows the author's avatar, name and
 * time, and the content, which is prefixed with a styled reply name when one is present. It also
 * shows a review-status icon, and a tag when the signed-in user wrote the comment. setViews stores
 * the account helper, and bindData and onLongClick both read it, so it must be set before they
 * run. bindData saves the comment and position in fields because onLongClick takes no arguments
 * and reports the row that was bound last.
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

import butterknife.BindView;
import butterknife.OnLongClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.UnionApplication;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.post.DetailBean;
import cn.velrelor.union.event.CommentMenuEvent;
import cn.velrelor.union.event.CommentReplyEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.setting.SettingNavigator;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.ViewStyleUtil;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class PostCommentListDetailsItem extends AdapterItem<DetailBean> {

    @BindView(R.id.iv_comment_details_commenter_portrait)
    CircleImageView iv_portrait;
    @BindView(R.id.rl_comment_details_comment)
    RelativeLayout rl_comment_item;
    @BindView(R.id.tv_comment_details_commenter_name)
    TextView tv_commenter_name;
    @BindView(R.id.iv_comment_details_setting_more)
    ImageView iv_setting_more;
    @BindView(R.id.tv_comment_details_comment_content)
    TextView tv_comment_content;
    @BindView(R.id.tv_comment_details_floor)
    TextView tv_floor;
    @BindView(R.id.tv_comment_details_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_comment_details_reply)
    TextView tv_comment_reply;
    @BindView(R.id.iv_comment_details_comment_like)
    ImageView iv_like;
    @BindView(R.id.ll_comment_details_comment_like)
    LinearLayout ll_comment_details_comment_like;
    @BindView(R.id.tv_comment_details_comment_like_count)
    TextView tv_like_count;
    @BindView(R.id.comment_list_details_divider)
    View divider;
    @BindView(R.id.rl_comment_details_item)
    RelativeLayout rl_comment_details_item;//最上层的布局，里面包含其他布局
    @BindView(R.id.iv_comment_details_comment_status)
    ImageView iv_comment_details_comment_status; // 评论状态

    @BindView(R.id.rl_comment_details_setting_more)
    RelativeLayout rl_comment_details_setting_more;
    @BindView(R.id.tv_comments_belong)
    TextView tv_comments_belong;

    /**
     * Last bound comment and its adapter position; onLongClick reads both, and it returns false
     * while comment is still null.
     */
    private DetailBean comment;
    private int position;

    /**
     * Supplies the signed-in user, or null, for every ownership check in this row.
     */
    private UserHelper accountManager;

    @Override
    public int getLayoutResId() {
        return R.layout.item_post_comment_list_detail;
    }

    @Override
    public void setViews() {
        accountManager = UnionApplication.getInstance().getAccountManager();
    }

    @Override
    public void bindData(DetailBean comment, int position) {
        if (EmptyUtil.isNull(comment)) return;

        this.comment = comment;
        this.position = position;

        // Only the first row hides its divider, so no line is drawn above the top comment.
        if (position == 0) {
            this.divider.setVisibility(View.GONE);
        } else {
            this.divider.setVisibility(View.VISIBLE);
        }

        // The floor label is always hidden in this list, whatever the data holds.
        this.tv_floor.setVisibility(View.GONE);

        // 文字显示粗体 -> '回复'
        tv_comment_reply.getPaint().setFakeBoldText(true);

        // Only status 1 shows the reviewing image; any other status value hides the icon.
        if (comment.getStatus() == 1) {
            iv_comment_details_comment_status.setVisibility(View.VISIBLE);
            iv_comment_details_comment_status.setImageResource(R.mipmap.img_comment_reviewing);
        } else {
            iv_comment_details_comment_status.setVisibility(View.GONE);
        }

        // The "belong" tag marks comments written by the signed-in user. With no user signed in,
        // the tag is hidden.
        UserBean currentUser = accountManager.getUserInfo();
        tv_comments_belong.setVisibility(currentUser != null && comment.getUserId() == currentUser.getId() ? View.VISIBLE : View.GONE);
        // Gives the tag a light grey rounded background whose radius is 2dp converted to pixels
        // for this screen.
        ViewStyleUtil.setRoundBackground(tv_comments_belong, ScreenUtil.dp2px(getContext(), 2.0f), "#EBEBEB", 0, "");

        String replyName = comment.getReplyName();
        if (!EmptyUtil.isEmpty(replyName)) {
            // The two-character prefix is why the span starts at index 2; for replyName "Ann" and
            // content "hi" the text is "回复Ann:hi" and the span covers indices 2 to 5, which styles
            // only "Ann" and leaves the colon and content plain.
            String commentStr = "回复" + replyName + ":" + comment.getContent();
            SpannableString spannable = new SpannableString(commentStr);
            spannable.setSpan(new TextAppearanceSpan(getContext(), R.style.RepliedNameText), 2, 2 + replyName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            this.tv_comment_content.setText(spannable);
        } else {
            // With no reply name, the content is shown unchanged and no span is built.
            this.tv_comment_content.setText(comment.getContent());
        }

        // The same default portrait serves as the placeholder while loading and as the fallback
        // when the load fails.
        Glide.with(getContext())
                .load(comment.getAvatarUrl())
                .placeholder(R.mipmap.ig_profile_photo_default)
                .error(R.mipmap.ig_profile_photo_default)
                .centerCrop()
                .into(this.iv_portrait);
        // This listener uses the comment passed to this bind call. A signed-out viewer or another
        // user's avatar opens the tracked other-profile page, and only the viewer's own avatar
        // opens their profile screen.
        iv_portrait.setOnClickListener(view -> {
            // 如果不是自己的头像
            UserBean me = accountManager.getUserInfo();
            if (me == null || comment.getUserId() != me.getId()) {
                Map map = new HashMap();
                // The tracked page receives the author's id under the key "userID".
                map.put("userID", comment.getUserId());
                //点用户头像时,进入他人个人主页：
                TrackManager.getInstance().openPage(map, "LMOtherProfilePage", 1);
            } else {
                SettingNavigator.startProfile(getContext());
            }
        });
        this.tv_commenter_name.setText(comment.getNickname());
        this.tv_create_time.setText(comment.getCreatedAt());


        // Tapping the row asks the listener to reply to this comment, passing its id, the type "2"
        // and the author's nickname for the reply prompt.
        this.rl_comment_item.setOnClickListener(view -> {
            //回复评论或者回复回复
            EventBus.getDefault().post(new CommentReplyEvent(comment.getId(), "2", comment.getNickname()));
        });

        // The more button reuses the long-press path, so both open the same menu; the boolean
        // result is ignored here.
        rl_comment_details_setting_more.setOnClickListener(view -> {
            onLongClick();
        });
    }

    /**
     * Returns false and posts nothing when no comment has been bound or no user is signed in.
     * Otherwise it posts a menu event with code 0 for the viewer's own comment and 1 for anyone
     * else's, along with the row position and "2".
     */
    @OnLongClick(R.id.rl_comment_details_comment)
    boolean onLongClick() {
        if (EmptyUtil.isNull(comment)) return false;
        UserBean user = accountManager.getUserInfo();
        if (user == null) return false;
        if (comment.getUserId() == user.getId()) {
            EventBus.getDefault().post(new CommentMenuEvent(0, position, "2"));
        } else {
            EventBus.getDefault().post(new CommentMenuEvent(1, position, "2"));
        }
        // Returning true consumes the long click so the row's click handler does not also fire.
        return true;
    }
}
