/*
 * The contract between the category sort page and ProductSortPresenter; View2 adds to LoadView
 * only the call that delivers one category's data.
 */
package cn.velrelor.union.module.pick.presenters;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.pick.SortCategoryBean;

/** The category sort page (ProductSortFragment) and its presenter. */
public interface ProductSortContract {
    interface View2 extends LoadView {
        /** Category {@code id}'s banner and sub-categories. */
        void showSortCategory(int id, SortCategoryBean categories);
    }
}
