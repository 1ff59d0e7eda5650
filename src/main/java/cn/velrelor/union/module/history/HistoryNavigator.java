/*
 * Starts HistoryActivity in one of two ways: bare, or with the source of the visit packed into the
 * intent as string extras.
 */
package cn.velrelor.union.module.history;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.history.ui.HistoryActivity;

/** Opens the browsing history. */
public class HistoryNavigator {

    /** The browsing history, with no source given (the screen then shows its "未定义" defaults). */
    public static void openHistory(Context context) {
        // No extras are put here, so the activity finds none of the keys that the overload below
        // writes.
        context.startActivity(new Intent(context, HistoryActivity.class));
    }

    /**
     * The browsing history opened from {@code fromWhere} (e.g. "FROM_MY_UNION"), with the page it was
     * entered from and the page above it.
     */
    public static void openHistory(Context context, String fromWhere, String enterSource,
                                   String enterSourcePageId, String enterSourceName, String enterSourceType,
                                   String referrerPageId, String referrerPageName, String referrerPageType) {
        // Each argument goes under its own fixed extra key, most of them Chinese labels, and
        // HistoryActivity must read exactly these keys. A null argument is still put, as an extra
        // whose value is null.
        context.startActivity(new Intent(context, HistoryActivity.class)
                .putExtra("EXTRA_FROM_WHERE", fromWhere)
                .putExtra("进入来源", enterSource)
                .putExtra("进入来源页面id", enterSourcePageId)
                .putExtra("进入来源名称", enterSourceName)
                .putExtra("进入来源类型", enterSourceType)
                .putExtra("上级页面ID", referrerPageId)
                .putExtra("上级页面名称", referrerPageName)
                .putExtra("上级页面类型", referrerPageType));
    }
}
