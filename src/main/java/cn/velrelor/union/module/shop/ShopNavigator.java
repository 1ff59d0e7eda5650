package cn.velrelor.union.module.shop;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.velrelor.union.module.order.ui.item.SelectShopActivity;

/**
 * Opens the shop screens: a shop's page, and the picker of the shop the user acts for.
 */
public class ShopNavigator {
    static final String SHOP = "cn.velrelor.union.module.shop.ui.ShopActivity";
    /** The request code the picker is opened with; it answers 301 when a shop was chosen. */
    public static final int REQUEST_SELECT_SHOP = 201;

    /** The page of shop {@code storeId}. */
    public static void openShop(Context context, String storeId) {
        context.startActivity(new Intent().setClassName(context, SHOP).putExtra("store_id", storeId));
    }

    /** The shop picker, with no shop marked. */
    public static void openShopSelect(Context context) {
        context.startActivity(new Intent(context, SelectShopActivity.class));
    }

    /** The shop picker with {@code storeId} marked as the one chosen. */
    public static void openShopSelect(Context context, String storeId) {
        context.startActivity(new Intent(context, SelectShopActivity.class).putExtra("store_id", storeId));
    }

    /** The shop picker for a filter of kind {@code sourceType}, with {@code storeId} marked. */
    public static void openShopSelect(Context context, int sourceType, String storeId) {
        context.startActivity(new Intent(context, SelectShopActivity.class)
                .putExtra("store_id", storeId).putExtra("sourceType", sourceType));
    }

    /** The shop picker for {@code fragment}, which hears the choice in onActivityResult. */
    public static void openShopForResult(Fragment fragment, String storeId) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), SelectShopActivity.class)
                .putExtra("store_id", storeId), REQUEST_SELECT_SHOP);
    }
}
