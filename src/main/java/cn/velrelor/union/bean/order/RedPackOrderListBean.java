/*
 * Holds an order list result as plain mutable fields: a list of DataBean rows, paging fields
 * (hasNext, nextPage, total, pages) and message fields. Nothing here computes or checks values.
 * Each getter returns exactly what the matching setter last stored, and fields never set keep Java
 * defaults: null for objects, 0 for int. DataBean is a static nested class, so rows can be created
 * without an outer instance.
 */
package cn.velrelor.union.bean.order;

import java.util.List;

public class RedPackOrderListBean {


    /**
     * The typed list of rows. The getter hands back the same list object the setter received, so a
     * change made through either reference is seen through both.
     */
    private List<DataBean> data;
    /**
     * errorMsg and msg are independent fields, and setting one leaves the other unchanged.
     */
    private String errorMsg;
    /**
     * This is a boxed Boolean rather than a boolean, so it stays null when never set. Unboxing it
     * directly, as in if (getHasNext()), then throws NullPointerException.
     */
    private Boolean hasNext;
    /**
     * A wildcard list, so its elements come back as Object and callers must cast them; pages works
     * the same way.
     */
    private List<?> items;
    private String msg;
    /**
     * nextPage and total are int, so an unset value reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int nextPage;
    private String openSearchRequestId;
    private List<?> pages;
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Boolean getHasNext() {
        return hasNext;
    }

    public List<?> getItems() {
        return items;
    }

    public String getMsg() {
        return msg;
    }

    public int getNextPage() {
        return nextPage;
    }

    public String getOpenSearchRequestId() {
        return openSearchRequestId;
    }

    public List<?> getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setOpenSearchRequestId(String openSearchRequestId) {
        this.openSearchRequestId = openSearchRequestId;
    }

    public void setPages(List<?> pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One row of the list. askAmount, sendAmount and orderTime are kept as strings, so any
     * arithmetic or date handling must parse them elsewhere. The int fields read 0 when unset.
     */
    public static class DataBean {

        private String askAmount;
        private String buttonDesc;
        private String buttonLink;
        private int cnt;
        private int crowdId;
        private String deliver;
        private String fontColor;
        private String fontTxt;
        private String formNo;
        private String label;
        private String logNo;
        /**
         * orderId is an int while orderNo is a String. The two are stored separately, and nothing
         * here keeps them consistent with each other.
         */
        private int orderId;
        private String orderNo;
        private String orderTime;
        private int orderType;
        private String sendAmount;
        private String shopCode;
        private String shopName;
        private int totalCnt;
        /**
         * An unset list stays null rather than empty, so check it before iterating.
         */
        private List<String> list;

        public String getAskAmount() {
            return askAmount;
        }

        public String getButtonDesc() {
            return buttonDesc;
        }

        public String getButtonLink() {
            return buttonLink;
        }

        public int getCnt() {
            return cnt;
        }

        public int getCrowdId() {
            return crowdId;
        }

        public String getDeliver() {
            return deliver;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getFontTxt() {
            return fontTxt;
        }

        public String getFormNo() {
            return formNo;
        }

        public String getLabel() {
            return label;
        }

        public String getLogNo() {
            return logNo;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getSendAmount() {
            return sendAmount;
        }

        public String getShopCode() {
            return shopCode;
        }

        public String getShopName() {
            return shopName;
        }

        public int getTotalCnt() {
            return totalCnt;
        }

        public List<String> getList() {
            return list;
        }

        public void setAskAmount(String askAmount) {
            this.askAmount = askAmount;
        }

        public void setButtonDesc(String buttonDesc) {
            this.buttonDesc = buttonDesc;
        }

        public void setButtonLink(String buttonLink) {
            this.buttonLink = buttonLink;
        }

        public void setCnt(int cnt) {
            this.cnt = cnt;
        }

        public void setCrowdId(int crowdId) {
            this.crowdId = crowdId;
        }

        public void setDeliver(String deliver) {
            this.deliver = deliver;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public void setFontTxt(String fontTxt) {
            this.fontTxt = fontTxt;
        }

        public void setFormNo(String formNo) {
            this.formNo = formNo;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLogNo(String logNo) {
            this.logNo = logNo;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setSendAmount(String sendAmount) {
            this.sendAmount = sendAmount;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setTotalCnt(int totalCnt) {
            this.totalCnt = totalCnt;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
