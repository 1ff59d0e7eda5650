/*
 * Shows a web page whose URL arrives in an intent extra, inside a BaseWebView that reports page
 * events to this activity through WebViewListener. The title callback fills the toolbar and
 * enables sharing, and long-pressing an image offers to view or save it. File requests ask for
 * storage permission, launch a picker under request code 1992, and return the chosen URI or null
 * to the web chrome client in onActivityResult. Page scripts can close the activity through a
 * bridge, and add-to-cart events open a purchase sheet.
 */
package cn.velrelor.union.module.web;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.component.web.WebViewListener;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sharesdk.ShareCallback;
import cn.velrelor.sharesdk.ShareContent;
import cn.velrelor.sharesdk.ShareManager;
import cn.velrelor.union.R;
import cn.velrelor.union.module.common.PhotoActivity;
import cn.velrelor.union.module.product.AddCartEvent;
import cn.velrelor.union.module.web.listener.WebDownloadListener;
import cn.velrelor.union.util.ImageSaver;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.dialog.ImageLongClickDialogFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.valuesfeng.picker.engine.GlideEngine;
import io.valuesfeng.picker.utils.PicturePickerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrowserActivity extends BaseEventActivity implements WebViewListener {

  @BindView(R.id.webView)
  BaseWebView webView;
  @BindView(R.id.toolbar_iv_menu)
  ImageView toolbarIvMenu;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.app_bar)
  AppBarLayout appBarLayout;
  /**
   * Set by onReceivedTitle, not onPageFinished. Until then the share menu does nothing, since the
   * share text is the page title.
   */
  private boolean pageFinished = false;  //标题加载完成后才允许分享

  @Override public int getLayout() {
    return R.layout.activity_browser;
  }

  @Override protected void onPause() {
    super.onPause();
    webView.onPause();
  }

  @Override protected void onResume() {
    super.onResume();
    webView.onResume();
  }

  @Override public void afterPostCreate(Bundle savedInstanceState) {
    setupToolbarWithIcon("", R.mipmap.iv_cart_share);
    // The URL is read here and read again, unchanged, when sharing, so the shared link still
    // carries any marker that is stripped below.
    String url = getIntent().getStringExtra("cn.velrelor.union.module.web.WebManager.url");
    // The marker hides the app bar and is expected at the end of the URL. The last two characters,
    // the marker's length, are cut before loading.
    if (url.contains("账单")) {
      url = url.substring(0, url.length() - 2);
      appBarLayout.setVisibility(View.GONE);
    } else {
      appBarLayout.setVisibility(View.VISIBLE);
    }
    // Page scripts reach NativeCallbackBridge under the name JsNativeCallback. It is registered
    // before loadUrl so that the first page can already use it.
    webView.addJavascriptInterface(new NativeCallbackBridge(), "JsNativeCallback");
    webView.loadUrl(url);
    webView.setDownloadListener(new WebDownloadListener(this));
    View.OnLongClickListener onLongClickListener = v -> {
      // With no hit result or no target URL, returning false leaves the long press to default
      // handling.
      WebView.HitTestResult hitTestResult = ((WebView) v).getHitTestResult();
      if (EmptyUtil.isNull(hitTestResult) || EmptyUtil.isEmpty(hitTestResult.getExtra())) {
        return false;
      }
      final String url1 = hitTestResult.getExtra();
      //如果是图片类型或者是带有图片链接的类型
      if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
          || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
        // 弹出保存图片的对话框
        ImageLongClickDialogFragment
            .newInstance((which) -> {
              // Choice 1 opens the image alone in PhotoActivity at index 0, choice 2 saves it, and
              // any other value does nothing.
              if (which == 1) {
                // 查看大图
                ArrayList<String> images = new ArrayList<>();
                images.add(url1);
                PhotoActivity.startAtPosition(this, images, 0);
              } else if (which == 2) {
                //直接保存到本地
                RxPermissions.getInstance(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                  if (permission.granted) {
                    // The file name is the current time in milliseconds plus .jpg, so each save
                    // gets a new name unless two saves fall in the same millisecond.
                    ImageSaver.saveImage(this, System.currentTimeMillis() + ".jpg", url1);
                  } else if (!permission.shouldShowRequestPermissionRationale) {
                    ToastUtil.show("请打开SD卡访问权限哦~");
                  }
                }, Throwable::printStackTrace);
              }
            }).show(getSupportFragmentManager(), "web_save_img");
        return true;
      }
      return false;
    };
    webView.setOnLongClickListener(onLongClickListener);
  }

  @Override public void onMenuClick(View menu) {
    // Ignored until a title has arrived, because the title is the share text.
    if (!pageFinished) return;
    ShareContent shareContent = new ShareContent() {
      @Override public String getShareType() {
        return null;
      }

      @Override public String getShareTitle() {
        return webView.getTitle();
      }

      @Override public String getShareDescription() {
        return webView.getTitle();
      }

      @Override public String getShareUrl() {
        // The raw intent extra is shared here, not the URL as trimmed in afterPostCreate.
        return getIntent().getStringExtra("cn.velrelor.union.module.web.WebManager.url");
      }

      @Override public String getSharePosters() {
        return null;
      }

      @Override public String getShareImageUrl() {
        return "http://cdn.example/share.png";
      }
    };
    ShareManager manager = ShareManager.getInstance();
    manager.share(this, shareContent, "文章详情页", webView.getTitle(), new ShareCallback() {
      @Override public void onSuccess(String platform, int action) {
      }

      @Override public void onError(Throwable error, String platform) {
        super.onError(error, platform);
      }
    });
  }

  @Override public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    return WebManager.shouldHandleUri(this, Uri.parse(url));
  }

  @Override public void onPageStarted(WebView webView, String url,
      Bitmap favicon) {

  }

  @Override public void onReceivedTitle(WebView webView, String title) {
    pageFinished = true;
    tvTitle.setText(title);
    //分享进入
    if (TrackUtil.getEntryType(this)
        .equals("分享进入")) {
      TrackUtil.trackPageEnter(this, TrackUtil.getEntryType(this), "文章页", title);
    }
    switch (title) {
      case "日签":
        break;
      case "我的积分":
        break;
      case "积分记录":
        break;
      default:
        break;
    }
  }

  @Override public void onPageFinished(WebView webView, String url) {
  }

  /**
   * Answers a file request from the page. A granted permission opens a single-choice picker with
   * the camera enabled. Each path that skips the picker passes null to onFileChosen at once, and a
   * permanent denial also opens this app's settings screen and finishes the activity.
   */
  @Override public void onShowFileChooser() {
    RxPermissions.getInstance(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
      if (permission.granted) {
        io.valuesfeng.picker.Picker picker = io.valuesfeng.picker.Picker.from(BrowserActivity.this);
        picker.singleChoice();
        picker.enableCamera(true);
        picker.setEngine(new GlideEngine());
        picker.forResult(1992);
      } else if (!permission.shouldShowRequestPermissionRationale) {
        webView.getWebChromeClient().onFileChosen(null);
        //请求选择图片或拍照需要SD卡读写权限
        ToastUtil.show(BrowserActivity.this, "请打开访问照片权限哦~");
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


  public class NativeCallbackBridge {

    @JavascriptInterface
    public void LJQJSCALLNATIVEPOP() {
      finish();
    }
  }

  /**
   * Delivered on the main thread. The sheet opens only while isResumed() reports true, so a
   * browser in the background does not show it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventActionAddCart(AddCartEvent event) {
    if (isResumed()) {
      QuickPurchaseSkuView
          .newInstance(event.itemId, event.skuId, "browser_page", "", true, "0", "", "", "", "",
              "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-")
          .show(getSupportFragmentManager(), "browser_page");
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for request 1992 yields a file, and only the first URI, which needs
    // at least one to be returned. A cancelled pick or any other request code reports null.
    if (requestCode == 1992 && resultCode == RESULT_OK) {
      List<Uri> pathList = PicturePickerUtils.obtainResult(data);
      webView.getWebChromeClient().onFileChosen(pathList.get(0));
    } else {
      webView.getWebChromeClient().onFileChosen(null);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs right after super.onCreate, so webView must already be bound by then. From here on
    // the web view reports its page events to this activity.
    webView.setWebViewListener(this);

  }

  @Override protected void onDestroy() {
    TrackUtil.release(this);
    if (webView != null) {
      // The web view is emptied and detached from its parent, which must be a ViewGroup, before
      // destroy. Nulling the field makes a second pass skip this block.
      webView.removeAllViews();
      ((ViewGroup) webView.getParent()).removeView(webView);
      webView.destroy();
      webView = null;
    }
    super.onDestroy();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar home button steps back through web history while there is any. With no history
    // it finishes, and the call still reaches super.
    if (item.getItemId() == android.R.id.home) {
      if (webView.canGoBack()) {
        webView.goBack();
        return true;
      } else {
        finish();
      }
    }
    return super.onOptionsItemSelected(item);
  }
}
