/*
 * Adapter for product rows that creates a CouponsProItem for each request, handing it the event id
 * and live id held at that moment.
 */
package cn.velrelor.union.module.coupons.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.ProductBean;

public class CouponsProductListAdapter extends CommonRcvAdapter<ProductBean> {


    private String eventId;
    private String liveId;

    @Override
    public AdapterItem<ProductBean> createItem(Object type) {
        // The ids are passed at creation, so setEventId and setLiveId must run before items are
        // created; items built earlier keep the older values.
        return new CouponsProItem(eventId,liveId);
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * @desc 设置直播id
     *
     */
    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

}
