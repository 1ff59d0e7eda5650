package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.order.NewOrderDetailBean;

/** What {@link cn.velrelor.union.module.order.mvp.OrderDetailPresenter} delivers to an order's detail screen. */
public interface OrderDetailView extends LoadView {

    void onOrderDetailLoaded(NewOrderDetailBean result);

    void showToast(String text);
}
