/*
 * Stand-in for Tencent QBar's camera scan view (com.tencent.scanlib.ui.ScanCodeDetectView; the
 * scanner and its camera are not here). A plain stand-in: an empty view that finds nothing, so its
 * callback is never called.
 */
package com.tencent.scanlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.scanlib.kit.QBarSdkCallback;

public class ScanCodeDetectView extends FrameLayout {
    private QBarSdkCallback callback;
    private boolean flashOn;

    public ScanCodeDetectView(Context context) {
        super(context);
    }

    public ScanCodeDetectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanCallBack(QBarSdkCallback callback) {
        this.callback = callback;
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /**
     * In this stub it only flips a flag and switches no torch, unlike QBar's view, which turns the
     * camera flash on or off.
     */
    public void openOrCloseFlash() {
        flashOn = !flashOn;
    }
}
