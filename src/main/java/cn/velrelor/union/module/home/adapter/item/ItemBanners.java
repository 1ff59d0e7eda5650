/*
 * Shows a banners row of the home feed: setViews builds one HomeItemBannerView and adds it to the
 * row's fl_banners container, and bindData hands that same view the row's data list on every
 * binding. setViews must therefore run before bindData, or bannerView is still null.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.ViewGroup;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.module.home.widget.HomeItemBannerView;

/** The "banners" row: the row's items in a HomeItemBannerView carousel. */
public class ItemBanners extends AdapterItem<NewHomeItem> {
    ViewGroup flBanners;
    private HomeItemBannerView bannerView;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_banners;
    }

    @Override
    public void setViews() {
        flBanners = getView().findViewById(R.id.fl_banners);
        bannerView = new HomeItemBannerView(getContext());
        flBanners.addView(bannerView);
    }

    @Override
    public void bindData(NewHomeItem item, int position) {
        bannerView.setData(item.getData());
    }
}
