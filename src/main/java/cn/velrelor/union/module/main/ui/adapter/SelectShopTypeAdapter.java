/*
 * Recycler adapter for shop-type choices; each row is an ItemSelectShopType wired to the adapter's
 * current click listener.
 */
package cn.velrelor.union.module.main.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.SelectInfo.SelectShopTypeBean;
import cn.velrelor.union.module.main.ui.item.ItemSelectShopType;

public class SelectShopTypeAdapter extends CommonRcvAdapter<SelectShopTypeBean> {

    public interface ShopTypeClickListener {

        /**
         * Gets the row position, its background layout, its bean and its label view, so the caller
         * can restyle the tapped row directly.
         */
        void onShopTypeClick(int position, LinearLayout llBg, SelectShopTypeBean bean, TextView tvAge);
    }

    private ShopTypeClickListener listener;

    @Override
    public AdapterItem<SelectShopTypeBean> createItem(Object type) {
        // Rows built before setOnItemShopClick keep a null listener, so taps on them do nothing.
        ItemSelectShopType shopType = new ItemSelectShopType();
        shopType.setOnItemOnclick(listener);
        return shopType;
    }

    public void setOnItemShopClick(ShopTypeClickListener listener) {
        this.listener = listener;
    }

}
