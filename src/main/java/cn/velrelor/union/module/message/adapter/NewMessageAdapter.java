/*
 * Recycler adapter for message-type list rows. Each row is an ItemNewMessage that gets the current
 * enter-source, referrer and current-page strings, and the click listener. All ten strings start
 * with a shared default and are changed through the setters. The listener from setOnItemClick is
 * attached to every item created after that call, so callers should set it before the list is
 * filled.
 */
package cn.velrelor.union.module.message.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.message.MsgTypeListItemBean;
import cn.velrelor.union.module.message.adapter.Item.ItemNewMessage;

public class NewMessageAdapter extends CommonRcvAdapter<MsgTypeListItemBean> {
    /**
     * Holds only the most recently created item; each createItem call overwrites it.
     */
    private ItemNewMessage item;

    @Override
    public AdapterItem<MsgTypeListItemBean> createItem(Object arg) {
        // The ten strings are copied now, so a later setter does not change rows that already
        // exist.
        item = new ItemNewMessage(enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType
                , currentPage, currentPageName, currentPageType);
        // If setOnItemClick has not been called yet, the item gets a null listener.
        item.setOnItemOnclick(itemClickListener);
        return item;
    }

    /**
     * Reports the row position together with a second index, which ItemNewMessage passes in.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int subPosition);
    }

    private OnItemClickListener itemClickListener;
    /**
     * All ten page and source fields share this default until the matching setter replaces it.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";
    private String currentPage = "未定义";
    private String currentPageName = "未定义";
    private String currentPageType = "未定义";

    public String getCurrentPage() {
        return currentPage;
    }

    public String getCurrentPageName() {
        return currentPageName;
    }

    public String getCurrentPageType() {
        return currentPageType;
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

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setCurrentPageName(String currentPageName) {
        this.currentPageName = currentPageName;
    }

    public void setCurrentPageType(String currentPageType) {
        this.currentPageType = currentPageType;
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

    /**
     * Affects only items created after this call, because each item receives the listener at
     * creation.
     */
    public void setOnItemClick(OnItemClickListener listener) {
        itemClickListener = listener;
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
