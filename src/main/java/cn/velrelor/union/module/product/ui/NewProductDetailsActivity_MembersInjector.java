/*
 * Static setters for NewProductDetailsActivity's injected fields: five presenters (details,
 * recommendations, coupons, integral, main), four list adapters and UserHelper. Each setter writes
 * one field directly and overwrites any earlier value. The setters do not depend on one another,
 * so the component may call them in any order before the screen reads the fields.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.coupons.mvp.CouponPresenter;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.product.mvp.ProductDetailsPresenter;
import cn.velrelor.union.module.product.mvp.RecommendPresenter;
import cn.velrelor.union.module.product.ui.adapter.HomeProductListAdapter;
import cn.velrelor.union.module.product.ui.adapter.MatchingGoodsAdapter;
import cn.velrelor.union.module.product.ui.adapter.ProductExplainAdapter;
import cn.velrelor.union.module.product.ui.adapter.ProductGroupAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets NewProductDetailsActivity's presenters (made
 * for the screen, its views and lifecycle), its lists' adapters and the app's UserHelper.
 */
public final class NewProductDetailsActivity_MembersInjector {
    /**
     * Private: the class only holds static setters.
     */
    private NewProductDetailsActivity_MembersInjector() {
    }

    public static void injectHomeProductAdapter(NewProductDetailsActivity instance, HomeProductListAdapter homeProductAdapter) {
        instance.homeProductAdapter = homeProductAdapter;
    }

    public static void injectIntegralPresenter(NewProductDetailsActivity instance, IntegralPresenter integralPresenter) {
        instance.integralPresenter = integralPresenter;
    }

    public static void injectUserManager(NewProductDetailsActivity instance, UserHelper userManager) {
        instance.userManager = userManager;
    }

    /**
     * The same presenter type FlashProductDetatilsActivity receives; here it goes into the field
     * productPresenter.
     */
    public static void injectProductPresenter(NewProductDetailsActivity instance, ProductDetailsPresenter productPresenter) {
        instance.productPresenter = productPresenter;
    }

    public static void injectMainPresenter(NewProductDetailsActivity instance, MainPresenter mainPresenter) {
        instance.mainPresenter = mainPresenter;
    }

    /**
     * RecommendPresenter keeps its next-page number, so the screen must keep using the instance
     * set here for load-more paging to continue.
     */
    public static void injectRecommendPresenter(NewProductDetailsActivity instance, RecommendPresenter recommendPresenter) {
        instance.recommendPresenter = recommendPresenter;
    }

    public static void injectCouponPresenter(NewProductDetailsActivity instance, CouponPresenter couponPresenter) {
        instance.couponPresenter = couponPresenter;
    }

    public static void injectMatchingGoodsAdapter(NewProductDetailsActivity instance, MatchingGoodsAdapter matchingGoodsAdapter) {
        instance.matchingGoodsAdapter = matchingGoodsAdapter;
    }

    public static void injectProductGroupAdapter(NewProductDetailsActivity instance, ProductGroupAdapter productGroupAdapter) {
        instance.productGroupAdapter = productGroupAdapter;
    }

    public static void injectProductExplainAdapter(NewProductDetailsActivity instance, ProductExplainAdapter productExplainAdapter) {
        instance.productExplainAdapter = productExplainAdapter;
    }
}
