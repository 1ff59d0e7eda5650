/*
 * Feeds a favorite's products into a recycler adapter and picks a grid or a list row for every
 * product from one shared style value. setFav must run before any row is created, because both row
 * kinds read the favorite's id when they are built.
 */
package cn.velrelor.union.module.favorite.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.home.Fav;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.module.product.ui.item.ProductGridItem;
import cn.velrelor.union.module.product.ui.item.ProductListItem;

public class FavoriteAdapter extends CommonRcvAdapter<ProductBean> {

    private int showStyle;
    private Fav fav;

    @Override
    public AdapterItem<ProductBean> createItem(Object type) {
        // Style 0 gives grid rows and any other value gives list rows, and getItemType returns the
        // same style for every position.
        if ((int) type == 0) {
            return new ProductGridItem("清单", fav.getId());
        }
        return new ProductListItem("清单", fav.getId());
    }

    public void setFav(Fav fav) {
        this.fav = fav;
    }

    public void setShowStyle(int style) {
        this.showStyle = style;
    }

    @Override
    public Object getItemType(ProductBean productBean, int position) {
        return showStyle;
    }
}
