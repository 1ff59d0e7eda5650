/*
 * Stand-in for Tencent's QBar scan kit (com.tencent.scanlib.kit.QBarCodeKit), a native scanner that
 * is not published. An image is decoded with ZXing core (served) in QBar's place: a barcode or QR code
 * in it is found, an image without one gives no result.
 */
package com.tencent.scanlib.kit;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.tencent.scanlib.model.ScanResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QBarCodeKit {
    private static final QBarCodeKit INSTANCE = new QBarCodeKit();

    private QBarCodeKit() {
    }

    public static QBarCodeKit getInstance() {
        return INSTANCE;
    }

    /** The codes found in {@code bitmap} (the first one ZXing finds), each with its text and format's name. */
    public List<ScanResult> decodeImageWithQBar(Bitmap bitmap, Context context) {
        List<ScanResult> results = new ArrayList<>();
        if (bitmap == null) return results;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result found = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
            results.add(new ScanResult(found.getText(), found.getBarcodeFormat().name()));
        } catch (NotFoundException e) {
            // no code in the image
        }
        return results;
    }
}
