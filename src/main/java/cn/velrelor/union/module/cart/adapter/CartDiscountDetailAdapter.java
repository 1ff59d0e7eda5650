/*
 * Chooses a row style for each discount-detail entry from the bean's getType(). getItemType
 * returns that type, and createItem builds a CartDiscountDetailPriceItem with text sizes, colours
 * and flags fixed per type. Types 1 and 2 build identical items. Type 4 passes one extra boolean,
 * and types 6 and 7 also pass their own type number as the last argument. Types outside 1 to 7
 * throw IllegalArgumentException when the first row of that type is created.
 */
package cn.velrelor.union.module.cart.adapter;

import android.content.Context;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.cart.CartDiscountDetailDetailListBean;
import cn.velrelor.union.module.cart.adapter.item.CartDiscountDetailPriceItem;

public class CartDiscountDetailAdapter extends CommonRcvAdapter<CartDiscountDetailDetailListBean> {

    /**
     * Used only to resolve colour resources when an item is created.
     */
    private Context context;

    public CartDiscountDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AdapterItem<CartDiscountDetailDetailListBean> createItem(Object type) {
        // The cast requires the type object to be an Integer; any other type fails with a
        // ClassCastException before the switch.
        switch ((int) type) {
            case 1:
                return new CartDiscountDetailPriceItem(14, 14, context.getResources().getColor(R.color.black), context.getResources().getColor(R.color.big_title_font_A), false, true);
            case 2:
                return new CartDiscountDetailPriceItem(14, 14, context.getResources().getColor(R.color.black), context.getResources().getColor(R.color.big_title_font_A), false, true);
            case 3:
                return new CartDiscountDetailPriceItem(12, 14, context.getResources().getColor(R.color.sort_text_gray), context.getResources().getColor(R.color.app_content9), false, true);
            case 4:
                return new CartDiscountDetailPriceItem(16, 16, context.getResources().getColor(R.color.black), context.getResources().getColor(R.color.app_content9), true, true, true);
            case 5:
                return new CartDiscountDetailPriceItem(16, 16, context.getResources().getColor(R.color.black), context.getResources().getColor(R.color.black), true, true);
            case 6:
                return new CartDiscountDetailPriceItem(16, 16, context.getResources().getColor(R.color.black), context.getResources().getColor(R.color.black), true, true,false,6);
            case 7:
                return new CartDiscountDetailPriceItem(16, 16, context.getResources().getColor(R.color.black), context.getResources().getColor(R.color.black), true, true,false,7);
            default:
                throw new IllegalArgumentException("不合法的type");
        }
    }

    @Override
    public Object getItemType(CartDiscountDetailDetailListBean cartDiscountDetailDetailListBean, int position) {
        // Returns the key that createItem switches on, so every bean type must be one of the
        // handled values.
        return cartDiscountDetailDetailListBean.getType();
    }
}
