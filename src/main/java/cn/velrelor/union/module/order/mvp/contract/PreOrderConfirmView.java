package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.OrderBean;

/** What {@link cn.velrelor.union.module.order.mvp.ConfirmOrderPresenter} delivers to the pre-sale confirm screen. */
public interface PreOrderConfirmView extends LoadView {

    /** The order placed from the pre-sale hold, or null when it could not be placed. */
    void onPreOrderConfirmed(OrderBean order);
}
