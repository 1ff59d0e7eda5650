/*
 * Holds the intent extras and the EventBus event that connect the fair screens: callers open a
 * screen through a static method, and a screen that loaded or changed the product list posts it
 * with updateProductList so subscribers can redraw. The list travels in the event by reference.
 */
package cn.velrelor.union.module.indent;

import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import cn.velrelor.union.bean.indent.IndentProductList;
import cn.velrelor.union.module.indent.ui.order.IndentOrderDetailActivity;
import cn.velrelor.union.module.indent.ui.order.IndentOrderListActivity;
import cn.velrelor.union.module.indent.ui.product.IndentOrderedProductListActivity;
import cn.velrelor.union.module.indent.ui.product.IndentProductDetailsActivity;
import cn.velrelor.union.module.indent.ui.product.IndentProductListActivity;

/**
 * Opens the indent (order fair) screens, and tells them when the shared product list
 * ({@link IndentConstant#productList}) changed.
 */
public class IndentNavigator {
    /** Posted when a screen has loaded or changed the fair's product list: the others redraw from it. */
    public static class IndentProductListEvent {
        /**
         * Final and set once, but the list object is the one the poster holds, so later changes to
         * it are seen by every receiver.
         */
        private final IndentProductList productList;

        public IndentProductListEvent(IndentProductList productList) {
            this.productList = productList;
        }

        public IndentProductList getProductList() {
            return productList;
        }
    }

    /** Tells the open indent screens that {@code productList} is the fair's list now. */
    public static void updateProductList(IndentProductList productList) {
        // Posted on the default bus and not sticky: only subscribers registered at that moment
        // receive it.
        EventBus.getDefault().post(new IndentProductListEvent(productList));
    }

    /** The fair's product list. */
    public static void openIndent(Context context) {
        context.startActivity(new Intent(context, IndentProductListActivity.class));
    }

    /** The product {@code serialNum}; up/next step through {@code serialNums}. */
    public static void openIndentProductList(Context context, int serialNum, List<Integer> serialNums) {
        Intent intent = new Intent(context, IndentProductDetailsActivity.class)
                .putExtra("cn.velrelor.union.indent.IndentProductDetailsActivity.serial_num", serialNum);
        // Without a list the extra is left out, so the detail screen gets only the single serial
        // number.
        if (serialNums != null) {
            // Copied into an ArrayList because putIntegerArrayListExtra needs that type.
            intent.putIntegerArrayListExtra("cn.velrelor.union.module.order.serial_num_list", new ArrayList<>(serialNums));
        }
        context.startActivity(intent);
    }

    /** The product at {@code position} of {@code serialNums}; up/next step through them. */
    public static void openProductDetail(Context context, int position, List<Integer> serialNums) {
        // position must be a valid index of a non-null serialNums; for example, position 1 of [12,
        // 34, 56] opens 34 with the whole list attached.
        openIndentProductList(context, serialNums.get(position), serialNums);
    }

    /** The products already ordered at the fair. */
    public static void openOrderedList(Context context) {
        context.startActivity(new Intent(context, IndentOrderedProductListActivity.class));
    }

    /** The order being placed at the fair, to confirm (lock). */
    public static void openOrderConfirm(Context context) {
        // Reuses the order detail screen with a fixed name extra and no order number.
        context.startActivity(new Intent(context, IndentOrderDetailActivity.class)
                .putExtra("cn.velrelor.union.module.order.order_name", "订货单"));
    }

    /** The user's fair orders. */
    public static void openIndentOrder(Context context) {
        context.startActivity(new Intent(context, IndentOrderListActivity.class));
    }
}
