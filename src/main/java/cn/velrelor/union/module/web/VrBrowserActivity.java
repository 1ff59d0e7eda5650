/*
 * Hosts a web page containing a VR panorama, with a toolbar title, a share menu and image
 * long-press actions. After each page load it asks the presenter for a script to inject and starts
 * polling the presenter for the room's current scene every five seconds. Scene results are
 * compared with currentScene and, when they differ, the page's changeVR function is called; the
 * returned index becomes the new currentScene. The injected script calls back into
 * JsNativeCallback, which pushes the device's physical screen size into the player.
 * afterPostCreate must run injection and field setup before any page callback reaches the
 * presenter or currentScene.
 */
package cn.velrelor.union.module.web;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.component.web.WebViewListener;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.VrBean;
import cn.velrelor.union.bean.live.LiveBean;
import cn.velrelor.union.bean.live.LiveProductListBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.ScreenOrientationListener;
import cn.velrelor.union.module.common.PhotoActivity;
import cn.velrelor.union.module.product.AddCartEvent;
import cn.velrelor.union.module.web.mvp.LiveView;
import cn.velrelor.union.module.web.mvp.LivePresenter;
import cn.velrelor.union.util.ImageSaver;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.dialog.ImageLongClickDialogFragment;
import cn.velrelor.sharesdk.ShareContent;
import cn.velrelor.sharesdk.ShareManager;

