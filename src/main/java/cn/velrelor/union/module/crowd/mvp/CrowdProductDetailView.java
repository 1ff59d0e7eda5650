/*
 * Extends LoadView, which supplies the showError that every failed request of the presenter
 * reports to. Each show method here takes one request's answer unchanged.
 */
package cn.velrelor.union.module.crowd.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.crowd.CrowdDetailBean;
import cn.velrelor.union.bean.crowd.CrowdDetailSalesRecords;
import cn.velrelor.union.bean.product.ProductCartCountBean;

/** A crowd-funding activity's page (CrowdProductDetailActivity), as {@link CrowdProductDetailPresenter} answers it. */
public interface CrowdProductDetailView extends LoadView {

    /** The activity: its pictures, prices, time left, progress, skus and button state. */
    void showCrowdDetail(CrowdDetailBean crowdDetailBean);

    /** Who joined the activity lately. */
    void showSalesRecords(CrowdDetailSalesRecords crowdDetailSalesRecords);

    /**
     * The cart's count, as loaded by getCartCount.
     */
    void showCartCount(ProductCartCountBean cnt);

    /** The picture the activity is shared with. */
    void showSharePoster(String posterUrl);
}
