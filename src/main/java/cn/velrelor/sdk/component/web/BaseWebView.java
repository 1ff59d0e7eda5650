/*
 * A WebView that configures its settings once in the constructor and installs its own WebClient
 * and ChromeClient, both inner classes that forward page events to the single listener field.
 * Because they read that field on every callback, setting a new listener redirects events at once,
 * and destroy, which clears it, silences them. File requests keep one pending ValueCallback in
 * ChromeClient until onFileChosen answers it; scroll positions go to an optional
 * OnScrollChangedCallback.
 */
package cn.velrelor.sdk.component.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view: JavaScript and DOM storage on, page events passed to the screen's
 * WebViewListener, the page's file requests answered through onFileChosen, and calls into the
 * page's JavaScript through getWebClient().callJsFunction.
 */
public class BaseWebView extends WebView {
    private WebViewListener listener;
    private OnScrollChangedCallback scrollChangedCallback;
    private final WebClient webClient = new WebClient();
    private final ChromeClient chromeClient = new ChromeClient();

    public BaseWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays the page out at its declared width and zooms out
        // so it fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(webClient);
        setWebChromeClient(chromeClient);
    }

    /**
     * onWebViewReady fires synchronously from this call, so the listener must be ready to load
     * when passed in.
     */
    public void setWebViewListener(WebViewListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onWebViewReady();
        }
    }

    public WebClient getWebClient() {
        return webClient;
    }

    /**
     * Returns the concrete ChromeClient so callers can reach onFileChosen.
     */
    @Override
    public ChromeClient getWebChromeClient() {
        return chromeClient;
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        this.scrollChangedCallback = callback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // l and t are the new horizontal and vertical scroll offsets in pixels.
        if (scrollChangedCallback != null) {
            scrollChangedCallback.onScroll(l, t);
        }
    }

    @Override
    public void destroy() {
        if (listener != null) {
            listener.onWebViewDestroyed();
        }
        // Cleared before super.destroy so callbacks arriving during or after teardown reach
        // nobody.
        listener = null;
        scrollChangedCallback = null;
        super.destroy();
    }

    public interface OnScrollChangedCallback {
        void onScroll(int l, int t);
    }

    public class WebClient extends WebViewClient {

        /**
         * Calls the page's global JavaScript function name with json (an object or array in
         * JSON) as its one argument, or with none when json is null.
         */
        public void callJsFunction(WebView view, String name, String json) {
            // Builds the call text: name show with json {"a":1} runs show({"a":1}), and with null
            // it runs show(); the result is discarded since the callback is null.
            view.evaluateJavascript(name + "(" + (json == null ? "" : json) + ")", null);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Without a listener it returns false, letting the web view load the url itself.
            return listener != null && listener.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (listener != null) {
                listener.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            if (listener != null) {
                listener.onPageCommitVisible(view, url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (listener != null) {
                listener.onPageFinished(view, url);
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            if (listener != null) {
                listener.onLoadResource(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors of subresources such as images or scripts are not reported; only the main
            // document's failure is.
            if (listener != null && request.isForMainFrame()) {
                listener.onReceivedError();
            }
        }
    }

    public class ChromeClient extends WebChromeClient {
        private ValueCallback<Uri[]> filePathCallback;

        /**
         * Answers the page's pending file request with uri, or cancels it when uri is null.
         */
        public void onFileChosen(Uri uri) {
            // Clearing the callback after answering makes a second or late answer a no-op.
            if (filePathCallback != null) {
                // A single chosen file becomes a one-element array; null tells the page nothing
                // was chosen.
                filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
                filePathCallback = null;
            }
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            // A request still pending is cancelled: the page waits for one answer at a time.
            onFileChosen(null);
            filePathCallback = callback;
            if (listener != null) {
                listener.onShowFileChooser();
            } else {
                // With no listener to pick a file, the request is cancelled at once so the page is
                // not left waiting.
                onFileChosen(null);
            }
            // Returning true tells the web view the app will answer through the stored callback.
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (listener != null) {
                listener.onWebProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (listener != null) {
                listener.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
            if (listener != null) {
                // The icon is reported with the view's current URL.
                listener.onFaviconReceived(view, view.getUrl(), icon);
            }
        }
    }
}
