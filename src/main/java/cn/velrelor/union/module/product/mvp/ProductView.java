/*
 * Callbacks of the details screen: pages of recommendations as RecommendPresenter sends them, and
 * the outcome of a like or unlike.
 */
package cn.velrelor.union.module.product.mvp;

import cn.velrelor.union.bean.home.HomeProListBean;

/** The details screen's recommendations and like button. */
public interface ProductView {
    /** A page of recommendations: the first ({@code loadMore} false) or a next one. */
    void onRecommendLoaded(boolean loadMore, HomeProListBean data);

    void onCollectResult(boolean success);
}
