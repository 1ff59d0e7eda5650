/*
 * Holds one order's detail (receiver and delivery data, status codes, time stamps, price strings
 * and its Cart lines) and lets it move between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor walk the same fixed sequence of fields, and CREATOR uses that
 * constructor to rebuild a copy. The fields declared after CREATOR, from the audit values through
 * the custom button values, are plain getter and setter state that the Parcel path neither writes
 * nor reads. Prices and amounts are kept as strings, while time values are partly long and partly
 * String.
 */
package cn.velrelor.union.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.velrelor.union.bean.cart.Cart;

import java.util.List;

public class NewOrderDetailBean implements Parcelable
{

	/**
	 * The order lines as Cart objects. They are parceled with writeTypedList between
	 * comment_status and orderType, so Cart must supply the CREATOR used to read them back.
	 */
	private List<Cart> list;
	private String id;
	private int status;
	private int totalCountCnt;
	/**
	 * Kept as text. Nothing in this class parses or adds amounts, so the value is exactly what the
	 * setter received; the same holds for the other price and amount strings.
	 */
	private String totalPrice;
	private String created_by;
	private String deliveryAddress;
	private String receiver;
	private String receiverMobile;
	/**
	 * expect_delivery_date, updated_at, pay_at, finish_at and deliver_at are longs that read as 0
	 * when never set, while createdAt and accepTanceTime are Strings that read as null.
	 */
	private long expect_delivery_date;
	private String remark;
	private String createdAt;
	private long updated_at;
	private String nickname;
	private int comment_status;
	private int orderType;
	private int pay_order;
	private long pay_at;
	private long finish_at;
	private long deliver_at;
	private String store;
	private String store_name;
	private String orderNo;
    private String parentOrderNo;
	private String platform_discounts_price;
	private String discountsDrpPrice;
    private String accepTanceTime;
	private String logNo;
	/**
	 * This is boxed, unlike the other counts, so it can be null before parceling; writeToParcel
	 * flattens null to 0.
	 */
	private Integer skuCateCnt;
	private String sendTotalPrice;
	private String paymentAmount;
	private int paymentType;
	public Integer getSkuCateCnt()
	{
		return skuCateCnt;
	}

	public void setSkuCateCnt(Integer skuCateCnt)
	{
		this.skuCateCnt = skuCateCnt;
	}

	public String getPaymentAmount()
	{
		return paymentAmount;
	}

	public void setPaymentAmount(String paymentAmount)
	{
		this.paymentAmount = paymentAmount;
	}

	public int getPaymentType()
	{
		return paymentType;
	}

	public void setPaymentType(int paymentType)
	{
		this.paymentType = paymentType;
	}

	public List<Cart> getList()
	{
		return list;
	}

