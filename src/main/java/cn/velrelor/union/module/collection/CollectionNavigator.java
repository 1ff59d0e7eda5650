/*
 * Starts CollectionActivity with the caller's from-where tag and seven tracking values as string
 * extras. The activity has to read them back under these same keys.
 */
package cn.velrelor.union.module.collection;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.collection.ui.CollectionActivity;

/** Opens the collection (favourites) screen. */
public class CollectionNavigator {

    /**
     * The collections, opened from {@code fromWhere} (e.g. "FROM_MY_UNION", or "FROM_FLUTTER_VIDEO_PLAYER"
     * for the videos), with the tracking source of the page that opens it.
     */
    public static void openCollection(Context context, String fromWhere, String enterSource,
                                            String enterSourcePageId, String enterSourceName, String enterSourceType,
                                            String referrerPage, String referrerPageName, String referrerPageType) {
        // Every value is put without a check, so a null leaves the extra present with a null
        // value. No flags are added, so the context must be one that can start an activity
        // directly.
        context.startActivity(new Intent(context, CollectionActivity.class)
                .putExtra("EXTRA_FROM_WHERE", fromWhere)
                .putExtra("进入来源", enterSource)
                .putExtra("进入来源页面id", enterSourcePageId)
                .putExtra("进入来源名称", enterSourceName)
                .putExtra("进入来源类型", enterSourceType)
                .putExtra("上级页面ID", referrerPage)
                .putExtra("上级页面名称", referrerPageName)
                .putExtra("上级页面类型", referrerPageType));
    }
}
