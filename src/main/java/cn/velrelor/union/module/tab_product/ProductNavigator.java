/*
 * Hands the main screen a new CategoryFragment as the product tab's page, typed as
 * MainNavigator.LazyLoadListener, which CategoryFragment therefore implements.
 */
package cn.velrelor.union.module.tab_product;

import cn.velrelor.union.module.category.ui.CategoryFragment;
import cn.velrelor.union.module.main.MainNavigator;

/** The main screen's second tab, the product catalogue: its page is the category tab. */
public class ProductNavigator {
    public static MainNavigator.LazyLoadListener getPager() {
        return new CategoryFragment();
    }
}
