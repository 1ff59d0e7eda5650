/*
 * Looping pager for the left half-width banner block, built like the home banner pager but with
 * the item_home_left_one layout and 12dp corners. getRealCount gives the true count, and getView
 * wraps the looped position with a modulo before binding the image and setting the view's tag.
 * Each HomeDataDetailListBean is read through the HomeDataItemBean type.
 */
package cn.velrelor.union.module.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataDetailListBean;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.util.ViewStyleUtil;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

public class HomeLeftHalfBannerAdapter extends LoopPagerAdapter {
    private List<HomeDataDetailListBean> mBanners;

    public HomeLeftHalfBannerAdapter(RollPagerView viewPager, List<HomeDataDetailListBean> banners) {
        super(viewPager);
        this.mBanners = banners;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_left_one, container, false);
        ImageView imageView = view.findViewById(R.id.banner_image);
        //设置圆角
        ViewStyleUtil.setRoundBackground(imageView, DensityUtil.dp2px(container.getContext(), 12.0F), "", 0, "");
        // Clipping to the outline makes the image follow the rounded corners set just above.
        imageView.setClipToOutline(true);
        // An empty list leaves the page without an image and avoids a modulo by zero.
        if(this.mBanners.size() > 0){
            // With 2 banners, position 5 gives 5 % 2 = 1, the second banner.
            HomeDataItemBean bannerBean = this.mBanners.get(position % this.mBanners.size());
            view.setTag(bannerBean);
            ImageLoader.loadImage(imageView, bannerBean.getImgUrl(), R.mipmap.img_loading);
        }
        return view;
    }

    @Override
    public int getRealCount() {
        // Null or empty counts as 0.
        if (EmptyUtil.isEmpty(mBanners)) {
            return 0;
        }
        return mBanners.size();
    }

    public void setmBanners(List<HomeDataDetailListBean> mBanners) {
        this.mBanners = mBanners;
    }
}
