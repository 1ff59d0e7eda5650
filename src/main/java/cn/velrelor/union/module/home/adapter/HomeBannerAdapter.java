/*
 * Looping banner pager in which getRealCount reports the true number of banners and getView maps
 * each looped position back onto the list. Every page is inflated fresh, given 8dp rounded
 * corners, and tagged with its banner bean so that code reading the view's tag can find the item
 * behind it. setmBanners swaps the list that both methods read.
 */
package cn.velrelor.union.module.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.util.ViewStyleUtil;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

public class HomeBannerAdapter extends LoopPagerAdapter {
    private List<HomeDataItemBean> mBanners;

    public HomeBannerAdapter(RollPagerView viewPager, List<HomeDataItemBean> banners) {
        super(viewPager);
        this.mBanners = banners;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Inflated without attaching, because the pager adds the returned view to the container
        // itself.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.pager_item_home_banner, container, false);
        ImageView imageView = view.findViewById(R.id.banner_image);
        //设置圆角
        ViewStyleUtil.setRoundBackground(imageView, DensityUtil.dp2px(container.getContext(), 8.0F), "", 0, "");
        // Clipping to the outline makes the image follow the rounded background shape.
        imageView.setClipToOutline(true);
        // Skips binding when the list is empty, which also avoids a modulo by zero below.
        if(this.mBanners.size() > 0){
            // The position is wrapped onto the list; with 3 banners, position 4 gives 4 % 3 = 1,
            // the second banner.
            HomeDataItemBean bannerBean = this.mBanners.get(position % this.mBanners.size());
            view.setTag(bannerBean);
            ImageLoader.loadImage(imageView, bannerBean.getImgUrl(), R.mipmap.img_loading);
        }
        return view;
    }

    @Override
    public int getRealCount() {
        if (EmptyUtil.isEmpty(mBanners)) {
            return 0;
        }
        return mBanners.size();
    }

    public void setmBanners(List<HomeDataItemBean> mBanners) {
        this.mBanners = mBanners;
    }
}
