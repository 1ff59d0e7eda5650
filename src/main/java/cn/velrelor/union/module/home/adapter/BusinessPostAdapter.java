/*
 * List adapter for live-post rows that builds each row as an ItemBusinessPost carrying seven
 * tracking strings. The strings are handed to each row when it is created, so the setters only
 * affect rows created after they are called. Until a setter runs, each value stays at the
 * placeholder default.
 */
package cn.velrelor.union.module.home.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.homechild.LivePostBean;
import cn.velrelor.union.module.home.adapter.item.ItemBusinessPost;

public class BusinessPostAdapter extends CommonRcvAdapter<LivePostBean> {
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";
    @Override
    public AdapterItem<LivePostBean> createItem(Object type) {
        return new ItemBusinessPost(enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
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
