/*
 * Stand-in for Tencent's QBar scan kit (com.tencent.scanlib.kit.QBarCodeKit), a native scanner that
 * is not published. A plain stand-in: the scanner finds nothing in any image.
 */
package com.tencent.scanlib.kit;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.scanlib.model.ScanResult;

import java.util.ArrayList;
import java.util.List;

public class QBarCodeKit {
    private static final QBarCodeKit INSTANCE = new QBarCodeKit();

    private QBarCodeKit() {
    }

    public static QBarCodeKit getInstance() {
        return INSTANCE;
    }

    public List<ScanResult> decodeImageWithQBar(Bitmap bitmap, Context context) {
        return new ArrayList<>();
    }
}
