/*
 * Connects a VideoProductItem to its inflated row. The constructor looks up each required view in
 * the source view by id, checks its type, and assigns it to the item's package-private field; a
 * missing or mistyped view fails with an exception naming the field. unbind clears every field and
 * may run only once, since a second call throws.
 */
package cn.velrelor.union.module.lookAround.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class VideoProductItem_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private VideoProductItem target;
    /**
     * Must run after the row layout is inflated, since every lookup searches the source view for
     * ids from that layout.
     */
    public VideoProductItem_ViewBinding(VideoProductItem target, View source) {
        this.target = target;

        target.llVideoProduct = Utils.findRequiredViewAsType(source, R.id.ll_video_product, "field 'llVideoProduct'", LinearLayout.class);
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", SelectableRoundedImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.llProductActsInfo = Utils.findRequiredViewAsType(source, R.id.ll_product_acts_info, "field 'llProductActsInfo'", LinearLayout.class);
        target.productStoreOnSaleInfo = Utils.findRequiredViewAsType(source, R.id.tv_store_on_sale_info, "field 'productStoreOnSaleInfo'", TextView.class);
        target.tvProductStock = Utils.findRequiredViewAsType(source, R.id.tv_product_stock, "field 'tvProductStock'", TextView.class);
        target.originPrice = Utils.findRequiredViewAsType(source, R.id.product_origin_price_txt, "field 'originPrice'", TextView.class);
        target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
        target.productPriceTxt = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'productPriceTxt'", TextView.class);
        target.rlProductList = Utils.findRequiredViewAsType(source, R.id.rl_product_list, "field 'rlProductList'", RelativeLayout.class);
        target.tvProductListName = Utils.findRequiredViewAsType(source, R.id.tv_product_list_name, "field 'tvProductListName'", TextView.class);
        target.noStock = Utils.findRequiredViewAsType(source, R.id.tv_no_stock, "field 'noStock'", TextView.class);
        target.ivAddedCart = Utils.findRequiredViewAsType(source, R.id.iv_added_cart, "field 'ivAddedCart'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoProductItem target = this.target;
        // Clearing the target before the fields makes a repeated unbind throw at once instead of
        // nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the item's references to the row's views.
        target.llVideoProduct = null;
        target.ivProduct = null;
        target.tvProductName = null;
        target.llProductActsInfo = null;
        target.productStoreOnSaleInfo = null;
        target.tvProductStock = null;
        target.originPrice = null;
        target.tvAddCart = null;
        target.productPriceTxt = null;
        target.rlProductList = null;
        target.tvProductListName = null;
        target.noStock = null;
        target.ivAddedCart = null;

    }
}
