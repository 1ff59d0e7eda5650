/*
 * Supplies a recycler adapter for HomeProductBean rows, where every row view is a
 * LiveProductListItem built from the four live values stored here.
 */
package cn.velrelor.union.module.web.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.module.web.adapter.item.LiveProductListItem;

public class LiveProductListAdapter extends CommonRcvAdapter<HomeProductBean> {
      private String liveId;
      private String eventId;
      private String proType;
      private String liveTitle;

      /**
       * The fields are read only when an item is created, so the setters must run before rows are
       * made. Items created earlier keep the values they were built with. The type argument is
       * ignored.
       */
      @Override
      public AdapterItem<HomeProductBean> createItem(Object type) {
            return new LiveProductListItem(eventId, liveId, liveTitle, proType);
      }

      public void setEventId(String eventId) {
            this.eventId = eventId;
      }

      public void setLiveId(String liveId) {
            this.liveId = liveId;
      }

      public void setProType(String proType) {
            this.proType = proType;
      }

      public void setliveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
      }

}
