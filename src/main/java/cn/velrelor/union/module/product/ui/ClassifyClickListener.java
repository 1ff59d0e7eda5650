/*
 * One object serves both popups' callback types. It declares no methods, so it relies on what
 * those interfaces define, and it holds the screen's context.
 */
package cn.velrelor.union.module.product.ui;

import android.content.Context;

import cn.velrelor.union.module.product.widget.ProductClassifyPopupWindow;
import cn.velrelor.union.module.product.widget.ProductNewClassifyPopupWindow;

/**
 * The classify popups' callback for a list screen (ProductListActivity, ProductNewHotListActivity). The
 * popups report a confirmed classification by ClassificationPostEvent, which the screen hears, so this
 * only names the screen it serves.
 */
public class ClassifyClickListener implements ProductClassifyPopupWindow.ClassifyCallback,
        ProductNewClassifyPopupWindow.ClassifyCallback {
    private final Context context;

    public ClassifyClickListener(Context context) {
        this.context = context;
    }
}
