/*
 * Groups the order page's view interface, whose single callback receives each loaded page of SKUs.
 */
package cn.velrelor.union.module.indent.presenter;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.IndentBean;

/** A fair order's page and its {@link IndentDetailPresenter}. */
public interface IndentDetailContract {
    interface IndentDetailView extends LoadView {
        /** A page of the order's SKUs; {@code refresh} when it is the first. */
        void showDetail(boolean refresh, IndentBean data);
    }
}
