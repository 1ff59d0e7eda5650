/*
 * Chooses between two channel row classes by one adapter-wide style and hands each new row the
 * adapter's seven tracking values. Callers set showStyle and the tracking values through the
 * setters before rows are created, because createItem copies the values into each row at that
 * moment, and later setter calls don't reach rows already built.
 */
package cn.velrelor.union.module.channel.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.channel.ChannelItem;

public class NewChannelAdapter extends CommonRcvAdapter<ChannelItem> {

    /**
     * Defaults to 0, so without a call to setShowStyle every row is an ItemChannelOne.
     */
    private int showStyle;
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
	public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }
	@Override
	public AdapterItem<ChannelItem> createItem(Object type) {
		// getItemType boxes showStyle into an Integer, so this cast unboxes it; 0 gives
		// ItemChannelOne, and any other value, say 1 or -1, gives ItemChannelTwo.
		if ((int) type == 0) {
			return new ItemChannelOne(enterSource,enterSourcePageId,enterSourceName,enterSourceType,referrerPage,referrerPageName,referrerPageType);
		} else {
			return new ItemChannelTwo(enterSource,enterSourcePageId,enterSourceName,enterSourceType,referrerPage,referrerPageName,referrerPageType);
		}
	}

	@Override
	public Object getItemType(ChannelItem channelItem, int position) {
        // The same type is returned for every item and position, so all rows share one row class.
        return showStyle;
    }
}
