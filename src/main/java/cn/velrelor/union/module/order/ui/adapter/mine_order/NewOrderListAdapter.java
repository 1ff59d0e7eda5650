/*
 * Builds a row view for each NewOrderListItemBean from its orderType and a show style that picks
 * between two row families. Order types 3, 9 and 11 share the behalf row, type 1 gets the normal
 * row and every other type gets a default row. Each row receives the listener and the seven
 * tracking strings as they stand when createItem runs, so the setters should be called before the
 * list is filled. Changing a value later does not reach rows that already exist. The UserHelper
 * argument is not kept, and no user-type check is made, unlike in MineAdapter.
 */
package cn.velrelor.union.module.order.ui.adapter.mine_order;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.order.NewOrderListItemBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.order.ui.adapter.new_velrelor_order.BehalfItemNewVelrelorOrderView;
import cn.velrelor.union.module.order.ui.adapter.new_velrelor_order.VelrelorDefaultItemView;
import cn.velrelor.union.module.order.ui.adapter.new_velrelor_order.NormalItemNewVelrelorOrderView;

/**
 * New order list adapter. showStyle "1" selects the Velrelor row family, and any other value,
 * including null, selects the mine_order rows.
 */
public class NewOrderListAdapter extends CommonRcvAdapter<NewOrderListItemBean> {
    /**
     * Handed unchanged to every row; the interface declares no methods, so rows receive it only as
     * a type.
     */
    private NewItemOperateListener onItemOperateListener;

    /**
     * Null until setShowStyle is called, which selects the mine_order family.
     */
    private String showStyle;

    /**
     * All seven tracking fields start with the same placeholder and keep it until their setter is
     * called.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    public interface NewItemOperateListener {
    }

    public NewOrderListAdapter(UserHelper userHelper) {
    }

    @Override
    public AdapterItem<NewOrderListItemBean> createItem(Object type) {
        // The key comes from getItemType as a boxed orderType. For example, orderType 9 with
        // showStyle null gives BehalfItemNewOrderView, and with "1" it gives
        // BehalfItemNewVelrelorOrderView.
        switch ((int) type) {
            case 1:
                // Only the Velrelor rows also receive getData(), the adapter's current item list.
                return "1".equals(showStyle) ? new NormalItemNewVelrelorOrderView(onItemOperateListener, getData(), enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType) : new NormalItemNewOrderView(onItemOperateListener, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
            case 3:
                return "1".equals(showStyle) ? new BehalfItemNewVelrelorOrderView(onItemOperateListener, getData(), enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType) : new BehalfItemNewOrderView(onItemOperateListener, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
            case 9:
                return "1".equals(showStyle) ? new BehalfItemNewVelrelorOrderView(onItemOperateListener, getData(), enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType) : new BehalfItemNewOrderView(onItemOperateListener, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
            case 11:
                return "1".equals(showStyle) ? new BehalfItemNewVelrelorOrderView(onItemOperateListener, getData(), enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType) : new BehalfItemNewOrderView(onItemOperateListener, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
            // Any unlisted type, for example 2, gets the default row of the chosen family.
            default:
                return "1".equals(showStyle) ? new VelrelorDefaultItemView(onItemOperateListener, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType) : new DefaultItemNewOrderView(onItemOperateListener, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
        }
    }

    @Override
    public Object getItemType(NewOrderListItemBean orderBean, int position) {
        // The order type is the view-type key, so createItem sees the same number that the rows
        // later test, for example 9 in BehalfItemNewOrderView.
        return orderBean.getOrderType();
    }

    public void setOnItemOperateListener(NewItemOperateListener onItemOperateListener) {
        this.onItemOperateListener = onItemOperateListener;
    }

    public String getEnterSource() {
        return enterSource;
    }

    public void setEnterSource(String enterSource) {
        this.enterSource = enterSource;
    }

    public void setEnterSourcePageId(String enterSourcePageId) {
        this.enterSourcePageId = enterSourcePageId;
    }

    public void setEnterSourceName(String enterSourceName) {
        this.enterSourceName = enterSourceName;
    }

    public void setEnterSourceType(String enterSourceType) {
        this.enterSourceType = enterSourceType;
    }

    public void setReferrerPage(String referrerPage) {
        this.referrerPage = referrerPage;
    }

    public void setReferrerPageName(String referrerPageName) {
        this.referrerPageName = referrerPageName;
    }

    public void setReferrerPageType(String referrerPageType) {
        this.referrerPageType = referrerPageType;
    }

    public String getEnterSourcePageId() {
        return enterSourcePageId;
    }

    public String getEnterSourceName() {
        return enterSourceName;
    }

    public String getEnterSourceType() {
        return enterSourceType;
    }

    public String getReferrerPage() {
        return referrerPage;
    }

    public String getReferrerPageName() {
        return referrerPageName;
    }

    public String getReferrerPageType() {
        return referrerPageType;
    }

    /**
     * showStyle is read only in createItem, so a change affects only rows created after the call.
     */
    public void setShowStyle(String showStyle) {
        this.showStyle = showStyle;
    }

    public String getShowStyle() {
        return showStyle;
    }
}
