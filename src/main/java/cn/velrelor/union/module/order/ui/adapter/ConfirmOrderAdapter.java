/*
 * Holds page and tracking settings for a list of carts and passes them into each confirm order
 * item it creates. The four enter-source and three referrer strings start as the same default text
 * until a setter replaces them, while canClick starts false and pageName null. Each item takes the
 * values current at its creation, so configure the adapter before rows are built.
 */
package cn.velrelor.union.module.order.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.module.indent.item.ConfirmOrderItem;

public class ConfirmOrderAdapter extends CommonRcvAdapter<Cart> {

    /**
     * Protected so subclasses such as the order detail adapter can pass the same settings to their
     * own items.
     */
    protected boolean canClick;

    protected String pageName;

    protected String enterSource = "未定义";
    protected String enterSourcePageId = "未定义";
    protected String enterSourceName = "未定义";
    protected String enterSourceType = "未定义";

    protected String referrerPage = "未定义";
    protected String referrerPageName = "未定义";
    protected String referrerPageType = "未定义";

    @Override
    public AdapterItem<Cart> createItem(Object o) {
        // The argument order must match the item constructor: the click flag, the page name, the
        // four enter-source values, then the three referrer values.
        return new ConfirmOrderItem(canClick, pageName, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName,referrerPageType);
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getEnterSource() {
        return enterSource;
    }

    public void setEnterSource(String enterSource) {
        this.enterSource = enterSource;
    }

    public String getEnterSourcePageId() {
        return enterSourcePageId;
    }

    public void setEnterSourcePageId(String enterSourcePageId) {
        this.enterSourcePageId = enterSourcePageId;
    }

    public String getEnterSourceName() {
        return enterSourceName;
    }

    public void setEnterSourceName(String enterSourceName) {
        this.enterSourceName = enterSourceName;
    }

    public String getEnterSourceType() {
        return enterSourceType;
    }

    public void setEnterSourceType(String enterSourceType) {
        this.enterSourceType = enterSourceType;
    }

    public String getReferrerPage() {
        return referrerPage;
    }

    public void setReferrerPage(String referrerPage) {
        this.referrerPage = referrerPage;
    }

    public String getReferrerPageName() {
        return referrerPageName;
    }

    public void setReferrerPageName(String referrerPageName) {
        this.referrerPageName = referrerPageName;
    }

    public String getReferrerPageType() {
        return referrerPageType;
    }

    public void setReferrerPageType(String referrerPageType) {
        this.referrerPageType = referrerPageType;
    }

    /**
     * Like the other setters, this affects only items created after the call.
     */
    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }
}
