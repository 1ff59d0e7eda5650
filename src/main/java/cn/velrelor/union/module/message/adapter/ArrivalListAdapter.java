/*
 * Recycler adapter for arrival-reminder rows of Cart data. Every row is an ArrivalRemindItem that
 * gets the listener passed to the constructor and the seven enter-source and referrer strings.
 * Those strings start with a shared default value and can be replaced through the setters. Because
 * createItem copies the current values into each new item, the setters should run before rows are
 * created.
 */
package cn.velrelor.union.module.message.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.module.message.adapter.Item.ArrivalRemindItem;

public class ArrivalListAdapter extends CommonRcvAdapter<Cart> {
    private ArrivalRemindItem.OnItemActionListener itemClickListener;
    /**
     * All seven source and referrer fields share this default until the matching setter replaces
     * it.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    public ArrivalListAdapter(ArrivalRemindItem.OnItemActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public AdapterItem<Cart> createItem(Object arg) {
        // Each call copies the seven strings as they are now, so a setter called afterwards does
        // not reach items already created.
        return new ArrivalRemindItem(itemClickListener, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
    }

    public String getEnterSource() {
        return enterSource;
    }

    public String getEnterSourceName() {
        return enterSourceName;
    }

    public String getEnterSourcePageId() {
        return enterSourcePageId;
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

    public void setEnterSource(String enterSource) {
        this.enterSource = enterSource;
    }

    public void setEnterSourceName(String enterSourceName) {
        this.enterSourceName = enterSourceName;
    }

    public void setEnterSourcePageId(String enterSourcePageId) {
        this.enterSourcePageId = enterSourcePageId;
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
}
