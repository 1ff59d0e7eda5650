/*
 * Binds one Cart entry to a confirm-order row: it shows the cover image, name, formatted item
 * number, property pairs, formatted unit, count and price. When the row is clickable, a tap
 * records an analytics event, posts a ProductClickEvent on the default EventBus and opens the
 * product detail page for the cart's item id. The clickable flag is fixed when the item is built,
 * and every later bind follows it.
 */
package cn.velrelor.union.module.indent.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.analytics.Analytics;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;

public class ConfirmOrderItem extends AdapterItem<Cart> {

    @BindView(R.id.order_product_img)
    ImageView productImg;
    @BindView(R.id.order_product_name_txt)
    TextView productNameTxt;
    @BindView(R.id.order_product_price_txt)
    TextView productPriceTxt;
    @BindView(R.id.order_product_num_txt)
    TextView productNumTxt;
    @BindView(R.id.order_product_no_txt)
    TextView productNoTxt;
    @BindView(R.id.order_product_pro_txt)
    TextView productProTxt;
    @BindView(R.id.order_product_pack_size_txt)
    TextView productPackTxt;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;
    /**
     * Set once in the constructor and read on every bind to choose between attaching a click
     * listener and disabling clicks on the row.
     */
    private boolean clickable;

    public ConfirmOrderItem(boolean clickable){
        super();
        this.clickable = clickable;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.item_order_confirm_order;
    }

    @Override
    public void bindData(final Cart cart, int po) {
        // A null cart returns without touching any view, so each view keeps whatever an earlier
        // bind put there.
        if (cart != null) {
            ImageLoader.loadImage(productImg, cart.getCover_image_url(), R.drawable.img_loading);
            productNameTxt.setText(cart.getItem_name());
            String modle = cart.getItem_no();
            // Both branches set the text, so an empty item number clears the view rather than
            // leaving a value from a previous bind.
            if (!EmptyUtil.isEmpty(modle)){
                modle = String.format(getContext().getResources().getString(R.string.order_prodcut_modle), modle);
                productNoTxt.setText(modle);
            } else {
                productNoTxt.setText("");
            }
            // A property pair is added only when both its name and its value are non-empty. The
            // first pair ends with a space and the second does not, so a cart that has only a
            // complete first pair shows text with a trailing space.
            StringBuilder pro = new StringBuilder();
            String proName = cart.getProp1_name();
            if (!EmptyUtil.isEmpty(proName)){
                String proValue = cart.getProp1_value();
                if(!EmptyUtil.isEmpty(proValue)) {
                    pro.append(proName).append("").append(proValue).append(" ");
                }
            }
            proName = cart.getProp2_name();
            if (!EmptyUtil.isEmpty(proName)){
                String proValue = cart.getProp2_value();
                if(!EmptyUtil.isEmpty(proValue)) {
                    pro.append(proName).append("").append(proValue);
                }
            }
            // The text is empty when neither pair is complete, and the view is then cleared.
            if (!EmptyUtil.isEmpty(pro.toString())){
                productProTxt.setText(pro.toString());
            } else {
                productProTxt.setText("");
            }
            String unit = cart.getUnit();
            if (!EmptyUtil.isEmpty(unit)){
                unit = String.format(getContext().getResources().getString(R.string.order_prodcut_picker_size), unit);
                productPackTxt.setText(unit);
            } else {
                productPackTxt.setText("");
            }
            // The count is turned into text by concatenation because setText with an int would be
            // read as a string resource id.
            productNumTxt.setText(cart.getCnt() + "");
            productPriceTxt.setText(new DecimalFormat("")
                    .format(cart.getPrice()) + "");
            if (clickable){
                // The lambda captures this bind's cart, so a tap opens the item id bound most
                // recently. The event is posted before navigation starts.
                rlItem.setOnClickListener(v -> {
                    Analytics.trackEvent(getContext(),"", "");
                    EventBus.getDefault().post(new ProductClickEvent());
                    ProductNavigator.openProductDetail(getContext(), cart.getItem_id());
                });
            }else {
                rlItem.setClickable(false);
            }

        }
    }

    /**
     * Carries no data, so subscribers learn only that a product row on this screen was tapped.
     */
    public static class ProductClickEvent{

    }
}
