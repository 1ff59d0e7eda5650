/*
 * Fills and clears the footer's web view: the constructor finds sw_webview inside the given view
 * and casts it to TRSWebView, failing if it is absent; unbind then sets the field back to null.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.TRSWebView;

public class ProductDetailFooterView_ViewBinding implements Unbinder {
    private ProductDetailFooterView target;


    public ProductDetailFooterView_ViewBinding(ProductDetailFooterView target, View view) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(view, R.id.sw_webview, "field 'webView'", TRSWebView.class);
    }


    @Override
    public void unbind() {
        ProductDetailFooterView target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

    }
}
