package cn.velrelor.union.module.newIndent;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the new-indent (pre-order) screens. Started by class name while module/newIndent is not in the build
 * yet.
 */
public class NewIndentRouter {
    public static final String EXTRA_ORDER_ID = "cn.velrelor.union.module.newIndent.order_id";
    public static final String EXTRA_ORDER_TYPE = "cn.velrelor.union.module.newIndent.order_type";
    static final String ORDER_DETAIL = "cn.velrelor.union.module.newIndent.ui.NewIndentOrderDetailActivity";
    public static final String DH_FORM_ID = "cn.velrelor.union.module.newIndent.dh_form_id";
    static final String HOME = "cn.velrelor.union.module.newIndent.ui.NewIndentHomeActivity";

    /** The detail of indent order {@code orderId} of indent form {@code formId}. */
    public static void startOrderDetail(Context context, int orderId, int formId) {
        context.startActivity(new Intent().setClassName(context, ORDER_DETAIL)
                .putExtra(EXTRA_ORDER_ID, orderId).putExtra(EXTRA_ORDER_TYPE, formId));
    }

    /** The home of pre-order form {@code formId} (a scanned code's NEW_PURCHASING link). */
    public static void openNewPurchasing(Context context, int formId) {
        context.startActivity(new Intent().setClassName(context, HOME).putExtra(DH_FORM_ID, formId));
    }
}
