/*
 * A WebView with only the constructor that layout inflation uses, so it is created from XML with
 * its attributes rather than in code.
 */
package cn.velrelor.union.module.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view that page-content views (TRSWebView, in a product's detail footer) build on.
 */
public class ScrollWebView extends WebView {
    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
