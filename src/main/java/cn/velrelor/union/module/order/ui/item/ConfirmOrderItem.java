/*
 * Renders one cart entry as a row of the order confirmation list: bindData fills the image, name,
 * item number, property text, unit, quantity and price views from a Cart, and
 * ConfirmOrderItem_ViewBinding attaches those views to the fields. Each optional text is either
 * formatted through a string resource or set to an empty string, so a reused row does not keep a
 * previous entry's text in those views. When clickable is true, a tap tracks an event, posts
 * OrderRefreshEvent on the default EventBus and opens the product detail page for the entry's item
 * id.
 */
package cn.velrelor.union.module.order.ui.item;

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

public class ConfirmOrderItem extends AdapterItem<Cart> {

    /**
     * Read by bindData on every bind to decide whether the row gets a click listener or is made
     * non-clickable.
     */
    private boolean clickable;

    @BindView(R.id.rl_item)
    RelativeLayout rlItem;
    @BindView(R.id.product_img)
    ImageView productImg;
    @BindView(R.id.product_name_txt)
    TextView productNameTxt;
    @BindView(R.id.product_price_txt)
    TextView productPriceTxt;
    @BindView(R.id.product_num_txt)
    TextView productNumTxt;
    @BindView(R.id.product_no_txt)
    TextView productNoTxt;
    @BindView(R.id.product_pro_txt)
    TextView productProTxt;
    @BindView(R.id.product_pack_txt)
    TextView productPackTxt;

    @Override
    public int getLayoutResId() {
        return R.layout.item_confirm_order;
    }

    @Override
    public void bindData(Cart cart, int position) {
        // A null cart leaves every view as it was, including any text from an earlier bind.
        if (cart != null) {
            ImageLoader.loadImage(productImg, cart.getCover_image_url(), R.drawable.img_loading);
            productNameTxt.setText(cart.getItem_name());    //商品名称
            String productModle = cart.getItem_no();
            if (!EmptyUtil.isEmpty(productModle)) {
                // The item number is inserted into the order_prodcut_modle format resource; a
                // missing or empty number clears the view instead.
                productModle = String.format(getContext().getResources().getString(R.string.order_prodcut_modle), productModle);
                productNoTxt.setText(productModle); //商品编号
            } else {
                productNoTxt.setText("");
            }
            // Property text is built from up to two name/value pairs, and a pair is added only
            // when both its name and its value are non-empty.
            StringBuilder pro = new StringBuilder();
            String pro1Name = cart.getProp1_name();
            if (!EmptyUtil.isEmpty(pro1Name)) {
                String pro1Value = cart.getProp1_value();
                if (!EmptyUtil.isEmpty(pro1Value)) {
                    // The trailing space keeps the first pair apart from a second one.
                    pro.append(pro1Name).append("").append(pro1Value).append(" ");
                }
            }

            String pro2Name = cart.getProp2_name();
            if (!EmptyUtil.isEmpty(pro2Name)) {
                String pro2Value = cart.getProp2_value();
                if (!EmptyUtil.isEmpty(pro2Value)) {
                    pro.append(pro2Name).append("").append(pro2Value);
                }
            }

            // With only the first pair present, the shown text keeps that trailing space; with
            // neither pair present, the view is cleared.
            if (!EmptyUtil.isEmpty(pro.toString())) {
                productProTxt.setText(pro.toString());  //商品属性
            } else {
                productProTxt.setText("");
            }

            String cartUnit = cart.getUnit();
            if (!EmptyUtil.isEmpty(cartUnit)) {
                // The unit goes through the order_prodcut_picker_size format resource, so the
                // surrounding wording comes from resources rather than code.
                cartUnit = String.format(getContext().getResources().getString(R.string.order_prodcut_picker_size), cartUnit);
                productPackTxt.setText(cartUnit);
            } else {
                productPackTxt.setText("");
            }

            // Appending an empty string turns the count into text for setText.
            productNumTxt.setText(cart.getCnt() + ""); //商品数量
            productPriceTxt.setText("" + new java.text.DecimalFormat("").format(cart.getPrice())); //商品单价

            if (clickable) {

                // The lambda captures this bind's cart, so a tap opens the item that the row
                // showed when it was last bound.
                rlItem.setOnClickListener(view -> {
                    Analytics.trackEvent(getContext(), "", "");
                    EventBus.getDefault().post(new OrderRefreshEvent());
                    ProductNavigator.openProductDetail(getContext(), cart.getItem_id());
                });
            } else {
                rlItem.setClickable(false);
            }


        }
    }

    /**
     * Carries no data; posting it only signals that a row was tapped before the detail page opens.
     */
    public static class OrderRefreshEvent {
    }
}
