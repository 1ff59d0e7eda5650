/*
 * Each get method starts one independent request through CrowdApi and hands the bean straight to
 * the matching CrowdProductDetailView callback, or the error to showError. No state is kept and no
 * loading call is made, so the page may fire all four in any order. Each result arrives when its
 * own request finishes, and two failures mean showError is called twice.
 */
package cn.velrelor.union.module.crowd.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.crowd.CrowdDetailBean;
import cn.velrelor.union.bean.crowd.CrowdDetailSalesRecords;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.module.crowd.CrowdApi;

/**
 * A crowd-funding activity's page's presenter: the activity, its sales records and share poster, and the
 * cart's count, through {@link CrowdApi}, while the page lives.
 */
public class CrowdProductDetailPresenter {
    private final CrowdProductDetailView view;
    private final CrowdApi api;
    private final LifecycleProvider<?> lifecycle;

    public CrowdProductDetailPresenter(CrowdProductDetailView view, CrowdApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /**
     * The same crowdId string serves the detail, sales-records and poster calls; only the detail
     * call puts it in the path.
     */
    public void getCrowdDetail(String crowdId) {
        api.loadCrowdDetail(crowdId).compose(RxTransformers.<CrowdDetailBean>bind(lifecycle))
                .subscribe(view::showCrowdDetail, view::showError);
    }

    public void getSalesRecords(String crowdId) {
        api.loadSalesRecords(crowdId).compose(RxTransformers.<CrowdDetailSalesRecords>bind(lifecycle))
                .subscribe(view::showSalesRecords, view::showError);
    }

    public void getCartCount() {
        api.loadCartCount().compose(RxTransformers.<ProductCartCountBean>bind(lifecycle))
                .subscribe(view::showCartCount, view::showError);
    }

    /**
     * The view gets the poster string that CrowdApi picked out of the answer, which may be null.
     */
    public void getSharePoster(String crowdId) {
        api.loadSharePoster(crowdId).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::showSharePoster, view::showError);
    }
}
