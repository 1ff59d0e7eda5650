/*
 * Looping pager adapter for a product's banner, where each page is an image or a video player.
 * getView inflates a page and picks the image or the video widget from the banner entry's type. It
 * also sets up the video player with its thumbnail and touch handling, and loads the image URL.
 * The last created player is kept in a static field shared through getJz_video and setJz_video,
 * and cleared when its activity is destroyed. setImageData swaps both lists, and getRealCount
 * reports the banner count to the looping base class.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductBannerBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.util.ActivityUtils;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.TrackUtil;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.HashMap;
import java.util.List;

public class NewBannerAdapter extends LoopPagerAdapter {

    /**
     * Per-page entries: each one's type decides image or video, and its url and image fill the
     * video player.
     */
    private List<ProductBannerBean> bannerList;
    /**
     * Image addresses, indexed modulo their own size, so they can be shorter than bannerList.
     */
    private List<String> imageUrls;
    /**
     * The field is static, so it points to the player from the most recently created page until
     * that page's screen is destroyed.
     * Other pages' players are not reachable through it.
     */
    public static JzvdStd videoView;
    BaseWebView webView;

    /**
     * The banner entries come from the details bean, while image URLs and the web view are passed
     * in separately.
     */
    public NewBannerAdapter(RollPagerView viewPager, ProductDetailsBean productDetailsBean, List<String> imageUrls,BaseWebView webView) {
        super(viewPager);
        this.webView = webView;
        bannerList = productDetailsBean.getCover_image_url_list();
        this.imageUrls = imageUrls;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new page view is inflated for every call, and attachToRoot is false because the pager
        // adds it itself.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.pager_item_banner, container, false);
        try {
            ImageView imageView = view.findViewById(R.id.banner_image);
            videoView = view.findViewById(R.id.jz_video);
            setJz_video(videoView);
            // When the player detaches, the static field is cleared only if it still points to
            // this player and its activity is destroyed. A player detached during paging leaves
            // the field alone.
            videoView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    Context ctx = v.getContext();
                    if (videoView == v && ctx instanceof Activity && ((Activity) ctx).isDestroyed()) {
                        videoView = null;
                    }
                }
            });
            // With no banner entries, the page is returned inflated but unbound.
            if (bannerList.size() > 0) {
                // Wraps the position, for example position 4 with 3 URLs uses index 1.
                String imgUrl = imageUrls.get(position % imageUrls.size());
               //视频布局

                int videoVisibility = bannerList.get(position).getType() == 2 ? View.VISIBLE : View.GONE;
                videoView.setVisibility(videoVisibility);
                VdsAgent.onSetViewVisibility(videoView, videoVisibility);

                // Type 1 shows the image, so a type that is neither 1 nor 2 leaves both widgets
                // hidden.
                imageView.setVisibility(bannerList.get(position).getType() == 1 ? View.VISIBLE : View.GONE);

                // Jzvd.goOnPlayOnPause is called on every page that is not a video.
                if (bannerList.get(position).getType() != 2) {
                    // Building any non-video page pauses the shared player.
                    Jzvd.goOnPlayOnPause();
                }

                if (bannerList.get(position).getType() == 2) {
                    videoView.setUp(bannerList.get(position).getUrl(), "", 0);
                    LinearLayout.LayoutParams layout =(LinearLayout.LayoutParams)videoView.textureViewContainer.getLayoutParams();
                    // Pushes the video surface down by the status bar height so it starts below
                    // the bar.
                    layout.setMargins(0,SystemUtil.getStatusBarHeight(container.getContext()),0,0);
                    videoView.textureViewContainer.setLayoutParams(layout);
                    Jzvd.setVideoImageDisplayType(1);
                    // Glide loads the cover into the player's thumbnail, falling back to bg_video
                    // while loading or on failure.
                    Glide.with(container.getContext()).asBitmap()
                            .load(bannerList.get(position).getImage())
                            .placeholder(R.mipmap.bg_video)
                            .error(R.mipmap.bg_video)
                            .into(videoView.thumbImageView);
                    videoView.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    // Every touch event posts a BannerWebViewRunnable built with this adapter to
                    // the web view. Only ACTION_UP records the clickDetailVideo event and opens
                    // the video detail screen. Returning false leaves the event unconsumed, so the
                    // player's own touch handling still runs.
                    videoView.textureViewContainer.setOnTouchListener((v, event) -> {
                        webView.post(new BannerWebViewRunnable(this));
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            TrackUtil.trackEvent(container.getContext(), "clickDetailVideo", new HashMap<>());
                            Context context = container.getContext();
                            ActivityUtils.openVideoDetail(context);
                        }
                        return false;
                    });
                }
                // The tag and image are set for video pages as well, even though their ImageView
                // is hidden.
                view.setTag(imgUrl);
                ImageLoader.loadImage(imageView, imgUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    /**
     * Replaces both lists without notifying the pager; getRealCount reflects the new banner size
     * on its next call.
     */
    public void setImageData(List<ProductBannerBean> bannerImages, List<String> imageUrls) {
        this.bannerList = bannerImages;
        this.imageUrls = imageUrls;
    }

    //返回视频布局
    public JzvdStd getJz_video() {
        return videoView;
    }

    @Override
    public int getRealCount() {
        // A null or empty banner list counts as zero pages.
        return EmptyUtil.isEmpty(bannerList) ? 0 : bannerList.size();
    }

    /**
     * Writes the static field, so the new player replaces the one shared with every other
     * instance.
     */
    public void setJz_video(JzvdStd jz_video) {
        NewBannerAdapter.videoView = jz_video;
    }
}
