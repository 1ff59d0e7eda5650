package cn.velrelor.union.module.home;

import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.ui.HomePagerAdapter;

/** Entry to the home module: the home tab for MainActivity's pager. */
public class HomeNavigator {
    private HomeNavigator() {
    }

    static final String HOME_FRAGMENT = "cn.velrelor.union.module.home.ui.HomeFragment";

    /** A new home tab (HomeFragment), which loads its feed when first shown; made by class name while HomeFragment is not in the build. */
    public static MainNavigator.LazyLoadListener getPager() {
        return HomePagerAdapter.pageByName(HOME_FRAGMENT, null);
    }
}
