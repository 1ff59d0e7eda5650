/*
 * Builds a white, vertical header showing up to three channels from a list. The first channel gets
 * a name, a "more" link and two posts with text and image, the second a name, a "more" link and
 * four image posts, and the third only its name. The "more" links post a PostClickEvent on the
 * default EventBus and open the channel through ChannelNavigator. openFirstChannelPost and
 * openSecondChannelPost post an event and open a post by its id through PostNavigator. The
 * tracking strings given to bindChannels are passed on unchanged to each navigation call.
 */
package cn.velrelor.union.module.homemodule.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.homechild.BusinessListItemBean;
import cn.velrelor.union.event.PostClickEvent;
import cn.velrelor.union.module.channel.ChannelNavigator;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class BusinessHeaderView extends LinearLayout {


    /**
     * Text slots for the first channel's posts; index i here pairs with index i of ivBusiness.
     */
    @BindViews({R.id.tv_business_1, R.id.tv_business_2})
    List<TextView> tvBusiness;
    @BindViews({R.id.iv_business_1, R.id.iv_business_2})
    List<SelectableRoundedImageView> ivBusiness;

    @BindView(R.id.tv_channel_1)
    TextView tvChannel1;

    @BindView(R.id.tv_channel_2)
    TextView tvChannel2;

    @BindView(R.id.tv_channel_3)
    TextView tvChannel3;


    /**
     * Four image slots for the second channel's posts, filled in order from index 0.
     */
    @BindViews({R.id.iv_pptshare_1, R.id.iv_pptshare_2, R.id.iv_pptshare_3, R.id.iv_pptshare_4})
    List<SelectableRoundedImageView> ivPPtShare;

    @BindView(R.id.tv_channel_more_1)
    TextView tvChannelMore1;

    @BindView(R.id.tv_channel_more_2)
    TextView tvChannelMore2;

    /**
     * Only a Context constructor exists, so this view is created in code and cannot be inflated
     * from XML.
     */
    public BusinessHeaderView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // The layout is inflated into this view itself, and then ButterKnife binds the fields from
        // it; the fields stay null until this runs.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_business_header, this, true);
        ButterKnife.bind(this, view);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * An empty or null list is ignored; with fewer than three channels only those given are bound.
     */
    public void bindChannels(List<BusinessListItemBean> channelBeens, String trackId, String channelId,
                             String channelName, String channelCategoryName, String elementPath,
                             String elementContent, String elementType) {
        if (EmptyUtil.isEmpty(channelBeens)) return;
        tvChannel1.setText(channelBeens.get(0).getChannel().getName());

        tvChannelMore1.setText(channelBeens.get(0).getChannel().getMore());
        // The listener reads channelBeens when clicked, so it uses whatever the list holds at that
        // moment. The channel id is passed as text both in the event and to openChannel, with 1 as
        // the fourth argument (2 for the second channel).
        tvChannelMore1.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            org.greenrobot.eventbus.EventBus.getDefault().post(new PostClickEvent("首页_生意经_店主课堂_查看更多", String.valueOf(channelBeens.get(0).getChannel().getId())));
            ChannelNavigator.openChannel(getContext(), String.valueOf(channelBeens.get(0).getChannel().getId()), channelBeens.get(0).getChannel().getName(), 1, trackId, channelId, channelName, channelCategoryName, elementPath, elementContent, elementType);
        });
        // Up to two posts of the first channel are shown, one per bound text and image slot; further
        // posts are not shown.
        for (int i = 0; i < Math.min(channelBeens.get(0).getPosts().size(), tvBusiness.size()); i++) {
            tvBusiness.get(i).setText(channelBeens.get(0).getPosts().get(i).getTitle());
            // E.g. three posts and two slots give min(3, 2) = 2 passes; with one post only slot 0
            // is set, and slot 1 keeps whatever it showed before.
            Glide.with(getContext()).load(channelBeens.get(0).getPosts().get(i).getImgUrl()).placeholder(R.mipmap.img_loading).error(R.mipmap.img_loading).centerCrop().into(ivBusiness.get(i));
            // Each image gets its own listener carrying the list, the post index and the tracking
            // strings.
            ivBusiness.get(i).setOnClickListener(new FirstPostClickListener(this, channelBeens,i, trackId, channelId, channelName, channelCategoryName, elementPath, elementContent, elementType));
        }

        // A one-item list stops here, and the second and third channel views stay untouched.
        if (channelBeens.size() < 2) return;
        tvChannel2.setText(channelBeens.get(1).getChannel().getName());
        tvChannelMore2.setText(channelBeens.get(1).getChannel().getMore());
        tvChannelMore2.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            org.greenrobot.eventbus.EventBus.getDefault().post(new PostClickEvent("首页_生意经_陈列方案_查看更多", String.valueOf(channelBeens.get(1).getChannel().getId())));
            ChannelNavigator.openChannel(getContext(), String.valueOf(channelBeens.get(1).getChannel().getId()), channelBeens.get(1).getChannel().getName(), 2, trackId, channelId, channelName, channelCategoryName, elementPath, elementContent, elementType);
        });
        // Up to four posts of the second channel are shown, one per share image slot.
        for (int i = 0; i < Math.min(channelBeens.get(1).getPosts().size(), ivPPtShare.size()); i++) {
            // Second-channel posts show only images, without titles; e.g. two posts fill slots 0
            // and 1 and leave slots 2 and 3 as they were.
            Glide.with(getContext()).load(channelBeens.get(1).getPosts().get(i).getImgUrl()).placeholder(R.mipmap.img_loading).error(R.mipmap.img_loading).centerCrop().into(ivPPtShare.get(i));
            ivPPtShare.get(i).setOnClickListener(new SecondPostClickListener(this, channelBeens,i, trackId, channelId, channelName, channelCategoryName, elementPath, elementContent, elementType));
        }
        // The third channel gets only its name; items past index 2 are never read.
        if (channelBeens.size() < 3) return;
        tvChannel3.setText(channelBeens.get(2).getChannel().getName());
    }

    /**
     * Reports the click to GrowingIO, posts a PostClickEvent with the id of post i in channel 0,
     * and opens that post's detail. channelBeens is a raw List whose items are cast to
     * BusinessListItemBean, so any other element type throws ClassCastException.
     */
    public void openFirstChannelPost(List channelBeens, int i, String trackId, String channelId, String channelName, String channelCategoryName, String elementPath, String elementContent, String elementType, View view) {
        VdsAgent.lambdaOnClick(view);
        org.greenrobot.eventbus.EventBus.getDefault().post(new PostClickEvent("首页_生意经_店主课堂", String.valueOf(((BusinessListItemBean) channelBeens.get(0)).getPosts().get(i).getId())));
        PostNavigator.openPostDetail(getContext(), String.valueOf(((BusinessListItemBean) channelBeens.get(0)).getPosts().get(i).getId()), "首页", "首页", "-", "-", "-", trackId, channelId, channelName, channelCategoryName, elementPath, elementContent, elementType);
    }

    /**
     * Same steps as openFirstChannelPost, but reads post i of the item at index 1.
     */
    public void openSecondChannelPost(List channelBeens, int i, String trackId, String channelId, String channelName, String channelCategoryName, String elementPath, String elementContent, String elementType, View view) {
        VdsAgent.lambdaOnClick(view);
        org.greenrobot.eventbus.EventBus.getDefault().post(new PostClickEvent("首页_生意经_店主课堂", String.valueOf(((BusinessListItemBean) channelBeens.get(1)).getPosts().get(i).getId())));
        PostNavigator.openPostDetail(getContext(), String.valueOf(((BusinessListItemBean) channelBeens.get(1)).getPosts().get(i).getId()), "首页", "首页", "-", "-", "-", trackId, channelId, channelName, channelCategoryName, elementPath, elementContent, elementType);
    }
}
