/*
 * Reads codes either live through the camera view or from a picture picked from the gallery, and
 * routes the decoded text by the mode the caller put in the intent. Extras read at creation, and
 * again on a new intent, record where the user came from; they are kept in fields and copied into
 * each analytics event the screen sends. A decoded code passes through handleScanResult, which
 * records its code and scan type and then either hands the text to the injected CapturePresenter
 * or posts it on EventBus and closes. The CaptureView methods implemented here act on the outcome:
 * openIndentList, showError, and jumpToLinkTarget, which may upload a share log, tracks the scan
 * and opens the screen that matches the link type. Activity lifecycle calls are forwarded to the
 * detect view.
 */
package cn.velrelor.union.module.zxing.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.ScanResultEvent;
import cn.velrelor.union.event.VerificationEvent;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.channel.ChannelNavigator;
import cn.velrelor.union.module.coupons.CouponNavigator;
import cn.velrelor.union.module.crowd.CrowdRouter;
import cn.velrelor.union.module.homemodule.HomeModuleRouter;
import cn.velrelor.union.module.indent.IndentNavigator;
import cn.velrelor.union.module.indent.ui.product.IndentProductListActivity;
import cn.velrelor.union.bean.BuriedpointBean;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.main.ui.MainActivity;
import cn.velrelor.union.module.message.MessageNavigator;
import cn.velrelor.union.module.newIndent.NewIndentRouter;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.venue.VenueNavigator;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.module.zxing.mvp.CapturePresenter;
import cn.velrelor.union.module.zxing.mvp.CaptureView;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.FileUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.dialog.VerificationDialog;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.scanlib.kit.QBarCodeKit;
import com.tencent.scanlib.kit.QBarSdkCallback;
import com.tencent.scanlib.model.ScanResult;
import com.tencent.scanlib.ui.ScanCodeDetectView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CaptureView so the injected CapturePresenter has a view to report to; afterPostCreate
 * and getLayout are the hooks this screen fills in for BaseEventActivity.
 */
public class ScanActivity extends BaseEventActivity implements CaptureView {

    /**
     * Camera scanning view. initView gives it the scan callback, and each lifecycle callback of
     * this activity is passed on to it.
     */
    @BindView(R.id.scan_view)
    ScanCodeDetectView scanCodeDetectView;

    @BindView(R.id.toolbar_tv_menu)
    TextView tvAlbum;

    /**
     * Starts the gallery pick once the storage permission is granted; the picked image is decoded
     * in onActivityResult.
     */
    @BindView(R.id.btn_ablum)
    ImageButton btnAblum;

    @BindView(R.id.btn_flash)
    ImageButton btnFlash;

    /**
     * Set by InjectHelper in afterPostCreate and null until then, which is why injection runs
     * before initView registers any scan callback.
     */
    @Inject
    CapturePresenter scanPresenter;
    /**
     * Used only to upload the share point log in jumpToLinkTarget.
     */
    @Inject
    MainPresenter linkPresenter;
    private UserHelper userHelper;
    /**
     * Read from the SCANNER_JUMP_FROM extra. 1 sends the code to queryCode, 2 sends it to
     * queryIndentCode, 3 posts it back as an event and closes. The default 0 and any other value
     * leave handleScanResult doing nothing after it classifies the code.
     */
    private int jumpFrom;    //从哪个页面跳转而来
    private String enterSourceType;
    private String enterSourceName;

    /**
     * Both start as "-" and are overwritten on each scan with non-empty text. Later tracking calls
     * and product navigation read whatever the most recent scan set.
     */
    private String scanType = "-";
    private String codeType = "-";

