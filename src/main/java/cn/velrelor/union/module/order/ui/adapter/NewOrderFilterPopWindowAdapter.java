/*
 * Builds the rows of an order filter pop-up, picking an item class from each bean's cell type
 * string. Status-style filters share one item class and time-style filters another, and each is
 * given its type name so its callbacks report which filter changed; the store filter takes no
 * name. All items share the listener set through setOnNewOrderFilterItemClick, which must be set
 * before rows are created.
 */
package cn.velrelor.union.module.order.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.bill.BillTypeListItemBean;
import cn.velrelor.union.bean.order.NewOrderFilterTypeListBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.order.ui.item.NewOrderFilterPopWindowStatusItem;
import cn.velrelor.union.module.order.ui.item.NewOrderFilterPopWindowStoreItem;
import cn.velrelor.union.module.order.ui.item.NewOrderFilterPopWindowTimeItem;

public class NewOrderFilterPopWindowAdapter extends CommonRcvAdapter<NewOrderFilterTypeListBean> {

    /**
     * Passed to every item at creation, so a later setter call leaves existing rows on the old
     * listener.
     */
    private OnFilterItemClickListener itemClickListener;

    public NewOrderFilterPopWindowAdapter(Context context) {
        new UserHelper(context);
    }

    public void setOnNewOrderFilterItemClick(OnFilterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public AdapterItem<NewOrderFilterTypeListBean> createItem(Object o) {
        // The key is cast to String, so a non-string cell type throws ClassCastException and a
        // null one throws NullPointerException; an unknown string falls through to the exception
        // below.
        switch ((String) o) {
            case "billType":
                return new NewOrderFilterPopWindowStatusItem(itemClickListener, "billType");
            case "distributeType":
                return new NewOrderFilterPopWindowStatusItem(itemClickListener, "distributeType");
            case "time":
                return new NewOrderFilterPopWindowTimeItem(itemClickListener, "time");
            case "distributeTime":
                return new NewOrderFilterPopWindowTimeItem(itemClickListener, "distributeTime");
            case "distributePayStatus":
                return new NewOrderFilterPopWindowStatusItem(itemClickListener, "distributePayStatus");
            case "store":
                return new NewOrderFilterPopWindowStoreItem(itemClickListener);
            case "orderListType":
                return new NewOrderFilterPopWindowStatusItem(itemClickListener, "orderListType");
        }

        throw new IllegalArgumentException("不合法的type");
    }

    @Override
    public Object getItemType(NewOrderFilterTypeListBean bean, int position) {
        return bean.getCellType();
    }

    /**
     * Status picks pass the tapped bean and its TextView with the filter name, and time picks pass
     * both time fields with the time type and cell type.
     */
    public interface OnFilterItemClickListener {
        void onStatusSelected(int cellType, TextView textView, BillTypeListItemBean itemBean, String type);

        void onFilterReset();

        void onTimeSelected(String timeType, int cellType, TextView tvStartTime, TextView tvEndTime);
    }

}
