/*
 * Builds ItemVideoSuggest rows for SuggestListBean entries and keeps seven tracking strings that
 * createItem hands to each new item. The item highlights part of the suggestion text and posts a
 * SearchKeywordEvent2 when its row is tapped.
 */
package cn.velrelor.union.module.lookAround.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.search.SuggestListBean;
import cn.velrelor.union.module.lookAround.ui.item.ItemVideoSuggest;

public class VideoSuggestListAdapter extends CommonRcvAdapter<SuggestListBean> {

    /**
     * All seven start at the fixed default and are read only when createItem runs, so a setter
     * call matters only for items created after it.
     */
    private String  enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    /**
     * Ignores type; every row is an ItemVideoSuggest, built with enterSource, its page id, name
     * and type, then the three referrer values.
     */
    @Override
    public AdapterItem<SuggestListBean> createItem(Object type) {
        return new ItemVideoSuggest(enterSource,enterSourcePageId,enterSourceName,enterSourceType,referrerPage,referrerPageName,referrerPageType);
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

    /**
     * Setters only replace the stored value and trigger no refresh, so rows already on screen keep
     * their items.
     */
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
