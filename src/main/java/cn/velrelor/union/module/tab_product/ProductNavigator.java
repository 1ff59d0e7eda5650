package cn.velrelor.union.module.tab_product;

import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.ui.HomePagerAdapter;

/** The main screen's second tab, the product catalogue: its page is the category tab (made by class name while CategoryFragment is not in the build). */
public class ProductNavigator {
    static final String CATEGORY_FRAGMENT = "cn.velrelor.union.module.category.ui.CategoryFragment";

    public static MainNavigator.LazyLoadListener getPager() {
        return HomePagerAdapter.pageByName(CATEGORY_FRAGMENT, null);
    }
}
