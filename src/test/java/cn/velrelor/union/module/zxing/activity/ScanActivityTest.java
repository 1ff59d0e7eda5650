package cn.velrelor.union.module.zxing.activity;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.zxing.BarcodeFormat;

import java.awt.image.BufferedImage;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.module.zxing.GalleryPicture;
import cn.velrelor.union.module.zxing.ScanNavigator;

/**
 * The scanner as its callers open it (ScanNavigator.openScan), with a picture chosen from the gallery: the code
 * in it is decoded and the shop stand-in's answer for it opens where it links (a product's details, a web page,
 * the coupons, the order fair, an indent's product, an acceptance to confirm); an unknown code shows the stand-in's refusal; a
 * picture without a code opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanActivityTest {
    private ShopServer server;
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        TestShop.signIn(app);
        // The app is granted write access to external storage before the scanner opens.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the web page opens only a while after the last page opened (FastClickUtil's time outlives a test)
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        // The caller is built after the clock jump, so its first open happens at the later time.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aProductsBarcodeFromTheGalleryOpensItsDetails() throws Exception {
        ScanActivity scanner = openScan(1);
        pick(scanner, GalleryPicture.code("6901234500011", BarcodeFormat.EAN_13, 400, 200));
        Intent details = awaitStarted(scanner);
        assertEquals("cn.velrelor.union.module.product.ui.NewProductDetailsActivity", details.getComponent().getClassName());
        assertEquals("5001", details.getStringExtra("cn.velrelor.union.module.product.product_id"));
    }

    @Test
    public void eachCodeOpensWhereItLinksAndAnUnknownOneShowsTheRefusal() throws Exception {
        ScanActivity scanner = openScan(1);
        pick(scanner, GalleryPicture.code("https://m.shop.example.com/events/newyear", BarcodeFormat.QR_CODE, 300, 300));
        // A web link is opened in the browser with the link as its URL extra, as WebManager does
        // for web addresses.
        Intent page = awaitStarted(scanner);
        assertEquals("cn.velrelor.union.module.web.BrowserActivity", page.getComponent().getClassName());
        assertEquals("https://m.shop.example.com/events/newyear", page.getStringExtra("cn.velrelor.union.module.web.WebManager.url"));

        // One scanner handles several picks in a row; each one starts its own screen.
        pick(scanner, GalleryPicture.code("CP2026NY", BarcodeFormat.QR_CODE, 300, 300));
        assertEquals("cn.velrelor.union.module.coupons.ui.CouponsCenterActivity", awaitStarted(scanner).getComponent().getClassName());

        pick(scanner, GalleryPicture.code("DH2024WINTER", BarcodeFormat.QR_CODE, 300, 300));
        assertEquals("cn.velrelor.union.module.indent.ui.product.IndentProductListActivity", awaitStarted(scanner).getComponent().getClassName());

        pick(scanner, GalleryPicture.code("NOT-A-SHOP-CODE", BarcodeFormat.CODE_128, 400, 160));
        await(() -> ShadowToast.showedToast("无法识别该码"));

        // a picture with no code in it: nothing is asked, nothing opens
        pick(scanner, blank());
        // Nothing is started and the scanner stays open, ready for the next pick.
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertFalse(scanner.isFinishing());
    }

    @Test
    public void anIndentCodeOpensThatProductInTheIndent() throws Exception {
        // Opened from the indent's list (jumpFrom 2), where an indent code leads to that product
        // in the indent.
        ScanActivity scanner = openScan(2);
        pick(scanner, GalleryPicture.code("YC1002", BarcodeFormat.QR_CODE, 300, 300));
        Intent product = awaitStarted(scanner);
        assertEquals("cn.velrelor.union.module.indent.ui.product.IndentProductDetailsActivity", product.getComponent().getClassName());
        // The serial number reaches the details screen as an int extra; 0 would mean it was
        // missing.
        assertEquals(2, product.getIntExtra("cn.velrelor.union.indent.IndentProductDetailsActivity.serial_num", 0));
    }

    @Test
    public void anAcceptanceIsConfirmedOnce() throws Exception {
        ScanActivity scanner = openScan(1);
        pick(scanner, GalleryPicture.code("YS7001", BarcodeFormat.QR_CODE, 300, 300));
        confirm(scanner, "验收单 YS7001：羊毛围巾 20条，确认已验收？");
        await(() -> ShadowToast.showedToast("验收成功：羊毛围巾 20条"));

        // The same acceptance code scanned again shows the same dialog, but confirming it a second
        // time is refused.
        pick(scanner, GalleryPicture.code("YS7001", BarcodeFormat.QR_CODE, 300, 300));
        confirm(scanner, "验收单 YS7001：羊毛围巾 20条，确认已验收？");
        await(() -> ShadowToast.showedToast("该验收单已确认过"));
    }

    /** The scanner as a screen's scan button opens it ({@code jumpFrom} 1: most screens, 2: the indent's list). */
    private ScanActivity openScan(int jumpFrom) {
        // jumpFrom is the only argument that changes between tests; the other labels stay fixed
        // here.
        ScanNavigator.openScan(caller, jumpFrom, "搜索首页", "搜索首页", "-", "-", "-", "-");
        return Robolectric.buildActivity(ScanActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** The album button, then the gallery's answer: a picture's content address. */
    private void pick(ScanActivity scanner, byte[] png) {
        scanner.findViewById(R.id.btn_ablum).performClick();
        // The pick is recorded twice: the for-result entry is kept so it can be answered, and the
        // plain entry is used to check its action.
        ShadowActivity.IntentForResult asked = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, shadowOf(scanner).getNextStartedActivity().getAction());
        GalleryPicture.answer(scanner, asked, png);
        // Runs the decoding and lookup that the result sets off on the main looper, so what they
        // start can be read afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The acceptance dialog shows {@code text}; its confirm button is tapped. */
    private static void confirm(ScanActivity scanner, String text) {
        await(() -> scanner.getSupportFragmentManager().findFragmentByTag("verification") != null);
        DialogFragment dialog = (DialogFragment) scanner.getSupportFragmentManager().findFragmentByTag("verification");
        assertEquals(text, ((TextView) dialog.requireView().findViewById(R.id.tv_dialog_desc)).getText().toString());
        dialog.requireView().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is gone once confirm is tapped and the looper has run.
        assertTrue(scanner.getSupportFragmentManager().findFragmentByTag("verification") == null);
    }

    /**
     * An all-white 300×300 picture, which holds no code at all.
     */
    private static byte[] blank() throws Exception {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) image.setRGB(x, y, 0xFFFFFF);
        }
        return GalleryPicture.png(image);
    }

    /**
     * The lambda cannot assign a local variable, so a one-element array carries out the intent
     * found on the try that succeeded.
     */
    private static Intent awaitStarted(ScanActivity scanner) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(scanner).getNextStartedActivity()) != null);
        return next[0];
    }
}
