/*
 * Renders one cart line on an order confirmation screen: image, name, item number, specification,
 * packing unit, quantity and price. setData copies the fields from a Cart into views bound when
 * the layout is inflated.
 */
package cn.velrelor.union.module.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.helper.ImageLoader;

import java.text.DecimalFormat;

public class ConfirmOrderView extends FrameLayout {

    @BindView(R.id.order_product_img)
    ImageView productImg;
    @BindView(R.id.order_product_name_txt)
    TextView productNameTxt;
    @BindView(R.id.order_product_no_txt)
    TextView productNoTxt;
    @BindView(R.id.order_product_pro_txt)
    TextView productProTxt;
    @BindView(R.id.order_product_pack_size_txt)
    TextView productPackTxt;
    @BindView(R.id.order_product_price_txt)
    TextView productPriceTxt;
    @BindView(R.id.order_product_num_txt)
    TextView productNumTxt;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;

    /**
     * This is the attribute-set constructor, so the view is built from XML; inflation and binding
     * happen right away, so setData can be called as soon as the view exists.
     */
    public ConfirmOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflates into this FrameLayout itself, so the item layout becomes this view's child.
        View view = inflate(getContext(), R.layout.item_order_confirm_order, this);
        ButterKnife.bind(this, view);
    }

    public void setData(Cart cart) {
        // A null cart leaves every view as it was.
        if (cart == null) return;
        ImageLoader.loadImage(productImg, cart.getCover_image_url());

        productNameTxt.setText(cart.getItem_name());
        //编号
        String no = cart.getItem_no();
        // Empty optional fields are skipped, so a reused view keeps the earlier text for item
        // number, specification and pack size.
        if (!EmptyUtil.isEmpty(no)) {
            String format = String.format(getContext().getResources().getString(R.string.order_prodcut_modle), no);
            productNoTxt.setText(format);
        }
        //规格
        StringBuilder modle = new StringBuilder();
        String prop1Name = cart.getProp1_name();
        if (!EmptyUtil.isEmpty(prop1Name)) {
            String prop1Value = cart.getProp1_value();
            if (!EmptyUtil.isEmpty(prop1Value)) {
                modle.append(prop1Name).append("：").append(prop1Value).append(" ");
            }
        }
        String prop2Name = cart.getProp2_name();
        if (!EmptyUtil.isEmpty(prop2Name)) {
            String prop2Value = cart.getProp2_value();
            if (!EmptyUtil.isEmpty(prop2Value))
                modle.append(prop2Name).append("：").append(prop2Value);
        }
        if (!EmptyUtil.isEmpty(modle.toString())) productProTxt.setText(modle.toString());
        //包装
        String unit = cart.getUnit();
        if (!EmptyUtil.isEmpty(unit)) {
            String unitStr = String.format(getContext().getResources().getString(R.string.order_prodcut_picker_size), unit);
            productPackTxt.setText(unitStr);
        }
        //数量
        productNumTxt.setText("x " + cart.getCnt());
        //金额
        productPriceTxt.setText("\uffe5" + new DecimalFormat("0.00").format(cart.getPrice()));
    }
}
