/*
 * Starts the scan screen with the caller's jump kind and page-tracking fields as intent extras. It
 * also keeps one decoder instance in a static field that lasts for the process.
 */
package cn.velrelor.union.module.zxing;

import android.content.Context;
import android.content.Intent;

import com.tencent.scanlib.kit.QBarCodeKit;

import cn.velrelor.union.module.zxing.activity.ScanActivity;

/** Opens the scanner and keeps its decoder. */
public class ScanNavigator {
    /** The decoder made by {@link #createQBarCodeKit}, kept for the next scan; null until then. */
    public static QBarCodeKit cachedQBarCodeKit;

    /**
     * The scanner, opened from screen kind {@code jumpFrom} (1 most screens, 2 the indent product list,
     * 3 the new indent product list), with the page it was entered from and the page above it.
     */
    public static void openScan(Context context, int jumpFrom, String enterSourceType, String enterSourceName,
                                String enterSourcePageId, String referrerPage, String referrerPageName,
                                String referrerPageType) {
        // These extra keys must match the keys ScanActivity reads. The last four are non-ASCII and
        // must be copied exactly.
        context.startActivity(new Intent(context, ScanActivity.class)
                .putExtra("SCANNER_JUMP_FROM", jumpFrom)
                .putExtra("SCANNER_JUMP_FROM_PAGE", enterSourceType)
                .putExtra("SCANNER_JUMP_FROM_PRODUCT", enterSourceName)
                .putExtra("进入来源页面id", enterSourcePageId)
                .putExtra("上级页面ID", referrerPage)
                .putExtra("上级页面名称", referrerPageName)
                .putExtra("上级页面类型", referrerPageType));
    }

    /** The image decoder, made once and kept in {@link #cachedQBarCodeKit}. */
    public static QBarCodeKit createQBarCodeKit(Context context) {
        // Lazy: the first call fills the cache, and later calls return it without using context.
        if (cachedQBarCodeKit == null) {
            cachedQBarCodeKit = QBarCodeKit.getInstance();
        }
        return cachedQBarCodeKit;
    }
}