	public void setList(List<Cart> list)
	{
		this.list = list;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public int getTotalCountCnt()
	{
		return totalCountCnt;
	}

	public void setTotalCountCnt(int totalCountCnt)
	{
		this.totalCountCnt = totalCountCnt;
	}

	public String getTotalPrice()
	{
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice)
	{
		this.totalPrice = totalPrice;
	}

	public String getCreated_by()
	{
		return created_by;
	}

	public void setCreated_by(String created_by)
	{
		this.created_by = created_by;
	}

	public String getDeliveryAddress()
	{
		return deliveryAddress;
	}

	public void setDeliveryAddress(String deliveryAddress)
	{
		this.deliveryAddress = deliveryAddress;
	}

	public String getReceiver()
	{
		return receiver;
	}

	public void setReceiver(String receiver)
	{
		this.receiver = receiver;
	}

	public String getReceiverMobile()
	{
		return receiverMobile;
	}

	public void setReceiverMobile(String receiverMobile)
	{
		this.receiverMobile = receiverMobile;
	}

	public long getExpect_delivery_date()
	{
		return expect_delivery_date;
	}

	public void setExpect_delivery_date(long expect_delivery_date)
	{
		this.expect_delivery_date = expect_delivery_date;
	}

	public String getRemark()
	{
		return remark;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public String getCreatedAt()
	{
		return createdAt;
	}

	public void setCreatedAt(String createdAt)
	{
		this.createdAt = createdAt;
	}

	public long getUpdated_at()
	{
		return updated_at;
	}

	public void setUpdated_at(long updated_at)
	{
		this.updated_at = updated_at;
	}

	public String getNickname()
	{
		return nickname;
	}

	public void setNickname(String nickname)
	{
		this.nickname = nickname;
	}

	public int getComment_status()
	{
		return comment_status;
	}

	public void setComment_status(int comment_status)
	{
		this.comment_status = comment_status;
	}

	public int getOrderType()
	{
		return orderType;
	}

	public void setOrderType(int orderType)
	{
		this.orderType = orderType;
	}

	public int getPay_order()
	{
		return pay_order;
	}

	public void setPay_order(int pay_order)
	{
		this.pay_order = pay_order;
	}

	public long getPay_at()
	{
		return pay_at;
	}

	public void setPay_at(long pay_at)
	{
		this.pay_at = pay_at;
	}

	public long getFinish_at()
	{
		return finish_at;
	}

	public void setFinish_at(long finish_at)
	{
		this.finish_at = finish_at;
	}

	public long getDeliver_at()
	{
		return deliver_at;
	}

	public void setDeliver_at(long deliver_at)
	{
		this.deliver_at = deliver_at;
	}

	public String getStore()
	{
		return store;
	}

	public void setStore(String store)
	{
		this.store = store;
	}

	public String getStore_name()
	{
		return store_name;
	}

	public void setStore_name(String store_name)
	{
		this.store_name = store_name;
	}

	public String getOrderNo()
	{
		return orderNo;
	}

	public void setOrderNo(String orderNo)
	{
		this.orderNo = orderNo;
	}

    public String getParentOrderNo() {
        return parentOrderNo;
    }

    public void setParentOrderNo(String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    public String getPlatform_discounts_price()
	{
		return platform_discounts_price;
	}

	public void setPlatform_discounts_price(String platform_discounts_price)
	{
		this.platform_discounts_price = platform_discounts_price;
	}

	public String getDiscountsDrpPrice()
	{
		return discountsDrpPrice;
	}

	public void setDiscountsDrpPrice(String discountsDrpPrice)
	{
		this.discountsDrpPrice = discountsDrpPrice;
	}

	public String getAccepTanceTime() {
		return accepTanceTime;
	}

	public void setAccepTanceTime(String accepTanceTime) {
		this.accepTanceTime = accepTanceTime;
	}

	public String getLogNo() {
		return logNo;
	}

	public void setLogNo(String logNo) {
		this.logNo = logNo;
	}

	public String getSendTotalPrice() {
		return sendTotalPrice;
	}

	public void setSendTotalPrice(String sendTotalPrice) {
		this.sendTotalPrice = sendTotalPrice;
	}

	/**
	 * Returns 0 because no field holds a file descriptor, which is the only case the
	 * CONTENTS_FILE_DESCRIPTOR flag reports.
	 */
	@Override public int describeContents()
	{
		return 0;
	}

	/**
	 * A Parcel stores no field names, so the Parcel constructor must read values in exactly this
	 * sequence. Adding, removing or reordering a write here without the matching read there shifts
	 * every later value, for example turning a written int into part of a string read. The audit,
	 * header, delivery-info, gift and custom button fields are not written.
	 */
	@Override public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.id);
		dest.writeInt(this.status);
		dest.writeInt(this.totalCountCnt);
		dest.writeString(this.totalPrice);
		dest.writeString(this.created_by);
		dest.writeString(this.deliveryAddress);
		dest.writeString(this.receiver);
		dest.writeString(this.receiverMobile);
		dest.writeLong(this.expect_delivery_date);
		dest.writeString(this.remark);
		dest.writeString(this.createdAt);
		dest.writeLong(this.updated_at);
		dest.writeString(this.nickname);
		dest.writeInt(this.comment_status);
		// A null list is written as length -1 and comes back null from createTypedArrayList. Each
		// element is flattened through its own writeToParcel.
		dest.writeTypedList(this.list);
		dest.writeInt(this.orderType);
		dest.writeInt(this.pay_order);
		dest.writeLong(this.pay_at);
		dest.writeLong(this.finish_at);
		dest.writeLong(this.deliver_at);
		dest.writeString(this.store);
		dest.writeString(this.store_name);
		dest.writeString(this.orderNo);
        dest.writeString(this.parentOrderNo);
		dest.writeString(this.platform_discounts_price);
		dest.writeString(this.discountsDrpPrice);
		dest.writeString(this.accepTanceTime);
		dest.writeString(this.logNo);
		// A null skuCateCnt is written as 0, the same default as the other int fields.
		dest.writeInt(this.skuCateCnt == null ? 0 : this.skuCateCnt);
		dest.writeString(this.sendTotalPrice);
		dest.writeString(this.paymentAmount);
		dest.writeInt(this.paymentType);
	}

	/**
	 * Creates an empty instance; every field keeps its default until a setter fills it.
	 */
	public NewOrderDetailBean()
	{
	}

	/**
	 * Reads in the same sequence that writeToParcel writes. Fields that writeToParcel skips keep
	 * their initializers, so on a rebuilt copy customButtonType is 0 and the audit and DTO fields
	 * are 0 or null.
	 */
	protected NewOrderDetailBean(Parcel in)
	{
		this.id = in.readString();
		this.status = in.readInt();
		this.totalCountCnt = in.readInt();
		this.totalPrice = in.readString();
		this.created_by = in.readString();
		this.deliveryAddress = in.readString();
		this.receiver = in.readString();
		this.receiverMobile = in.readString();
		this.expect_delivery_date = in.readLong();
		this.remark = in.readString();
		this.createdAt = in.readString();
		this.updated_at = in.readLong();
		this.nickname = in.readString();
		this.comment_status = in.readInt();
		this.list = in.createTypedArrayList(Cart.CREATOR);
		this.orderType = in.readInt();
		this.pay_order = in.readInt();
		this.pay_at = in.readLong();
		this.finish_at = in.readLong();
		this.deliver_at = in.readLong();
		this.store = in.readString();
		this.store_name = in.readString();
		this.orderNo = in.readString();
        this.parentOrderNo = in.readString();
		this.platform_discounts_price = in.readString();
		this.discountsDrpPrice = in.readString();
		this.accepTanceTime = in.readString();
		this.logNo = in.readString();
		// The int read here is auto-boxed, so a skuCateCnt that was null before writing comes back
		// as 0, not null.
		this.skuCateCnt = in.readInt();
		this.sendTotalPrice = in.readString();
		this.paymentAmount = in.readString();
		this.paymentType = in.readInt();
	}

	/**
	 * Android looks up this static field by name to rebuild instances from a Parcel.
	 * createFromParcel passes the Parcel to the protected constructor.
	 */
	public static final Parcelable.Creator<NewOrderDetailBean> CREATOR = new Parcelable.Creator<NewOrderDetailBean>()
	{
		@Override public NewOrderDetailBean createFromParcel(Parcel source)
		{return new NewOrderDetailBean(source);}

		// Lets the framework allocate typed arrays of this class; every element starts as null.
		@Override public NewOrderDetailBean[] newArray(int size)
		{return new NewOrderDetailBean[size];}
	};
	/**
	 * No field from here to the end of the class is written to or read from a Parcel, so these
	 * values are lost when the bean goes through a parcel round trip.
	 */
	private int auditStatus;
	private String auditStatusContent;
	private String discountsPrice;
	private int auditBtnFlag;

	public int getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(int auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getAuditStatusContent() {
		return auditStatusContent;
	}

	public void setAuditStatusContent(String auditStatusContent) {
		this.auditStatusContent = auditStatusContent;
	}

	public String getDiscountsPrice() {
		return discountsPrice;
	}

	public void setDiscountsPrice(String discountsPrice) {
		this.discountsPrice = discountsPrice;
	}
	public int getAuditBtnFlag() {
		return auditBtnFlag;
	}

	public void setAuditBtnFlag(int auditBtnFlag) {
		this.auditBtnFlag = auditBtnFlag;
	}

	private HeaderDTO headerDTO;
	private DeliveryInfoDTO deliveryInfoDTO;
	/**
	 * This has the same DeliveryInfoDTO type as deliveryInfoDTO, but it is a separate reference
	 * with its own getter and setter.
	 */
	private DeliveryInfoDTO informationDTO;
	private String fullGiftDesc;

	public HeaderDTO getHeaderDTO() {
		return headerDTO;
	}

	public void setHeaderDTO(HeaderDTO headerDTO) {
		this.headerDTO = headerDTO;
	}

	public DeliveryInfoDTO getDeliveryInfoDTO() {
		return deliveryInfoDTO;
	}

	public void setDeliveryInfoDTO(DeliveryInfoDTO deliveryInfoDTO) {
		this.deliveryInfoDTO = deliveryInfoDTO;
	}

	public DeliveryInfoDTO getInformationDTO() {
		return informationDTO;
	}

	public void setInformationDTO(DeliveryInfoDTO informationDTO) {
		this.informationDTO = informationDTO;
	}

	public String getFullGiftDesc() {
		return fullGiftDesc;
	}

	public void setFullGiftDesc(String fullGiftDesc) {
		this.fullGiftDesc = fullGiftDesc;
	}
	public int getCustomButtonType() {
		return customButtonType;
	}

	public void setCustomButtonType(int customButtonType) {
		this.customButtonType = customButtonType;
	}

	/**
	 * Field initializers run before the body of either constructor, so every instance starts with
	 * 0 here and with a non-null customButtonDesc.
	 */
	private int customButtonType = 0;
	private String	customButtonDesc = "";
	/**
	 * Unlike customButtonDesc, this field has no initializer, so it stays null until set.
	 */
	private String	customButtonLink  ;//跳转链接

	public String getCustomButtonDesc() {
		return customButtonDesc;
	}

	public void setCustomButtonDesc(String customButtonDesc) {
		this.customButtonDesc = customButtonDesc;
	}

	public String getCustomButtonLink() {
		return customButtonLink;
	}

	public void setCustomButtonLink(String customButtonLink) {
		this.customButtonLink = customButtonLink;
	}
}
