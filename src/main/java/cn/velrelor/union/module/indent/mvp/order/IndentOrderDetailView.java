package cn.velrelor.union.module.indent.mvp.order;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.IndentBean;

/** What {@link IndentOrderDetailPresenter} delivers to the page of the user's order at the fair. */
public interface IndentOrderDetailView extends LoadView {
    /** A page of the order's SKUs; {@code clear} when it is the first. */
    void showOrderDetail(boolean clear, IndentBean indentBean);

    /** Whether the order was locked. */
    void onLockResult(boolean success);
}
