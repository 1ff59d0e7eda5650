/*
 * Wraps a list of CrowdDetailSalesRecordsBean rows. Each row gives an avatar address, an order
 * count as both an int and a string, and a store tag name.
 */
package cn.velrelor.union.bean.crowd;

import java.util.List;

public class CrowdDetailSalesRecords {
    private List<CrowdDetailSalesRecordsBean> list;



    public List<CrowdDetailSalesRecordsBean> getList() {
        return list;
    }

    public void setList(List<CrowdDetailSalesRecordsBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so rows are built without an outer instance. orderCnt and orderCnts are
     * separate fields, so setting one leaves the other unchanged: for example, orderCnt can be 3
     * while orderCnts is still null.
     */
    public static class CrowdDetailSalesRecordsBean {
        private String avatarUrl;
        private int orderCnt;
        private String orderCnts;
        private String storeTagName;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getOrderCnt() {
            return orderCnt;
        }

        public String getOrderCnts() {
            return orderCnts;
        }

        public String getStoreTagName() {
            return storeTagName;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setOrderCnt(int orderCnt) {
            this.orderCnt = orderCnt;
        }

        public void setOrderCnts(String orderCnts) {
            this.orderCnts = orderCnts;
        }

        public void setStoreTagName(String storeTagName) {
            this.storeTagName = storeTagName;
        }
    }

}
