/*
 * Recycler adapter for message detail lists. All rows use one view style, chosen through
 * setShowStyle. getItemType returns that style, and createItem maps it to a row class: 1 gives
 * ItemMessageDetail, 2 gives ItemBusinessMsgDetail, and any other value gives ItemTopticMsgDetail.
 * The enter-source and referrer strings, plus msgType for style 1, are copied into each item when
 * it is created.
 */
package cn.velrelor.union.module.message.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.message.MsgListItemBean;
import cn.velrelor.union.module.message.adapter.Item.ItemBusinessMsgDetail;
import cn.velrelor.union.module.message.adapter.Item.ItemMessageDetail;
import cn.velrelor.union.module.message.adapter.Item.ItemTopticMsgDetail;

public class NewMessageDetailListAdapter extends CommonRcvAdapter<MsgListItemBean> {
    /**
     * Passed only to ItemMessageDetail, so it matters only when showStyle is 1; it is null unless
     * setMsgType was called.
     */
    private String msgType;
    /**
     * Defaults to 0, which falls through to ItemTopticMsgDetail.
     */
    private int showStyle;
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    @Override
    public AdapterItem<MsgListItemBean> createItem(Object arg) {
        // getItemType returns showStyle as an int boxed to Integer, so this cast holds for
        // arguments that come from getItemType.
        Integer style = (Integer) arg;
        // For example, after setShowStyle(2) every row is an ItemBusinessMsgDetail, which receives
        // none of the tracking strings; after setShowStyle(5) every row uses the topic item.
        if (style == 1) {
            return new ItemMessageDetail(msgType, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
        } else if (style == 2) {
            return new ItemBusinessMsgDetail();
        } else {
            return new ItemTopticMsgDetail(enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
        }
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

    public void setMsgType(String msgType) {
        this.msgType = msgType;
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

    /**
     * Items that already exist are not rebuilt here, so the style should be set before the data is
     * shown.
     */
    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    // Every item uses the same view style, which createItem receives as its argument
    @Override
    public Object getItemType(MsgListItemBean item, int position) {
        return showStyle;
    }
}
