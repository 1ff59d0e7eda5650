/*
 * Hands MainActivity's pager a new HomeFragment, typed as MainNavigator.LazyLoadListener. The
 * private constructor means the class is used only through its static method, and nothing is
 * cached between calls.
 */
package cn.velrelor.union.module.home;

import cn.velrelor.union.module.home.ui.HomeFragment;
import cn.velrelor.union.module.main.MainNavigator;

/** Entry to the home module: the home tab for MainActivity's pager. */
public class HomeNavigator {
    private HomeNavigator() {
    }

    /** A new home tab (HomeFragment), which loads its feed when first shown. */
    public static MainNavigator.LazyLoadListener getPager() {
        return new HomeFragment();
    }
}