import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.valuesfeng.picker.engine.GlideEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class VrBrowserActivity extends BaseEventActivity
  implements WebViewListener, LiveView
{

  /**
   * Static handles to the live instance, set in afterPostCreate and cleared in onDestroy only when
   * they still point to this instance, so a newer instance's references survive.
   */
  public static Activity activity;
  public static AppBarLayout appBarLayout;
  @BindView(R.id.toolbar_iv_menu)
  ImageView toolbarIvMenu;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.webView)
  BaseWebView webView;
  private boolean autoRotateEnabled;
  private int vrRoomId;
  /**
   * Created in afterPostCreate and enabled only while the system auto-rotate setting is on.
   */
  private ScreenOrientationListener orientationListener;
  /**
   * The five-second scene poll; onPageFinished replaces it and onDestroy stops it.
   */
  private Subscription timerSubscription;
  /**
   * Gates onMenuClick so nothing is shared before the page has reported a title.
   */
  private boolean titleLoaded = false;
  /**
   * Scene index as the string last returned by changeVR, starting at "0"; onVrSceneLoaded compares
   * server scenes against it.
   */
  private String currentScene;
  /**
   * Diagonal size with two decimals, computed once and injected by getTdEventData.
   */
  private String screenSize;
  @Inject
  LivePresenter presenter;

  public VrBrowserActivity()
  {

  }

  /**
   * Physical screen diagonal in inches: the real pixel size of each axis divided by that axis's
   * dpi, then Pythagoras. For example, 1080x2340 at 400 dpi gives 2.7 and 5.85 inches, so
   * sqrt(7.29 + 34.2225) ≈ 6.44.
   */
  private Double getScreenSizeOfDevice2()
  {
    Point point;

    point = new Point();

    // getRealSize includes system bars, so the result covers the whole panel, not just the app
    // window.
    getWindowManager().getDefaultDisplay().getRealSize(point);
    DisplayMetrics dm = getResources().getDisplayMetrics();
    double x = Math.pow(point.x / dm.xdpi, 2);
    double y = Math.pow(point.y / dm.ydpi, 2);

    return Math.sqrt(x + y);
  }

  /**
   * LiveView callback carrying the script to inject; an empty script selects the built-in bridge
   * below. Both branches post to the WebView so the load runs on the UI thread.
   */
  @Override
  public void onVrJsLoaded(final VrBean vrBean)
  {
    if (EmptyUtil.isEmpty(vrBean.getVr_js_str()))
    {
      // Default krpano bridge: reports the current scene back through JsNativeCallback
      webView.post(() ->
      {
        // The bridge retries every second until the player element and more than one span exist.
        // It then defines changeVR, which loads a scene by index and returns the current index,
        // and sendInCount, which reports the scene through window.JsNativeCallback.getTdEventData.
        String vrString = "javascript:var krpano = null;var divList = null;var krList = null;"
          + "\nvar listVRName = [];var clickListVR = [];var changeVR = null;"
          + "\nvar sendInCount = null;var getScene = null;var changeVRList = null;"
          + "\nvar changeVRSpan = null;var setTimes = null;var isVReady = false;"
          + "\nfunction krpano_onready_callback(){"
          + "\n  krpano = document.getElementById('krpanoSWFObject');"
          + "\n  changeVRList = function(){"
          + "\n    krList = krpano.get('scene').getArray();"
          + "\n    listVRName = [];"
          + "\n    for (var i = 0; i < krList.length; i++) {"
          + "\n      var ele = krList[i];"
          + "\n      listVRName.push(ele.name);"
          + "\n    };"
          + "\n  };"
          + "\n  changeVRSpan = function(){"
          + "\n    divList = document.getElementsByTagName('span');"
          + "\n    clickListVR = [];"
          + "\n    for (var i = 0; i < divList.length; i++) {"
          + "\n      var ele = divList[i];"
          + "\n      if (ele.innerHTML.length < 13) {"
          + "\n        clickListVR.push(ele.parentNode.parentNode);"
          + "\n      };"
          + "\n    };"
          + "\n  };"
          + "\n  changeVR = function(id) {"
          + "\n    changeVRList();"
          + "\n    if (krpano.get('WebVR.isenabled')) {"
          + "\n      krpano.call('loadscene('+ listVRName[id] +')');"
          + "\n    } else {"
          + "\n      changeVRSpan();"
          + "\n      krpano.call('loadscene('+ listVRName[id] +')');"
          + "\n      clickListVR[id].click();"
          + "\n    };"
          + "\n    return krpano.get('scene[get(xml.scene)].index');"
          + "\n  };"
          + "\n  sendInCount = function(JsonData) {"
          + "\n    try{"
          + "\n      if(/(iphone|ipod|ipad)/.test(navigator.userAgent.toLowerCase())){"
          + "\n          window.webkit.messageHandlers.PostWebJSCallNative.postMessage(JsonData);"
          + "\n      }else{"
          + "\n          window.JsNativeCallback.getTdEventData(JSON.stringify(JsonData));"
          + "\n      };"
          + "\n    }catch(e){"
          + "\n      console.log(e);"
          + "\n    };"
          + "\n  };"
          + "\n  getScene = function() {"
          + "\n    return krpano.get('scene[get(xml.scene)].index');"
          + "\n  };"
          + "\n  sendInCount({"
          + "\n    'scene': krpano.get('scene[get(xml.scene)].index'),"
          + "\n  });"
          + "\n};"
          + "\nsetTimes = function(){"
          + "\n  setTimeout(function(){"
          + "\n    if(document.getElementById('krpanoSWFObject')&&document.getElementsByTagName('span').length>1){"
          + "\n      krpano_onready_callback();"
          + "\n    }else{"
          + "\n      setTimes();"
          + "\n    };"
          + "\n  },1000);"
          + "\n};"
          + "\nif(document.getElementById('krpanoSWFObject')&&document.getElementsByTagName('span').length>1){"
          + "\n  krpano_onready_callback();"
          + "\n}else{"
          + "\n  setTimes();"
          + "\n};";
        webView.loadUrl(vrString);
        // Every javascript: load is also passed to VdsAgent.loadUrl with the same string.
        VdsAgent.loadUrl(webView, vrString);
      });
    }
    else
    {
      webView.post(() ->
      {
        String vrString = "javascript:" + vrBean.getVr_js_str();
        webView.loadUrl(vrString);
        VdsAgent.loadUrl(webView, vrString);
      });
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String url)
  {
    return WebManager.shouldHandleUri(this, Uri.parse(url));
  }

  /**
   * Runs after every page load, so the script request and the poll restart each time. The earlier
   * subscription is cancelled first so only one poll runs at a time.
   */
  @Override
  public void onPageFinished(WebView view, String url)
  {
    presenter.requestVrJs();
    // Poll the current VR scene every 5 seconds
    if (timerSubscription != null && !timerSubscription.isUnsubscribed())
    {
      timerSubscription.unsubscribe();
    }
    // interval(0, 5, SECONDS) emits at once and then every five seconds on RxJava's default
    // computation scheduler, so requestVrScene is called off the UI thread.
    timerSubscription = Observable.interval(0, 5, TimeUnit.SECONDS)
      .subscribe(new Action1<Long>(){

      @Override
      public void call(Long aLong)
      {
        presenter.requestVrScene(vrRoomId);
      }
    });

  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon)
  {
  }

  @Override
  public void onReceivedTitle(WebView view, String title)
  {
    titleLoaded = true;
    tvTitle.setText(title);
    if (title.equals("日签"))
    {

    }
    else if (title.equals("我的积分"))
    {

    }
    else if (title.equals("积分记录"))
    {

    }
    else
    {

    }
  }

  /**
   * Acts only when the polled scene differs from currentScene. The non-empty string changeVR
   * returns becomes currentScene, so equal scenes afterwards skip the script call.
   */
  @Override
  public void onVrSceneLoaded(VrBean vrBean)
  {
    if (!currentScene.equals(vrBean.getScene()))
    {
      String vrString = "javascript:changeVR(" + vrBean.getScene() + ")";
      webView.post(() ->
      {
        webView.evaluateJavascript(vrString, new ValueCallback<String>()
        {
          @Override
          public void onReceiveValue(String s)
          {
            if (!EmptyUtil.isEmpty(s))
            {
              currentScene = s;
            }
          }
        });
      });
    }
  }

  @Override
  public void onStatusChanged(boolean isEnd)
  {

  }

  @Override
  public void showLive(LiveBean liveBean)
  {

  }

  /**
   * Each outcome ends with onFileChosen, either through onActivityResult or directly with null, so
   * the WebView's pending file request always gets an answer. If the permission was permanently
   * denied, the user is sent to this app's system settings and the activity finishes.
   */
  @Override
  public void onShowFileChooser()
  {
    RxPermissions.getInstance(this)
      .requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
      .subscribe(permission ->
      {
        if (permission.granted)
        {
          io.valuesfeng.picker.Picker picker = io.valuesfeng.picker.Picker.from(this);
          picker.singleChoice();
          picker.enableCamera(true);
          picker.setEngine(new GlideEngine());
          // Request code 1992 is matched in onActivityResult.
          picker.forResult(1992);

        }
        else if (!permission.shouldShowRequestPermissionRationale)
        {
          webView.getWebChromeClient().onFileChosen(null);
          ToastUtil.show(this, "请打开访问照片权限哦~");
          Uri packageURI = Uri.parse("package:" + getPackageName());
          Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            packageURI);
          startActivity(intent);
          finish();
        }
        else
        {
          webView.getWebChromeClient().onFileChosen(null);
        }

      }, throwable ->
      {
        throwable.printStackTrace();
        webView.getWebChromeClient().onFileChosen(null);
      });
  }


  @Override
  public void showProducts(LiveProductListBean liveProductListBean)
  {

  }

  /**
   * Only ServerException is shown; other errors are ignored. Code 1001 also closes the page after
   * the toast.
   */
  @Override
  public void showError(Throwable throwable)
  {
    if (throwable instanceof ServerException)
    {
      if (((ServerException) throwable).getCode() != 1001)
      {
        ToastUtil.show(throwable.getMessage());
      }
      else
      {
        ToastUtil.show(throwable.getMessage());
        finish();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventActionAddCart(AddCartEvent event)
  {
    // The event bus delivers to every registered subscriber, so the sheet opens only from an
    // instance that reports itself resumed.
    if (isResumed())
    {
      QuickPurchaseSkuView.newInstance(
        event.itemId,
        event.skuId,
        "browser_page",
        "",
        true,
        "0",
        "",
        "",
        "",
        "",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-")
        .show(getSupportFragmentManager(), "browser_page");
    }
  }

  /**
   * Only the first picked Uri is forwarded. A cancelled pick, or any other request code, sends
   * null.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1992 && resultCode == RESULT_OK)
    {
      List<Uri> uriList = io.valuesfeng.picker.utils.PicturePickerUtils.obtainResult(data);
      webView.getWebChromeClient().onFileChosen(uriList.get(0));
    }
    else
    {
      webView.getWebChromeClient().onFileChosen(null);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    webView.setWebViewListener(this);
  }

  @Override
  protected void onDestroy()
  {
    // The WebView is detached from its parent before destroy() and the field is nulled, so later
    // callbacks see null here.
    if (webView != null)
    {
      webView.removeAllViews();
      ((ViewGroup) webView.getParent()).removeView(webView);
      webView.destroy();
      webView = null;
    }
    if (orientationListener != null)
    {
      orientationListener.disable();
    }
    // Stopping the poll here keeps the interval from calling the presenter after the activity is
    // gone.
    if (timerSubscription != null && !timerSubscription.isUnsubscribed())
    {
      timerSubscription.unsubscribe();
    }
    if (activity == this)
    {
      activity = null;
      appBarLayout = null;
    }
    super.onDestroy();
  }

  @Override
  public int getLayout()
  {
    return R.layout.activity_browser;
  }

  @Override
  public void onMenuClick(View view)
  {
    if (!titleLoaded)
    {
      return;
    }
    // Title and description both use the current page title; the share URL is the one this
    // activity was started with.
    ShareContent shareContent = new ShareContent()
    {

      @Override
      public String getShareDescription()
      {
        return webView.getTitle();
      }

      @Override
      public String getShareTitle()
      {
        return webView.getTitle();
      }

      @Override
      public String getShareUrl()
      {
        return getIntent().getStringExtra("cn.velrelor.union.module.web.WebManager.url");
      }

      @Override
      public String getShareImageUrl()
      {
        return "http://cdn.example/logo.png";
      }

      @Override
      public String getSharePosters()
      {
        return null;
      }

      @Override
      public String getShareType()
      {
        return null;
      }

    };
    ShareManager.getInstance()
      .share(this, shareContent, "VR文章详情页",
        webView.getTitle(), null);
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    webView.onPause();
  }

  /**
   * Re-reads the auto-rotate setting, since the user may have switched it on while the activity
   * was paused.
   */
  @Override
  protected void onResume()
  {
    super.onResume();
    webView.onResume();
    ContentResolver resolver = getContentResolver();
    autoRotateEnabled = Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION,
      0) == 1;
    if (autoRotateEnabled)
    {
      orientationListener.enable();
    }
  }

  @Override
  public void afterPostCreate(Bundle savedInstanceState)
  {
    // Injection comes first because page callbacks call presenter.
    InjectHelper.getComponent(this).inject(this);
    setupToolbar("");
    activity = this;
    // Initial scene index, so onVrSceneLoaded always has a non-null value to compare against.
    currentScene = "0";
    appBarLayout = findViewById(R.id.app_bar);

    // Defaults to -1 when the extra is missing; that value is passed to requestVrScene as is.
    vrRoomId = getIntent().getIntExtra("vr_room_id", -1);
    orientationListener = new ScreenOrientationListener(this);
    autoRotateEnabled = Settings.System.getInt(
      getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    if (autoRotateEnabled)
    {
      orientationListener.enable();
    }
    Log.i("wsd", String.format("%.2f", getScreenSizeOfDevice2()).toString());
    String url = getIntent().getStringExtra("cn.velrelor.union.module.web.WebManager.url");
    webView.loadUrl(url);
    VdsAgent.loadUrl(webView, url);
    // Registers the object under the name the injected bridge calls as window.JsNativeCallback.
    webView.addJavascriptInterface(new JsNativeCallback(), "JsNativeCallback");

    screenSize = String.format("%.2f", getScreenSizeOfDevice2()).toString();

    // Handles only images with a non-empty hit-test URL and consumes the click for them. Index 1
    // opens the image viewer and index 2 saves the image as <current millis>.jpg once storage
    // permission is granted.
    webView.setOnLongClickListener(v ->
    {
      WebView webView = (WebView) v;
      WebView.HitTestResult hitTestResult = webView.getHitTestResult();
      if (!EmptyUtil.isNull(hitTestResult) && !EmptyUtil.isEmpty(hitTestResult.getExtra()))
      {
        String mHitTestResult = hitTestResult.getExtra();
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
          || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
        {
          ImageLongClickDialogFragment dialogFragment = null;
          dialogFragment = ImageLongClickDialogFragment.newInstance(index ->
          {
            switch (index)
            {
              case 1:
                ArrayList<String> urls = new ArrayList<>();
                urls.add(mHitTestResult);
                PhotoActivity.startAtPosition(
                  this,
                  urls,
                  0);
                break;
              case 2:
                RxPermissions.getInstance(this)
                  .requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                  .subscribe(permission ->
                  {
                    if (permission.granted)
                    {
                      ImageSaver.saveImage(this,
                        System.currentTimeMillis() + ".jpg",
                        mHitTestResult);
                    }
                    else if (!permission.shouldShowRequestPermissionRationale)
                    {
                      ToastUtil.show("请打开SD卡访问权限哦~");
                    }

                  }, throwable -> throwable.printStackTrace());
                break;
              default:
                break;
            }
          });
          dialogFragment.show(getSupportFragmentManager(), "web_save_img");
          return true;
        }
      }
      return false;
    });
  }

  public class JsNativeCallback
  {

    public JsNativeCallback()
    {
    }

    @JavascriptInterface
    public void getPhotoList(String str)
    {

    }

    /**
     * Only checks that the payload is non-empty, then posts to the UI thread to set the player's
     * mobile VR screen size to screenSize.
     */
    @JavascriptInterface
    public void getTdEventData(String eventMap)
    {
      if (EmptyUtil.isEmpty(eventMap))
      {
        return;
      }
      webView.post(() ->
      {
        String vrsizeString = "javascript:krpano.set('WebVR.mobilevr_screensize', "
          + screenSize + ")";
        webView.loadUrl(vrsizeString);
        VdsAgent.loadUrl(webView, vrsizeString);
      });
    }
  }
}
