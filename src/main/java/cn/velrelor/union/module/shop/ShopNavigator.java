/*
 * Starts the shop screens with their extras: ShopActivity for the shop the user acts for, and
 * SelectShopActivity for the filters. The overloads share the name openShopSelect but open
 * different screens depending on their arguments. Every intent that marks a shop passes it under
 * the "store_id" extra, and the bill filter also adds "sourceType".
 */
package cn.velrelor.union.module.shop;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.velrelor.union.module.order.ui.item.SelectShopActivity;
import cn.velrelor.union.module.shop.ui.ShopActivity;

/**
 * Opens the shop screens: the chooser of the shop the user acts for ({@code ShopActivity}, which selects it),
 * and the bills' and orders' shop filter ({@code SelectShopActivity}, which only answers the shop picked).
 */
public class ShopNavigator {
    /** The request code the picker is opened with; it answers 301 when a shop was chosen. */
    public static final int REQUEST_SELECT_SHOP = 201;

    /** The page of shop {@code storeId}. */
    public static void openShop(Context context, String storeId) {
        context.startActivity(new Intent(context, ShopActivity.class).putExtra("store_id", storeId));
    }

    /** The shop the user acts for, chosen with no shop marked (the first choice after sign-in). */
    public static void openShopSelect(Context context) {
        // Adds no store_id extra, so ShopActivity reads null for it.
        context.startActivity(new Intent(context, ShopActivity.class));
    }

    /** The orders' shop filter (a picker that only answers the shop chosen), with {@code storeId} marked. */
    public static void openShopSelect(Context context, String storeId) {
        // This has the same name as the overload above but opens a different screen: passing a
        // String id selects SelectShopActivity.
        context.startActivity(new Intent(context, SelectShopActivity.class).putExtra("store_id", storeId));
    }

    /** The bills' shop filter of kind {@code sourceType}, with {@code storeId} marked. */
    public static void openShopSelect(Context context, int sourceType, String storeId) {
        context.startActivity(new Intent(context, SelectShopActivity.class)
                .putExtra("store_id", storeId).putExtra("sourceType", sourceType));
    }

    /** The shop the user acts for, chosen from {@code fragment} with {@code storeId} marked; it answers 301. */
    public static void openShopForResult(Fragment fragment, String storeId) {
        // Starting from the fragment sends the answer to the fragment's onActivityResult with
        // REQUEST_SELECT_SHOP. requireContext throws if the fragment is not attached.
        fragment.startActivityForResult(new Intent(fragment.requireContext(), ShopActivity.class)
                .putExtra("store_id", storeId), REQUEST_SELECT_SHOP);
    }
}
