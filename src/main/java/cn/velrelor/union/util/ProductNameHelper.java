/*
 * Picks the name a product bean should show and writes it into a TextView, with a badge image in
 * front when the bean's item name tag is 1 or 2. Every setProductName overload only chooses the
 * name and the tag, then hands both to show. setHighlightText is separate: it colours
 * server-marked ranges of a suggestion text.
 */
package cn.velrelor.union.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.bean.product.NewHomeProductBean;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.bean.search.SuggestColorList;

import java.util.List;

/**
 * A product's name as the lists and details show it: the SKU's name (item_name) for a SKU row
 * (skuFlg 1), else the product's; with item name tag 1 or 2, the tag's badge (26dp / 46dp wide with its
 * gap) leads the name, as the cart's layout reserves room for.
 */
public class ProductNameHelper {
    /**
     * Eager singleton; the helper keeps no state, so one instance serves every screen.
     */
    private static final ProductNameHelper INSTANCE = new ProductNameHelper();

    public static ProductNameHelper getInstance() {
        return INSTANCE;
    }

    public void setProductName(Context context, TextView view, HomeProductBean bean) {
        show(context, view, bean.getSkuFlg() == 1 ? bean.getItem_name() : bean.getName(), bean.getItemNameTag());
    }

    public void setProductName(Context context, TextView view, NewHomeProductBean bean) {
        show(context, view, bean.getSkuFlg() == 1 ? bean.getItem_name() : bean.getName(), bean.getItemNameTag());
    }

    public void setProductName(Context context, TextView view, ProductBean bean) {
        // Unlike the other overloads, this one passes no tag, so ProductBean names never get a
        // badge; a null or empty item_name falls back to the product name.
        show(context, view, EmptyUtil.isEmpty(bean.getItem_name()) ? bean.getName() : bean.getItem_name(), null);
    }

    public void setProductName(Context context, TextView view, FlashProductDetailsBean bean) {
        show(context, view, bean.getItem_name(), bean.getItemNameTag());
    }

    public void setProductName(Context context, TextView view, ProductDetailsBean bean) {
        show(context, view, bean.getItem_name(), bean.getItemNameTag());
    }

    public void setProductName(Context context, TextView view, Cart cart) {
        show(context, view, cart.getItem_name(), cart.getItemNameTag());
    }

    /** Shows text with each (index, length) part the server marks in the app's primary colour. */
    public void setHighlightText(Context context, TextView view, String text, List<SuggestColorList> lightIndex) {
        view.setText(text);
        // The text is set before this check, so a null list still shows the plain text; a null
        // text shows nothing and is not highlighted.
        if (text == null || lightIndex == null) return;
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        for (SuggestColorList part : lightIndex) {
            ViewStyleUtil.highlightText(text, part.getIndex(), part.getLength(), view, color, false);
        }
    }

    private static void show(Context context, TextView view, String name, Integer tag) {
        if (name == null) name = "";
        // Any tag other than 1 or 2, null included, maps to 0 and means no badge; the null test
        // comes first, so the Integer is not unboxed while null.
        int badge = tag == null ? 0 : tag == 1 ? R.drawable.product_name_tag_one : tag == 2 ? R.drawable.product_name_tag_two : 0;
        if (badge == 0) {
            view.setText(name);
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(context, badge);
        // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic size;
        // without this the badge would draw at zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Two leading spaces: the span replaces the first on screen with the badge, and the second
        // is the gap. For example, tag 2 and "Tea" give "  Tea" with the badge over index 0.
        SpannableString text = new SpannableString("  " + name);
        text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }
}
