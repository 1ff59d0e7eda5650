/*
 * Describes one order entry on a list page: identifiers, shop name, creation time, goods count,
 * prices kept as strings, numeric status and type codes, a list of strings, and two nested detail
 * objects. LifeOrderBean holds these entries in its data list. Every member is a plain field with
 * a getter and setter, and no value is computed or cross-checked. The nested DistributesBean and
 * AskBean objects are built and filled independently, then attached with setDistributes and
 * setAsk.
 */
package cn.velrelor.union.bean.order;

import java.util.List;

public class LifeOrderItemBean {
    /**
     * Kept as the raw string received; no date parsing happens here, so its format is whatever the
     * setter was given.
     */
    private String createdAt;
    /**
     * Because an int field starts at 0, an entry whose crowdId is never set falls into the zero
     * case of the trailing note.
     */
    private int crowdId;/*0原价单价,>0拼单*/
    /**
     * Stored on its own and not derived from the size of list.
     */
    private int goodsCnt;
    /**
     * id, orderNo and logNo are three separate strings; nothing here keeps them consistent with
     * each other.
     */
    private String id;
    private String logNo;
    /**
     * Stored as a String rather than a boolean, so callers compare its contents instead of testing
     * it directly.
     */
    private String mgliveFlg;
    private String orderNo;
    /**
     * orderType and status accept any int; this class defines no constants for them, and both read
     * 0 when unset.
     */
    private int orderType;
    /**
     * sendPrice and totalPrice are strings, so any sum or comparison needs parsing by the caller.
     */
    private String sendPrice;
    private String shopName;
    private int status;
    private String totalPrice;
    /**
     * Null until set, and the setter keeps the caller's reference, so later edits to that list
     * show through getList.
     */
    private List<String> list;
    /**
     * distributes and ask are null for entries that lack them. A chained call such as
     * getDistributes().getCnt() throws NullPointerException in that case.
     */
    private DistributesBean distributes;
    private AskBean ask;
    /**
     * An int that reads 0 when the payload omits it.
     */
    private int ifReveal;

    public AskBean getAsk() {
        return ask;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCrowdId() {
        return crowdId;
    }

    public DistributesBean getDistributes() {
        return distributes;
    }

    public int getGoodsCnt() {
        return goodsCnt;
    }

    public String getId() {
        return id;
    }

    public int getIfReveal() {
        return ifReveal;
    }

    public List<String> getList() {
        return list;
    }

    public String getLogNo() {
        return logNo;
    }

    public String getMgliveFlg() {
        return mgliveFlg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getSendPrice() {
        return sendPrice;
    }

    public String getShopName() {
        return shopName;
    }

    public int getStatus() {
        return status;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setAsk(AskBean ask) {
        this.ask = ask;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCrowdId(int crowdId) {
        this.crowdId = crowdId;
    }

    public void setDistributes(DistributesBean distributes) {
        this.distributes = distributes;
    }

    public void setGoodsCnt(int goodsCnt) {
        this.goodsCnt = goodsCnt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfReveal(int ifReveal) {
        this.ifReveal = ifReveal;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setLogNo(String logNo) {
        this.logNo = logNo;
    }

    public void setMgliveFlg(String mgliveFlg) {
        this.mgliveFlg = mgliveFlg;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setSendPrice(String sendPrice) {
        this.sendPrice = sendPrice;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Static nested, so it can be created without an outer LifeOrderItemBean instance. It has the
     * same fields as AskBean, but the two are unrelated types, so moving data between them means
     * copying each field.
     */
    public static class DistributesBean {
        /**
         * askAmount :
         * buttonStatus : 1
         * cnt : 0
         * deliver :
         * fontColor :
         * fontTxt : 添加正品安心优选客服，守候宝贝配送！
         * formNo :
         * formState : 1
         * orderTime :
         * sendAmount :
         */

        private String askAmount;
        /**
         * The sample block gives buttonStatus and formState as 1 and cnt as 0. As ints, all three
         * also read 0 when absent, so an unset value cannot be told apart from an explicit 0.
         */
        private int buttonStatus;
        private int cnt;
        private String deliver;
        private String fontColor;
        /**
         * fontColor and fontTxt are kept as plain strings; nothing here parses the color.
         */
        private String fontTxt;
        private String formNo;
        private int formState;
        private String orderTime;
        /**
         * sendAmount and askAmount are strings like the outer prices, so any arithmetic needs
         * parsing by the caller.
         */
        private String sendAmount;

        public String getAskAmount() {
            return askAmount;
        }

        public int getButtonStatus() {
            return buttonStatus;
        }

        public int getCnt() {
            return cnt;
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

        public int getFormState() {
            return formState;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getSendAmount() {
            return sendAmount;
        }

        public void setAskAmount(String askAmount) {
            this.askAmount = askAmount;
        }

        public void setButtonStatus(int buttonStatus) {
            this.buttonStatus = buttonStatus;
        }

        public void setCnt(int cnt) {
            this.cnt = cnt;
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

        public void setFormState(int formState) {
            this.formState = formState;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setSendAmount(String sendAmount) {
            this.sendAmount = sendAmount;
        }
    }

    /**
     * Has the same field layout and sample comment as DistributesBean but shares no code with it,
     * so a change made to one class leaves the other as it was.
     */
    public static class AskBean {
        /**
         * askAmount :
         * buttonStatus : 1
         * cnt : 0
         * deliver :
         * fontColor :
         * fontTxt : 添加正品安心优选客服，守候宝贝配送！
         * formNo :
         * formState : 1
         * orderTime :
         * sendAmount :
         */

        private String askAmount;
        /**
         * buttonStatus, cnt and formState read 0 when unset, the same as in DistributesBean.
         */
        private int buttonStatus;
        private int cnt;
        private String deliver;
        private String fontColor;
        private String fontTxt;
        /**
         * formNo is a String while formState is an int, so the two are read and compared in
         * different ways.
         */
        private String formNo;
        private int formState;
        private String orderTime;
        private String sendAmount;

        public String getAskAmount() {
            return askAmount;
        }

        public int getButtonStatus() {
            return buttonStatus;
        }

        public int getCnt() {
            return cnt;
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

        public int getFormState() {
            return formState;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getSendAmount() {
            return sendAmount;
        }

        public void setAskAmount(String askAmount) {
            this.askAmount = askAmount;
        }

        public void setButtonStatus(int buttonStatus) {
            this.buttonStatus = buttonStatus;
        }

        public void setCnt(int cnt) {
            this.cnt = cnt;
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

        public void setFormState(int formState) {
            this.formState = formState;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setSendAmount(String sendAmount) {
            this.sendAmount = sendAmount;
        }
    }
}
