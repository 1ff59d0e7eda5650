/*
 * Wraps a list of DhOrderBean order summaries; getOrderList returns the stored list as is, and it
 * is null until set.
 */
package cn.velrelor.union.bean.newIndent;

import java.util.List;

public class NewIndentOrderListBean {

    private List<DhOrderBean> orderList;

    public List<DhOrderBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<DhOrderBean> orderList) {
        this.orderList = orderList;
    }

    public static class DhOrderBean {

        private List<String> itemPictureList;
        /**
         * The initial values mean an unset String field reads as empty and an unset int field
         * reads -1, so these fields need no null check. itemPictureList alone has no initial value
         * and stays null until set.
         */
        private String orderNo = "";
        private int dhOrderFormId = -1;
        private int status = -1;
        private String statusName = "";
        private String price = "";
        /**
         * count and status both start at -1, so a value of -1 read later cannot be told apart from
         * one that was never set.
         */
        private int count = -1;
        private String commitDate = "";

        public String getCommitDate() {
            return commitDate;
        }

        public void setCommitDate(String commitDate) {
            this.commitDate = commitDate;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getDhOrderFormId() {
            return dhOrderFormId;
        }

        public void setDhOrderFormId(int dhOrderFormId) {
            this.dhOrderFormId = dhOrderFormId;
        }

        public List<String> getItemPictureList() {
            return itemPictureList;
        }

        public void setItemPictureList(List<String> itemPictureList) {
            this.itemPictureList = itemPictureList;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
