/*
 * Models one order's detail: order and bill numbers, times and money amounts kept as strings,
 * receiver and logistics data, a list of Cart lines, button and countdown settings, and two nested
 * holders, ExpressBean and InfoBean. Nearly every member is a getter or setter over a private
 * field, with no validation. Parcelable support is the only logic: writeToParcel and the protected
 * Parcel constructor handle the same 27 values in the same order, and CREATOR calls that
 * constructor. Only that subset survives a Parcel round trip; every other field comes back at its
 * declared initializer or the Java default.
 */
package cn.velrelor.union.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.velrelor.union.bean.cart.Cart;

import java.util.List;

/**
 * Fields are declared throughout the body, several after the methods that use them; Java resolves
 * fields regardless of their position in the text, so regrouping the declarations changes no
 * behavior.
 */
public class AirDropOrderDetailBean implements Parcelable {

    /**
     * createdAt : string
     * deliveryAddress : string
     * receiver : string
     * receiverMobile : string
     * shipmentNumber : string
     * logisticsCompany : string
     * billNoSource : string
     * billNoDistribute : string
     * salePartnerNameDistribute : string
     * payTime : string
     * sendTime : string
     */

    /**
     * 开票时间
     */
    private String accepTanceTime;

    /**
     * 是否显示上传证书按钮
     */
    private int auditBtnFlag;

    /**
     * 支付状态文案
     */
    private String auditStatusContent;
    /**
     * 抽凭标识 0 未抽取 1已抽取
     */
    private int status;
    /**
     * billNoDistribute and billNoSource below are written to a Parcel, but orderNo between them is
     * not, so orderNo is null after unparceling.
     */
    private String billNoDistribute;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * billNoSource, billNoDistribute, payTime, sendTime and createdAt also exist on the nested
     * InfoBean; the two copies are independent and nothing in this class keeps them in step.
     */
    private String billNoSource;
    private String formNo;
    private String payTime;
    private String sendTime;

    /**
     * 商品合计改价：信用支付
     */
    private String paymentAmount;

    /**
     * 优惠金额
     */
    private String discountAmount;
    /**
     * 商品合计 原价
     */
    private String discountsPrice;

    /**
     * 商品合计
     */
    private String payAmount;

    /**
     * 需上传金额
     */
    private String distributePayAmount;

    /**
     * 改价金额:快速下单
     */
    private String totalPrice;
    /**
     * sendTotalPrice, like the other amounts here, is a String: this class never parses, adds or
     * rounds it, and it is not parceled.
     */
    private String sendTotalPrice;

    /**
     * 上传金额
     */
    private String sendAmount;

    /**
     * 创建时间
     */
    private String createdAt;
    /**
     * 收货人地址
     */
    private String deliveryAddress;
    /**
     * 联系人
     */
    private String receiver;
    /**
     * 手机号
     */
    private String receiverMobile;
    /**
     * 物流单号
     */
    private String shipmentNumber;
    /**
     * 物流公司
     */
    private String logisticsCompany;

    /**
     * parentOrderNo and payableAmountStr are not parceled, so both are null after a Parcel round
     * trip.
     */
    private String parentOrderNo;
    private String payableAmountStr;

    /**
     * refundAmount is parceled between sendAmount and formNo.
     */
    private String refundAmount;

    /**
     * copyContent is parceled right after customerServiceUrl.
     */
    private String copyContent;

    /**
     * buttonStatus is a primitive int, so an unset value reads 0; the codes it can hold are listed
     * on getButtonStatus.
     */
    private int buttonStatus;

    /**
     * POP商品合计
     */
    private String discountsDrpPrice;

    /**
     *  POP商品运费合计
     */
    private String platform_discounts_price;

    /**
     * Order lines as Cart objects; parceling relies on Cart being Parcelable with a CREATOR. A
     * null list is written as a count of -1 and read back as null, not as an empty list.
     */
    private List<Cart> list;

