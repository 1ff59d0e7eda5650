/*
 * Binds a home-feed ad: one image, sized by a fixed height-to-width ratio and loaded through Glide
 * from the ad's cover URL, that opens the ad's URL when tapped. The ratio is applied to the view
 * on every bind before the image request starts.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.graphics.drawable.Drawable;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.widget.DynamicHeightImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeItem;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.web.WebManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ItemAd extends AdapterItem<HomeItem> {

    // height / width ratio of the ad image
    private static final float HW = 0.35465115F;
    @BindView(R.id.img)
    DynamicHeightImageView img;

    @Override
    public void bindData(final HomeItem data, final int pos) {
        img.setHeightRatio(HW);
        Glide.with(getContext())
                .load(data.getAd_info().getCover_image())
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target,
                                     boolean b) {
                        // On a failed load the loading image resource is shown instead. Returning
                        // false lets Glide still run its normal failure handling on the target.
                        ImageLoader.loadResource(img, R.mipmap.img_loading);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable,
                                     Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        // Returning false lets Glide deliver the loaded image to img as usual.
                        return false;
                    }
                }).into(img);
        img.setOnClickListener((v) -> {
            // getAd_info() is read again at tap time from the data captured at bind, so the URL
            // opened is the one of the entry bound most recently.
            WebManager.openUrlOrBrowser(getContext(), data.getAd_info().getUrl());

        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_ad;
    }
}
