/*
 * Fills an order-confirmation row from a Cart: image, name, item number, up to two name/value
 * property pairs, unit, count and a price with two decimals. When the item was built with
 * clickEnabled, a tap on the row posts an OrderEvent on the default EventBus and makes two
 * tracking calls. It then opens a detail screen chosen by the cart's activity type, passing along
 * the strings given to the constructor. Those strings are fixed per instance, so every row bound
 * by one item sends the same ones.
 */
package cn.velrelor.union.module.indent.item;

import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.crowd.CrowdRouter;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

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
    @BindView(R.id.tv_delete_product)
    TextView deleteProduct;//删除商品


    /**
     * Fixed at construction. bindData either installs a click handler or marks the row
     * unclickable.
     */
    private boolean clickEnabled;
    private String source;
    /**
     * These defaults never survive, because the only constructor assigns every one of these
     * fields.
     */
    private String extraId = "未定义";
    private String extraName = "未定义";
    private String extraType = "未定义";
    private String extraCode = "未定义";
    private String extraTag = "未定义";
    private String extraKey = "未定义";
    private String extraValue = "未定义";

    public ConfirmOrderItem(boolean clickEnabled, String source, String extraId, String extraName,
                            String extraType, String extraCode, String extraTag, String extraKey,
                            String extraValue) {
        this.clickEnabled = clickEnabled;
        this.source = source;
        this.extraId = extraId;
        this.extraName = extraName;
        this.extraType = extraType;
        this.extraCode = extraCode;
        this.extraTag = extraTag;
        this.extraKey = extraKey;
        this.extraValue = extraValue;
    }

    @Override
    public void bindData(Cart cart, int position) {
        // A null cart returns early and leaves the row as it was, including any text from a
        // previously bound cart.
        if (cart == null) return;
        ImageLoader.loadImage(productImg, cart.getCover_image_url(), R.mipmap.img_loading);
        productNameTxt.setText(cart.getItem_name());
        String itemNum = cart.getItem_no();
        // An empty item number clears the text, so a recycled row shows no older number.
        if (EmptyUtil.isEmpty(itemNum)) {
            productNoTxt.setText("");
        } else {
            // The item number fills the format string read from resources.
            itemNum = String.format(getContext().getResources().getString(R.string.order_prodcut_modle), itemNum);
            productNoTxt.setText(itemNum);
        }
        StringBuilder sb = new StringBuilder();
        String itemProp1 = cart.getProp1_name();
        if (!EmptyUtil.isEmpty(itemProp1)) {
            String itemPropValue1 = cart.getProp1_value();
            if (!EmptyUtil.isEmpty(itemPropValue1)) {
                // A pair is added only when both its name and its value are non-empty. For
                // example, name Color with value Red gives "Color：Red " with a trailing space, and
                // a second pair follows without one.
                sb.append(itemProp1).append("：").append(itemPropValue1).append(" ");
            }
        }
        String itemProp2 = cart.getProp2_name();
        if (!EmptyUtil.isEmpty(itemProp2)) {
            String itemPropValue2 = cart.getProp2_value();
            if (!EmptyUtil.isEmpty(itemPropValue2)) {
                sb.append(itemProp2).append("：").append(itemPropValue2);
            }
        }
        // With no pairs the text is cleared, so no older value remains on reuse.
        if (!EmptyUtil.isEmpty(sb.toString())) {
            productProTxt.setText(sb.toString());
        } else {
            productProTxt.setText("");
        }
        String itemPackSize = cart.getUnit();
        if (EmptyUtil.isEmpty(itemPackSize)) {
            productPackTxt.setText("");
        } else {
            itemPackSize = String.format(getContext().getResources().getString(R.string.order_prodcut_picker_size), itemPackSize);
            productPackTxt.setText(itemPackSize);
        }
        // The count is shown after "x ", for example "x 3".
        productNumTxt.setText("x " + cart.getCnt());
        // The pattern 0.00 always prints two decimals and at least one integer digit, so 5 becomes
        // 5.00 and 0.5 becomes 0.50.
        productPriceTxt.setText("¥" + new DecimalFormat("0.00").format(cart.getPrice()));

        if (clickEnabled) {
            // The handler uses the cart captured from this bind, so it acts on the row's current
            // data.
            rlItem.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                // The event carries no data; subscribers learn only that a clickable order row was
                // tapped.
                EventBus.getDefault().post(new OrderEvent());
                TrackUtil.trackProductClick(getContext(), "订单详情", source, cart.getItem_id(),
                        cart.getItem_name(), cart.getBrand(), cart.getSeries(), cart.getGoodsType(),
                        cart.getIfNew(), cart.getFirstCate(), cart.getSecondCate(), cart.getThirdCate(), cart.getFourthCate());

                TrackUtil.trackEntryType("订单详情", "-");

                // Activity type 300 opens the flash-sale detail with the activity id, item id and
                // MDM code. Type 600 opens the crowd detail by activity id alone. Any other type
                // opens the plain product detail by item id. Only the first and last routes
                // receive the constructor's extra strings.
                if (cart.getActivityType() == 300) {
                    ProductNavigator.openFlashSaleDetail(getContext(), cart.getActivityId(),
                            cart.getItem_id(), cart.getMDM_code(), "", "订单详情", "",
                            "",extraId,extraName,extraType,extraCode,extraTag,extraKey,extraValue);
                } else if (cart.getActivityType() == 600) {
                    CrowdRouter.openCrowdDetail(getContext(), String.valueOf(cart.getActivityId()), "", "");
                } else {
                    Log.e("wsd", extraId);
                    ProductNavigator.openProductDetail(getContext(),cart.getItem_id(),extraId,extraName,extraType,extraCode,extraTag,extraKey,extraValue);
                }
            });
        } else {
            // With clicks disabled no listener is ever set, and the row is marked not clickable so
            // it does not react to taps.
            rlItem.setClickable(false);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_confirm_order;
    }

    /**
     * Has no fields; subscribers match on the type alone.
     */
    public static class OrderEvent {
    }
}