    /**
     * Cleared on create and on each new intent. It and the source and referrer fields below are
     * copied into every tracking map and passed to most navigator calls in jumpToLinkTarget.
     */
    private String enterSource = "";                // “从哪里来”
    private String enterSourcePageId = "";
    private String enterSourceCode = "";
    private String enterSourceLabel = "";
    private String referrerPage = "";                                    //上层页面ID
    private String referrerPageName = "";                                //上层页面名称
    private String referrerPageType = "";            //上层页面类型


    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        super.afterPostCreate(savedInstanceState);
        // Injection has to run before any presenter is used. A scan delivered earlier would hit a
        // null scanPresenter.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("");
        tvAlbum.setTextSize(18);
        userHelper = new UserHelper(this);
        enterSource = "";
        // A missing int extra gives 0, so no routing mode applies. Missing string extras leave
        // enterSourceType and enterSourceName null. The four fields below go through EmptyUtil, so
        // they become empty strings rather than null.
        jumpFrom = getIntent().getIntExtra("SCANNER_JUMP_FROM", 0);
        enterSourceType = getIntent().getStringExtra("SCANNER_JUMP_FROM_PAGE");
        enterSourceName = getIntent().getStringExtra("SCANNER_JUMP_FROM_PRODUCT");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        referrerPage = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "" : getIntent().getStringExtra("上级页面名称");
        referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "" : getIntent().getStringExtra("上级页面类型");

        // Sends one scanClick_u event for each entry, stamped with DateUtil.getCurrentDate().
        // onNewIntent sends the same event, so re-entering a running instance is counted as well.
        HashMap<String,Object> changeMessage = new HashMap<String, Object>();
        changeMessage.put("enterSource_var_n", enterSource);
        changeMessage.put("enterSourcePageId_var_n", enterSourcePageId);
        changeMessage.put("enterSourceName_var_n", enterSourceName);
        changeMessage.put("enterSourceType_var_n", enterSourceType);
        changeMessage.put("referrerpage_var_n", referrerPage);
        changeMessage.put("referrerpagename_var_n", referrerPageName);
        changeMessage.put("referrerpagetype_var_n", referrerPageType);
        changeMessage.put("clickstarttime_var_n", DateUtil.getCurrentDate());
        TrackUtil.trackEvent(this, "scanClick_u", changeMessage);

        // Runs last, so the scan and button callbacks can only fire after the source fields they
        // report are filled.
        initView();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // The analytics hook sees the new intent before the framework handling in super.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        enterSource = "";
        // Reloads the mode and the source type and name from the new intent, so a scan after
        // re-entry is routed by the new caller's mode.
        jumpFrom = intent.getIntExtra("SCANNER_JUMP_FROM", 0);
        enterSourceType = intent.getStringExtra("SCANNER_JUMP_FROM_PAGE");
        enterSourceName = intent.getStringExtra("SCANNER_JUMP_FROM_PRODUCT");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        referrerPage = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "" : getIntent().getStringExtra("上级页面名称");
        referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "" : getIntent().getStringExtra("上级页面类型");

