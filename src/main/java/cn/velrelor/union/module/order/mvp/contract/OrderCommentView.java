package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.order.OrderComment;

/** What {@link cn.velrelor.union.module.order.mvp.OrderCommentPresenter2} delivers to the rating form. */
public interface OrderCommentView extends LoadView {

    /** The rating as saved. */
    void onCommentSuccess(OrderComment comment);
}
