/*
 * Shows a web page with a text button in the toolbar, both configured from the launch URL.
 * afterPostCreate reads the button title and a JavaScript function name from query parameters of
 * that URL, and tapping the button calls that function in the page. File requests follow the same
 * permission, picker and onActivityResult path as BrowserActivity, using request code 1992.
 */
package cn.velrelor.union.module.web;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.component.web.WebViewListener;
import cn.velrelor.union.R;
import cn.velrelor.union.util.ToastUtil;

import com.tbruyelle.rxpermissions.RxPermissions;

import io.valuesfeng.picker.engine.GlideEngine;
import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.util.List;

public class BrowserTextMenuActivity extends BaseActivity implements WebViewListener {

  @BindView(R.id.webView)
  BaseWebView webView;
  @BindView(R.id.tv_title)
  TextView tvTitle;

  private String url;
  /**
   * The name of the page's JavaScript function for the toolbar button; it is null when the URL has
   * no right_item_callback parameter.
   */
  private String rightItemCallback;

  @Override public int getLayout() {
    return R.layout.activity_browser_txt_menu;
  }

  @Override protected void onPause() {
    webView.onPause();
    super.onPause();
  }

  @Override protected void onResume() {
    webView.onResume();
    super.onResume();
  }

  @Override public void afterPostCreate(Bundle savedInstanceState) {

    url = getIntent().getStringExtra("cn.velrelor.union.module.web.WebManager.url");
    Uri uri = Uri.parse(url);

    // For a URL ending in ?right_item_title=Done&right_item_callback=onDone, the toolbar shows
    // Done and a tap runs onDone in the page.
    rightItemCallback = uri.getQueryParameter("right_item_callback");
    setupToolbarWithText("", uri.getQueryParameter("right_item_title"));


    // The listener is attached before loading starts, so the title and navigation callbacks of the
    // first page reach this activity.
    webView.setWebViewListener(this);
    webView.loadUrl(getIntent().getStringExtra("cn.velrelor.union.module.web.WebManager.url"));
  }

  @Override public void onMenuClick(View menu) {
    // A missing or empty callback name makes the tap do nothing.
    if (!TextUtils.isEmpty(rightItemCallback))
      webView.getWebClient().callJsFunction(webView, rightItemCallback, null);
  }

  @Override public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    return WebManager.shouldHandleUri(this, Uri.parse(url));
  }

  @Override public void onPageStarted(WebView webView, String url,
      Bitmap favicon) {

  }

  @Override public void onReceivedTitle(WebView webView, String title) {
    // The toolbar title follows the page title, replacing the empty text set in afterPostCreate.
    tvTitle.setText(title);
  }

  @Override public void onPageFinished(WebView webView, String url) {
  }

  /**
   * Paths that skip the picker report null to onFileChosen right away. A permanent denial also
   * opens this app's settings screen and finishes the activity.
   */
  @Override public void onShowFileChooser() {
    RxPermissions.getInstance(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
      if (permission.granted) {
        io.valuesfeng.picker.Picker picker = io.valuesfeng.picker.Picker.from(BrowserTextMenuActivity.this);
        picker.singleChoice();
        picker.enableCamera(true);
        picker.setEngine(new GlideEngine());
        picker.forResult(1992);
      } else if (!permission.shouldShowRequestPermissionRationale) {
        webView.getWebChromeClient().onFileChosen(null);
        //请求选择图片或拍照需要SD卡读写权限
        ToastUtil.show(BrowserTextMenuActivity.this, "请打开访问照片权限哦~");
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        finish();
      } else {
        webView.getWebChromeClient().onFileChosen(null);
      }
    }, throwable -> {
      throwable.printStackTrace();
      webView.getWebChromeClient().onFileChosen(null);
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick or any other request code reports null, and a successful pick passes only
    // the first returned URI.
    if (requestCode == 1992 && resultCode == RESULT_OK) {
      List<Uri> pathList = PicturePickerUtils.obtainResult(data);
      webView.getWebChromeClient().onFileChosen(pathList.get(0));
    } else {
      webView.getWebChromeClient().onFileChosen(null);
    }
  }

  @Override protected void onDestroy() {
    // Detaches the web view from its parent before destroying it; the nulled field stops a second
    // pass.
    if (webView != null) {
      webView.removeAllViews();
      ((ViewGroup) webView.getParent()).removeView(webView);
      webView.destroy();
      webView = null;
    }
    super.onDestroy();
  }
}