        HashMap<String,Object> changeMessage = new HashMap<String, Object>();
        changeMessage.put("enterSource_var_n", enterSource);
        changeMessage.put("enterSourcePageId_var_n", enterSourcePageId);
        changeMessage.put("enterSourceName_var_n", enterSourceName);
        changeMessage.put("enterSourceType_var_n", enterSourceType);
        changeMessage.put("referrerpage_var_n", referrerPage);
        changeMessage.put("referrerpagename_var_n", referrerPageName);
        changeMessage.put("referrerpagetype_var_n", referrerPageType);
        changeMessage.put("clickstarttime_var_n", DateUtil.getCurrentDate());
        TrackUtil.trackEvent(this, "scanClick_u", changeMessage);
    }

    private void initView() {
        scanCodeDetectView.setScanCallBack(new QBarSdkCallback() {
            @Override
            public void onFail(int error, String errMessage) {

            }

            @Override
            public void onIdentityResult(ScanResult result) {
                // A null result is only tracked with the reason "result == null". The user gets no
                // feedback and nothing is routed.
                if (result == null) {
                    TrackUtil.trackScanResult(ScanActivity.this, "-", "", "result == null", enterSourceType, enterSourceName);
                } else {
                    handleScanResult(result);
                }
            }
        });

        // Called after the callback is set, so the view already has somewhere to deliver results
        // when it starts.
        scanCodeDetectView.onCreate();

        btnAblum.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // requestEach emits one Permission for each requested permission. The picker starts
            // only when it is granted; errors in the stream are only printed.
            com.tbruyelle.rxpermissions.RxPermissions.getInstance(ScanActivity.this)
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            Intent i = new Intent(Intent.ACTION_PICK);
                            i.setType("image/*");
                            if (androidx.core.content.ContextCompat.checkSelfPermission(ScanActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            // Request code 4343 pairs this pick with the check in
                            // onActivityResult.
                            startActivityForResult(i, 4343);
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
        });

        btnFlash.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // One button toggles the flash on and off; the view keeps the on/off state.
            scanCodeDetectView.openOrCloseFlash();
        });
    }

    @Override
    public void openIndentList(int serialNum){
        // Tracks a successful scan with the current scanType, then opens the indent product list
        // with serialNum and the static IndentProductListActivity.serialNums.
        TrackUtil.trackScanResult(ScanActivity.this, scanType, "", "-", enterSourceType, enterSourceName);
        IndentNavigator.openIndentProductList(this, serialNum, IndentProductListActivity.serialNums);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            ToastUtil.show("");
        } else {
            ToastUtil.show("");
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Shows the error text, calls the view's onResume so scanning can go on, and records a
        // useScanner_u failure with the message and the current scanType. A scan-result event with
        // type "-" follows.
        super.showError(throwable);
        ToastUtil.show(throwable.getMessage());
        scanCodeDetectView.onResume();
        HashMap<String,Object> changeMessage = new HashMap<String, Object>();
        changeMessage.put("enterSource_var_n", enterSource);
        changeMessage.put("enterSourcePageId_var_n", enterSourcePageId);
        changeMessage.put("enterSourceName_var_n", enterSourceName);
        changeMessage.put("enterSourceType_var_n", enterSourceType);
        changeMessage.put("referrerpage_var_n", referrerPage);
        changeMessage.put("referrerpagename_var_n", referrerPageName);
        changeMessage.put("referrerpagetype_var_n", referrerPageType);
        changeMessage.put("clickstarttime_var_n", DateUtil.getCurrentDate());
        changeMessage.put("scanResult_var_n", "");
        changeMessage.put("failureReason_var_n", throwable.getMessage());
        changeMessage.put("scanType_var_n", scanType);
        TrackUtil.trackEvent(this, "useScanner_u", changeMessage);
        TrackUtil.trackScanResult(ScanActivity.this, "-", "", throwable.getMessage(), enterSourceType, enterSourceName);
    }

    /**
     * Decoder for picked images. On each pick it is refreshed from ScanNavigator's cached kit, or
     * a new one is created when no kit is cached.
     */
    private QBarCodeKit qBarCodeKit;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery request with RESULT_OK is handled. A cancelled pick, or any other
        // request code, is ignored here.
        if (requestCode == 4343 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                Bitmap bitmap = null;
                // On IOException the stack trace is printed and bitmap keeps its null value.
                try {
                    bitmap = FileUtil.getBitmapFromUri(this, uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                qBarCodeKit = ScanNavigator.cachedQBarCodeKit;

                // If creating the kit also yields null, the image is not decoded and the user sees
                // nothing.
                if (qBarCodeKit == null) {
                    qBarCodeKit = ScanNavigator.createQBarCodeKit(this);
                }

                if (qBarCodeKit != null) {
                    // Only the first decoded code is used. An empty or null list ends the pick
                    // with no message.
                    List<ScanResult> result = qBarCodeKit.decodeImageWithQBar(bitmap, this);
                    if (!EmptyUtil.isEmpty(result)) {
                        handleScanResult(result.get(0));
                    }
                }
            }
        }
    }

    /**
     * 扫描结果处理
     *
     * @param result
     */
    private void handleScanResult(ScanResult result) {
        // The try covers the whole path, including the presenter calls and the event post. Any
        // exception thrown there is recorded as a useScanner_u failure with e.toString() as the
        // reason.
        try {
            if (!TextUtils.isEmpty(result.getData())) {
                // Classifying first means later callbacks, such as openIndentList or
                // jumpToLinkTarget, report this scan's types and not the previous scan's.
                resolveCodeType(result.getTypeName());
                classifyScanType(result.getData());
                if (jumpFrom == 1) {
                    scanPresenter.queryCode(result.getData());
                } else if (jumpFrom == 2) {
                    scanPresenter.queryIndentCode(result.getData());
                } else if (jumpFrom == 3) {
                    // Mode 3 returns the raw text to whichever subscriber listens for
                    // ScanResultEvent, then closes the scanner without querying anything.
                    EventBus.getDefault().post(new ScanResultEvent(result.getData()));
                    finish();
                }
            } else {
                // Empty decoded text shows a toast and is tracked as a failure with the text as
                // the reason and scan type "-".
                ToastUtil.show("");
                HashMap<String,Object> changeMessage = new HashMap<String, Object>();
                changeMessage.put("enterSource_var_n", enterSource);
                changeMessage.put("enterSourcePageId_var_n", enterSourcePageId);
                changeMessage.put("enterSourceName_var_n", enterSourceName);
                changeMessage.put("enterSourceType_var_n", enterSourceType);
                changeMessage.put("referrerpage_var_n", referrerPage);
                changeMessage.put("referrerpagename_var_n", referrerPageName);
                changeMessage.put("referrerpagetype_var_n", referrerPageType);
                changeMessage.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                changeMessage.put("scanResult_var_n", "");
                changeMessage.put("failureReason_var_n", result.getData());
                changeMessage.put("scanType_var_n", "-");
                TrackUtil.trackEvent(this, "useScanner_u", changeMessage);
                TrackUtil.trackScanResult(ScanActivity.this, "-", "", result.getData(), enterSourceType, enterSourceName);
            }
        } catch (Exception e) {
            HashMap<String,Object> changeMessage = new HashMap<String, Object>();
            changeMessage.put("enterSource_var_n", enterSource);
            changeMessage.put("enterSourcePageId_var_n", enterSourcePageId);
            changeMessage.put("enterSourceName_var_n", enterSourceName);
            changeMessage.put("enterSourceType_var_n", enterSourceType);
            changeMessage.put("referrerpage_var_n", referrerPage);
            changeMessage.put("referrerpagename_var_n", referrerPageName);
            changeMessage.put("referrerpagetype_var_n", referrerPageType);
            changeMessage.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            changeMessage.put("scanResult_var_n", "");
            changeMessage.put("failureReason_var_n", e.toString());
            changeMessage.put("scanType_var_n", scanType);
            TrackUtil.trackEvent(this, "useScanner_u", changeMessage);
            TrackUtil.trackScanResult(ScanActivity.this, "-", "", e.toString(), enterSourceType, enterSourceName);
            e.printStackTrace();
        }
    }

    /*
     *   处理码类型
     */
    private void resolveCodeType(String typeName) {

        // A null typeName reaches the inner check, because "".equals(null) is false. Example: null
        // gives "-", "QR_CODE" gets its own value, and any other type name gives "-".
        if (!"".equals(typeName) && !"".equals(typeName)) {
            if ("QR_CODE".equals(typeName)) {
                codeType = "";
            } else {
                codeType = "-";
            }
        } else {
            codeType = "";
        }
    }

    /**
     * 扫码类型以及扫码结果
     * @param scanContext
     *     扫描字段
     */
    private void classifyScanType(String scanContext) {
        if (scanContext.contains("items")) {
            scanType = "";
        } else if (scanContext.contains("live")) {
            scanType = "";
        } else if (scanContext.contains("post")) {
            scanType = "";
        } else if (ViewStyleUtil.isWebUrl(scanContext)) {
            scanType = "";
        } else {
            scanType = "";
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Each lifecycle callback of the activity is passed to the detect view after super runs.
        scanCodeDetectView.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanCodeDetectView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracking sits in its own try, so a failure there cannot stop the detect view's onResume
        // below.
        try {
            HashMap<String,Object> changeMessage = new HashMap<String, Object>();
            changeMessage.put("enterSource_var_n", enterSource);
            changeMessage.put("enterSourcePageId_var_n", enterSourcePageId);
            changeMessage.put("enterSourceName_var_n", enterSourceName);
            changeMessage.put("enterSourceType_var_n", enterSourceType);
            changeMessage.put("referrerpage_var_n", referrerPage);
            changeMessage.put("referrerpagename_var_n",referrerPageName);
            changeMessage.put("referrerpagetype_var_n", referrerPageType);
            changeMessage.put("clickstarttime_var_n",  DateUtil.getCurrentDate());
            TrackUtil.trackEvent(this, "scanPageView_u", changeMessage);
            TrackUtil.trackPageView(ScanActivity.this, "scanview_n", ScanActivity.this.getClass().getSimpleName(),"","");
            // Records this screen in AppConfig's shared page fields as the simple class name
            // "ScanActivity".
            AppConfig.currentPage = ScanActivity.this.getClass().getSimpleName();
            AppConfig.currentPageId = "";
            AppConfig.currentPageName = "";
        } catch (Exception e){
            e.printStackTrace();
        }

        // Runs on every return to the foreground and also after showError, so the view resumes in
        // both cases.
        scanCodeDetectView.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        scanCodeDetectView.onDestroy();
    }

    /**
     * 验收管理的扫码结果监听
     *
     * @param event 扫码结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goVerificationEvent(VerificationEvent event) {
        scanPresenter.verify(event.getId());
    }

    @Override
    public void jumpToLinkTarget(HomeDataItemBean linkBean) {
        // A share log is built and uploaded only when the link has a shared user id. Its last
        // argument joins user id and selected store id, e.g. user 12 and store 34 give "12_34".
        if (!EmptyUtil.isEmpty(linkBean.getSharedUserId())) {
            BuriedpointBean trackEvent = MainNavigator.buildPointLog(
                    DeviceInfoHelper.getDeviceId(ScanActivity.this),
                    DateUtil.getCurrentDate(),
                    String.valueOf(userHelper.getUserInfo().getId()),
                    DeviceInfoHelper.getVersionName(ScanActivity.this),
                    DeviceInfoHelper.getChannel(ScanActivity.this),
                    "click",
                    null,
                    "",
                    linkBean.getLinkType(),
                    "",
                    "",
                    String.valueOf(linkBean.getTargetId()),
                    "",
                    "",
                    "",
                    "",
                    linkBean.getSharedUserId(),
                    "1",
                    "",
                    "",
                    "",
                    userHelper.getUserInfo().getId() + "_" + userHelper.getUserInfo().getShop_selected().getStore_id()
            );

            linkPresenter.uploadPointLog(trackEvent);
        }

        // A successful scan is tracked before any navigation, with "-" as the failure reason and
        // the scanType set by the latest scan.
        HashMap<String,Object> changeMessage = new HashMap<String, Object>();
        changeMessage.put("enterSource_var_n", enterSource);
        changeMessage.put("enterSourcePageId_var_n", enterSourcePageId);
        changeMessage.put("enterSourceName_var_n", enterSourceName);
        changeMessage.put("enterSourceType_var_n", enterSourceType);
        changeMessage.put("referrerpage_var_n", referrerPage);
        changeMessage.put("referrerpagename_var_n", referrerPageName);
        changeMessage.put("referrerpagetype_var_n", referrerPageType);
        changeMessage.put("clickstarttime_var_n", DateUtil.getCurrentDate());
        changeMessage.put("scanResult_var_n", "");
        changeMessage.put("failureReason_var_n", "-");
        changeMessage.put("scanType_var_n", scanType);
        TrackUtil.trackEvent(this, "useScanner_u", changeMessage);
        TrackUtil.trackScanResult(ScanActivity.this, scanType, "", "-", enterSourceType, enterSourceName);

        // Link types not listed reach default and open nothing, although the success has already
        // been tracked.
        switch (linkBean.getLinkType()) {
            case "ITEM": //跳转产品
                TrackUtil.trackProductClick(ScanActivity.this ,"",codeType,linkBean.getFilterType(),linkBean.getFilterName(),String.valueOf(linkBean.getFilterID()));
                ProductNavigator.openProductDetail(ScanActivity.this, Integer.toString(linkBean.getTargetId()), linkBean.getTargetCode(), "", codeType, linkBean.getFilterType(), linkBean.getFilterName(), linkBean.getFilterID(), "-","-", "-", enterSource, enterSourcePageId, enterSourceName, enterSourceType, "", "", "");
                break;
            case "ITEMLIST": //产品-商品列表
                ProductNavigator.openProductList(ScanActivity.this, "1", Integer.toString(linkBean.getTargetId()),
                        "", linkBean.getName(), linkBean.getFirstSourceType(), linkBean.getFirstSourceName(), linkBean.getFilterType(), linkBean.getFilterName(), linkBean.getFilterID(), "-", "-","-", enterSource, enterSourcePageId, enterSourceCode, enterSourceLabel, "", "", "");
                break;
            case "POST": //产品-文章
                PostNavigator.openPostDetail(ScanActivity.this, Integer.toString(linkBean.getTargetId()), "", "", "-","-", "-", enterSource, enterSourcePageId, enterSourceCode, enterSourceLabel, "", "", "");
                break;
            case "POSTLIST": //产品-文章列表
                ChannelNavigator.openChannel(ScanActivity.this, Integer.toString(linkBean.getTargetId()), linkBean.getName(),  1, enterSource, enterSourcePageId, enterSourceCode, enterSourceLabel, "", "", "");
                break;
            case "INTENT": //跳转-订货
                // Users whose type is 10 only get a toast. The break leaves the switch, so nothing
                // opens; the same check guards the other cases that use it.
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(this, "");
                    break;
                }
                IndentNavigator.openIndent(ScanActivity.this);
                break;
            case "COUPON": //跳转-优惠
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(this, "");
                    break;
                }
                CouponNavigator.openCoupons(ScanActivity.this);
                break;
            case "ARRIVE": //跳转-到货
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(ScanActivity.this, "");
                    break;
                }
                MessageNavigator.openArrivalReminder(ScanActivity.this);
                break;
            case "MESSAGE": //跳转-消息
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(ScanActivity.this, "");
                    break;
                }
                MessageNavigator.openMessageCenter(ScanActivity.this);
                break;
            case "LIVE": //跳转-直播
                // A link URL containing "pili-live" opens in the live pager. Any other URL opens
                // in a new browser.
                if (linkBean.getLinkUrl().contains("pili-live")) {
                    WebManager.openLivePager(this, linkBean.getLinkUrl(),Integer.toString(linkBean.getTargetId()));
                } else {
                    WebManager.openNewBrowser(this, linkBean.getLinkUrl(),Integer.toString(linkBean.getTargetId()));
                }
                break;
            case "VIDEO": //跳转-视频
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(ScanActivity.this, "");
                    break;
                }
                HomeModuleRouter.openVideo(ScanActivity.this,linkBean.getName());
                break;
            case "VR": //跳转-VR
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(this, "");
                    break;
                }
               WebManager.openVrBrowser(this, linkBean.getLinkUrl(), linkBean.getTargetId());

                break;
            case "EVENT": //跳转-h5 活动
                // EVENT and URL act the same way: the page opens only when the link URL is not
                // empty.
                if (!EmptyUtil.isEmpty(linkBean.getLinkUrl())) {
                    WebManager.openUrl(this, linkBean.getLinkUrl());
                }
                break;
            case "URL": // 跳转-h5
                if (!EmptyUtil.isEmpty(linkBean.getLinkUrl())) {
                    WebManager.openUrl(this, linkBean.getLinkUrl());
                }
                break;
            case "WEBVIEW": // 跳转专门的
                if (!EmptyUtil.isEmpty(linkBean.getLinkUrl())) {
                    WebManager.openBrowser(this, linkBean.getLinkUrl());
                }
                break;
            case "LIVE_OR_VIDEO": //视频或者直播
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(ScanActivity.this, "");
                    break;
                }
                HomeModuleRouter.openLiveOrVideo(this, linkBean.getName());
                break;
            case "REGULARLY_PURCHASE_LIST": // 定期购
                ProductNavigator.openProductList(ScanActivity.this, "3", "", "", linkBean.getName(), linkBean.getFirstSourceType(), linkBean.getFirstSourceName(), linkBean.getFilterType(), linkBean.getFilterName(), linkBean.getFilterID(), "-", "-","-", enterSource, enterSourcePageId, enterSourceCode, enterSourceLabel, "", "", "");
                break;
            case "SMART": // 智能商品专场
                ProductNavigator.openProductList(ScanActivity.this, "6",
                        String.valueOf(linkBean.getTargetId()), "", linkBean.getName(), linkBean.getFirstSourceType(), linkBean.getFirstSourceName(),
                        linkBean.getFilterType(), linkBean.getFilterName(), linkBean.getFilterID(), "-", "-","-", enterSource, enterSourcePageId, enterSourceCode, enterSourceLabel, "", "", "");
                break;
            case "SALES"://热销列表
                ProductNavigator.openFlashSale(ScanActivity.this, linkBean.getName(), linkBean.getFirstSourceType(), linkBean.getFirstSourceName(), linkBean.getFilterType(), linkBean.getFilterName(), linkBean.getFilterID(), "-", "-", "-", enterSource, enterSourcePageId, enterSourceCode, enterSourceLabel, "", "", "");
                break;
            case "SALE"://热销专场
                ProductNavigator.openProductList(ScanActivity.this, "7", String.valueOf(linkBean.getTargetId()), "", linkBean.getName(), linkBean.getFirstSourceType(), linkBean.getFirstSourceName(),linkBean.getFilterType(), linkBean.getFilterName(), linkBean.getFilterID(), "-", "-","-", enterSource, enterSourcePageId, enterSourceCode, enterSourceLabel, "", "", "");
                break;
            case "LANDING_PAGE"://落地页
                // The only case that passes the referrer page, name and type on to the next
                // screen.
                VenueNavigator.openVenue(ScanActivity.this, linkBean.getTargetId(), "LANDING_PAGE", enterSource, enterSourcePageId, enterSourceCode, enterSourceLabel, referrerPage, referrerPageName, referrerPageType);
                break;
            case "BUSSNESS"://商圈
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(ScanActivity.this, "");
                    break;
                }
                HomeModuleRouter.openBusiness(ScanActivity.this, linkBean.getName(), enterSource, enterSourcePageId, enterSourceCode, enterSourceLabel, "", "", "");
                break;
            case "ALLITEMS"://全部商品
                // Returns to MainActivity with page_index 1 instead of opening a list screen.
                startActivity(new Intent( ScanActivity.this ,MainActivity.class).putExtra("page_index" ,1)) ;
                break;
            case "NEWITEMS"://上新
                ProductNavigator.openNewItems(ScanActivity.this, enterSource, enterSourcePageId, enterSourceCode, enterSourceLabel, "", "", "");
                break;
            case "CHECK": // 验收
                // Shows a VerificationDialog built from the link, tagged "verification" in the
                // fragment manager.
                VerificationDialog.createWithItem(linkBean).show(getSupportFragmentManager(),"verification");
                break;
            case "BROWSER":
                WebManager.openBrowser(ScanActivity.this, linkBean.getLinkUrl());
                break;
             /* 圈子类型 */
            case "CROWD": //圈子
                CrowdRouter.openCrowd(ScanActivity.this, linkBean.getName());
                break;
            case "CROWDDETAIL": // 圈子详情
                CrowdRouter.openCrowdDetail(ScanActivity.this, String.valueOf(linkBean.getTargetId()), "", "");
                break;
            case "STORE_TAG"://门店-商圈
                // Opens no screen; it only toasts the link's name.
                ToastUtil.show(linkBean.getName());
                break;
            case "NEW_PURCHASING":
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(ScanActivity.this, "");
                    break;
                }
                NewIndentRouter.openNewPurchasing(ScanActivity.this, linkBean.getTargetId());
                // Finishes after opening, so going back from the purchasing screen does not return
                // to the scanner.
                finish();
                break;
            case "ANNUAL_REPORT"://年度报告
                // Opens the link URL as a topic page and passes the same source fields the other
                // navigators receive.
                WebManager.openTopicH5(ScanActivity.this, linkBean.getLinkUrl(), enterSource, enterSourcePageId, enterSourceCode, enterSourceLabel, "", "", "");
                break;
            default:
                break;
        }
    }

}
