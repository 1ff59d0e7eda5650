/*
 * Adds no behaviour: the constructor hands the row listener and the seven tracking strings to
 * NormalItemNewOrderView unchanged and in the same order.
 */
package cn.velrelor.union.module.order.ui.adapter.mine_order;

/** Row for a delivery note of a type the other rows don't take: as a normal one. */
public class DefaultItemNewOrderView extends NormalItemNewOrderView {

    /**
     * The enter-source and referrer strings are only passed on to the parent.
     */
    public DefaultItemNewOrderView(NewOrderListAdapter.NewItemOperateListener onItemOperateListener, String enterSource,
                                   String enterSourcePageId, String enterSourceName, String enterSourceType,
                                   String referrerPage, String referrerPageName, String referrerPageType) {
        super(onItemOperateListener, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage,
                referrerPageName, referrerPageType);
    }
}
