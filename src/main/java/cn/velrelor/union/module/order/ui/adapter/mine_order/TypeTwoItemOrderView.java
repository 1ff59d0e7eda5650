/*
 * Adds nothing to PreItemOrderView; its constructor passes the listener to the parent unchanged.
 */
package cn.velrelor.union.module.order.ui.adapter.mine_order;

/** Row for an earlier order of type 2: as a pre-paid order's row, with its buttons for the order's creator. */
public class TypeTwoItemOrderView extends PreItemOrderView {

    public TypeTwoItemOrderView(MineAdapter.MineItemOperateListener actionListener) {
        super(actionListener);
    }
}
