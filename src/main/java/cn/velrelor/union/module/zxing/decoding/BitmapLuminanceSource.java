/*
 * Turns a bitmap into one brightness byte per pixel, stored row by row. ZXing's readers read it
 * whole or one row at a time.
 */
package cn.velrelor.union.module.zxing.decoding;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/** A picture's brightness, pixel by pixel, for ZXing's readers (a code in an image chosen from the gallery). */
public class BitmapLuminanceSource extends LuminanceSource {
    private final byte[] luminances;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Two full-size arrays are allocated, one int and one byte per pixel, so a large picture
        // costs five bytes per pixel while this runs.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        luminances = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int r = (pixels[i] >> 16) & 0xff;
            int g = (pixels[i] >> 8) & 0xff;
            int b = pixels[i] & 0xff;
            // Alpha is ignored and green counts double: white gives (255+510+255)/4 = 255, and
            // pure green gives 510/4 = 127.
            luminances[i] = (byte) ((r + 2 * g + b) / 4);
        }
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (row == null || row.length < getWidth()) {
            row = new byte[getWidth()];
        }
        // The caller's row is reused when it is long enough; otherwise a new one is made. A y
        // outside 0..height-1 makes arraycopy throw.
        System.arraycopy(luminances, y * getWidth(), row, 0, getWidth());
        return row;
    }

    @Override
    public byte[] getMatrix() {
        // Returns the internal array itself, not a copy, so callers must not write to it.
        return luminances;
    }
}
