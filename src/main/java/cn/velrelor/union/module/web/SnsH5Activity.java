/*
 * Shows a community web page in a BaseWebView and answers the page's file-upload requests.
 * afterPostCreate injects the presenter and asks it for the page URL, and showSnsData loads
 * whatever URL it is given. onShowFileChooser asks for storage permission and then either opens a
 * content picker with request code 1992 or answers the page with null. onActivityResult passes the
 * picked Uri, or null, to the web chrome client. The home button steps back through web history
 * before it closes the screen.
 */
package cn.velrelor.union.module.web;

import android.content.Intent;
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
import cn.velrelor.union.bean.WebSnsH5Bean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.web.mvp.SnsH5Presenter;
import cn.velrelor.union.module.web.mvp.SnsH5View;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

public class SnsH5Activity extends BaseActivity implements WebViewListener, SnsH5View {
    /**
     * Set by the injection in afterPostCreate, so it is null until that runs.
     */
    @Inject
    SnsH5Presenter presenter;
    @BindView(R.id.webView)
    BaseWebView webView;

    @Override
    public void onShowFileChooser() {
        // Every path through this subscriber and its error handler ends with onFileChosen being
        // called, either directly or through onActivityResult after the picker.
        RxPermissions.getInstance(this).requestEach("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(permission -> {
            // granted, or denied with the rationale still to be shown (not permanently denied)
            if (permission.granted) {
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("*/*");
                startActivityForResult(intent, 1992);
            } else if (permission.shouldShowRequestPermissionRationale) {
                this.webView.getWebChromeClient().onFileChosen(null);
            } else {
                // Permission is permanently denied: the page gets null, the user is sent to this
                // app's system settings page, and this screen closes.
                this.webView.getWebChromeClient().onFileChosen(null);
                ToastUtil.show(this, "请打开访问照片权限哦~");
                Uri fromParts = Uri.parse("package:" + getPackageName());
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts);
                startActivity(intent2);
                finish();
            }
        }, throwable -> {
            // On an error the page's file request is still answered, with null.
            throwable.printStackTrace();
            this.webView.getWebChromeClient().onFileChosen(null);
        });
    }

    @Override
    public void onPageCommitVisible(WebView webView, String url) {
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // WebManager decides; returning true stops the WebView from loading the URL itself.
        return WebManager.shouldHandleUri(this, Uri.parse(url));
    }

    @Override
    public void showSnsData(WebSnsH5Bean webSnsH58Bean) {
        // A null bean leaves the web view on whatever it already shows.
        if (webSnsH58Bean == null) {
            return;
        }
        WebView baseWebView = this.webView;
        String url = webSnsH58Bean.getUrl();
        baseWebView.loadUrl(url);
        // Reports the same load to VdsAgent; the real load already happened on the line before.
        VdsAgent.loadUrl(baseWebView, url);
    }

    @Override
    public void onWxAuthResult(boolean success) {
    }

    @Override
    public void afterPostCreate(Bundle bundle) {
        // Injection has to come first because the presenter is used two lines later.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("联盟社区");
        this.presenter.getSnsH5Url();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_secret;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1992 matches the request code passed by onShowFileChooser. Any other
        // result, including a cancel, reports null so the page's request is still answered.
        if (requestCode == 1992 && resultCode == RESULT_OK) {
            Uri data = intent.getData();
            this.webView.getWebChromeClient().onFileChosen(data);
            return;
        }
        this.webView.getWebChromeClient().onFileChosen(null);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registers this activity for the web view's callbacks, including URL overriding and the
        // file chooser.
        this.webView.setWebViewListener(this);
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handleClickResult;
        VdsAgent.onOptionsItemSelected(this, menuItem);
        // The toolbar up arrow goes back in web history when it can, otherwise it finishes the
        // activity.
        if (menuItem.getItemId() == android.R.id.home) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
                VdsAgent.handleClickResult(new Boolean(true));
                return true;
            }
            // After finish, control still falls through to super.onOptionsItemSelected, and its
            // result is returned.
            finish();
        }
        handleClickResult = super.onOptionsItemSelected(menuItem);
        VdsAgent.handleClickResult(new Boolean(handleClickResult));
        return handleClickResult;
    }
}
