/*
 * Binds one post card: cover image, title, channel name and a like icon that reflects the post's
 * favourite flag, with three tap targets. Tapping comment or the card opens the post detail
 * through PostNavigator, passing the seven tracking values given to the constructor. Tapping like
 * flips the favourite flag in place, swaps the icon and broadcasts the new state. Each tap first
 * posts a PostClickEvent on the default EventBus. The comment and like taps are refused with a
 * toast for user type 10, while a tap on the card opens the detail regardless.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.homechild.LivePostBean;
import cn.velrelor.union.event.PostClickEvent;
import cn.velrelor.union.event.PostLikeEvent2;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;

public class ItemBusinessPost extends AdapterItem<LivePostBean> {
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_channel)
    CircleImageView ivChannel;
    @BindView(R.id.tv_channel_name)
    TextView tvChannelName;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rl_channel)
    RelativeLayout rlChannel;
    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.rl_post)
    RelativeLayout rlPost;

    /**
     * Rebuilt at each bind and read by the click listeners when they fire, so they use the helper
     * from the latest bind.
     */
    private UserHelper userHelper;
    // tracking parameters passed on to the post detail page
    private String trackCategory = "未定义";
    private String trackModule = "未定义";
    private String trackPosition = "未定义";
    private String trackLabel = "未定义";
    private String trackSource = "未定义";
    private String trackExtra = "未定义";
    private String trackId = "未定义";

    /**
     * All seven values are forwarded unchanged to PostNavigator.openPostDetail, and null arguments
     * replace the placeholder defaults.
     */
    public ItemBusinessPost(String trackCategory, String trackModule, String trackPosition,
                            String trackLabel, String trackSource, String trackExtra, String trackId) {
        this.trackCategory = trackCategory;
        this.trackModule = trackModule;
        this.trackPosition = trackPosition;
        this.trackLabel = trackLabel;
        this.trackSource = trackSource;
        this.trackExtra = trackExtra;
        this.trackId = trackId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_post_view;
    }

    @Override
    public void bindData(LivePostBean data, int i) {

        // A null post leaves the views, including listeners set by an earlier bind, exactly as
        // they were.
        if (data == null)
            return;

        userHelper = new UserHelper(getContext());

        ImageLoader.loadImage(ivContent, data.getImgUrl(), R.mipmap.img_loading);
        tvTitle.setText(data.getTitle());
        tvChannelName.setText(data.getChannelName());
        // The channel avatar is hidden on every bind; only the channel name row may show.
        ivChannel.setVisibility(View.GONE);

        //==== 改变点赞样式
        if (data.isFavourite()) {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_post_liked);
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // its minimum size. Without this step the icon would have empty bounds and would not
            // appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_post_unlike);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
        }

        // The whole channel row is hidden when the name is null or empty. It is shown again
        // otherwise, because a reused card may have hidden it before.
        if (EmptyUtil.isEmpty(data.getChannelName())) {
            rlChannel.setVisibility(View.GONE);
        } else {
            rlChannel.setVisibility(View.VISIBLE);
        }

        tvComment.setOnClickListener((v) -> {
            // The click event is posted before the login check, so it is sent even when the user
            // is then refused.
            org.greenrobot.eventbus.EventBus.getDefault().post(new PostClickEvent("首页_生意经_今日推荐_评论", String.valueOf(data.getId())));

            // user type 10 is not logged in
            if (userHelper.getUserInfo().getType() == 10) {
                ToastUtil.show("请登录");
            } else {
                PostNavigator.openPostDetail(getContext(), String.valueOf(data.getId()),
                        "首页", "首页", "-", "-", "-", trackCategory, trackModule, trackPosition,
                        trackLabel, trackSource, trackExtra, trackId);
            }
        });
        tvLike.setOnClickListener((v) -> {
            org.greenrobot.eventbus.EventBus.getDefault().post(new PostClickEvent("首页_生意经_今日推荐_收藏", String.valueOf(data.getId())));

            if (userHelper.getUserInfo().getType() == 10) {
                ToastUtil.show("请登录");
            } else {
                // The favourite flag is flipped on the bound object itself, so a later rebind of
                // the same object shows the new state.
                data.setFavourite(!data.isFavourite());

                //==== 改变点赞样式
                if (data.isFavourite()) {
                    Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_post_liked);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLike.setCompoundDrawables(drawable, null, null, null);

                    // 收藏点击
                    String[] liveString = {data.getBranchCode(), data.getBranchName(), data.getGroupType(), data.getGroupName(),
                            data.getChannelId(), data.getChannelType(), data.getChannelName(), "-", "-"};

                    TrackUtil.trackPostFavourite(getContext(), String.valueOf(data.getId()), data.getTitle(), liveString[0], liveString[1], liveString[2], liveString[3],
                            liveString[4], liveString[5], liveString[6], liveString[7], liveString[8]);

                } else {
                    Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_post_unlike);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLike.setCompoundDrawables(drawable, null, null, null);
                }

                // Posted after the icon change, whether the post was liked or unliked. It carries
                // the new state, the id as a string and the post object.
                org.greenrobot.eventbus.EventBus.getDefault().post(new PostLikeEvent2(data.isFavourite(), Integer.toString(data.getId()), data));
            }
        });

        rlPost.setOnClickListener((v) -> {
            org.greenrobot.eventbus.EventBus.getDefault().post(new PostClickEvent("首页_生意经_今日推荐", String.valueOf(data.getId())));

            // Unlike the comment tap, this path has no login check.
            PostNavigator.openPostDetail(getContext(), String.valueOf(data.getId()), "首页", "首页", "-", "-", "-", trackCategory, trackModule, trackPosition,
                    trackLabel, trackSource, trackExtra, trackId);
        });
    }
}
