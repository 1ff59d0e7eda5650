/*
 * Switches a device scan engine on and off through the one ScanManager made with each wrapper.
 * enable(true) opens it, enable(false) and release both close it, and setOutputMode passes the
 * mode straight through.
 */
package cn.velrelor.union.module.main;

import android.content.Context;
import android.device.ScanManager;

/**
 * The app's wrapper of a handheld terminal's scan engine ({@link ScanManager}): turned on while the scanner
 * screen is open; what it reads comes as the "android.intent.action.SCANRESULT" broadcast.
 */
public class BarcodeScanner {
    /**
     * One engine handle per wrapper, created together with it.
     */
    private final ScanManager scanManager = new ScanManager();

    /** The engine of the device this runs on (context: the screen that uses it). */
    public BarcodeScanner(Context context) {
    }

    /** How the engine hands over a code (passed to the engine as is). */
    public void setOutputMode(int mode) {
        scanManager.switchOutputMode(mode);
    }

    public void enable(boolean enable) {
        if (enable) {
            scanManager.openScanner();
        } else {
            scanManager.closeScanner();
        }
    }

    public void release() {
        scanManager.closeScanner();
    }
}
