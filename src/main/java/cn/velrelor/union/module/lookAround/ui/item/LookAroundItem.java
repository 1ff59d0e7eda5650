/*
 * Shows one entry of the look-around list, a video when contentType is 1 and a post otherwise, and
 * routes taps on it. bindData stores the bean and position and sets cover, counts, like icon and
 * size; onClick reads those stored values, so it acts only after a bind. A card tap logs an
 * analytics event with TrackUtil and then opens the video player through TrackManager or a post
 * detail through PostNavigator. The goods icon opens a VideoProductView sheet, and the like area
 * defers to the adapter's listener.
 */
package cn.velrelor.union.module.lookAround.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.video.LookAroundListBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.lookAround.ui.adapter.LookAroundAdapter;
import cn.velrelor.union.module.lookAround.util.ExoCacheManager;
import cn.velrelor.union.module.lookAround.widget.VideoProductView;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.video.LmExoVideoRender;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Map;

public class LookAroundItem extends AdapterItem<LookAroundListBean.VideoListBean> {

    @BindView(R.id.iv_look_around_view)
    ImageView iv_look_around_view;

    @BindView(R.id.tv_item_name)
    TextView tv_item_name;

    @BindView(R.id.cl_like)
    ConstraintLayout cl_like;

    @BindView(R.id.tv_view_num)
    TextView tv_view_num;

    @BindView(R.id.tv_like_num)
    TextView tv_like_num;

    @BindView(R.id.iv_look_around_like)
    ImageView iv_look_around_like;

    @BindView(R.id.vv_texture)
    LmExoVideoRender vv_texture;

    @BindView(R.id.iv_video_type)
    ImageView iv_video_type;

    @BindView(R.id.iv_show_video_Selling_goods)
    ImageView iv_show_video_Selling_goods;

    @BindView(R.id.cl_look_around_item)
    ConstraintLayout cl_look_around_item;

    /**
     * position and video are set by bindData and read by onClick; they keep their previous values
     * when bindData gets a null bean.
     */
    private int position;
    private LookAroundAdapter.OnLikeClickListener listener;
    private LookAroundListBean.VideoListBean video;
    /**
     * from and the seven tracking strings are copied in by the constructor from LookAroundAdapter
     * and are not changed afterwards.
     */
    private int from;
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    public LookAroundItem(int from, LookAroundAdapter.OnLikeClickListener listener, String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        this.from = from;
        this.listener = listener;
        this.enterSource = enterSource;
        this.enterSourcePageId = enterSourcePageId;
        this.enterSourceName = enterSourceName;
        this.enterSourceType = enterSourceType;
        this.referrerPage = referrerPage;
        this.referrerPageName = referrerPageName;
        this.referrerPageType = referrerPageType;

    }

