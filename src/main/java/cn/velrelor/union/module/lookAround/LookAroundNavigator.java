package cn.velrelor.union.module.lookAround;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentFactory;

import cn.velrelor.union.module.main.MainNavigator;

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
        return (MainNavigator.LazyLoadListener) new FragmentFactory()
                .instantiate(LookAroundNavigator.class.getClassLoader(), LOOK_AROUND_FRAGMENT);
    }

    public static void startSearchResult(Context context, String keyword) {
        context.startActivity(new Intent().setClassName(context, VIDEO_SEARCH_RESULT).putExtra(EXTRA_KEYWORD, keyword));
    }
}
