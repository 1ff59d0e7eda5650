/*
 * Hosts a web page in a WebView and bridges it to native screens, sharing, WeChat login, payment
 * and tracking. afterPostCreate copies HTTP cookies into the WebView, reads the page address and
 * tracking fields from the launching Intent, and registers a JsNativeCallback object that the page
 * calls by name. Native code answers by running the page's JavaScript function appMsg with a JSON
 * object whose type field says what happened. The tracking fields are shared state: set from the
 * Intent, replaced by the page through jsCallNativeRefreshGIOData, then passed to every screen the
 * page opens. paymentDistributeNo and appMsgSent carry state across lifecycle callbacks so that
 * some messages go out only once.
 */
package cn.velrelor.union.module.web;

import cn.velrelor.sdk.util.FastClickUtil;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.component.web.WebViewListener;
import cn.velrelor.sdk.helper.network.cookie.PersistentCookieStore;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.WebSnsH5Bean;
import cn.velrelor.union.bean.web.NativeCallWebBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.AddressSelectEvent;
import cn.velrelor.union.event.CancelPayEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.JsonHelper;
import cn.velrelor.union.helper.UrlRouter;
import cn.velrelor.union.module.address.AddressNavigator;
import cn.velrelor.union.module.coupons.CouponNavigator;
import cn.velrelor.union.module.logistics.LogisticsNavigator;
import cn.velrelor.union.module.pay.widget.H5PayView;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.web.mvp.TopicH5Presenter;
import cn.velrelor.union.module.web.mvp.TopicH5View;
import cn.velrelor.union.util.DensityUtil;
import cn.velrelor.union.util.IntegralJumpHelper;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.ShareUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.dialog.CommonDialog;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.ShareSDKCallback;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Cookie;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicH5Activity extends BaseEventActivity implements TopicH5View, WebViewListener {

    /**
     * The WebView that every appMsg message goes to. onDestroy sets it to null, which is why
     * posted tasks check it again before use.
     */
    @BindView(R.id.talk_webView) BaseWebView talk_webView;

    @Inject
    TopicH5Presenter presenter;

    /**
     * Address of the page to load, read from the "topic_url" Intent extra. Its "title" query
     * parameter labels tracking events, and the presence of "new-topic-list" is passed to
     * UrlRouter.
     */
    private String topicUrl = "";
    private String unionId = "";
    private String openId = "";

    /**
     * Set when the page opens the pay dialog. A non-empty value makes the next onResume send
     * "paymentReturn" once and then clear it.
     */
    private String paymentDistributeNo = "";

    /**
     * Tracking fields start as "未定义". afterPostCreate overwrites them from the Intent,
     * jsCallNativeRefreshGIOData overwrites them from the page, and every native screen opened for
     * the page receives them.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPageId = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    /**
     * Referrer values as they came from the Intent. jsCallNativeRefreshGIOData never changes them,
     * so they keep the launch-time values after the page replaces the referrer fields.
     */
    private String fallbackReferrerPageId = "未定义";
    private String fallbackReferrerPageName = "未定义";
    private String fallbackReferrerPageType = "未定义";

    /**
     * Guards onPageFinished so that the "appBuriedPointData" message is sent on the first finished
     * load. The evaluateJavascript callback sets it, and onDestroy and afterPostCreate reset it to
     * false.
     */
    private boolean appMsgSent = false;

    @Override
    public int getLayout() {
        return R.layout.act_talk;
    }

    /**
     * Copies the cookies held by the persistent HTTP cookie store into the WebView's
     * CookieManager, so that page requests carry the same session as native requests. If the store
     * is empty, the WebView's existing cookies are left untouched. If it is not empty, they are
     * all removed first and replaced by the stored ones.
     */
    private void syncCookies() {
        try {
            List<Cookie> cookies = new PersistentCookieStore(this).getCookies();
            if (cookies.size() > 0){
                CookieSyncManager.createInstance(this);

                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();
                cookieManager.setAcceptCookie(true);

                for (int i = 0; i < cookies.size(); i++) {
                    // Builds each cookie as "name=value;domain=<domain>" and registers it under
                    // its domain as the URL key. For example, a cookie named sid with value abc
                    // becomes "sid=abc;domain=<its domain>".
                    String cookie = cookies.get(i).name() + "=" + cookies.get(i).value() + ";domain=" + cookies.get(i).domain();
                    cookieManager.setCookie(cookies.get(i).domain(), cookie);
                }

                CookieSyncManager.getInstance().sync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Before each navigation, gives UrlRouter this page's source info: the global source type, the
     * filter type "H5", the page title or "-", and the current tracking fields.
     * WebManager.shouldHandleUri then decides the outcome. A true result makes the WebView skip
     * loading the URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        UrlRouter.getInstance().setSourceInfo(AppConfig.sourceType, AppConfig.sourceType, "H5",
                EmptyUtil.isEmpty(Uri.parse(topicUrl).getQueryParameter("title")) ? "-" : Uri.parse(topicUrl).getQueryParameter("title"),
                "-");
        UrlRouter.getInstance().setEnterSourceInfo(enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPageId, referrerPageName, referrerPageType);
        UrlRouter.getInstance().setIsFromTopicH5(topicUrl.contains("new-topic-list"));
        return WebManager.shouldHandleUri(this, Uri.parse(url));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Waits 2000 ms after the page finishes, then posts to the WebView so the call runs on its
        // thread, and sends the tracking fields as "appBuriedPointData". Both the outer and the
        // inner task check the WebView, because the activity may be destroyed during the delay.
        if (!appMsgSent) {
            try {
               new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!EmptyUtil.isEmpty(talk_webView)) {
                        talk_webView.post(new Runnable() {
                            @Override
                            public void run() {
                                NativeCallWebBean nativeCallWebBean = new NativeCallWebBean();
                                nativeCallWebBean.setType("appBuriedPointData");
                                nativeCallWebBean.setEnterSource(enterSource);
                                nativeCallWebBean.setEnterSourcePageId(enterSourcePageId);
                                nativeCallWebBean.setEnterSourceName(enterSourceName);
                                nativeCallWebBean.setEnterSourceType(enterSourceType);
                                // Each ternary yields a string equal to the current referrer
                                // field, so the page receives the referrer as it stands now,
                                // whether it came from the Intent or from
                                // jsCallNativeRefreshGIOData.
                                nativeCallWebBean.setReferrerpage(referrerPageId.equals(fallbackReferrerPageId) ? fallbackReferrerPageId : referrerPageId);
                                nativeCallWebBean.setReferrerpagename(referrerPageName.equals(fallbackReferrerPageName) ? fallbackReferrerPageName : referrerPageName);
                                nativeCallWebBean.setReferrerpagetype(referrerPageType.equals(fallbackReferrerPageType) ? fallbackReferrerPageType : referrerPageType);
                                // The JSON is placed inside single quotes as the argument to
                                // appMsg, so the page receives it as a string and has to parse it.
                                nativeCallWebBean.setBeCallApp(AppConfig.beCallApp ? "是" : "否");
                                String param = "javascript: " + "appMsg('" + JSON.toJSONString(nativeCallWebBean) + "')";
                                if (!EmptyUtil.isEmpty(talk_webView)) {
                                    talk_webView.evaluateJavascript(param, new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String s) {
                                            Log.e("wsd", "页面完成call h5");
                                            // Flipping from false sets the flag to true, so later
                                            // page finishes send nothing until the flag is reset.
                                            appMsgSent = !appMsgSent;
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            }, 2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Methods the page calls through the JavaScript object named "JsNativeCallback". Android runs
     * them on a background thread, not the UI thread, which is why the UI work in them is posted
     * to the WebView or to runOnUiThread. Each method receives a single JSON string from the page.
     */
    public class JsNativeCallback {

        @JavascriptInterface
        public void H5CALLNATIVESESSION(String js) {

        }

        @JavascriptInterface
        public void H5CALLNATIVETOSHARE(String js) {
            // Reads four share fields from the JSON. The FastClickUtil check drops repeated taps
            // that arrive too close together, and the share sheet is then opened on the UI thread.
            if (EmptyUtil.isEmpty(js)) return;
            Map<String, Object> map = JsonHelper.toMap(js);
            final String shareTitle = (String) map.get("shareTitle");
            final String shareContent = (String) map.get("shareContent");
            final String shareImage = (String) map.get("shareImage");
            final String shareUrl = (String) map.get("shareUrl");
            if (!FastClickUtil.isFastClick()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShareUtil.share(TopicH5Activity.this, shareTitle, shareContent, shareImage, shareUrl);
                    }
                });
            }
        }

        // 微信授权
        @JavascriptInterface
        public void jsCallNativeWeChatAuth(String js) {
            // The payload is ignored. The login result reaches the page later through
            // onWxAuthResult as an "app-wx-auth" message.
            wechatLogin();
        }

        @JavascriptInterface
        public void jsCallNativeJumpActivityList(String js) {
            if (EmptyUtil.isEmpty(js)) return;
            Map<String, Object> map = JsonHelper.toMap(js);
            // Opens the product list with list type "2" for the given activityId. The "-"
            // arguments fill unused tracking slots, and the current tracking fields are passed
            // after them.
            int activityId = (int) map.get("activityId");
            ProductNavigator.openProductList(TopicH5Activity.this, "2", "", String.valueOf(activityId), "", "-", "-", "-", "-", "-", "-", "-", "-", enterSource,
                    enterSourcePageId,
                    enterSourceName,
                    enterSourceType,
                    referrerPageId,
                    referrerPageName,
                    referrerPageType);
        }

        @JavascriptInterface
        public void jsCallNativeJumpExpressTracking(String js) {
            if (EmptyUtil.isEmpty(js)) return;
            Map<String, Object> map = JsonHelper.toMap(js);
            String expressNo = (String) map.get("expressNo");
            // Opens logistics for the expressNo given by the page, with mode 1.
            LogisticsNavigator.openLogistics(TopicH5Activity.this, expressNo, 1);
        }

        @JavascriptInterface
        public void getTitleBarHeight(String js) {
            // The payload is ignored. It replies with the status bar height under the type
            // "title-bar-height", so the page can leave room for the status bar under the
            // transparent status bar set in afterPostCreate.
            talk_webView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        NativeCallWebBean nativeCallWebBean = new NativeCallWebBean();
                        nativeCallWebBean.setType("title-bar-height");
                        nativeCallWebBean.setHeight(DensityUtil.getStatusBarHeight(TopicH5Activity.this));
                        talk_webView.loadUrl("javascript: " + "appMsg('" + JSON.toJSONString(nativeCallWebBean) + "')");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void ZXYJSCALLNATIVECOUPON(String js) {
            // The payload must be non-empty even though its content is not read.
            if (EmptyUtil.isEmpty(js)) return;
            CouponNavigator.openCoupons(TopicH5Activity.this);
        }

        @JavascriptInterface
        public void LJQJSCALLNATIVEADDRESS(String js) {
            AddressNavigator.openMyAddress(TopicH5Activity.this);
        }

        @JavascriptInterface
        public void LJQJSCALLNATIVEPOP(String js) {
            // Closes this screen, which lets the page act as a back button.
            TopicH5Activity.this.finish();
        }

        @JavascriptInterface
        public void ZXYJSCALLNATIVEINTEGRAL(String js) {
            if (EmptyUtil.isEmpty(js)) return;
            Map<String, Object> map = JsonHelper.toMap(js);
            // taskType is required. A missing or empty jumpPageId becomes 0, and both values go to
            // IntegralJumpHelper with jumpUrl and the source label "联盟积分页".
            int taskType = (int) map.get("taskType");
            int jumpPageId = 0;
            if (EmptyUtil.isEmpty(map.get("jumpPageId"))){
                jumpPageId = 0;
            } else {
                jumpPageId = (int) map.get("jumpPageId");
            }
            String jumpUrl = (String) map.get("jumpUrl");
            IntegralJumpHelper.getInstance().jump(TopicH5Activity.this, EmptyUtil.isEmpty(taskType) ? 0 : taskType, EmptyUtil.isEmpty(jumpPageId) ? 0 : jumpPageId, jumpUrl, "","联盟积分页");
        }

        @JavascriptInterface
        public void jsCallNativeWeChatServer(String js) {
            if (EmptyUtil.isEmpty(js)) return;
            // Asks the user for confirmation first. Only onConfirm launches the WeChat mini
            // program at the path "pages/alliance-service-officer/index", and cancelling does
            // nothing.
            CommonDialog commonDialog = CommonDialog.newInstanceWithoutDesc(new CommonDialog.ActionListener() {
                @Override
                public void onConfirm() {
                    IWXAPI api = WXAPIFactory.createWXAPI(TopicH5Activity.this, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    //小程序的原始ID，类似gh_xxx的字样
                    req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
                    req.path = "pages/alliance-service-officer/index";
                    req.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                    api.sendReq(req);
                }

                @Override
                public void onCancel() {

                }
            }, "取消", "打开微信", "“示例商城”想要打开“微信”");

            commonDialog.show(TopicH5Activity.this.getSupportFragmentManager(), "common_dialog");
        }

        @JavascriptInterface
        public void jsCallNativeRefreshGIOData(String js) {
            if (EmptyUtil.isEmpty(js)) return;
            Map<String, Object> map = JsonHelper.toMap(js);
            // Replaces the tracking fields with the page's values. The enter-source fields are
            // taken as given, while each missing or empty referrer value falls back to "未定义". The
            // fallback copies are left unchanged.
            enterSource = (String) map.get("enterSource");
            enterSourcePageId = (String) map.get("enterSourcePageId");
            enterSourceName = (String) map.get("enterSourceName");
            enterSourceType = (String) map.get("enterSourceType");
            referrerPageId = EmptyUtil.isEmpty((String) map.get("referrerpage")) ? "未定义" : (String) map.get("referrerpage");
            referrerPageName = EmptyUtil.isEmpty((String) map.get("referrerpagename")) ? "未定义" : (String) map.get("referrerpagename");
            referrerPageType = EmptyUtil.isEmpty((String) map.get("referrerpagetype")) ? "未定义" : (String) map.get("referrerpagetype");
        }

        @JavascriptInterface
        public void jsCallNativeShowPayDialog(String js) {
            if (EmptyUtil.isEmpty(js)) return;
            Map<String, Object> map = JsonHelper.toMap(js);
            // Stores distributeNo before showing the pay dialog, so the next onResume can tell the
            // page with "paymentReturn" that it is back from paying.
            paymentDistributeNo = (String) map.get("distributeNo");
            H5PayView.newInstance(true, paymentDistributeNo, TopicH5Activity.this).show(getSupportFragmentManager(), "h5_pay_dialog");
        }

        @JavascriptInterface
        public void showNoramlQuickBuyPlane(String js) {
            if (EmptyUtil.isEmpty(js)) return;
            Map<String, Object> map = JsonHelper.toMap(js);
            int itemId = (int) map.get("itemId");
            int activityId = (int) map.get("activityId");
            // itemId is always passed. An activityId of 0 is sent as an empty string, meaning no
            // activity, and any other value is sent as its decimal string. The current tracking
            // fields fill the last seven arguments.
            QuickPurchaseSkuView.newInstanceWithDetails(String.valueOf(itemId), "", "", activityId == 0 ? "" : String.valueOf(activityId), true, "", "-", "-", "", "", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-"
                    , "-", "-", "-", enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPageId, referrerPageName, referrerPageType).show(getSupportFragmentManager(), "quick_purchase_view");
        }
    }

    /**
     * Runs when the page opens a file input. With storage permission it opens a picker for any
     * file type under request code 1992, which onActivityResult matches. When permission is
     * denied, the chooser is completed with null so the page's pending file request is not left
     * open.
     */
    @Override
    public void onShowFileChooser() {
        RxPermissions.getInstance(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                startActivityForResult(intent, 1992);
            } else if (!permission.shouldShowRequestPermissionRationale) {
                talk_webView.getWebChromeClient().onFileChosen(null);

                ToastUtil.show(TopicH5Activity.this, "请打开访问照片权限哦~");

                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivity(intent);

                finish();
            } else {
                talk_webView.getWebChromeClient().onFileChosen(null);
            }
        }, throwable -> {
            throwable.printStackTrace();
            talk_webView.getWebChromeClient().onFileChosen(null);
        });
    }

    /**
     * Receives AddressSelectEvent on the main thread and tells the page "activePage", so it can
     * refresh after an address was picked natively.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataUserShopInfo(AddressSelectEvent addressSelectEvent) {
        if (addressSelectEvent != null) {
            talk_webView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        NativeCallWebBean nativeCallWebBean = new NativeCallWebBean();
                        nativeCallWebBean.setType("activePage");
                        talk_webView.loadUrl("javascript: " + "appMsg('" + JSON.toJSONString(nativeCallWebBean) + "')");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Receives CancelPayEvent on the main thread and sends "paymentCancellation" to the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void canclePayEvent(CancelPayEvent cancelPayEvent) {
        if (cancelPayEvent != null) {
            talk_webView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        NativeCallWebBean nativeCallWebBean = new NativeCallWebBean();
                        nativeCallWebBean.setType("paymentCancellation");
                        talk_webView.loadUrl("javascript: " + "appMsg('" + JSON.toJSONString(nativeCallWebBean) + "')");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Starts a WeChat authorization through ShareSDK. If a valid authorization is stored, it is
     * removed first, so the user goes through authorization each time.
     */
    public void wechatLogin() {
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        weixin.isClientValid(new ShareSDKCallback<Boolean>() {
            @Override
            public void onCallback(Boolean aBoolean) {
                if (aBoolean) {

                }

            }
        });
        if (weixin.isAuthValid()) {
            weixin.removeAccount(true);
        }
        weixin.setPlatformActionListener(new PlatformActionListener() {

            // 回调信息，可以在这里获取基本的授权返回的信息，但是注意如果做提示和UI操作要传到主线程handler里去执行
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                Log.d("ShareSDK", "onComplete ---->  登录成功");
                //方法1
                Map map = JsonHelper.toMap(platform.getDb().exportData());
                Log.d("unionid: ", map.get("unionid").toString());
                Log.d("openid: ", map.get("openid").toString());

                //方法2
                String userId = platform.getDb().getUserId();
                unionId = map.get("unionid").toString();
                openId = map.get("openid").toString();
                presenter.login(unionId, openId);
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                Log.d("ShareSDK", "onError ---->  登录失败" + t.toString());
                Log.d("ShareSDK", "onError ---->  登录失败" + t.getStackTrace().toString());
                Log.d("ShareSDK", "onError ---->  登录失败" + t.getMessage());
                // Failure and cancellation both call login with empty ids, so the presenter is
                // always told the outcome.
                presenter.login("", "");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.d("ShareSDK", "onCancel ---->  登录取消");
                presenter.login("", "");
            }
        });
        weixin.SSOSetting(false); //设置false表示使用SSO授权方式
        // Passing null to showUser starts the authorization flow, and the result arrives through
        // the listener set above.
        weixin.showUser(null);

    }

    @Override
    public void handleSnsShare(WebSnsH5Bean webShare) {
    }

    /**
     * Sends the WeChat login outcome to the page as "app-wx-auth" with isSuccess. It is posted to
     * the WebView so that it runs on the WebView's thread whatever thread calls it.
     */
    @Override
    public void onWxAuthResult(boolean isSuccess) {
        talk_webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    NativeCallWebBean nativeCallWebBean = new NativeCallWebBean();
                    nativeCallWebBean.setType("app-wx-auth");
                    nativeCallWebBean.setIsSuccess(isSuccess);
                    talk_webView.loadUrl("javascript: " + "appMsg('" + JSON.toJSONString(nativeCallWebBean) + "')");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1992 hands the picked Uri to the page. Any other
        // request code or a cancelled pick also completes the chooser with null.
        if (requestCode == 1992
                && resultCode == Activity.RESULT_OK) {
            Uri result = data.getData();

            talk_webView.getWebChromeClient().onFileChosen(result);
        } else {
            talk_webView.getWebChromeClient().onFileChosen(null);
        }
    }

    /**
     * The steps run in a fixed order. Injection comes first so that presenter exists before the
     * page can trigger a login. Cookies are synced before loadUrl so the first request carries
     * them. The JavaScript object is registered before loadUrl so the page finds it when its
     * scripts run.
     */
    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this)
                .inject(this);

        setStatusBarColor(Color.TRANSPARENT);
        setupToolbar("");

        appMsgSent = false;

        syncCookies();

        topicUrl = getIntent().getStringExtra("topic_url");

        // Each Intent extra that is missing or empty becomes "未定义". For example, an Intent without
        // "进入来源" leaves enterSource as "未定义".
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源")) ? "未定义" : getIntent().getStringExtra("进入来源");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源页面id")) ? "未定义" : getIntent().getStringExtra("进入来源页面id");
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "未定义" : getIntent().getStringExtra("进入来源名称");
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "未定义" : getIntent().getStringExtra("进入来源类型");
        referrerPageId = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面ID")) ? "未定义" : getIntent().getStringExtra("上级页面ID");
        referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "未定义" : getIntent().getStringExtra("上级页面名称");
        referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "未定义" : getIntent().getStringExtra("上级页面类型");

        fallbackReferrerPageId = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面ID")) ? "未定义" : getIntent().getStringExtra("上级页面ID");
        fallbackReferrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "未定义" : getIntent().getStringExtra("上级页面名称");
        fallbackReferrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "未定义" : getIntent().getStringExtra("上级页面类型");

        talk_webView.setWebViewListener(this);
        talk_webView.addJavascriptInterface(new JsNativeCallback(), "JsNativeCallback");
        talk_webView.loadUrl(topicUrl);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (talk_webView != null) {
            // The WebView is detached from its parent before destroy() and the field is then
            // cleared, so posted tasks that check talk_webView will not use it.
            talk_webView.removeAllViews();
            ((ViewGroup) talk_webView.getParent()).removeView(talk_webView);
            talk_webView.destroy();
            talk_webView = null;
        }

        // Resets the global source settings this page relied on, so screens opened later start
        // from "APP" and are not marked as called from outside.
        AppConfig.sourceType = "APP";
        AppConfig.beCallApp = false;
        appMsgSent = false;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!EmptyUtil.isEmpty(talk_webView)){
            // Pauses the WebView, then tells the page "enterBackground".
            talk_webView.onPause();
            talk_webView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        NativeCallWebBean nativeCallWebBean = new NativeCallWebBean();
                        nativeCallWebBean.setType("enterBackground");
                        talk_webView.loadUrl("javascript: " + "appMsg('" + JSON.toJSONString(nativeCallWebBean) + "')");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * On every resume, three messages go to the page in order: "becomeActive", then
     * "paymentReturn" when a payment was started from the page, and then "buriedPointUpdate".
     * After that an "EnterH5PageView_n" tracking event is recorded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!EmptyUtil.isEmpty(talk_webView)){
            talk_webView.onResume();
            talk_webView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        NativeCallWebBean nativeCallWebBean = new NativeCallWebBean();
                        nativeCallWebBean.setType("becomeActive");
                        if (!EmptyUtil.isEmpty(talk_webView)) {
                            talk_webView.evaluateJavascript("javascript: " + "appMsg('" + JSON.toJSONString(nativeCallWebBean) + "')", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                    Log.e("wsd", "页面可见call h5");
                                }
                            });
                        }

                        if (!EmptyUtil.isEmpty(paymentDistributeNo)) {
                            NativeCallWebBean jsCallbackNativeBean = new NativeCallWebBean();
                            jsCallbackNativeBean.setType("paymentReturn");
                            if (!EmptyUtil.isEmpty(talk_webView)) {
                                talk_webView.loadUrl("javascript: " + "appMsg('" + JSON.toJSONString(jsCallbackNativeBean) + "')");
                            }
                            // Clearing the payment number makes "paymentReturn" fire once per pay
                            // dialog opened, not on every later resume.
                            paymentDistributeNo = "";
                        }

                        NativeCallWebBean nativeCallWebBean1 = new NativeCallWebBean();
                        nativeCallWebBean1.setType("buriedPointUpdate");
                        if (!EmptyUtil.isEmpty(talk_webView)) {
                            talk_webView.evaluateJavascript("javascript: " + "appMsg('" + JSON.toJSONString(nativeCallWebBean1) + "')", new ValueCallback<String>
                                    () {
                                @Override
                                public void onReceiveValue(String s) {
                                    Log.e("wsd", "页面可见call h5");
                                }
                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        try {
            Map<String, String> props = new HashMap<>();
            props.put("page_var_n", this.getClass().getSimpleName());
            // Page type, page name and filter name all come from the URL's "title" query
            // parameter, or "-" when it is absent. For example, a topicUrl whose query holds
            // title=Sale gives "Sale" for all three.
            props.put("pagetype_var_n", EmptyUtil.isEmpty(Uri.parse(topicUrl).getQueryParameter("title")) ? "-" : Uri.parse(topicUrl).getQueryParameter("title"));
            props.put("pagename_var_n", EmptyUtil.isEmpty(Uri.parse(topicUrl).getQueryParameter("title")) ? "-" : Uri.parse(topicUrl).getQueryParameter("title"));
            props.put("firstSourceType_var", AppConfig.sourceType);
            props.put("firstSourceName_var", AppConfig.sourceType);
            props.put("filterType_var", "H5");
            props.put("filterName_var", EmptyUtil.isEmpty(Uri.parse(topicUrl).getQueryParameter("title")) ? "-" : Uri.parse(topicUrl).getQueryParameter("title"));
            props.put("filterID_var", "-");

            TrackUtil.trackEvent(TopicH5Activity.this, "EnterH5PageView_n", props);

            // Records this page as the current page in the global AppConfig, using the same
            // title-or-"-" rule, so other code that reads AppConfig sees this page.
            AppConfig.pageName = this.getClass().getSimpleName();
            AppConfig.pageType = EmptyUtil.isEmpty(Uri.parse(topicUrl).getQueryParameter("title")) ? "-" : Uri.parse(topicUrl).getQueryParameter("title");
            AppConfig.pageTitle = EmptyUtil.isEmpty(Uri.parse(topicUrl).getQueryParameter("title")) ? "-" : Uri.parse(topicUrl).getQueryParameter("title");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
