package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.home.HomeProListBean;

/** What {@link cn.velrelor.union.module.order.mvp.CommittedRecommendPresenter} delivers to the older order-submitted screen. */
public interface CommittedRecommendView extends LoadView {

    /** A page of recommended products; {@code refresh} when it is the first page. */
    void showHomeProList(boolean refresh, HomeProListBean proList);
}
