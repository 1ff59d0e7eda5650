/*
 * Stand-in for a handheld terminal's scan engine service (android.device.ScanManager on such devices; there is
 * no scan engine here). A plain stand-in: the engine opens and closes and keeps its output mode, but it scans
 * nothing, so no result is ever sent.
 */
package android.device;

public class ScanManager {
    private boolean open;
    private int outputMode;

    public boolean openScanner() {
        open = true;
        return true;
    }

    public boolean closeScanner() {
        open = false;
        return true;
    }

    public boolean getScannerState() {
        return open;
    }

    public boolean switchOutputMode(int mode) {
        outputMode = mode;
        return true;
    }

    public int getOutputMode() {
        return outputMode;
    }
}
