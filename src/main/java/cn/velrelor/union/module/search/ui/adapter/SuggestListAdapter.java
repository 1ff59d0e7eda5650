/*
 * Builds suggestion rows and passes each one the call type plus seven tracking values that
 * describe where the user entered from and which page referred them. The values live on the
 * adapter and are read only in createItem, so the setters must run before rows are built. Rows
 * that already exist keep the values they were given.
 */
package cn.velrelor.union.module.search.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.search.SuggestListBean;
import cn.velrelor.union.module.search.ui.item.ItemSuggest;

public class SuggestListAdapter extends CommonRcvAdapter<SuggestListBean> {

    /**
     * Has no default, so it stays null until setCallType is called.
     */
    private String callType;
    /**
     * Every other tracking field starts with the same default text. A row built before the
     * matching setter runs still receives a non-null value.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";

    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";

    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    @Override
    public AdapterItem<SuggestListBean> createItem(Object o) {
        // The row constructor takes these values by position, and all eight are Strings. Swapping
        // two of them would still compile but would send the wrong value.
        return new ItemSuggest(callType, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage,
                referrerPageName, referrerPageType);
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

    public void setCallType(String callType) {
        this.callType = callType;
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

    public void setRequestId(String requestId) {
    }

}