    @Override
    public void bindData(LookAroundListBean.VideoListBean item, int position) {
        // A null bean returns before any view is touched, leaving the row showing whatever was
        // bound before.
        if (EmptyUtil.isNull(item)) {
            return;
        }
        video = item;
        this.position = position;
        // When isHasItemFlag is true the goods icon shows and the like area is hidden; otherwise
        // the like area shows only for contentType 1, so a post gets neither.
        if (item.isHasItemFlag()) {
            iv_show_video_Selling_goods.setVisibility(View.VISIBLE);
            cl_like.setVisibility(View.GONE);
            // Visibility changes on cl_like, tv_view_num and tv_like_num are also reported to the
            // GrowingIO agent with the same value.
            VdsAgent.onSetViewVisibility(cl_like,View.GONE);
        } else {
            iv_show_video_Selling_goods.setVisibility(View.GONE);
            cl_like.setVisibility(item.getContentType() == 1 ? View.VISIBLE : View.GONE);
            VdsAgent.onSetViewVisibility(cl_like,item.getContentType() == 1 ? View.VISIBLE : View.GONE);
        }
        // Sets a rounded #FFFFFF background on the card on every bind, with the 12dp value
        // converted to pixels for this screen.
        ViewStyleUtil.setRoundBackground(cl_look_around_item, DensityUtil.dp2px(getContext(), 12.0F), "#FFFFFF", 0, "");
        tv_item_name.getPaint().setFakeBoldText(true);
        tv_item_name.setText(item.getName());
        // The view count and its icon hide when the count is null, empty, blank or "0" after
        // trimming, so " 0 " also hides; otherwise the raw untrimmed string is shown.
        if (EmptyUtil.isEmpty(item.getBrowseCount()) || item.getBrowseCount().trim().equals("") || item.getBrowseCount().trim().equals("0")) {
            tv_view_num.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_view_num,View.GONE);
            iv_look_around_view.setVisibility(View.GONE);
        } else {
            iv_look_around_view.setVisibility(View.VISIBLE);
            tv_view_num.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_view_num,View.VISIBLE);
            tv_view_num.setText(item.getBrowseCount());
        }
        // The like count is not trimmed, so "0" hides it but " 0" is displayed; the like icon
        // below is loaded either way, picked by getFabulousFlag.
        if (EmptyUtil.isEmpty(item.getFabulousCount()) || item.getFabulousCount().equals("0")) {
            tv_like_num.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_like_num,View.GONE);
        } else {
            tv_like_num.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_like_num,View.VISIBLE);
            tv_like_num.setText(item.getFabulousCount());
        }
        ImageLoader.loadResource(iv_look_around_like, item.getFabulousFlag() ? R.mipmap.img_look_around_like_clicked : R.mipmap.img_look_around_like);
        //获取w和h
        int width = (ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 31.0F)) / 2;
        // Height divides the width by 0.75438596 when getVerticalScreen is 0 and by 1.323077
        // otherwise, truncated to int: a width of 493 gives 653 or 372.
        int height = (int) (width / (item.getVerticalScreen() == 0 ? 0.75438596F : 1.323077F));
        vv_texture.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
        vv_texture.showCover(item.getCoverImage(), R.mipmap.img_loading);
        // Tells the render view whether the entry is a video, using the same contentType 1 test as
        // the like area.
        vv_texture.setIsVideoType(item.getContentType() == 1);

    }


    /**
     * One handler serves all three clickable views; a tap before any bind, while video is null,
     * does nothing.
     */
    @OnClick({R.id.cl_like, R.id.iv_show_video_Selling_goods, R.id.cl_look_around_item})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (EmptyUtil.isNull(video)) {
            return;
        }
        switch (v.getId()) {
            // Liking is left to the adapter's listener, which receives the bound position and
            // video id; this item changes no like count or icon itself.
            case R.id.cl_like:
                //点赞
                listener.onLikeClick(position, video.getId());
                break;
            case R.id.cl_look_around_item:
                // The card tap needs user info: without it the handler returns before logging or
                // navigating.
                UserHelper userHelper = new UserHelper(getContext());
                if (EmptyUtil.isNull(userHelper.getUserInfo())) {
                    return;
                }
                boolean hasShop = false;
                // Integer.valueOf throws on a non-numeric store id; a store id of 1 or more counts
                // as having a shop, and no shop chosen as none.
                if (!EmptyUtil.isNull(userHelper.getUserInfo().getShop_selected())
                        && Integer.valueOf(userHelper.getUserInfo().getShop_selected().getStore_id()) >= 1) {
                    hasShop = true;
                } else {
                    hasShop = false;
                }
                int userID = userHelper.getUserInfo().getId();
                // map holds the analytics event properties for TrackUtil; mMap holds the
                // parameters handed to TrackManager.openPage.
                Map<String, Object> map = new HashMap<>();
                Map<String,Object> mMap=new HashMap<>();
                // from 1 opens the player whatever the contentType, logs MyVideoCollectionClick_n
                // and sends videoSource 2 with no video URLs; any other from value branches on
                // contentType.
                if (from == 1) {
                    //我的视频点击跳转视频详情
                    map.put("videoID_var_n", video.getId());
                    map.put("videoName_var_n", video.getName());
                    map.put("videoType_var_n", video.getVideoTypeName());
                    TrackUtil.trackEvent(getContext(), "MyVideoCollectionClick_n", map);
                   mMap.put("videoId",video.getId());
                    mMap.put("hasShop", hasShop);
                    mMap.put("userID", userID);
                    mMap.put("needPlayUrl", true);
                    mMap.put("canShowNickTips", AppConfig.canShowNickTips);
                    mMap.put("modelName",video.getModelName());
                    mMap.put("labelName",video.getLabelName());
                    mMap.put("videoSource",2);
                    mMap.put("enterSource",enterSource);
                    mMap.put("enterSourcePageId",enterSourcePageId);
                    mMap.put("enterSourceName",enterSourceName);
                    mMap.put("enterSourceType",enterSourceType);
                    // These three keys are spelled all lowercase, unlike the camelCase enterSource
                    // keys above; the video branch below repeats the same spellings.
                    mMap.put("referrerpage",referrerPage);
                    mMap.put("referrerpagename",referrerPageName);
                    mMap.put("referrerpagetype",referrerPageType);
                    TrackManager.getInstance().openPage(mMap,"VideoPlayerPage",1);

                } else {
                    // A video entry logs Wander_ContentClick_n with the post fields set to "-",
                    // prepares a player, and opens VideoPlayerPage with videoSource 1, both URLs
                    // and the label id as channelId.
                    if (video.getContentType() == 1) {
                        //视频
                        map.put("videoID_var_n", video.getId());
                        map.put("videoName_var_n", video.getName());
                        map.put("videoType_var_n", video.getVideoTypeName());
                        map.put("postID_var", "-");
                        map.put("postName_var", "-");
                        map.put("label_var_n", video.getLabelName());
                        TrackUtil.trackEvent(getContext(), "Wander_ContentClick_n", map);
                        // Prefers the HLS URL and falls back to the plain URL when it is null or
                        // empty; ExoCacheManager prepares the player with that URL before the page
                        // opens, while mMap still gets both raw URLs.
                        String videoUrl = EmptyUtil.isEmpty(video.getVideoHslUrl()) ? video.getVideoUrl() : video.getVideoHslUrl();
                        ExoCacheManager.preCreatePlayer(getContext(), videoUrl);
                        mMap.put("videoId",video.getId());
                        mMap.put("videoUrl",video.getVideoUrl());
                        mMap.put("videoHLSUrl",video.getVideoHslUrl());
                        mMap.put("hasShop", hasShop);
                        mMap.put("userID", userID);
                        mMap.put("needPlayUrl", true);
                        mMap.put("canShowNickTips", AppConfig.canShowNickTips);
                        mMap.put("modelName",video.getModelName());
                        mMap.put("labelName",video.getLabelName());
                        mMap.put("channelId",video.getLabelId());
                        mMap.put("videoSource",1);
                        mMap.put("enterSource",enterSource);
                        mMap.put("enterSourcePageId",enterSourcePageId);
                        mMap.put("enterSourceName",enterSourceName);
                        mMap.put("enterSourceType",enterSourceType);
                        mMap.put("referrerpage",referrerPage);
                        mMap.put("referrerpagename",referrerPageName);
                        mMap.put("referrerpagetype",referrerPageType);
                        TrackManager.getInstance().openPage(mMap,"VideoPlayerPage",1);
                    } else {
                        //图文
                        map.put("videoID_var_n", "-");
                        // For a post the analytics map swaps roles: the video fields get "-" and
                        // the bean's id and name go under postID_var and postName_var.
                        map.put("videoName_var_n", "-");
                        map.put("videoType_var_n", "-");
                        map.put("postID_var", video.getId());
                        map.put("postName_var", video.getName());
                        map.put("label_var_n", video.getLabelName());
                        TrackUtil.trackEvent(getContext(), "Wander_ContentClick_n", map);
                        // Posts skip mMap and TrackManager; PostNavigator gets the id as a String,
                        // fixed strings and "-" values, then the seven tracking strings in the
                        // same order as elsewhere.
                        PostNavigator.openPostDetail(getContext(), String.valueOf(video.getId()), "聊生意", "聊生意", "-", "-", "-",
                                enterSource,enterSourcePageId,enterSourceName,enterSourceType,referrerPage,referrerPageName,referrerPageType);
                    }
                }
                break;
            case R.id.iv_show_video_Selling_goods:
                //点击跳转视频商品列表
                //videoItemQueryClick_u
                Map<String, Object> map1 = new HashMap<>();
                // This event sends the id as a String, while the card events put the int id.
                map1.put("videoName_var_n", video.getName());
                map1.put("videoID_var_n", String.valueOf(video.getId()));
                TrackUtil.trackEvent(getContext(), "videoItemQueryClick_u", map1);
                // Opens the goods sheet for this video, passing true, the video id and the seven
                // tracking strings.
                VideoProductView productView = VideoProductView.newInstance(true,video.getId(),enterSource,enterSourcePageId,enterSourceName,enterSourceType,referrerPage,referrerPageName ,referrerPageType);
                // Casts the context to FragmentActivity to reach its fragment manager, so the item
                // must be hosted in one or a ClassCastException follows.
                productView.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "视频商品列表");
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_look_around;
    }
}
