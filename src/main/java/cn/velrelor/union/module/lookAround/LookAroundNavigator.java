package cn.velrelor.union.module.lookAround;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the look-around (video) screens. Started by class name while module/lookAround is not in the build
 * yet.
 */
public class LookAroundNavigator {
    static final String VIDEO_SEARCH_RESULT = "cn.velrelor.union.module.lookAround.ui.VideoSearchResultActivity";
    /** The search word; VideoSearchResultActivity reads it under this key. */
    public static final String EXTRA_KEYWORD = "";

    public static void startSearchResult(Context context, String keyword) {
        context.startActivity(new Intent().setClassName(context, VIDEO_SEARCH_RESULT).putExtra(EXTRA_KEYWORD, keyword));
    }
}
