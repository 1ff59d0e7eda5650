/*
 * Shows one post as a card with a cover image, a title, an optional channel row, and comment and
 * like actions. Every constructor inflates and binds the layout. bindPost must run before any
 * click works, since it stores the post and wires all listeners. Liking only flips the post's
 * local flag, swaps the icon and posts a PostLikeEvent on the default EventBus. Both the comment
 * and the like tap read the current user's type at tap time and show a toast for type 10 instead.
 */
package cn.velrelor.union.module.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.event.PostLikeEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.comment.CommentNavigator;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

public class PostItemView extends RelativeLayout {
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_channel)
    RelativeLayout rlChannel;
    @BindView(R.id.iv_channel)
    CircleImageView ivChannel;
    @BindView(R.id.tv_channel_name)
    TextView tvChannelName;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.v_line)
    View vLine;

    /**
     * Created once per view and asked for the user on every tap, so a type change after binding
     * still counts.
     */
    private UserHelper userInfoHelper;

    /**
     * Last post passed to bindPost; openPostDetail reads its id, so a post must be bound before
     * the card is clicked.
     */
    private Post post;

    public PostItemView(Context context) {
        super(context);
        initView();
    }

    public PostItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void openPostDetail() {
        // Only the post id varies; every other argument is a fixed string.
        PostNavigator.openPostDetail(getContext(), post.getId(), "首页", "首页", "-", "-", "-", "", "", "", "", "", "", "");
    }

    private void initView() {
        // Inflating with this as root attaches the layout as children, and the bound fields are
        // looked up in that subtree.
        ButterKnife.bind(this, inflate(getContext(), R.layout.item_post_view, this));
        userInfoHelper = new UserHelper(getContext());
    }

    public void bindPost(final Post post, String type) {
        // A null post returns early, leaving any earlier content and listeners in place.
        if (post == null) {
            return;
        }
        this.post = post;

        setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            openPostDetail();
        });
        ImageLoader.loadImage(ivContent, post.getCover_image_url(), R.mipmap.img_loading);
        tvTitle.setText(post.getTitle());
        ImageLoader.loadImage(ivChannel, post.getChannel_icon());
        tvChannelName.setText(post.getChannel_title());

        if (post.isLiked()) {
            Drawable like = getResources().getDrawable(R.mipmap.icon_post_liked);
            // setCompoundDrawables draws by the drawable's bounds, so they are set to its minimum
            // size first; without this the icon would not show.
            like.setBounds(0, 0, like.getMinimumWidth(), like.getMinimumHeight());
            tvLike.setCompoundDrawables(like, null, null, null);
        } else {
            Drawable like = getResources().getDrawable(R.mipmap.icon_post_unlike);
            like.setBounds(0, 0, like.getMinimumWidth(), like.getMinimumHeight());
            tvLike.setCompoundDrawables(like, null, null, null);
        }

        // Both branches set the visibility, so a view rebound from a post with a channel to one
        // without, or back again, shows the right row.
        if (EmptyUtil.isEmpty(post.getChannel_title())) {
            rlChannel.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(rlChannel, GONE);
        } else {
            rlChannel.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(rlChannel, VISIBLE);
        }

        tvComment.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // users of type 10 are asked to log in
            if (userInfoHelper.getUserInfo().getType() == 10) {
                ToastUtil.show("请登录");
            } else {
                CommentNavigator.toComments(getContext(), post.getId());
            }
        });

        tvLike.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // users of type 10 are asked to log in
            if (userInfoHelper.getUserInfo().getType() == 10) {
                ToastUtil.show("请登录");
            } else {
                // The flag flips first so the icon and the event both use the new state: a liked
                // post becomes unliked, gets the unlike icon, and the event carries false.
                post.setLiked(!post.isLiked());
                if (post.isLiked()) {
                    Drawable like = getResources().getDrawable(R.mipmap.icon_post_liked);
                    like.setBounds(0, 0, like.getMinimumWidth(), like.getMinimumHeight());
                    tvLike.setCompoundDrawables(like, null, null, null);
                } else {
                    Drawable like = getResources().getDrawable(R.mipmap.icon_post_unlike);
                    like.setBounds(0, 0, like.getMinimumWidth(), like.getMinimumHeight());
                    tvLike.setCompoundDrawables(like, null, null, null);
                }
                EventBus.getDefault().post(new PostLikeEvent(post.isLiked(), post.getId(), post));
            }
        });
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setLineVisible(int visibility) {
        vLine.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(vLine, visibility);
    }

}
