/*
 * Fills a products row from its bound NewHomeItem: the title goes to tvProduct, and each image and
 * text slot at the same index takes one product's picture and name.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.helper.ImageLoader;

/**
 * A products row: its title and up to nine of the row's products (picture and name); slots past the
 * row's products are hidden.
 */
public class ItemProduct extends AdapterItem<NewHomeItem> {
    RelativeLayout rlMore;
    TextView tvProduct;
    /**
     * Slots paired with textViews by index; bindData walks both by this list's size, so textViews
     * must hold at least as many entries.
     */
    List<ImageView> imageViews;
    List<TextView> textViews;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_product;
    }

    @Override
    public void bindData(NewHomeItem item, int position) {
        tvProduct.setText(item.getPer_title());
        List<HomeProductBean> products = item.getSelling();
        for (int i = 0; i < imageViews.size(); i++) {
            // A null list hides every slot. With nine slots and four products, slots 0 to 3 show
            // and 4 to 8 are hidden, and products beyond the slot count are never shown.
            boolean shown = products != null && i < products.size();
            imageViews.get(i).setVisibility(shown ? android.view.View.VISIBLE : android.view.View.GONE);
            textViews.get(i).setVisibility(shown ? android.view.View.VISIBLE : android.view.View.GONE);
            if (shown) {
                ImageLoader.loadImage(imageViews.get(i), products.get(i).getImg());
                textViews.get(i).setText(products.get(i).getName());
            }
        }
    }
}
