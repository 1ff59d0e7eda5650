/*
 * Binds one HomeItem into a home-feed post card. When the item holds exactly four posts, the first
 * fills the large cover, title, channel row and like/comment controls, and the other three go to
 * the three PostItemView slots; any other case hides the content block. Tapping like flips the
 * first post's liked flag on the model object itself, swaps the icon and broadcasts a
 * PostLikeEvent on the default EventBus. Each click listener captures the posts list of the item
 * being bound, so a later bindData call replaces them with listeners for the new item.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.analytics.Analytics;
import cn.velrelor.union.bean.home.HomeItem;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.event.PostLikeEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.comment.CommentLauncher;
import cn.velrelor.union.module.common.PostItemView;
import cn.velrelor.union.module.post.PostDetailLauncher;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemPost extends AdapterItem<HomeItem> {
    @BindView(R.id.iv_content)
    SelectableRoundedImageView ivContent;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_channel)
    CircleImageView ivChannel;
    @BindView(R.id.tv_channel_name)
    TextView tvChannelName;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.rl_channel)
    RelativeLayout rlChannel;
    @BindView(R.id.post_content)
    LinearLayout postContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.post_view_one)
    PostItemView postViewOne;
    @BindView(R.id.post_view_two)
    PostItemView postViewTwo;
    @BindView(R.id.post_view_three)
    PostItemView postViewThree;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_post;
    }

    @Override
    public void bindData(HomeItem data, int pos) {
        // Holds the like icon chosen for the first post's current state.
        Drawable shareDrawable;
        List<Post> posts = data.getPosts();
        // exactly four posts: the first one is shown large, the other three in the post views
        if (!EmptyUtil.isEmpty(posts) && posts.size() == 4) {
            llContent.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(ivContent, posts.get(0).getCover_image_url(), R.drawable.img_loading);
            tvDesc.setText(posts.get(0).getTitle());
            ImageLoader.loadImage(ivChannel, posts.get(0).getChannel_icon());
            tvChannelName.setText(posts.get(0).getChannel_title());
            // setCompoundDrawables draws a drawable with its own bounds, which stay at zero until
            // set, so each icon gets bounds sized to its minimum width and height first.
            if (posts.get(0).isLiked()) {
                shareDrawable = getContext().getResources().getDrawable(R.mipmap.icon_post_liked);
                shareDrawable.setBounds(0, 0, shareDrawable.getMinimumWidth(), shareDrawable.getMinimumHeight());
                tvLike.setCompoundDrawables(shareDrawable, null, null, null);
            } else {
                shareDrawable = getContext().getResources().getDrawable(R.mipmap.icon_post_unlike);
                shareDrawable.setBounds(0, 0, shareDrawable.getMinimumWidth(), shareDrawable.getMinimumHeight());
                tvLike.setCompoundDrawables(shareDrawable, null, null, null);
            }

            // Both branches set visibility, so a recycled card never keeps the channel row state
            // from an earlier item; for example, an empty channel title hides the row.
            if (EmptyUtil.isEmpty(posts.get(0).getChannel_title())) {
                rlChannel.setVisibility(View.GONE);
            } else {
                rlChannel.setVisibility(View.VISIBLE);
            }

            tvComment.setOnClickListener(v -> {
                Analytics.trackEvent(getContext(), "", "");
                CommentLauncher.start(getContext(), posts.get(0).getId());
            });

            tvLike.setOnClickListener(v -> {
                // The flag is flipped on the shared Post instance, so a later rebind of the same
                // item shows the new state without reloading.
                posts.get(0).setLiked(!posts.get(0).isLiked());

                HashMap property = new HashMap<>();
                property.put("", posts.get(0).getId());
                property.put("", posts.get(0).getTitle());

                // The icon is chosen from the flag after the flip: a post that was not liked
                // becomes liked and shows icon_post_liked.
                if (posts.get(0).isLiked()) {
                    Analytics.trackEvent(getContext(), "", "");
                    Drawable shareDrawable2 = getContext().getResources().getDrawable(R.mipmap.icon_post_liked);
                    shareDrawable2.setBounds(0, 0, shareDrawable2.getMinimumWidth(), shareDrawable2.getMinimumHeight());
                    tvLike.setCompoundDrawables(shareDrawable2, null, null, null);
                } else {
                    Analytics.trackEvent(getContext(), "", "");
                    Drawable shareDrawable2 = getContext().getResources().getDrawable(R.mipmap.icon_post_unlike);
                    shareDrawable2.setBounds(0, 0, shareDrawable2.getMinimumWidth(), shareDrawable2.getMinimumHeight());
                    tvLike.setCompoundDrawables(shareDrawable2, null, null, null);
                }
                // The event carries the new liked state, the post id and the Post itself, so
                // subscribers can update their own copies.
                EventBus.getDefault().post(new PostLikeEvent(posts.get(0).isLiked(), posts.get(0).getId(), posts.get(0)));
            });

            // Tapping the large post area opens the detail screen for the first post's id.
            postContent.setOnClickListener(v -> {
                PostDetailLauncher.start(getContext(), posts.get(0).getId());
                Analytics.trackEvent(getContext(), "", "");
            });

            // Each remaining post is bound only when it is not empty; a slot whose post is empty
            // is left untouched.
            if (!EmptyUtil.isEmpty(posts.get(1)))
                postViewOne.bindPost(posts.get(1), "");

            if (!EmptyUtil.isEmpty(posts.get(2)))
                postViewTwo.bindPost(posts.get(2), "");

            if (!EmptyUtil.isEmpty(posts.get(3)))
                postViewThree.bindPost(posts.get(3), "");
        } else {
            // Reached for a null list, an empty list or any size other than four, such as three or
            // five posts; only llContent is hidden, and the post views and listeners keep their
            // earlier state.
            llContent.setVisibility(View.GONE);
        }
    }
}
