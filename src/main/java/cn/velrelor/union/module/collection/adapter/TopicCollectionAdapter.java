/*
 * Lists collected topics, building every row as a TopicCollectionItem seeded with this adapter's
 * seven tracking values. Those values start at one shared default and change only through the
 * setters; since createItem copies them when a row is made, set them before rows are created.
 */
package cn.velrelor.union.module.collection.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.collection.TopicCollectionListBean;
import cn.velrelor.union.module.collection.adapter.item.TopicCollectionItem;

public class TopicCollectionAdapter extends CommonRcvAdapter<TopicCollectionListBean> {

	/**
	 * Getters return these fields as stored, including null if a setter was given null.
	 */
	private String enterSource = "未定义";
	private String enterSourcePageId = "未定义";
	private String enterSourceName = "未定义";
	private String enterSourceType = "未定义";
	private String referrerPage = "未定义";
	private String referrerPageName = "未定义";
	private String referrerPageType = "未定义";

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

    @Override
    public AdapterItem createItem(Object type) {
        // The type is ignored, so every topic gets the same row class; the argument order matches
        // the other collection adapters: source, page id, name and type, then referrer page, name
        // and type.
        return new TopicCollectionItem(enterSource,enterSourcePageId,enterSourceName,enterSourceType,referrerPage,referrerPageName,referrerPageType);
    }
}