    /**
     * 日志编号
     */
    private String logNo;
    /**
     * salePartnerNameDistribute is parceled right after billNoDistribute.
     */
    private String salePartnerNameDistribute;

    /**
     * sendDate is a primitive long, 0 when unset; whether its countdown is on is held separately
     * in sendDateRemainingSecondsFlag, which is not parceled.
     */
    private long sendDate;

    /**
     * 物流信息
     */
    private List<ExpressBean> express;

    /**
     * 订单备注
     */
    private String remark;


    /**
     * informationDTO and deliveryInfoDTO share the DeliveryInfoDTO type but are set and read
     * independently; neither is parceled.
     */
    private DeliveryInfoDTO informationDTO;
    private DeliveryInfoDTO deliveryInfoDTO;

    /**
     * formState is parceled as an int right after formNo.
     */
    private int formState;

    /**
     * 取消时间倒计时
     */
    private Long cancelRemainingSeconds;

    /**
     * 联系客服访问地址
     */
    private String customerServiceUrl;

    /**
     * Android reads this public static CREATOR to rebuild instances from a Parcel;
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * the requested size with every slot null.
     */
    public static final Creator<AirDropOrderDetailBean> CREATOR = new Creator<AirDropOrderDetailBean>() {
        @Override
        public AirDropOrderDetailBean createFromParcel(Parcel in) {
            return new AirDropOrderDetailBean(in);
        }

        @Override
        public AirDropOrderDetailBean[] newArray(int size) {
            return new AirDropOrderDetailBean[size];
        }
    };

    /**
     * Leaves every field at its declared initializer or Java default, so a bean built here gets
     * its values only through setters.
     */
    public AirDropOrderDetailBean() {

    }

    public String getBillNoDistribute() {
        return billNoDistribute;
    }

