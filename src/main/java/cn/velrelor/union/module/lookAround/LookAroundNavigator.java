/*
 * Gives the main screen its video tab as a LookAroundFragment behind
 * MainNavigator.LazyLoadListener. It also starts VideoSearchResultActivity with the search word
 * under EXTRA_KEYWORD.
 */
package cn.velrelor.union.module.lookAround;

import android.content.Context;
import android.content.Intent;

import cn.velrelor.union.module.lookAround.ui.LookAroundFragment;
import cn.velrelor.union.module.lookAround.ui.VideoSearchResultActivity;
import cn.velrelor.union.module.main.MainNavigator;

/** Opens the look-around (video) screens. */
public class LookAroundNavigator {
    /** The search word; VideoSearchResultActivity reads it under this key. */
    public static final String EXTRA_KEYWORD = "";

    /** The main screen's third tab: the video feed. */
    public static MainNavigator.LazyLoadListener getPager() {
        // Makes a new fragment on each call. openLabel casts getFragment() back to
        // LookAroundFragment, so it only works with a listener obtained here.
        return new LookAroundFragment();
    }

    /** Shows the video tab's feed for one label (-1: all). */
    public static void openLabel(MainNavigator.LazyLoadListener tab, int labelId, String labelName) {
        ((LookAroundFragment) tab.getFragment()).openLabel(labelId, labelName);
    }

    public static void startSearchResult(Context context, String keyword) {
        // Both sides use the shared constant as the key, which keeps the sender and
        // VideoSearchResultActivity in step.
        context.startActivity(new Intent(context, VideoSearchResultActivity.class).putExtra(EXTRA_KEYWORD, keyword));
    }
}
