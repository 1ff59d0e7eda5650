/*
 * Shows a web report inside a BaseWebView and lets the page send the user to the plus-buy screen.
 * afterPostCreate copies the app's stored HTTP cookies into the WebView's CookieManager and
 * registers a JavaScript bridge object. It then loads a URL made by appending the report type
 * extra to a configured base address. A loading dialog appears once the load starts and is
 * dismissed one second after the page reports it has finished. The page events arrive through the
 * WebViewListener methods. The lifecycle overrides pass pause, resume and destroy on to the
 * WebView.
 */
package cn.velrelor.union.module.newIndent.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.component.web.WebViewListener;
import cn.velrelor.sdk.helper.network.cookie.PersistentCookieStore;
import cn.velrelor.union.R;
import cn.velrelor.union.config.UrlConfig;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.newIndent.NewIndentRouter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

import okhttp3.Cookie;

public class NewIndentReportWebActivity extends BaseActivity implements WebViewListener {

    @BindView(R.id.iv_indent_back)
    ImageView iv_indent_back;
    @BindView(R.id.tv_appbar_title)
    TextView tv_appbar_title;
    @BindView(R.id.new_indent_webView)
    BaseWebView new_indent_webView;

    /**
     * The report type from the intent, 0 when the extra is missing. It is used both in the page
     * URL and for the plus-buy navigation.
     */
    private int reportType;


    @Override
    public int getLayout() {
        return R.layout.act_new_indent_report;
    }


    /**
     * Replaces the WebView's cookies with those from PersistentCookieStore. Each cookie is written
     * as "name=value;domain=d" for its own domain, so a cookie a=1 for example.com becomes
     * "a=1;domain=example.com". If the store is empty, the existing WebView cookies are left as
     * they are. Any exception is printed and swallowed, so the page still loads, just without the
     * synced cookies.
     */
    private void syncCookiesToWebView() {
        try {
            PersistentCookieStore persistentCookieStore = new PersistentCookieStore(this);
            List<Cookie> cookies = persistentCookieStore.getCookies();
            if (cookies.size() > 0) {
                CookieSyncManager.createInstance(this);
                CookieManager cookieManager = CookieManager.getInstance();
                // All existing cookies are cleared first, so the WebView ends up holding only what
                // the store has now.
                cookieManager.removeAllCookie();
                cookieManager.setAcceptCookie(true);

                for (int i = 0; i < cookies.size(); i++) {
                    String cookieString = cookies.get(i).name() + "=" + cookies.get(i).value() + ";domain=" +
                            cookies.get(i).domain();
                    cookieManager.setCookie(cookies.get(i).domain(), cookieString);
                }
                // Flushes the cookies that were set. It runs only after the loop, so every cookie
                // is in place before the page request is made.
                CookieSyncManager.getInstance().sync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the page events to this activity's listener methods. Without it, onPageFinished
        // would never close the loading dialog.
        new_indent_webView.setWebViewListener(this);
    }

    @Override
    protected void onDestroy() {
        if (new_indent_webView != null) {
            new_indent_webView.removeAllViews();
            ((ViewGroup) new_indent_webView.getParent()).removeView(new_indent_webView);
            new_indent_webView.destroy();//释放资源
            new_indent_webView = null;//释放资源
        }
        super.onDestroy();

    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // The dialog stays up for one extra second after the page finishes. Each time this method
        // is called, another dismiss is scheduled.
        new_indent_webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingHelper.dismissLoading(NewIndentReportWebActivity.this);
            }
        }, 1000);


    }


    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {

    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning false lets the WebView load every navigation itself instead of passing it to
        // another app.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView's own processing while the activity is not in the foreground.
        // onResume below restarts it.
        new_indent_webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        new_indent_webView.onResume();
    }


    @OnClick({R.id.iv_indent_back})
    @Instrumented
    void onClick(View view) {
        // The click is passed to VdsAgent before it is handled. Only the back icon is routed here,
        // and it closes the screen.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_indent_back:
                this.finish();
                break;
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        setStatusBarColor(Color.WHITE);
        // Cookies are synced before loadUrl, so the very first page request already carries them.
        syncCookiesToWebView();

        reportType = getIntent().getIntExtra(NewIndentRouter.EXTRA_REPORT_TYPE, 0);

        // The page's script reaches this object through the global name "JsNativeCallback". It is
        // registered before loadUrl so it is present on the page being loaded.
        new_indent_webView.addJavascriptInterface(new NativeCallback(), "JsNativeCallback");


        // The report type is added as a plain number to the end of the base URL, for example 3
        // becomes ...3.
        String url = UrlConfig.NEW_INDENT_REPORT_URL + reportType;
        new_indent_webView.loadUrl(url);
        VdsAgent.loadUrl(new_indent_webView, url);


        // Shown after the load has started. The only dismissal in this class is the delayed one in
        // onPageFinished.
        LoadingHelper.showLoading(this, 0f, false);//加载框

    }

    @Override
    public void onReceivedError() {

    }

    public class NativeCallback {

        @JavascriptInterface
        public void LJQJSCALLNATIVEBBPLUSBUY(String parameter) {
            NewIndentRouter.startPlusBuy(NewIndentReportWebActivity.this, reportType);
        }

    }
}