    public String getBillNoSource() {
        return billNoSource;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getSalePartnerNameDistribute() {
        return salePartnerNameDistribute;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSendAmount() {
        return sendAmount;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getFormNo() {
        return formNo;
    }

    public String getLogNo() {
        return logNo;
    }

    /**
     * Returns the stored list reference, which is null until setExpress runs; its entries are not
     * parceled.
     */
    public List<ExpressBean> getExpress() {
        return express;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored Cart list itself, so changes made through the result change this bean.
     */
    public List<Cart> getList() {
        return list;
    }

    public int getFormState() {
        return formState;
    }

    /**
     * Reports the flag, not the countdown value; the flag is not parceled, so it reads false after
     * a Parcel round trip even if it was true before.
     */
    public boolean isCancelRemainingSecondsFlag() {
        return cancelRemainingSecondsFlag;
    }

    /**
     * Can be null on a bean built by the no-arg constructor but not on one rebuilt from a Parcel;
     * unboxing a null result to long throws NullPointerException.
     */
    public Long getCancelRemainingSeconds() {
        return cancelRemainingSeconds;
    }

    /**
     * Like the cancel flag, this flag is not parceled and reads false after a round trip.
     */
    public boolean isSendDateRemainingSecondsFlag() {
        return sendDateRemainingSecondsFlag;
    }

    public long getSendDate() {
        return sendDate;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    /**
     * 按钮状态
     * 1-继续拆分
     * 2-无操作按钮
     * 3-这行缩减成尾部 开票金额 开票时间
     * 4-联系客服
     * 5-取消订单
     * 11-发货
     */
    public int getButtonStatus() {
        return buttonStatus;
    }

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public String getCopyContent() {
        return copyContent;
    }

    /**
     * The getter keeps the underscore field name as it stands; the field is not parceled.
     */
    public String getPlatform_discounts_price() {
        return platform_discounts_price;
    }

    public String getDiscountsDrpPrice() {
        return discountsDrpPrice;
    }

    public DeliveryInfoDTO getDeliveryInfoDTO() {
        return deliveryInfoDTO;
    }

    public DeliveryInfoDTO getInformationDTO() {
        return informationDTO;
    }

    /**
     * distributePayAmount is parceled right after discountAmount.
     */
    public String getDistributePayAmount() {
        return distributePayAmount;
    }

    public String getPayableAmountStr() {
        return payableAmountStr;
    }

    public String getParentOrderNo() {
        return parentOrderNo;
    }

    /**
     * Returns an Integer that is null until setItemDelButton runs; the field is declared below and
     * is not parceled, so comparing the result to an int without a null check can throw
     * NullPointerException.
     */
    public Integer getItemDelButton() {
        return itemDelButton;
    }


    public void setPayableAmountStr(String payableAmountStr) {
        this.payableAmountStr = payableAmountStr;
    }

    /**
     * 商品行操作按钮(1-删除购物车)
     */
    private Integer itemDelButton;

    /**
     * 自定义按钮样式
     * 1: 默认
     * 2: 白底灰字灰框,不显示箭头
     */
    private int customButtonType = 0;

    /**
     * 文案
     */
    private String customButtonDesc = "";

    /**
     * 取消倒计时是否开启
     */
    private boolean cancelRemainingSecondsFlag = false;

    /**
     * 倒计时是否开启
     */
    private boolean sendDateRemainingSecondsFlag = false;

    /**
     * 链接地址
     */
    private String customButtonLink;

    private String fullGiftDesc;

    private String fontTxt;
    private String fontColor;

    /**
     * 分销类型，1-质押分销，2-95代理；3-情领
     */
    private Integer distType;

    /**
     * 给信用+的账号的手机号
     */
    private String createdMobile;

    /**
     * Plain holder for one logistics entry in the express list. Its five fields mirror the outer
     * bean's receiver and shipping fields but are stored separately, and the class is not
     * Parcelable, so writeToParcel does not carry the express list.
     */
    public static class ExpressBean {

        /**
         * deliveryAddress : string
         * logisticsCompany : string
         * receiver : string
         * receiverMobile : string
         * shipmentNumber : string
         */

        private String deliveryAddress;
        private String logisticsCompany;
        private String receiver;
        private String receiverMobile;
        private String shipmentNumber;

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getShipmentNumber() {
            return shipmentNumber;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        public void setLogisticsCompany(String logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public void setShipmentNumber(String shipmentNumber) {
            this.shipmentNumber = shipmentNumber;
        }
    }


    /**
     * Plain holder reached through getInfo; it is not Parcelable and the outer bean never writes
     * it, so info is null after a Parcel round trip.
     */
    public static class InfoBean {

        /**
         * createdAt : string
         * billNoSource : string
         * billNoDistribute : string
         * sendTime : string
         * payTime : string
         */

        private String createdAt;
        private String billNoSource;
        private String billNoDistribute;
        private String sendTime;
        private String payTime;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getBillNoSource() {
            return billNoSource;
        }

        public String getBillNoDistribute() {
            return billNoDistribute;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setBillNoSource(String billNoSource) {
            this.billNoSource = billNoSource;
        }

        public void setBillNoDistribute(String billNoDistribute) {
            this.billNoDistribute = billNoDistribute;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }


    public String getFullGiftDesc() {
        return fullGiftDesc;
    }

    /**
     * customButtonType starts at 0 from its initializer until setCustomButtonType runs; it is not
     * parceled.
     */
    public int getCustomButtonType() {
        return customButtonType;
    }

    /**
     * customButtonDesc is initialized at its declaration, so this returns non-null until a caller
     * passes null to the setter; the field is not parceled.
     */
    public String getCustomButtonDesc() {
        return customButtonDesc;
    }

    public String getCustomButtonLink() {
        return customButtonLink;
    }

    public String getAuditStatusContent() {
        return auditStatusContent;
    }

    public int getAuditBtnFlag() {
        return auditBtnFlag;
    }

    public String getDiscountsPrice() {
        return discountsPrice;
    }

    public String getAccepTanceTime() {
        return accepTanceTime;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getSendTotalPrice() {
        return sendTotalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * deadline is a primitive long, parceled right after sendDate; it reads 0 when never set.
     */
    public long getDeadline() {
        return deadline;
    }

    private InfoBean info;

    private long deadline;

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so a read out of step would hand one field's data to another and shift every later
     * read; a new parceled field needs the same position on both sides. Field initializers run
     * first, so the unparceled flags and custom-button fields keep their declared values.
     */
    protected AirDropOrderDetailBean(Parcel in) {
        createdAt = in.readString();
        deliveryAddress = in.readString();
        receiver = in.readString();
        receiverMobile = in.readString();
        shipmentNumber = in.readString();
        logisticsCompany = in.readString();
        billNoSource = in.readString();
        billNoDistribute = in.readString();
        salePartnerNameDistribute = in.readString();
        payTime = in.readString();
        sendTime = in.readString();
        payAmount = in.readString();
        sendAmount = in.readString();
        refundAmount = in.readString();
        formNo = in.readString();
        formState = in.readInt();
        buttonStatus = in.readInt();
        // Rebuilds each Cart through Cart.CREATOR into a new ArrayList, so the list here is not
        // the sender's instance.
        list = in.createTypedArrayList(Cart.CREATOR);
        sendDate = in.readLong();
        deadline = in.readLong();
        customerServiceUrl = in.readString();
        copyContent = in.readString();
        // readInt is autoboxed into the Integer field, so a distType that was null before writing
        // comes back as 0: set null, parcel, unparcel, and getDistType returns 0.
        distType = in.readInt();
        discountAmount = in.readString();
        distributePayAmount = in.readString();
        discountAmountStr = in.readString();
        // readLong is autoboxed, so cancelRemainingSeconds is non-null from here on; a value of 0
        // cannot be told apart from an original null.
        cancelRemainingSeconds = in.readLong();
    }

    public String getDiscountAmountStr() {
        return discountAmountStr;
    }

    /**
     * discountAmountStr is separate from discountAmount; both are parceled, discountAmountStr
     * right after distributePayAmount.
     */
    private String discountAmountStr;


    public void setDeliveryInfoDTO(DeliveryInfoDTO deliveryInfoDTO) {
        this.deliveryInfoDTO = deliveryInfoDTO;
    }

    public void setCustomerServiceUrl(String customerServiceUrl) {
        this.customerServiceUrl = customerServiceUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAccepTanceTime(String accepTanceTime) {
        this.accepTanceTime = accepTanceTime;
    }

    public void setAuditBtnFlag(int auditBtnFlag) {
        this.auditBtnFlag = auditBtnFlag;
    }

    public void setAuditStatusContent(String auditStatusContent) {
        this.auditStatusContent = auditStatusContent;
    }

    public void setBillNoDistribute(String billNoDistribute) {
        this.billNoDistribute = billNoDistribute;
    }

    public void setBillNoSource(String billNoSource) {
        this.billNoSource = billNoSource;
    }

    public void setButtonStatus(int buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    /**
     * Accepts null; writeToParcel then writes 0 in its place.
     */
    public void setCancelRemainingSeconds(Long cancelRemainingSeconds) {
        this.cancelRemainingSeconds = cancelRemainingSeconds;
    }

    public void setCancelRemainingSecondsFlag(boolean cancelRemainingSecondsFlag) {
        this.cancelRemainingSecondsFlag = cancelRemainingSecondsFlag;
    }

    public void setCopyContent(String copyContent) {
        this.copyContent = copyContent;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedMobile(String createdMobile) {
        this.createdMobile = createdMobile;
    }

    public void setCustomButtonDesc(String customButtonDesc) {
        this.customButtonDesc = customButtonDesc;
    }

    public void setCustomButtonLink(String customButtonLink) {
        this.customButtonLink = customButtonLink;
    }

    public void setCustomButtonType(int customButtonType) {
        this.customButtonType = customButtonType;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountAmountStr(String discountAmountStr) {
        this.discountAmountStr = discountAmountStr;
    }

    public void setDiscountsDrpPrice(String discountsDrpPrice) {
        this.discountsDrpPrice = discountsDrpPrice;
    }

    public void setDiscountsPrice(String discountsPrice) {
        this.discountsPrice = discountsPrice;
    }

    /**
     * Accepts null, which writeToParcel turns into 0.
     */
    public void setDistType(Integer distType) {
        this.distType = distType;
    }

    public void setDistributePayAmount(String distributePayAmount) {
        this.distributePayAmount = distributePayAmount;
    }

    public void setExpress(List<ExpressBean> express) {
        this.express = express;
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

    public void setFullGiftDesc(String fullGiftDesc) {
        this.fullGiftDesc = fullGiftDesc;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setInformationDTO(DeliveryInfoDTO informationDTO) {
        this.informationDTO = informationDTO;
    }

    public void setItemDelButton(Integer itemDelButton) {
        this.itemDelButton = itemDelButton;
    }

    /**
     * Stores the caller's list without copying; a null list is kept as null and parceled as null.
     */
    public void setList(List<Cart> list) {
        this.list = list;
    }

    public void setLogNo(String logNo) {
        this.logNo = logNo;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setParentOrderNo(String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPlatform_discounts_price(String platform_discounts_price) {
        this.platform_discounts_price = platform_discounts_price;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setSalePartnerNameDistribute(String salePartnerNameDistribute) {
        this.salePartnerNameDistribute = salePartnerNameDistribute;
    }

    public void setSendAmount(String sendAmount) {
        this.sendAmount = sendAmount;
    }

    public void setSendDate(long sendDate) {
        this.sendDate = sendDate;
    }

    public void setSendDateRemainingSecondsFlag(boolean sendDateRemainingSecondsFlag) {
        this.sendDateRemainingSecondsFlag = sendDateRemainingSecondsFlag;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendTotalPrice(String sendTotalPrice) {
        this.sendTotalPrice = sendTotalPrice;
    }

    public void setShipmentNumber(String shipmentNumber) {
        this.shipmentNumber = shipmentNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getFontTxt() {
        return fontTxt;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getCreatedMobile() {
        return createdMobile;
    }

    /**
     * Null on a fresh bean until setDistType runs, but 0 rather than null after a null value goes
     * through a Parcel round trip.
     */
    public Integer getDistType() {
        return distType;
    }

    /**
     * Returns 0 because none of the parceled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted; every value is written unconditionally, including nulls, which
     * writeString and writeTypedList encode so that the reader gets null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createdAt);
        dest.writeString(deliveryAddress);
        dest.writeString(receiver);
        dest.writeString(receiverMobile);
        dest.writeString(shipmentNumber);
        dest.writeString(logisticsCompany);
        dest.writeString(billNoSource);
        dest.writeString(billNoDistribute);
        dest.writeString(salePartnerNameDistribute);
        dest.writeString(payTime);
        dest.writeString(sendTime);
        dest.writeString(payAmount);
        dest.writeString(sendAmount);
        dest.writeString(refundAmount);
        dest.writeString(formNo);
        dest.writeInt(formState);
        dest.writeInt(buttonStatus);
        // writeTypedList writes the element count and then each Cart through its own
        // writeToParcel, which matches createTypedArrayList in the constructor.
        dest.writeTypedList(list);
        dest.writeLong(sendDate);
        dest.writeLong(deadline);
        dest.writeString(customerServiceUrl);
        dest.writeString(copyContent);
        // distType is an Integer written with writeInt; null is written as 0.
        dest.writeInt(distType == null ? 0 : distType);
        dest.writeString(discountAmount);
        dest.writeString(distributePayAmount);
        dest.writeString(discountAmountStr);
        // cancelRemainingSeconds is a Long written with writeLong; null is written as 0.
        dest.writeLong(cancelRemainingSeconds == null ? 0L : cancelRemainingSeconds);
    }
}
