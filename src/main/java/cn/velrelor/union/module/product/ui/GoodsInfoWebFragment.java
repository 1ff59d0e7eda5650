/*
 * Shows a product page in a web view and connects it to the rest of the app. initData takes the
 * url from the fragment arguments, registers this fragment as the web view's listener, loads the
 * page and installs a JsBridge for the page's scripts. Navigation requests pass through
 * shouldOverrideUrlLoading to WebManager. A getTdEventData call carrying data posts a LiveEvent on
 * the default EventBus, and an AddCartEvent delivered on the main thread opens a SkuView dialog.
 */
package cn.velrelor.union.module.product.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.fragment.BaseFragment;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.component.web.WebViewListener;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.event.LiveEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.product.AddCartEvent;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.widget.SkuView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsInfoWebFragment extends BaseFragment implements WebViewListener {

    @BindView(R.id.webView)
    BaseWebView webView;
    /**
     * Set by the two-argument constructor; initData replaces it with the "url" argument whenever
     * arguments exist.
     */
    private String url;
    private Activity activity;

    public GoodsInfoWebFragment() {
    }

    @Override
    protected int getLayout() {
        return R.layout.act_new_product_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        // The url is kept in the arguments, so a fragment the system recreates loads the same page.
        url = getArguments() == null ? url : getArguments().getString("url");
        // The listener is set before loadUrl so that its callbacks cover this first load.
        webView.setWebViewListener(this);
        webView.loadUrl(url);
        // The same url is also handed to VdsAgent after the web view loads it, the same pairing
        // used in onPause.
        VdsAgent.loadUrl(webView, url);
        // Exposed to the page's scripts under this name
        webView.addJavascriptInterface(new JsBridge(), "JsNativeCallback");
    }

    /**
     * Only this constructor sets url and activity; url is also put in the arguments, which the
     * system gives back to the fragment it recreates through the no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public GoodsInfoWebFragment(Activity activity, String url) {
        super();
        this.url = url;
        this.activity = activity;
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {

    }

    @Override
    public void onLoadResource(WebView webView, String url) {

    }

    @Override
    public void onPageFinished(WebView webView, String url) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // WebManager's answer for the parsed url is returned as is; by WebView convention, true
        // stops the web view from loading the url itself.
        return WebManager.shouldHandleUri(getContext(), Uri.parse(url));
    }

    @Override
    public void onReceivedError() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventActionAddCart(AddCartEvent product) {
        // Only itemId, coverUrl and itemName come from the event; every other argument is a fixed
        // literal, and the dialog is shown under the tag "product_web_page".
        SkuView.newInstance(product.itemId, product.coverUrl, product.itemName,
                "", "", true, "0", "", "", "",
                "", "-", "-", "-",
                "-", "-", "-", "-",
                "-", "-", "-", "-").show(getFragmentManager(), "product_web_page");
    }

    public class JsBridge {
        @JavascriptInterface
        public void getPhotoList(String data) {
        }

        @JavascriptInterface
        public void getTdEventData(String data) {
            // When EmptyUtil.isEmpty accepts the data, nothing is posted; otherwise the content is
            // never read and one new LiveEvent is posted.
            if (EmptyUtil.isEmpty(data)) {
                return;
            }
            EventBus.getDefault().post(new LiveEvent());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause every video playing in the page
        webView.post(new Runnable() {
            @Override
            public void run() {
                String pauseVideosJs = "javascript:var videos = document.getElementsByTagName('video');for (var i=0;i < videos.length;i++){videos[i].pause();}";
                webView.loadUrl(pauseVideosJs);
                VdsAgent.loadUrl(webView, pauseVideosJs);
            }
        });
    }
}
