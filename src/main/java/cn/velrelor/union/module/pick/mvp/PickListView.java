package cn.velrelor.union.module.pick.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.arrival.ArrivalProductListBean;
import cn.velrelor.union.bean.pick.PickProductBean;

/** A pick list screen (PickListActivity, OrderNewActivity) as its presenter sees it. */
public interface PickListView extends LoadView {
    /** The list's products. */
    void showProductList(ArrivalProductListBean bean);

    /** The chosen products went into the cart. */
    void onProductPicked(PickProductBean bean);

    /** A count change was kept ({@code succeed}) and the list as it now stands, or refused (bean null). */
    void onCartRefreshed(boolean succeed, ArrivalProductListBean bean);
}
