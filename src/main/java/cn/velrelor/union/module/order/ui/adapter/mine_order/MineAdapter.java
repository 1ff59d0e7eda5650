/*
 * Recycler adapter for OrderBean lists that picks a row view from each order's order_type. One
 * user type overrides the mapping and always gets the default row. The operate listener is handed
 * to each row only when that row is created.
 */
package cn.velrelor.union.module.order.ui.adapter.mine_order;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.helper.UserHelper;

public class MineAdapter extends CommonRcvAdapter<OrderBean> {
    private UserHelper userHelper;
    /**
     * Null until setOnItemOperateListener is called; rows created before then receive null.
     */
    private MineItemOperateListener onItemOperateListener;

    public interface MineItemOperateListener {
        void pay(OrderBean orderBean);

        void cancelOrder(OrderBean orderBean);

        void confirmReceive(OrderBean orderBean);
    }

    public MineAdapter(UserHelper userHelper) {
        this.userHelper = userHelper;
    }

    @Override
    public AdapterItem<OrderBean> createItem(Object type) {
        // users of type 6 always get the default item
        if (userHelper.getUserInfo().getType() == 6) {
            return new DefaultItemOrderView(onItemOperateListener);
        } else {
            // The type key is cast to int, so getItemType must supply an Integer. Keys 0, 1 and 2
            // map to their own rows, and for example 5 falls through to the default row.
            switch ((int) type) {
                case 0:
                    return new NormalItemOrderView(onItemOperateListener);
                case 1:
                    return new PreItemOrderView(onItemOperateListener);
                case 2:
                    return new TypeTwoItemOrderView(onItemOperateListener);
                default:
                    return new DefaultItemOrderView(onItemOperateListener);
            }
        }
    }

    @Override
    public Object getItemType(OrderBean orderBean, int position) {
        return orderBean.getOrder_type();
    }

    /**
     * Must be called before rows are created, because createItem reads this field only when it
     * builds a row.
     */
    public void setOnItemOperateListener(MineItemOperateListener onItemOperateListener) {
        this.onItemOperateListener = onItemOperateListener;
    }
}
