/*
 * A frame layout whose only field is a web view, which ButterKnife fills from the sw_webview id
 * through the matching binding class.
 */
package cn.velrelor.union.module.product.widget;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.TRSWebView;

public class ProductDetailFooterView extends FrameLayout {

    @BindView(R.id.sw_webview)
    TRSWebView webView;

    protected ProductDetailFooterView() {
        super(null);
    }

}
