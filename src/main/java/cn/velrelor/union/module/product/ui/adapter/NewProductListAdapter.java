/*
 * Builds the rows of a product list by handing the base adapter a new NewProductListItem on each
 * createItem call. The constructor fixes the event id, the page type and one spacing decoration.
 * setStyleTag and the enter-source and referrer setters fill in the rest of the state, and
 * createItem copies all of it into each new item. Because each item gets these values when it is
 * constructed, the setters must run before items are created for their values to reach them.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.app.Activity;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.bean.ProNewItemBean;
import cn.velrelor.union.module.product.ui.item.NewProductListItem;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/*
* 新品页商品列表适配器
* */
public class NewProductListAdapter extends CommonRcvAdapter<ProNewItemBean> {

    /**
     * Every item returned by createItem is appended here, and nothing in this class removes
     * entries, so the list holds every item built so far.
     */
    public List<NewProductListItem> items;
    /**
     * Created once in the constructor and passed to every item, so all items share this one
     * decoration object.
     */
    private SpacesItemDecoration spacesItemDecoration;
    /**
     * Stays 0 until setStyleTag is called, and is read only when createItem builds an item.
     */
    private int styleTag;
    private String eventId;
    private String pageType;
    /**
     * These seven tracking values all start as the same placeholder string and are passed to each
     * item's constructor in the order they are declared.
     */
    private String enterSource = "未定义";//进入来源渠道
    private String enterSourcePageId = "未定义";//进入来源ID
    private String enterSourceName = "未定义";//进入来源Name
    private String enterSourceType = "未定义";//进入来源类型
    private String referrerPage = "未定义";//来路页面ID
    private String referrerPageName = "未定义";//来路页面Name
    private String referrerPageType = "未定义";//来路页面类型

    public NewProductListAdapter(Activity activity, String eventId, String pageType) {
        this.eventId = eventId;
        this.pageType = pageType;
        items = new ArrayList<>();
        // Both spacing arguments use the same 10 dp, converted to pixels for this activity, and
        // the third argument is the literal 2.
        spacesItemDecoration = SpacesItemDecoration.create(ScreenUtil.dp2px(activity, 10.0F), ScreenUtil.dp2px(activity, 10.0F), 2);
    }

    /**
     * 创建Item实例
     *
     * @return cn.velrelor.union.module.product.ui.item.NewProductListItem
     */
    @Override
    public AdapterItem<ProNewItemBean> createItem(Object o) {
        // Takes a snapshot of the current field values: a setter call made after this point does
        // not change the strings this item already holds.
        NewProductListItem item = new NewProductListItem(styleTag, spacesItemDecoration, eventId, pageType, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
        items.add(item);
        return item;
    }

    public String getEnterSource() {
        return enterSource;
    }

    public void setEnterSource(String enterSource) {
        this.enterSource = enterSource;
    }

    public String getEnterSourceName() {
        return enterSourceName;
    }

    public void setEnterSourceName(String enterSourceName) {
        this.enterSourceName = enterSourceName;
    }

    public String getEnterSourcePageId() {
        return enterSourcePageId;
    }

    public void setEnterSourcePageId(String enterSourcePageId) {
        this.enterSourcePageId = enterSourcePageId;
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

    public void setStyleTag(int styleTag) {
        this.styleTag = styleTag;
    }
}
