/*
 * The callback interface BaseWebView's two clients forward to; each method mirrors one
 * WebViewClient or WebChromeClient event, plus onWebViewReady from setWebViewListener and
 * onWebViewDestroyed from destroy.
 */
package cn.velrelor.sdk.component.web;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * What a screen hears from its BaseWebView. Every method has a do-nothing default, so a screen
 * overrides only what it uses.
 */
public interface WebViewListener {
    /**
     * @return true when the screen handled url itself and the web view must not load it
     */
    default boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false by default lets BaseWebView's WebClient load every url itself.
        return false;
    }

    default void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    default void onPageCommitVisible(WebView view, String url) {
    }

    default void onPageFinished(WebView view, String url) {
    }

    default void onLoadResource(WebView view, String url) {
    }

    /**
     * Called each time the page's document title is received.
     */
    default void onReceivedTitle(WebView view, String title) {
    }

    /**
     * url is the view's URL when the icon arrives, not a value from the icon event.
     */
    default void onFaviconReceived(WebView view, String url, Bitmap favicon) {
    }

    /**
     * The page itself (not one of its parts) failed to load.
     */
    default void onReceivedError() {
    }

    /**
     * The page asked for a file; the screen answers through
     * getWebChromeClient().onFileChosen(uri), with null when none was chosen.
     */
    default void onShowFileChooser() {
    }

    /** The web view got this listener and is ready to load. */
    default void onWebViewReady() {
    }

    /** How far the page has loaded, 0 to 100. */
    default void onWebProgress(int progress) {
    }

    /** The web view was destroyed: no more page events come. */
    default void onWebViewDestroyed() {
    }
}
