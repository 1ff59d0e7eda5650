/*
 * Shows a web page whose address arrives in the launching intent, inside a BaseWebView that
 * reports its events back to this activity. onCreate registers the activity as the view's
 * listener, afterPostCreate loads the page, and each link navigation is handed to WebManager for a
 * decision. The toolbar starts blank and then follows the page title, and the home button steps
 * back through web history before closing the screen.
 */
package cn.velrelor.union.module.setting.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.component.web.WebViewListener;
import cn.velrelor.union.R;
import cn.velrelor.union.module.web.WebManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SecretActivity extends BaseActivity implements WebViewListener {

    @BindView(R.id.webView)
    BaseWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView.setWebViewListener(this);
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        setupToolbar("");
        // The extra key must match the one used by the code that starts this activity, or url is
        // null.
        String url = getIntent().getStringExtra("cn.velrelor.union.module.setting.SettingManager.pricy_url");
        webView.loadUrl(url);
        // Reports the same URL to the analytics agent right after the real load.
        VdsAgent.loadUrl(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // WebManager's verdict for the parsed URL is passed straight back to the web view for
        // every navigation.
        return WebManager.shouldHandleUri(this, Uri.parse(url));
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {

    }

    @Override
    public void onReceivedError() {

    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // The toolbar text tracks each title the page reports, replacing the empty title set in
        // afterPostCreate.
        setupToolbar(title);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {

    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        // The home button first walks back one page in history; only when there is none does it
        // finish, and in that case the event still falls through to the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            if (webView.canGoBack()) {
                webView.goBack();
                VdsAgent.handleClickResult(new Boolean(true));
                return true;
            } else {
                finish();
            }
        }
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_secret;
    }
}
