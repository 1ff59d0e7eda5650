/*
 * Looping banner pager that inflates one page per position and shows either a video player or an
 * image, depending on the banner URL. Positions wrap modulo the list size, so the loop can run
 * past the end of the list. The static videoView is reassigned on each getView, which lets outside
 * code reach the player of the page inflated most recently.
 */
package cn.velrelor.union.module.indent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.IndentBannerItemBean;
import cn.velrelor.union.helper.ImageLoader;

import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

public class IndentBannerAdapter extends LoopPagerAdapter {
    private List<IndentBannerItemBean> banners;
    /**
     * Static and overwritten on every page inflation, so it always refers to the last page built,
     * not necessarily the one on screen.
     */
    public static JzvdStd videoView;

    public IndentBannerAdapter(RollPagerView viewPager, List<IndentBannerItemBean> banners) {
        super(viewPager);
        this.banners = banners;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.pager_item_banner, container, false);
        ImageView imageView = view.findViewById(R.id.banner_image);
        videoView = view.findViewById(R.id.jz_video);
        // With an empty list the page is returned with neither its video nor its image set up.
        if (banners.size() > 0) {
            // Maps the loop position onto the list; with 3 banners, position 7 uses index 7 % 3 =
            // 1.
            String banner_image = banners.get(position % banners.size()).getImage();
            view.setTag(banner_image);
            // Compares the last three characters of the URL, case-sensitively, with "mp4", so
            // "clip.mp4" plays as video while "clip.MP4" is loaded as an image.
            if ("mp4".equals(banner_image.substring(banner_image.length() - 3, banner_image.length()))) {
                videoView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                videoView.setUp(banner_image, "", 0);
                // The cover URL comes from the same wrapped index, and the bg_video drawable is
                // shown both while it loads and if it fails.
                Glide.with(container.getContext()).asBitmap()
                        .load(banners.get(position % banners.size()).getVideo_cover_url())
                        .placeholder(R.mipmap.bg_video)
                        .error(R.mipmap.bg_video)
                        .into(videoView.thumbImageView);
                videoView.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                videoView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(imageView, banner_image);
            }
        }
        return view;
    }

    @Override
    public int getRealCount() {
        // Null and empty lists both report zero real pages.
        return EmptyUtil.isEmpty(banners) ? 0 : banners.size();
    }

    /**
     * Swaps the list that later getView and getRealCount calls read.
     */
    public void setmBanners(List<IndentBannerItemBean> mBanners) {
        this.banners = mBanners;
    }
}
