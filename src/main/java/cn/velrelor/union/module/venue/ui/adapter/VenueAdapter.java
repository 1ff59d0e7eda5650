/*
 * Adapter for venue page rows that picks an item class from each row's numeric type. It passes the
 * venue id, a UserHelper and seven attribution strings into most items. The attribution strings
 * all start as the same fixed text and can be replaced through the setters. Each item takes the
 * values present when createItem builds it, so the setters must run before rows are created to
 * affect them.
 */
package cn.velrelor.union.module.venue.ui.adapter;

import android.content.Context;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.venue.VenueRowBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.venue.ui.item.ItemVenueColumOne;
import cn.velrelor.union.module.venue.ui.item.ItemVenueColumnFour;
import cn.velrelor.union.module.venue.ui.item.ItemVenueColumnThree;
import cn.velrelor.union.module.venue.ui.item.ItemVenueColumnTwo;
import cn.velrelor.union.module.venue.ui.item.ItemVenueMore;
import cn.velrelor.union.module.venue.ui.item.ItemVenueOther;
import cn.velrelor.union.module.venue.ui.item.ItemVenuePosterMiddle;
import cn.velrelor.union.module.venue.ui.item.ItemVenuePosterTop;
import cn.velrelor.union.module.venue.ui.item.ItemVenueProductList;
import cn.velrelor.union.module.venue.ui.item.ItemVenueSubtitle;

public class VenueAdapter extends CommonRcvAdapter<VenueRowBean> {

    /**
     * One UserHelper is built per adapter and shared by every item type that takes it.
     */
    private UserHelper helper;
    private String venueId = "";

    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    /**
     * The context is used only to build the UserHelper and is not kept by the adapter itself.
     */
    public VenueAdapter(Context context, String venueId) {
        helper = new UserHelper(context);
        this.venueId = venueId;
    }

    @Override
    public Object getItemType(VenueRowBean venueRowBean, int position) {
        // Returns the row bean's type, which createItem casts to int. It must therefore be a boxed
        // Integer; any other object fails the cast, and null fails the unboxing.
        return venueRowBean.getType();
    }

    @Override
    public AdapterItem<VenueRowBean> createItem(Object type) {
        // The types map as follows: 1 is the top poster, 2 to 5 are the one- to four-column
        // layouts, 6 is the product list, 7 is the subtitle, 8 is the middle poster, 9 is "more"
        // and 10 is "other". For example, a row of type 4 gets ItemVenueColumnThree. Any value
        // outside 1 to 10 throws IllegalArgumentException.
        switch ((int) type) {
            case 1:
                // The attribution strings are passed by value at creation time, so a setter called
                // afterwards does not reach items that already exist.
                return new ItemVenuePosterTop(helper, venueId, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage,referrerPageName,referrerPageType);
            case 2:
                return new ItemVenueColumOne(helper, venueId, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage,referrerPageName,referrerPageType);
            case 3:
                return new ItemVenueColumnTwo(helper, venueId, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage,referrerPageName,referrerPageType);
            case 4:
                return new ItemVenueColumnThree(helper, venueId, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage,referrerPageName,referrerPageType);
            case 5:
                return new ItemVenueColumnFour(helper, venueId, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage,referrerPageName,referrerPageType);
            case 6:
                // The product list and "more" items get the venue id and attribution data but not
                // the UserHelper.
                return new ItemVenueProductList(venueId, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage,referrerPageName,referrerPageType);
            case 7:
                // The subtitle and "other" items take no venue or attribution data.
                return new ItemVenueSubtitle();
            case 8:
                return new ItemVenuePosterMiddle(helper, venueId, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage,referrerPageName,referrerPageType);
            case 9:
                return new ItemVenueMore(venueId, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage,referrerPageName,referrerPageType);
            case 10:
                return new ItemVenueOther();
            default:
                throw new IllegalArgumentException("不合法的type");
        }
    }

    /**
     * These getters return the values that newly created items will receive, which are not
     * necessarily the values held by items created earlier.
     */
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
     * Setters accept any value, including null, which would then be passed to items created
     * afterwards.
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
