/*
 * One callback that carries the order's saved rating for display; failures come through LoadView.
 */
package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.order.OrderComment;

/** What {@link cn.velrelor.union.module.order.mvp.OrderCommentPresenter} delivers to the rating's page. */
public interface OrderLookCommentView extends LoadView {

    /**
     * The rating as loaded for the order.
     */
    void showComment(OrderComment orderComment);
}
