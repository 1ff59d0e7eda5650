/*
 * Holds one entry of an order list as plain data: the top-level order fields, a few UI state
 * flags, and two optional nested records, DistributesBean and AskBean, each with its own amounts,
 * status codes, product text list and button list. Nothing here computes or validates anything.
 * Every accessor reads or writes a single field, so a caller fills the object through setters and
 * reads it back later, in any order. Values that look related, such as a count and its list, are
 * stored separately and are never kept in step by this code.
 */
package cn.velrelor.union.bean.order;

import java.util.List;

/**
 * Outer record. The two static nested classes can be created without an instance of this class and
 * are attached only through setDistributes and setAsk.
 */
public class NewOrderListItemBean {

    private String               id;
    private String               logNo;
    /**
     * An int, so an item whose status was never set reads as 0. The code gives no meaning to any
     * particular value.
     */
    private int                  status;
    private String               createdAt;
    //文本类型
    private String               fontTxt;
    /**
     * Kept as text with no format check. It goes with fontTxt only because callers read them
     * together.
     */
    private String               fontColor;
    /**
     * Like status, payStatus, orderType, paymentType, ifReveal and goodsCnt default to 0 when
     * unset, so 0 cannot be told apart from never set.
     */
    private int                  payStatus;
    private String               pfSaleNo;
    /**
     * Prices stay as the strings supplied. No parsing, rounding or arithmetic happens here, so
     * totalPrice and paymentPrice are never checked against each other.
     */
    private String               totalPrice;
    private String               paymentPrice;
    private int                  orderType;
    private String               orderNo;
    private int                  paymentType;
    private String               mgliveFlg;
    private int                  ifReveal;
    /**
     * Independent of list: after setList with three strings, getGoodsCnt still returns 0 until
     * setGoodsCnt(3) is called.
     */
    private int                  goodsCnt;
    private String               shopName;
    private String               orderTypeTag;
    private String               showStyle;
    /**
     * A boxed Integer, unlike the other numeric fields, so it can be null to mean not set.
     * Assigning getCrowdId() to an int while it is null throws NullPointerException on unboxing.
     */
    private Integer              crowdId;
    private String               itemCntDesc;

