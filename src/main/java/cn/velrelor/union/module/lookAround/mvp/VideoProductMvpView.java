/*
 * Callbacks for the video goods sheet: a start and an end around every request, with a page, an
 * empty first page, or a failure in between.
 */
package cn.velrelor.union.module.lookAround.mvp;

import cn.velrelor.union.bean.home.NewHomeProListBean;

/** What {@link VideoProductPresenter} delivers to the sheet of goods sold in a video. */
public interface VideoProductMvpView {

    void onRequestStart();

    /** A page of the goods; {@code isRefresh} when it is the first page. */
    void onProductsLoaded(boolean isRefresh, NewHomeProListBean list);

    void onRequestEnd();

    void onLoadFailed(Throwable error);

    /** The first page came back without goods. */
    void onEmptyData();
}
