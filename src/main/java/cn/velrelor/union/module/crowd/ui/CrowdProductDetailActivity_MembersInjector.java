/*
 * Six static setters each write one argument straight into a package-visible field of the
 * activity. They make no checks, so the calling order does not matter and a null is stored as
 * given. Besides its own CrowdProductDetailPresenter, the activity receives a
 * ProductDetailsPresenter and a MainPresenter, held in fields named productPresenter and
 * statPresenter.
 */
package cn.velrelor.union.module.crowd.ui;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.crowd.mvp.CrowdProductDetailPresenter;
import cn.velrelor.union.module.crowd.ui.adapter.CrowdSkuListAdapter;
import cn.velrelor.union.module.crowd.widget.CrowdProductDetailHeadView;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.product.mvp.ProductDetailsPresenter;

/**
 * In the form dagger-compiler gives a members injector: sets CrowdProductDetailActivity's {@code @Inject}
 * fields (its presenters, the skus' adapter, the page's header and the user). The presenters are made for
 * the screen they serve, so the component builds them.
 */
public final class CrowdProductDetailActivity_MembersInjector {
    /**
     * No instances are made; the class only holds the setters.
     */
    private CrowdProductDetailActivity_MembersInjector() {
    }

    public static void injectPresenter(CrowdProductDetailActivity instance, CrowdProductDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectProductPresenter(CrowdProductDetailActivity instance, ProductDetailsPresenter productPresenter) {
        instance.productPresenter = productPresenter;
    }

    public static void injectSkuListAdapter(CrowdProductDetailActivity instance, CrowdSkuListAdapter skuListAdapter) {
        instance.skuListAdapter = skuListAdapter;
    }

    /**
     * A MainPresenter is stored in the field statPresenter; the type and field names differ, so
     * search by the field name when tracing it.
     */
    public static void injectStatPresenter(CrowdProductDetailActivity instance, MainPresenter statPresenter) {
        instance.statPresenter = statPresenter;
    }

    public static void injectHeadView(CrowdProductDetailActivity instance, CrowdProductDetailHeadView headView) {
        instance.headView = headView;
    }

    public static void injectUserHelper(CrowdProductDetailActivity instance, UserHelper userHelper) {
        instance.userHelper = userHelper;
    }
}
