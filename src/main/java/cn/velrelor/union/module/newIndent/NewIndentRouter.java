/*
 * Starts each pre-order screen with an explicit Intent and holds three static product lists that
 * the product list screen and its filter panel read and write between them. Most start methods are
 * aliases that lead into startOrderNow, startOrderList or openDetail, so a change to one target's
 * extras belongs in that one method. Every id goes in with putExtra(String, int), so each receiver
 * must read the same key as an int.
 */
package cn.velrelor.union.module.newIndent;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import cn.velrelor.union.bean.newIndent.NewIndentProductList;
import cn.velrelor.union.module.bill.ui.MyBillActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentHomeActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentOrderDetailActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentOrderListActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentProductDetailsActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentProductGroupListActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentProductListActivity;
import cn.velrelor.union.module.newIndent.ui.NewIndentReportWebActivity;
import cn.velrelor.union.module.product.ProductNavigator;

/**
 * Opens the new-indent (pre-order) screens, and holds the product list the open product list screen shares
 * with its filter panel: the whole list ({@link #allItemList}), the list as filtered and sorted for the
 * tabs ({@link #itemList}) and the filter panel's result ({@link #filteredProducts}).
 */
public class NewIndentRouter {
    /**
     * Keys are package-qualified strings so they do not clash with other extras in the same
     * Intent; changing a value breaks any screen that reads the old key.
     */
    public static final String EXTRA_ORDER_ID = "cn.velrelor.union.module.newIndent.order_id";
    public static final String EXTRA_ORDER_TYPE = "cn.velrelor.union.module.newIndent.order_type";
    public static final String DH_FORM_ID = "cn.velrelor.union.module.newIndent.dh_form_id";
    /** The form (indent) id of the product list. */
    public static final String formIdKey = "cn.velrelor.union.module.newIndent.form_id";
    /** The form (indent) id of the order list. */
    public static final String KEY_ID = "cn.velrelor.union.module.newIndent.indent_id";
    /**
     * The position of the product in its list, read by the product detail screen together with
     * EXTRA_INDENT_ID.
     */
    public static final String EXTRA_INDEX = "cn.velrelor.union.module.newIndent.index";
    public static final String EXTRA_INDENT_ID = "cn.velrelor.union.module.newIndent.indent_id_of_product";
    /**
     * Carries the form id for the report screen (see toManifestTable).
     */
    public static final String EXTRA_REPORT_TYPE = "cn.velrelor.union.module.newIndent.report_type";

    /**
     * Static, so every screen in the process shares these lists and they stay set after the screen
     * that filled them closes; each is null until assigned.
     */
    public static List<NewIndentProductList.ItemListBean> itemList;
    public static List<NewIndentProductList.ItemListBean> allItemList;
    public static List<NewIndentProductList.ItemListBean> filteredProducts;

    /** The detail of indent order {@code orderId} of indent form {@code formId}. */
    public static void startOrderDetail(Context context, int orderId, int formId) {
        // The form id travels under EXTRA_ORDER_TYPE, so the order detail screen must read it from
        // that key.
        context.startActivity(new Intent(context, NewIndentOrderDetailActivity.class)
                .putExtra(EXTRA_ORDER_ID, orderId).putExtra(EXTRA_ORDER_TYPE, formId));
    }

    /** The home of pre-order form {@code formId} (a scanned code's NEW_PURCHASING link). */
    public static void openNewPurchasing(Context context, int formId) {
        context.startActivity(new Intent(context, NewIndentHomeActivity.class).putExtra(DH_FORM_ID, formId));
    }

    /** The products of form {@code formId}, to order from. */
    public static void startOrderNow(Context context, int formId) {
        context.startActivity(new Intent(context, NewIndentProductListActivity.class).putExtra(formIdKey, formId));
    }

    /** The report's "buy more": the products of form {@code formId}. */
    public static void startPlusBuy(Context context, int formId) {
        // Same screen and extras as startOrderNow.
        startOrderNow(context, formId);
    }

    /** The order being put together at form {@code formId} (its lines, address, remark, lock). */
    public static void startOrderList(Context context, int formId) {
        context.startActivity(new Intent(context, NewIndentOrderListActivity.class).putExtra(KEY_ID, formId));
    }

    /**
     * Alias of startOrderList.
     */
    public static void openOrderList(Context context, int formId) {
        startOrderList(context, formId);
    }

    public static void toIndentDetail(Context context, Integer formId) {
        // formId is unboxed here, so a null Integer throws NullPointerException before any screen
        // starts.
        startOrderList(context, formId);
    }

    /** The user's bill (the same at every fair). */
    public static void startMyBill(Context context, int formId) {
        // formId is not put on the Intent, so the bill screen opens the same for any form.
        context.startActivity(new Intent(context, MyBillActivity.class));
    }

    /** The report (manifest table) of form {@code formId}. */
    public static void toManifestTable(Context context, int formId) {
        context.startActivity(new Intent(context, NewIndentReportWebActivity.class).putExtra(EXTRA_REPORT_TYPE, formId));
    }

    /** Product number {@code index} of form {@code formId}. */
    public static void openDetail(Context context, Integer index, Integer formId) {
        // Both Integers are unboxed with intValue, so a null index or formId throws
        // NullPointerException; index 3 and formId 12 arrive as int extras 3 and 12.
        context.startActivity(new Intent(context, NewIndentProductDetailsActivity.class)
                .putExtra(EXTRA_INDEX, index.intValue()).putExtra(EXTRA_INDENT_ID, formId.intValue()));
    }

    public static void toProductDetail(Context context, Integer index, Integer formId) {
        openDetail(context, index, formId);
    }

    public static void openIndentDetail(Context context, Integer index, int formId) {
        // The int formId is boxed to Integer to match openDetail.
        openDetail(context, index, formId);
    }

    /** The products of product group {@code mdmCode}. */
    public static void openProductGroup(Context context, String mdmCode) {
        // This key is a plain literal rather than a constant, so the group list screen must read
        // exactly "product_group_mdmcode".
        context.startActivity(new Intent(context, NewIndentProductGroupListActivity.class)
                .putExtra("product_group_mdmcode", mdmCode));
    }

    /** A product of a group, in the shop. */
    public static void openProductDetail(Context context, int itemId, String mdmCode) {
        // Hands the shop's detail screen itemId as a decimal string, so 42 becomes "42".
        ProductNavigator.openProductDetail(context, String.valueOf(itemId));
    }
}