    /**
     * True for every new instance, so an item counts as fully selected until setAllSelected(false)
     * is called.
     */
    private boolean              isAllSelected         = true;    //是否全选
    /**
     * Starts false and is independent of isAllSelected; setting one never changes the other.
     */
    private boolean              isSelected            = false;
    private boolean              isRunDownTime         = true;    //list是否执行倒计时任务
    /**
     * Null until setList runs. getList hands back this same list object, not a copy, so changes
     * made through it show up in this item.
     */
    private List<String>         list;                            //购物清单列表
    /**
     * Null until setDistributes runs, so callers must check it before reading nested fields.
     */
    private DistributesBean      distributes;                     //分销
    /**
     * Null until setAsk runs, like distributes.
     */
    private AskBean              ask;
    /**
     * Stored apart from deliverName. Neither is derived from the other, nor from the deliver
     * fields inside the nested records.
     */
    private String               deliverCode;
    private String               deliverName;                     //快递公司名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogNo() {
        return logNo;
    }

    public void setLogNo(String logNo) {
        this.logNo = logNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getFontTxt() {
        return fontTxt;
    }

    public void setFontTxt(String fontTxt) {
        this.fontTxt = fontTxt;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPfSaleNo() {
        return pfSaleNo;
    }

    public void setPfSaleNo(String pfSaleNo) {
        this.pfSaleNo = pfSaleNo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public void setPaymentPrice(String paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getMgliveFlg() {
        return mgliveFlg;
    }

    public void setMgliveFlg(String mgliveFlg) {
        this.mgliveFlg = mgliveFlg;
    }

    public int getIfReveal() {
        return ifReveal;
    }

    public void setIfReveal(int ifReveal) {
        this.ifReveal = ifReveal;
    }

    public int getGoodsCnt() {
        return goodsCnt;
    }

    public void setGoodsCnt(int goodsCnt) {
        this.goodsCnt = goodsCnt;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public DistributesBean getDistributes() {
        return distributes;
    }

    public void setDistributes(DistributesBean distributes) {
        this.distributes = distributes;
    }

    public AskBean getAsk() {
        return ask;
    }

    public void setAsk(AskBean ask) {
        this.ask = ask;
    }


    /**
     * These boolean accessors follow the JavaBeans is/set pattern, so the property they expose is
     * named allSelected while the field is isAllSelected. The same holds for selected, runDownTime
     * and, in the nested classes, reverse; keep this in mind when renaming either side.
     */
    public boolean isAllSelected() {
        return isAllSelected;
    }

    public void setAllSelected(boolean allSelected) {
        isAllSelected = allSelected;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getOrderTypeTag() {
        return orderTypeTag;
    }

    public void setOrderTypeTag(String orderTypeTag) {
        this.orderTypeTag = orderTypeTag;
    }

    public String getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(String showStyle) {
        this.showStyle = showStyle;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Integer getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(Integer crowdId) {
        this.crowdId = crowdId;
    }

    public String getItemCntDesc() {
        return itemCntDesc;
    }

    public void setItemCntDesc(String itemCntDesc) {
        this.itemCntDesc = itemCntDesc;
    }

    public String getDeliverCode() {
        return deliverCode;
    }

    public void setDeliverCode(String deliverCode) {
        this.deliverCode = deliverCode;
    }

    public String getDeliverName() {
        return deliverName;
    }

    public void setDeliverName(String deliverName) {
        this.deliverName = deliverName;
    }

    public boolean isRunDownTime() {
        return isRunDownTime;
    }

    public void setRunDownTime(boolean runDownTime) {
        isRunDownTime = runDownTime;
    }

    /**
     * Nested record that repeats several outer fields (fontTxt, fontColor, totalPrice, goodsCnt,
     * list) with its own values. Reading the outer field never yields the nested one, or the other
     * way round.
     */
    public static class DistributesBean {
        private String                 logisticsExpectation;     //物流期望状态
        private String                 deliver;                  //快递公司
        private String                 customButtonLink;         //如果是跳转链接则需要该字段
        private String                 expressNum;               //快递单号
        /**
         * Amounts are strings stored as supplied, with no numeric handling.
         */
        private String                 askAmount;                //询价金额
        private String                 sendAmount;
        /**
         * Both payable amount strings are kept side by side. Nothing here picks one, so the reader
         * decides which to show.
         */
        private String                 payableAmountStr;         //应付金额
        private String                 payableAmountStrV2;       //新应付金额
        private String                 discountStr;
        /**
         * Null until set and separate from the outer item's list.
         */
        private List<String>           list;                     //prods of dist order
        private String                 fontTxt;
        private String                 totalPrice;
        private String                 fontColor;
        /**
         * Starts as an empty string rather than null, so getFormNo returns "" until set. Passing
         * null to setFormNo removes that default.
         */
        private String                 formNo                  = "";
        private String                 orderTime;
        /**
         * A long count of seconds held as a snapshot. Nothing here counts it down.
         */
        private long                   cancelRemainingSeconds;   //自动取消剩余秒数
        /**
         * customButtonType starts at 0 and customButtonDesc at "", and a new instance reports
         * these before any setter runs.
         */
        private int                    customButtonType        = 0;
        private int                    formState;
        /**
         * viewType, buttonStatus and goodsCnt are ints that read 0 when unset.
         */
        private int                    viewType;
        private int                    buttonStatus;
        private int                    goodsCnt;
        /**
         * Stored apart from list: after setList with four strings, getCnt still returns 0 until
         * setCnt(4) is called.
         */
        private int                    cnt;                      //list count
        private String                 customButtonDesc        = "";
        private boolean                isReverse;
        /**
         * Null until setButtons runs.
         */
        private List<ButtonBean>       buttons;

        public String getAskAmount() {
            return askAmount;
        }

        public void setAskAmount(String askAmount) {
            this.askAmount = askAmount;
        }

        public String getSendAmount() {
            return sendAmount;
        }

        public void setSendAmount(String sendAmount) {
            this.sendAmount = sendAmount;
        }

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public int getFormState() {
            return formState;
        }

        public void setFormState(int formState) {
            this.formState = formState;
        }

        public String getFormNo() {
            return formNo;
        }

        public void setFormNo(String formNo) {
            this.formNo = formNo;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public int getButtonStatus() {
            return buttonStatus;
        }

        public void setButtonStatus(int buttonStatus) {
            this.buttonStatus = buttonStatus;
        }

        public List<ButtonBean> getButtons() {
            return buttons;
        }

        public void setButtons(List<ButtonBean> buttons) {
            this.buttons = buttons;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getPayableAmountStr() {
            return payableAmountStr;
        }

        public void setPayableAmountStr(String payableAmountStr) {
            this.payableAmountStr = payableAmountStr;
        }

        public String getPayableAmountStrV2() {
            return payableAmountStrV2;
        }

        public void setPayableAmountStrV2(String payableAmountStrV2) {
            this.payableAmountStrV2 = payableAmountStrV2;
        }

        public String getFontTxt() {
            return fontTxt;
        }

        public void setFontTxt(String fontTxt) {
            this.fontTxt = fontTxt;
        }

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public String getCustomButtonLink() {
            return customButtonLink;
        }

        public void setCustomButtonLink(String customButtonLink) {
            this.customButtonLink = customButtonLink;
        }

        public int getCustomButtonType() {
            return customButtonType;
        }

        public void setCustomButtonType(int customButtonType) {
            this.customButtonType = customButtonType;
        }

        public int getGoodsCnt() {
            return goodsCnt;
        }

        public void setGoodsCnt(int goodsCnt) {
            this.goodsCnt = goodsCnt;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public void setExpressNum(String expressNum) {
            this.expressNum = expressNum;
        }

        public String getDeliver() {
            return deliver;
        }

        public void setDeliver(String deliver) {
            this.deliver = deliver;
        }

        public boolean isReverse() {
            return isReverse;
        }

        public void setReverse(boolean reverse) {
            isReverse = reverse;
        }

        public int getCnt() {
            return cnt;
        }

        public void setCnt(int cnt) {
            this.cnt = cnt;
        }

        public String getCustomButtonDesc() {
            return customButtonDesc;
        }

        public void setCustomButtonDesc(String customButtonDesc) {
            this.customButtonDesc = customButtonDesc;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getDiscountStr() {
            return discountStr;
        }

        public void setDiscountStr(String discountStr) {
            this.discountStr = discountStr;
        }

        public long getCancelRemainingSeconds() {
            return cancelRemainingSeconds;
        }

        public void setCancelRemainingSeconds(long cancelRemainingSeconds) {
            this.cancelRemainingSeconds = cancelRemainingSeconds;
        }

        public String getLogisticsExpectation() {
            return logisticsExpectation;
        }

        public void setLogisticsExpectation(String logisticsExpectation) {
            this.logisticsExpectation = logisticsExpectation;
        }
    }

    /**
     * Nested record shaped like DistributesBean but with notSendAmountStr instead of the payable
     * amount, express, logistics and cancellation fields. The two classes share no base type, so a
     * change to a common field must be made in both.
     */
    public static class AskBean {
        private String                deliver;                    //快递公司
        private String                orderTime;                  //订单日期
        private String                fontTxt;
        private String                fontColor;
        private String                askAmount;
        private String                sendAmount;
        private String                notSendAmountStr;
        private int                   formState;
        private int                   goodsCnt;
        /**
         * As in DistributesBean, this is not tied to list.size(), and setList leaves it unchanged.
         */
        private int                   cnt;                        //list count
        private int                   buttonStatus;
        private String                discountStr;
        private String                totalPrice;
        /**
         * Same defaults as DistributesBean: "" for formNo and customButtonDesc, 0 for
         * customButtonType.
         */
        private String                formNo                 =   "";
        private String                customButtonLink;           //如果是跳转链接则需要该字段
        private int                   customButtonType       =   0;
        private String                customButtonDesc       =   "";
        /**
         * Null until set and independent of both the outer list and DistributesBean's list.
         */
        private List<String>          list;                       //prods of ask order
        private int                   viewType;
        private boolean               isReverse;
        private List<ButtonBean>      buttons;

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getFontTxt() {
            return fontTxt;
        }

        public void setFontTxt(String fontTxt) {
            this.fontTxt = fontTxt;
        }

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public int getFormState() {
            return formState;
        }

        public void setFormState(int formState) {
            this.formState = formState;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public String getAskAmount() {
            return askAmount;
        }

        public void setAskAmount(String askAmount) {
            this.askAmount = askAmount;
        }

        public String getSendAmount() {
            return sendAmount;
        }

        public void setSendAmount(String sendAmount) {
            this.sendAmount = sendAmount;
        }

        public int getGoodsCnt() {
            return goodsCnt;
        }

        public void setGoodsCnt(int goodsCnt) {
            this.goodsCnt = goodsCnt;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getFormNo() {
            return formNo;
        }

        public void setFormNo(String formNo) {
            this.formNo = formNo;
        }

        public String getCustomButtonLink() {
            return customButtonLink;
        }

        public void setCustomButtonLink(String customButtonLink) {
            this.customButtonLink = customButtonLink;
        }

        public int getCustomButtonType() {
            return customButtonType;
        }

        public void setCustomButtonType(int customButtonType) {
            this.customButtonType = customButtonType;
        }

        public int getButtonStatus() {
            return buttonStatus;
        }

        public void setButtonStatus(int buttonStatus) {
            this.buttonStatus = buttonStatus;
        }

        public boolean isReverse() {
            return isReverse;
        }

        public void setReverse(boolean reverse) {
            isReverse = reverse;
        }

        public List<ButtonBean> getButtons() {
            return buttons;
        }

        public void setButtons(List<ButtonBean> buttons) {
            this.buttons = buttons;
        }

        public String getCustomButtonDesc() {
            return customButtonDesc;
        }

        public void setCustomButtonDesc(String customButtonDesc) {
            this.customButtonDesc = customButtonDesc;
        }

        public String getNotSendAmountStr() {
            return notSendAmountStr;
        }

        public void setNotSendAmountStr(String notSendAmountStr) {
            this.notSendAmountStr = notSendAmountStr;
        }

        public int getCnt() {
            return cnt;
        }

        public void setCnt(int cnt) {
            this.cnt = cnt;
        }

        public String getDeliver() {
            return deliver;
        }

        public void setDeliver(String deliver) {
            this.deliver = deliver;
        }

        public String getDiscountStr() {
            return discountStr;
        }

        public void setDiscountStr(String discountStr) {
            this.discountStr = discountStr;
        }

    }
}
