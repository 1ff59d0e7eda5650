/*
 * Supplies pages to a looping banner pager: each page is inflated from a layout and shows one
 * image loaded from a path in the list. getRealCount tells the looping base class how many
 * distinct pages exist, and getView maps whatever position it is asked for back onto that list.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.helper.ImageLoader;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

/**
 * Loops over a list of image paths. getRealCount gives the true number of pages, while getView may get a
 * position past the end, so positions wrap with modulo.
 */
public class NewFlashBannerAdapter extends LoopPagerAdapter {

    private List<String> mBanners;

    public NewFlashBannerAdapter(RollPagerView viewPager, List<String> banners) {
        super(viewPager);
        this.mBanners = banners;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.pager_item_banner, container, false);

        ImageView imageView = view.findViewById(R.id.banner_image);
        if (mBanners.size() > 0) {
            String imgPath = mBanners.get(position % mBanners.size());
            // The image path is also stored as the page view's tag, so code that holds the view
            // can read back which image it shows.
            view.setTag(imgPath);
            ImageLoader.loadImage(imageView, imgPath);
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

    /**
     * Swaps the list that getView and getRealCount read; pages already inflated keep the image
     * they loaded.
     */
    public void setmBanners(List<String> banners) {
        this.mBanners = banners;
    }
}
