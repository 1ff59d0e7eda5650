package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.home.HomeProListBean;

/** What {@link cn.velrelor.union.module.order.mvp.OrderCommittedPresenter} delivers to the order-submitted screen. */
public interface OrderCommittedView extends LoadView {

    /** A page of the products recommended after the order; {@code refresh} when it is the first page. */
    void showProductList(boolean refresh, HomeProListBean bean);

    /** A request for the products ended, answered or not. */
    void onRequestFinished();
}
