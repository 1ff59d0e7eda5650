/*
 * Only a constructor: it hands the listener and the seven tracking strings to
 * NormalItemNewVelrelorOrderView, with null in the second argument.
 */
package cn.velrelor.union.module.order.ui.adapter.new_velrelor_order;

import cn.velrelor.union.module.order.ui.adapter.mine_order.NewOrderListAdapter;

/** Row for an order of a type the other rows don't take: as a normal one. */
public class VelrelorDefaultItemView extends NormalItemNewVelrelorOrderView {

    public VelrelorDefaultItemView(NewOrderListAdapter.NewItemOperateListener onItemOperateListener, String enterSource,
                                   String enterSourcePageId, String enterSourceName, String enterSourceType,
                                   String referrerPage, String referrerPageName, String referrerPageType) {
        // Null goes in the parent's second parameter, which this constructor does not take from
        // its caller.
        super(onItemOperateListener, null, enterSource, enterSourcePageId, enterSourceName, enterSourceType,
                referrerPage, referrerPageName, referrerPageType);
    }
}
