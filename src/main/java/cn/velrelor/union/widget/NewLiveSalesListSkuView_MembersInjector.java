/*
 * Two static setters that write a caller-built ProductPresenter and UserHelper into
 * NewLiveSalesListSkuView's fields; they are independent and can run in either order.
 */
package cn.velrelor.union.widget;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.mvp.ProductPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets NewLiveSalesListSkuView's presenter (made
 * for the panel, its view and lifecycle) and the app's UserHelper.
 */
public final class NewLiveSalesListSkuView_MembersInjector {
    private NewLiveSalesListSkuView_MembersInjector() {
    }

    public static void injectPresenter(NewLiveSalesListSkuView instance, ProductPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Stores the reference as given; the helper is not created here.
     */
    public static void injectUserHelper(NewLiveSalesListSkuView instance, UserHelper userHelper) {
        instance.userHelper = userHelper;
    }
}
