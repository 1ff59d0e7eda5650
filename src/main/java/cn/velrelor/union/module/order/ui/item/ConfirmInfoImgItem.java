/*
 * Shows one product image per row: bindData passes the item string to ImageLoader.loadImage as the
 * image address, with the loading mipmap as placeholder.
 */
package cn.velrelor.union.module.order.ui.item;

import android.widget.ImageView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.helper.ImageLoader;

public class ConfirmInfoImgItem extends AdapterItem<String> {
    @BindView(R.id.product_img)
    ImageView productImg;

    @Override
    public int getLayoutResId() {
        return R.layout.item_confirm_info_img;
    }

    @Override
    public void bindData(String itemBean, int i) {
        ImageLoader.loadImage(productImg, itemBean, R.mipmap.img_loading);
    }
}
