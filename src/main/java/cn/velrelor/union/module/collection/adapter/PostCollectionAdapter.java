/*
 * Lists collected posts, making every row a PostCollectionItem that carries the seven tracking
 * values held by this adapter. The setters must run before rows are created, since createItem
 * copies the current values into each row and later changes don't reach rows already built.
 */
package cn.velrelor.union.module.collection.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.module.collection.adapter.item.PostCollectionItem;

public class PostCollectionAdapter extends CommonRcvAdapter<Post> {

	/**
	 * Each tracking field starts with the same default string, and its getter returns it
	 * unchanged, including null if a setter was given null.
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
        // The type argument is ignored, so one row class covers all posts; the source values are
        // passed first, then the referrer values.
        return new PostCollectionItem(enterSource,enterSourcePageId,enterSourceName,enterSourceType,referrerPage,referrerPageName,referrerPageType);
    }
}
