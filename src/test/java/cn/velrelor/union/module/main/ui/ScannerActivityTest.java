/*
 * Starts ScannerActivity and sends it the SCANRESULT broadcast a handheld scanner sends, idling
 * the main looper after each one so the receiver has run before the asserts. Each non-empty value
 * appends a Barcode line to textViewData, and an empty value shows a toast instead. After pause
 * the broadcast no longer reaches the screen, so the text stays as it was.
 */
package cn.velrelor.union.module.main.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.union.R;

/** The handheld scanner screen: the device's SCANRESULT broadcast (sent here as the device would) is listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerActivityTest {

    private static void scan(ScannerActivity activity, String code) {
        // The code travels in the value extra, and an empty string is what the activity treats as
        // a failed decode.
        activity.sendBroadcast(new Intent("android.intent.action.SCANRESULT").putExtra("value", code));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachScannedCodeIsListedAndAnEmptyOneIsAFailedDecode() {
        ActivityController<ScannerActivity> controller = Robolectric.buildActivity(ScannerActivity.class).setup();
        ScannerActivity activity = controller.get();

        scan(activity, "6901234500011");
        scan(activity, "6909876500011");
        assertEquals("Barcode:6901234500011\nBarcode:6909876500011\n",
                ((TextView) activity.findViewById(R.id.textViewData)).getText().toString());

        // The empty scan adds no line; only the toast records it, as the later text check
        // confirms.
        scan(activity, "");
        assertEquals("解码失败!", ShadowToast.getTextOfLatestToast());

        // once the screen is paused, the device's results no longer reach it
        controller.pause();
        scan(activity, "6900000000000");
        // The text still holds only the first two codes, through both the empty scan and the scan
        // after pause.
        assertEquals("Barcode:6901234500011\nBarcode:6909876500011\n",
                ((TextView) activity.findViewById(R.id.textViewData)).getText().toString());
        controller.stop().destroy();
    }
}
