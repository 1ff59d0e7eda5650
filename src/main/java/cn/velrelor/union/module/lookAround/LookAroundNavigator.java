package cn.velrelor.union.module.lookAround;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.ui.HomePagerAdapter;

/**
 * Opens the look-around (video) screens. The tab and the search result are made by class name while
 * LookAroundFragment and VideoSearchResultActivity are not in the build yet.
 */
public class LookAroundNavigator {
    static final String LOOK_AROUND_FRAGMENT = "cn.velrelor.union.module.lookAround.ui.LookAroundFragment";
    static final String VIDEO_SEARCH_RESULT = "cn.velrelor.union.module.lookAround.ui.VideoSearchResultActivity";
    /** The search word; VideoSearchResultActivity reads it under this key. */
    public static final String EXTRA_KEYWORD = "";

    /** The main screen's third tab: the video feed. */
    public static MainNavigator.LazyLoadListener getPager() {
        return HomePagerAdapter.pageByName(LOOK_AROUND_FRAGMENT, null);
    }

    /** Shows the video tab's feed for one label (-1: all); the tab is reached by name as it is made. */
    public static void openLabel(MainNavigator.LazyLoadListener tab, int labelId, String labelName) {
        Fragment fragment = tab.getFragment();
        try {
            fragment.getClass().getMethod("openLabel", int.class, String.class).invoke(fragment, labelId, labelName);
        } catch (ReflectiveOperationException e) {
            // a blank tab: LookAroundFragment is not in the build yet
        }
    }

    public static void startSearchResult(Context context, String keyword) {
        context.startActivity(new Intent().setClassName(context, VIDEO_SEARCH_RESULT).putExtra(EXTRA_KEYWORD, keyword));
    }
}
