/*
 * Runs a QR scanning screen: text decoded from camera preview frames or from a gallery image is
 * sent to a presenter, whose callbacks then open a matching screen, open an order list, or report
 * errors. The camera is opened by initCamera only once a preview surface exists, either straight
 * from onResume when hasSurface is already set or later from surfaceCreated. It is closed again in
 * onPause or when a ScannerRefreshEvent arrives. The jumpFrom extra read at creation picks which
 * presenter query a decoded string goes to, and pageName carries the latest camera result's
 * category into the scan tracking done in jumpToLinkTarget.
 */
package cn.velrelor.union.module.zxing.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.event.VerificationEvent;
import cn.velrelor.union.event.ScannerRefreshEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.channel.ChannelNavigator;
import cn.velrelor.union.module.coupons.CouponNavigator;
import cn.velrelor.union.module.homemodule.HomeModuleRouter;
import cn.velrelor.union.module.indent.IndentNavigator;
import cn.velrelor.union.module.indent.ui.product.IndentProductListActivity;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.main.ui.MainActivity;
import cn.velrelor.union.module.message.MessageNavigator;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.venue.VenueNavigator;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.module.zxing.camera.CameraManager;
import cn.velrelor.union.module.zxing.decoding.BitmapLuminanceSource;
import cn.velrelor.union.module.zxing.decoding.CaptureActivityHandler;
import cn.velrelor.union.module.zxing.decoding.InactivityTimer;
import cn.velrelor.union.module.zxing.mvp.CapturePresenter;
import cn.velrelor.union.module.zxing.mvp.CaptureView;
import cn.velrelor.union.module.zxing.view.ViewfinderView;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.FileUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.dialog.VerificationDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.qrcode.QRCodeReader;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CaptureActivity extends BaseEventActivity implements SurfaceHolder.Callback, CaptureView {
    /**
     * Created by initCamera only when null and set back to null after quitSynchronously, so at
     * most one handler is live and getHandler returns null while the camera is closed.
     */
    private CaptureActivityHandler captureHandler;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; onResume and the refresh handler use
     * it to choose between opening the camera at once or waiting for the surface callback.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private ViewfinderView viewfinderView;
    private ImageButton backButton;
    private String characterSet;
    private Vector<BarcodeFormat> decodeFormats;
    private ImageButton flashButton;
    private Bitmap scanBitmap;
    private ProgressDialog mProgress;
    private String imagePath;
    private ImageView selectPhotosButton;
    /**
     * Read from the SCANNER_JUMP_FROM extra, defaulting to -1: 1 sends decoded text to queryCode,
     * 2 to queryIndentCode, and any other value sends nothing to the presenter.
     */
    private int jumpFrom;
    private String jumpFromPage;
    private String jumpFromProduct;

    @Inject
    CapturePresenter capturePresenter;

    @Inject
    MainPresenter mainPresenter;

    /**
     * Filled by updatePageName from each camera decode and passed as the page argument when
     * jumpToLinkTarget tracks the scan.
     */
    private String pageName;

    /**
     * Mirrors the torch state; flashListener changes it only after the camera accepts the new
     * setting.
     */
    private boolean flashOn = false;

    /**
     * Picks a page name from the first substring test that matches, in this order, so text
     * containing both "items" and "live" takes the first branch; only text matching none of the
     * substrings and not passing ViewStyleUtil.isWebUrl reaches the last branch.
     */
    private void updatePageName(String result) {
        String pageName;
        if (result.contains("items")) {
            pageName = "";
        } else if (result.contains("live")) {
            pageName = "";
        } else if (result.contains("post")) {
            pageName = "";
        } else if (ViewStyleUtil.isWebUrl(result)) {
            pageName = "";
        } else {
            pageName = "";
        }
        this.pageName = pageName;
    }

    private UserHelper userHelper;

    /**
     * Opens any app that can return an image; the chosen content comes back through
     * onActivityResult under request code 100.
     */
    private final View.OnClickListener selectPhotosListener = new View.OnClickListener() {
        public void onClick(View v) {
            Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT);
            innerIntent.setType("image/*");
            startActivityForResult(innerIntent, 100);
        }
    };

    /**
     * Handles a picked gallery image: the content Uri is resolved to a file path, the file is
     * decoded as a QR code, and the text goes to the same presenter query that a camera decode of
     * the same jumpFrom value would use.
     */
    private void decodePickedImage(Intent data) {
        Uri uri = data.getData();

        // imagePath is a field so the Runnable below can read it; if the path cannot be resolved,
        // decodeImageFile returns null for an empty value and the else branch shows a toast.
        imagePath = FileUtil.getPath(this, uri);

        mProgress = new ProgressDialog(CaptureActivity.this);
        mProgress.setMessage("");
        mProgress.setCancelable(false);
        mProgress.show();
        // The dialog is dismissed before decoding begins, and the decode then runs on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgress.dismiss();
                Result rawResult = decodeImageFile(imagePath);
                if (rawResult != null) {
                    Intent resultIntent = new Intent();
                    Bundle bundle = new Bundle();
                    // The decoded text is also set as this activity's result under
                    // "qr_scan_result", so a caller that started the scanner for a result receives
                    // it when the activity finishes.
                    bundle.putString("qr_scan_result", rawResult.getText());
                    resultIntent.putExtras(bundle);
                    setResult(RESULT_OK, resultIntent);
                    if (jumpFrom == 1) {
                        capturePresenter.queryCode(rawResult.getText());
                    } else if (jumpFrom == 2) {
                        capturePresenter.queryIndentCode(rawResult.getText());
                    }
                } else {
                    Toast.makeText(CaptureActivity.this, "", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Rewinds the beep after each play so the next start() plays it again from the beginning.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.seekTo(0);
        }
    };

    /**
     * Builds the beep player at most once: it runs only when playBeep is set and no player exists,
     * so later resumes reuse the prepared player.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(completionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                        file.getLength());
                file.close();
                // Left and right channels both play at a tenth of full volume.
                mediaPlayer.setVolume(0.10f, 0.10f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // If the sound cannot be loaded, the player is dropped, and playBeepAndVibrate
                // then skips the sound but still vibrates.
                mediaPlayer = null;
            }
        }
    }

    /**
     * Opens the camera driver on the given surface, then creates the decode handler if none
     * exists; if opening fails, no handler is created, so the preview is not decoded until a later
     * resume or refresh retries.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }

        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    /**
     * Called on each camera decode; the sound plays only when the ringer was in normal mode at the
     * last resume and the player was prepared, and the vibration lasts 200 ms.
     */
    private void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }

    /**
     * Asks the viewfinder overlay to redraw itself.
     */
    public void refreshViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * Presenter callback that acts on the link data returned for a scanned code: it may upload a
     * share point log, records the scan, and then opens the screen that the link type names.
     */
    @Override
    public void jumpToLinkTarget(HomeDataItemBean bannerInfo) {
        // The point log is uploaded only for items that carry a shared user id; its last field
        // joins the user id and the selected store id with an underscore, for example 42 and 7
        // give "42_7".
        if (!EmptyUtil.isEmpty(bannerInfo.getSharedUserId())) {
            mainPresenter.uploadPointLog(
                    MainNavigator.buildPointLog(
                            DeviceInfoHelper.getDeviceId(this),
                            DateUtil.getCurrentDate(),
                            String.valueOf(userHelper.getUserInfo().getId()),
                            DeviceInfoHelper.getVersionName(this),
                            DeviceInfoHelper.getDeviceModel(this),
                            "click",
                            null,
                            "",
                            bannerInfo.getLinkType(),
                            "",
                            "",
                            String.valueOf(bannerInfo.getTargetId()),
                            "",
                            "",
                            "",
                            "",
                            bannerInfo.getSharedUserId(),
                            "1",
                            "",
                            "",
                            "",
                            userHelper.getUserInfo().getId() + "_" + userHelper.getUserInfo().getShop_selected().getStore_id()
                    )
            );
        }
        // pageName here comes from the latest camera decode, since only handleDecode calls
        // updatePageName.
        TrackUtil.trackScanResult(this, pageName, "", "-", jumpFromPage, jumpFromProduct);
        // Link types not listed here, and "ITEM", open nothing after tracking.
        switch (bannerInfo.getLinkType()) {
            case "ITEM":
                break;
            // ITEMLIST, REGULARLY_PURCHASE_LIST, SMART and SALE all open the product list; they
            // differ in the leading list code and in whether the target id is passed, which
            // REGULARLY_PURCHASE_LIST leaves empty.
            case "ITEMLIST":
                ProductNavigator.openProductList(this, "1", Integer.toString(bannerInfo.getTargetId()), "",
                        bannerInfo.getName(), bannerInfo.getFirstSourceType(), bannerInfo.getFirstSourceName(), bannerInfo.getFilterType(), bannerInfo.getFilterName(), bannerInfo.getFilterID(),
                        "-", "-", "-", "", "", "", "", "", "", "");
                break;
            case "POST":
                PostNavigator.openPostDetail(this,
                        Integer.toString(bannerInfo.getTargetId()), "", "", "-", "-", "-", "", "", "", "", "", "", "");

                break;
            case "POSTLIST":
                ChannelNavigator.openChannel(this,
                        Integer.toString(bannerInfo.getTargetId()), bannerInfo.getName(), 1, "", "", "", "", "", "", "");
                break;
            // For INTENT, COUPON, ARRIVE, MESSAGE, VIDEO, VR, LIVE_OR_VIDEO and BUSSNESS, a user
            // whose type is 10 gets a toast instead of the screen.
            case "INTENT":
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(this, "");
                } else {
                    IndentNavigator.openIndent(this);
                }
                break;
            case "COUPON":
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(this, "");
                } else {
                    CouponNavigator.openCoupons(this);
                }
                break;
            case "ARRIVE":
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(this, "");
                } else {
                    MessageNavigator.openArrivalReminder(this);
                }
                break;
            case "MESSAGE":
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(this, "");
                } else {
                    MessageNavigator.openMessageCenter(this);
                }
                break;
            // Links containing "pili-live" open the live pager; any other LIVE link opens in a new
            // browser page, both with the target id.
            case "LIVE":
                if (bannerInfo.getLinkUrl().contains("pili-live")) {
                    WebManager.openLivePager(CaptureActivity.this, bannerInfo.getLinkUrl(), Integer.toString(bannerInfo.getTargetId()));
                } else {
                    WebManager.openNewBrowser(CaptureActivity.this, bannerInfo.getLinkUrl(), Integer.toString(bannerInfo.getTargetId()));
                }
                break;
            case "VIDEO":
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(this, "");
                } else {
                    HomeModuleRouter.openVideo(this, bannerInfo.getName());
                }
                break;
            case "VR":
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(this, "");
                } else {
                    WebManager.openVrBrowser(CaptureActivity.this, bannerInfo.getLinkUrl(), bannerInfo.getTargetId());
                }
                break;
            // EVENT, URL and WEBVIEW do nothing when the link URL is empty; the first two use
            // openUrlOrBrowser, and WEBVIEW uses openUrl.
            case "EVENT":
                if (!EmptyUtil.isEmpty(bannerInfo.getLinkUrl())) {
                    WebManager.openUrlOrBrowser(CaptureActivity.this, bannerInfo.getLinkUrl());
                }
                break;
            case "URL":
                if (!EmptyUtil.isEmpty(bannerInfo.getLinkUrl())) {
                    WebManager.openUrlOrBrowser(CaptureActivity.this, bannerInfo.getLinkUrl());
                }
                break;
            case "WEBVIEW":
                if (!EmptyUtil.isEmpty(bannerInfo.getLinkUrl())) {
                    WebManager.openUrl(CaptureActivity.this, bannerInfo.getLinkUrl());
                }
                break;
            case "LIVE_OR_VIDEO":
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(this, "");
                } else {
                    HomeModuleRouter.openLiveOrVideo(this, bannerInfo.getName());
                }
                break;
            case "REGULARLY_PURCHASE_LIST":
                ProductNavigator.openProductList(this, "3", "", "", bannerInfo.getName()
                        , bannerInfo.getFirstSourceType(), bannerInfo.getFirstSourceName(), bannerInfo.getFilterType(), bannerInfo.getFilterName(), bannerInfo.getFilterID(), "-", "-", "-", "", "", "", "", "", "", "");
                break;
            case "SMART":
                ProductNavigator.openProductList(this, "6", String.valueOf(bannerInfo.getTargetId()), "", bannerInfo.getName(),
                        bannerInfo.getFirstSourceType(), bannerInfo.getFirstSourceName(), bannerInfo.getFilterType(), bannerInfo.getFilterName(), bannerInfo.getFilterID(),
                        "-", "-", "-", "", "", "", "", "", "", "");
                break;
            case "SALES":
                ProductNavigator.openFlashSale(this, bannerInfo.getName()
                        , bannerInfo.getFirstSourceType(), bannerInfo.getFirstSourceName(), bannerInfo.getFilterType(), bannerInfo.getFilterName(), bannerInfo.getFilterID(), "-", "-", "-", "", "", "", "", "", "", "");

                break;
            case "SALE":
                ProductNavigator.openProductList(this, "7", String.valueOf(bannerInfo.getTargetId()), "",
                        bannerInfo.getName(), bannerInfo.getFirstSourceType(), bannerInfo.getFirstSourceName(), bannerInfo.getFilterType(), bannerInfo.getFilterName(),
                        bannerInfo.getFilterID(), "-", "-", "-", "", "", "", "", "", "", "");
                break;
            case "BUSSNESS":
                if (userHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(this, "");
                } else {
                    HomeModuleRouter.openBusiness(this,
                            bannerInfo.getName(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "");
                }
                break;
            // Goes back to the main screen and asks it to show the page at index 1.
            case "ALLITEMS":
                startActivity(new Intent(this, MainActivity.class).putExtra("page_index", 1));
                break;
            case "NEWITEMS":
                ProductNavigator.openNewItems(this,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "");
                break;
            // Shows a verification dialog for this item; when a VerificationEvent reaches
            // goVerificationEvent, its id is passed to the presenter's verify call.
            case "CHECK":
                VerificationDialog.createWithItem(bannerInfo).show(getSupportFragmentManager(), "verification");
                break;
            case "BROWSER":
                WebManager.openInBrowserChooser(CaptureActivity.this, bannerInfo.getLinkUrl());
                break;
            case "LANDING_PAGE":
                VenueNavigator.openVenue(this, bannerInfo.getTargetId(),
                        "LANDING_PAGE",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "");

                break;
            default:
                break;
        }
    }

    /**
     * Receives each result decoded from the camera preview: it resets the inactivity timer, gives
     * sound and vibration feedback, then records the page name and sends the text to the presenter
     * query chosen by jumpFrom.
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        try {
            String result = rawResult.getText();

            if (TextUtils.isEmpty(result)) {

                Toast.makeText(CaptureActivity.this, "Scan failed!",
                        Toast.LENGTH_SHORT).show();
            } else {

                updatePageName(result);
                if (jumpFrom == 1) {
                    capturePresenter.queryCode(result);
                } else if (jumpFrom == 2) {
                    capturePresenter.queryIndentCode(result);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Decodes a QR code from an image file; it returns null for an empty path or when no readable
     * code is found, and it tracks both success and failure.
     */
    public Result decodeImageFile(String photo_path) {
        Result result;
        if (TextUtils.isEmpty(photo_path)) {
            return null;
        }

        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        // The character set hint asks the reader to read the code's bytes as UTF-8 text.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8");

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass only fills options.outHeight and width and does
        // not load pixels.
        scanBitmap = BitmapFactory.decodeFile(photo_path, options);

        // Downsample so that the decoded image is about 500 pixels high
        options.inJustDecodeBounds = false;
        // The sample size is the height divided by 500 and truncated: a 2000-pixel-high photo
        // gives 4, so it decodes about 500 high, while a 400-pixel-high one gives 0, which is
        // raised to 1 so the image loads at full size.
        int sampleSize = (int) (options.outHeight / (float) 500);
        if (sampleSize <= 0)
            sampleSize = 1;
        options.inSampleSize = sampleSize;
        scanBitmap = BitmapFactory.decodeFile(photo_path, options);

        BitmapLuminanceSource source = new BitmapLuminanceSource(scanBitmap);
        BinaryBitmap bitmap1 = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source));
        // QRCodeReader reads QR codes only, so other barcode types in a picked image are reported
        // as not found.
        QRCodeReader reader = new QRCodeReader();
        try {
            result = reader.decode(bitmap1, hints);
            // On success, the barcode format name is tracked in the page slot with "-" as the
            // error; each failure below tracks "-" with the exception text instead.
            TrackUtil.trackScanResult(this, result.getBarcodeFormat().toString(), "", "-", jumpFromPage, jumpFromProduct);
            return result;
        } catch (NotFoundException e) {
            TrackUtil.trackScanResult(this, "-", "", e.toString(), jumpFromPage, jumpFromProduct);
            e.printStackTrace();
        } catch (ChecksumException e) {
            TrackUtil.trackScanResult(this, "-", "", e.toString(), jumpFromPage, jumpFromProduct);
            e.printStackTrace();
        } catch (FormatException e) {
            TrackUtil.trackScanResult(this, "-", "", e.toString(), jumpFromPage, jumpFromProduct);
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            ToastUtil.show("");
        } else {
            ToastUtil.show("");
        }
    }

    /**
     * Runs the base error handling, then shows the message and records it as a failed scan with
     * the current jump-from page and product.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        ToastUtil.show(e.getMessage());
        TrackUtil.trackScanResult(this, "-", "", e.getMessage(), jumpFromPage, jumpFromProduct);
    }

    /**
     * Opens the product list of the given order, passing the serial numbers held in
     * IndentProductListActivity's static serialNums field.
     */
    @Override
    public void openIndentList(final int indentId) {
        IndentNavigator.openIndentProductList(this, indentId, IndentProductListActivity.serialNums);
    }

    /**
     * Returns null from onPause or a refresh until initCamera runs again.
     */
    public Handler getHandler() {
        return captureHandler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Runs on the main thread, so the presenter's verify call starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goVerificationEvent(VerificationEvent event) {
        capturePresenter.verify(event.getId());
    }

    /**
     * Only a successful result with request code 100, the gallery pick, is decoded; the base class
     * gets every result either way.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    decodePickedImage(data);
                    break;
                default:

                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stops the inactivity timer created in afterPostCreate before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    /**
     * Stops decoding and releases the camera while the screen is hidden, then uploads a point log
     * for leaving the scan screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            // Nulling the handler lets initCamera build a fresh one on the next resume.
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
        mainPresenter.uploadPointLog(
                MainNavigator.buildPointLog(
                        DeviceInfoHelper.getDeviceId(this),
                        DateUtil.getCurrentDate(),
                        String.valueOf(userHelper.getUserInfo().getId()),
                        DeviceInfoHelper.getVersionName(this),
                        DeviceInfoHelper.getDeviceModel(this),
                        "click",
                        null,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "\u9996\u9875_\u626b\u4e00\u626b_\u8fd4\u56de",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        userHelper.getUserInfo().getId() + "_" + userHelper.getUserInfo().getShop_selected().getStore_id()
                )
        );
    }

    /**
     * Reopens the camera and restores the sound and vibration settings each time the screen is
     * shown; any exception here is caught and dropped, so a failure leaves the screen without a
     * preview rather than crashing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            SurfaceView surfaceView = findViewById(R.id.scanner_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            // If the surface survived the pause, the camera opens at once; otherwise registering
            // this callback makes surfaceCreated open it when the surface appears.
            if (hasSurface) {
                initCamera(surfaceHolder);
            } else {
                surfaceHolder.addCallback(this);
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
            decodeFormats = null;
            characterSet = null;
            playBeep = true;
            AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
            // The beep is turned off whenever the ringer is silent or vibrate-only, but vibration
            // stays on.
            if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                playBeep = false;
            }
            initBeepSound();
            vibrate = true;
            // Sets page variables on the analytics SDK for this screen.
            AbstractGrowingIO.getInstance().setPageVariable(CaptureActivity.this,
                    new JSONObject()
                    .put("pageType_pvar", "")
                    .put("pageName_pvar", ""));
        } catch (Exception e) {
        }
    }

    /**
     * Restarts scanning on a ScannerRefreshEvent using the same teardown as onPause and the same
     * setup as onResume, without the point log or the page variables.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUpataScanner(ScannerRefreshEvent event) {
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
        SurfaceView surfaceView = findViewById(R.id.scanner_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;

    }

    /**
     * Size or format changes need no handling because the camera is opened only once per surface.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    /**
     * The guard opens the camera once per surface, even if onResume has already registered this
     * callback.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    /**
     * Clearing the flag makes the next onResume wait for surfaceCreated before opening the camera.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * Runs the one-time setup after the layout is in place: injection has to come first because
     * the presenters are used by later callbacks, and CameraManager.init has to run before any
     * CameraManager.get call made in onResume.
     */
    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        CameraManager.init(getApplication());
        userHelper = new UserHelper(this);
        viewfinderView = findViewById(R.id.viewfinder_content);
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The jump-from page and product extras may be null; they are passed as they are into
        // every scan tracking call.
        jumpFrom = getIntent().getIntExtra("SCANNER_JUMP_FROM", -1);
        jumpFromPage = getIntent().getStringExtra("SCANNER_JUMP_FROM_PAGE");
        jumpFromProduct = getIntent().getStringExtra("SCANNER_JUMP_FROM_PRODUCT");
        flashButton = findViewById(R.id.btn_flash);
        flashButton.setOnClickListener(flashListener);
        selectPhotosButton = findViewById(R.id.btn_select_photos);
        selectPhotosButton.setOnClickListener(selectPhotosListener);
        hasSurface = false;
        // hasSurface starts false so the first onResume waits for surfaceCreated.
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_scan;
    }

    /**
     * Asks the camera for the opposite of the current torch state; if the camera refuses, a toast
     * is shown and flashOn stays unchanged, so the next tap asks for the same state again.
     */
    private View.OnClickListener flashListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (!CameraManager.get().setFlashLight(!flashOn)) {
                    Toast.makeText(CaptureActivity.this, "\u6682\u65f6\u65e0\u6cd5\u5f00\u542f\u95ea\u5149\u706f", Toast.LENGTH_SHORT).show();
                    return;
                }
                // flashOn is flipped only after the camera has accepted the change, so it keeps
                // matching the real torch state.
                if (flashOn) {
                    flashOn = false;
                } else {
                    flashOn = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
