/*
 * Holds one cart item's data: identifiers, quantity, price, stock and activity values, plus
 * display flags for grouped headers and selection. Parcelable support writes a fixed subset of
 * fields in writeToParcel and reads them back in the same order in the Cart(Parcel) constructor,
 * which CREATOR calls. The two sequences must stay aligned field for field, or every later value
 * lands in the wrong field. Fields outside that subset, such as the isShow and selectAll flags,
 * remark and lightIndex, come back at their defaults after a parcel round trip, and clone gives a
 * shallow copy.
 */
package cn.velrelor.union.bean.cart;

import android.os.Parcel;
import android.os.Parcelable;

import cn.velrelor.union.bean.address.PoiLightIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Cloneable so that the clone override's call to super.clone() is permitted by Object.
 */
public class Cart implements Parcelable, Cloneable {

    private String id;
    private String item_id;
    private String sku_id;
    private String package_id;
    /**
     * 购物车数量
     */
    private int cnt;
    /**
     * 购物车类型
     */
    private int cart_type;
    private String cover_image_url;

    private String item_name;
    /**
     * Returns the boxed tag, which starts at 0 but becomes null after setItemNameTag(null);
     * callers that unbox it must handle that case.
     */
    public Integer getItemNameTag() {
        return itemNameTag;
    }

    /**
     * Accepts null, which replaces the default 0.
     */
    public void setItemNameTag(Integer itemNameTag) {
        this.itemNameTag = itemNameTag;
    }

    /**
     * 标签类型
     */
    private Integer itemNameTag = 0;
    private String MDM_code;
    private String item_no;
    private String prop1_name;
    private String prop1_value;
    private String prop2_name;
    private String prop2_value;
    private String unit;
    /**
     * 能否购买
     */
    private int is_can_buy;

    /**
     * Held as a double; priceStr is a separate string that no method here derives from this value,
     * so the two can disagree.
     */
    private double price;

    /**
     * Read and written through getIsSelected and setIsSelected, and carried through a parcel as
     * one byte.
     */
    private boolean isSelected;
    /**
     * 是否无货
     */
    private boolean no_goods;
    /**
     * pay_at and finish_at are longs written and read with writeLong and readLong; this class
     * applies no unit or conversion to them.
     */
    private long pay_at;
    private long finish_at;
    /**
     * 起订量
     */
    private int MOQ;
    private String show_text;
    private int rem_cnt;
    private int limited_cnt;
    private int activitySwitch; //活动开关
    private String coupons_str;//优惠券列表
    private int dataType;
    private String title;
    private int cou_id;
    private String desc;

    /**
     * None of the four selectAll flags is parceled, so all of them reset to false after
     * createFromParcel.
     */
    private boolean selectAllCoupons;
    private boolean selectAllGift;
    private boolean selectAllNormal;
    private boolean selectAllFlash;

    /**
     * These isShow flags and isShowView are not parceled either; their getters are named isShowX
     * and their setters setShowX.
     */
    private boolean isShowFlash;
    private boolean isShowGift;
    private boolean isShowCoupons;
    private boolean isShowNormalHeader;
    private boolean isShowFlashView;

    private boolean isShowView;//控制商品行的显示

    private String activityStatusDesc;
    private String activityLevelStr;
    private String priceStr;

    private int activityStatus;
    //活动类型
    private int activityType;

    private int activityTimeStatus;
    private int totalRemCnt;
    private boolean is_can_buy_first_item;
    //是否可以切换活动
    private boolean isCanSwitchActivity;
    //活动前置文案
    private String warningTxt;
    /**
     * Stock is kept as a String rather than a number, and it is not parceled.
     */
    private String goods_stock;
    private String brand;
    private String series;
    private String goodsType;
    private String ifNew;
    private int activityId;
    private String firstCate;
    private String secondCate;
    private String thirdCate;
    private String fourthCate;
    /**
     * sendNum and send_num are separate fields with separate accessors; only sendNum is written to
     * and read from a parcel.
     */
    private int sendNum;
    private int send_num;

    /**
     * Not parceled, so it is null after createFromParcel even if it was set before writing.
     */
    private String activityStr;
    /**
     * Starts as an empty ArrayList on every construction, so getLightIndex returns non-null until
     * setLightIndex(null) is called; it is not parceled.
     */
    private List<PoiLightIndex> lightIndex = new ArrayList<>();

    /**
     * Not parceled, so it is null after a round trip.
     */
    private String remark;

    /**
     * Object.clone makes a field-by-field copy: primitives and string references are copied, and
     * the lightIndex list object is shared, so adding to the copy's list also changes the
     * original's.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getActivityId() {
        return activityId;
    }

    public String getActivityLevelStr() {
        return activityLevelStr;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public String getActivityStatusDesc() {
        return activityStatusDesc;
    }

    public String getActivityStr() {
        return activityStr;
    }

    public int getActivitySwitch() {
        return activitySwitch;
    }

    public int getActivityTimeStatus() {
        return activityTimeStatus;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getBrand() {
        return brand;
    }

    public int getCart_type() {
        return cart_type;
    }

    public int getCnt() {
        return cnt;
    }

    public int getCou_id() {
        return cou_id;
    }

    public String getCoupons_str() {
        return coupons_str;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public int getDataType() {
        return dataType;
    }

    public String getDesc() {
        return desc;
    }

    public long getFinish_at() {
        return finish_at;
    }

    public String getFirstCate() {
        return firstCate;
    }

    public String getFourthCate() {
        return fourthCate;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGoods_stock() {
        return goods_stock;
    }

    public String getId() {
        return id;
    }

    public String getIfNew() {
        return ifNew;
    }

    /**
     * Backed by is_can_buy_first_item, which is not parceled and reads false after a round trip.
     */
    public boolean getIsCanBuyFirstItem() {
        return is_can_buy_first_item;
    }

    public boolean getIsCanSwitchActivity() {
        return isCanSwitchActivity;
    }

    /**
     * Named getIsSelected rather than isSelected, pairing with setIsSelected; both act on the
     * isSelected field.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public int getIs_can_buy() {
        return is_can_buy;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getItem_no() {
        return item_no;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this cart.
     */
    public List<PoiLightIndex> getLightIndex() {
        return lightIndex;
    }

    public int getLimited_cnt() {
        return limited_cnt;
    }

    public String getMDM_code() {
        return MDM_code;
    }

    public int getMOQ() {
        return MOQ;
    }

    public String getPackage_id() {
        return package_id;
    }

    public long getPay_at() {
        return pay_at;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getProp1_name() {
        return prop1_name;
    }

    public String getProp1_value() {
        return prop1_value;
    }

    public String getProp2_name() {
        return prop2_name;
    }

    public String getProp2_value() {
        return prop2_value;
    }

    public int getRem_cnt() {
        return rem_cnt;
    }

    public String getRemark() {
        return remark;
    }

    public String getSecondCate() {
        return secondCate;
    }

    public int getSendNum() {
        return sendNum;
    }

    public int getSend_num() {
        return send_num;
    }

    public String getSeries() {
        return series;
    }

    public String getShow_text() {
        return show_text;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getThirdCate() {
        return thirdCate;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalRemCnt() {
        return totalRemCnt;
    }

    public String getUnit() {
        return unit;
    }

    public String getWarningTxt() {
        return warningTxt;
    }

    public boolean isNo_goods() {
        return no_goods;
    }

    public boolean isSelectAllCoupons() {
        return selectAllCoupons;
    }

    public boolean isSelectAllFlash() {
        return selectAllFlash;
    }

    public boolean isSelectAllGift() {
        return selectAllGift;
    }

    public boolean isSelectAllNormal() {
        return selectAllNormal;
    }

    public boolean isShowCoupons() {
        return isShowCoupons;
    }

    public boolean isShowFlash() {
        return isShowFlash;
    }

    public boolean isShowFlashView() {
        return isShowFlashView;
    }

    public boolean isShowGift() {
        return isShowGift;
    }

    public boolean isShowNormalHeader() {
        return isShowNormalHeader;
    }

    public boolean isShowView() {
        return isShowView;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityLevelStr(String activityLevelStr) {
        this.activityLevelStr = activityLevelStr;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setActivityStatusDesc(String activityStatusDesc) {
        this.activityStatusDesc = activityStatusDesc;
    }

    public void setActivityStr(String activityStr) {
        this.activityStr = activityStr;
    }

    public void setActivitySwitch(int activitySwitch) {
        this.activitySwitch = activitySwitch;
    }

    public void setActivityTimeStatus(int activityTimeStatus) {
        this.activityTimeStatus = activityTimeStatus;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCart_type(int cart_type) {
        this.cart_type = cart_type;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public void setCou_id(int cou_id) {
        this.cou_id = cou_id;
    }

    public void setCoupons_str(String coupons_str) {
        this.coupons_str = coupons_str;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFinish_at(long finish_at) {
        this.finish_at = finish_at;
    }

    public void setFirstCate(String firstCate) {
        this.firstCate = firstCate;
    }

    public void setFourthCate(String fourthCate) {
        this.fourthCate = fourthCate;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoods_stock(String goods_stock) {
        this.goods_stock = goods_stock;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfNew(String ifNew) {
        this.ifNew = ifNew;
    }

    /**
     * Writes the snake_case field is_can_buy_first_item, whose name differs from the camelCase
     * parameter.
     */
    public void setIsCanBuyFirstItem(boolean isCanBuyFirstItem) {
        this.is_can_buy_first_item = isCanBuyFirstItem;
    }

    public void setIsCanSwitchActivity(boolean isCanSwitchActivity) {
        this.isCanSwitchActivity = isCanSwitchActivity;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setIs_can_buy(int is_can_buy) {
        this.is_can_buy = is_can_buy;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }

    /**
     * Stores the given reference as is; passing null replaces the initial empty list, so later
     * getLightIndex callers receive null.
     */
    public void setLightIndex(List<PoiLightIndex> lightIndex) {
        this.lightIndex = lightIndex;
    }

    public void setLimited_cnt(int limited_cnt) {
        this.limited_cnt = limited_cnt;
    }

    public void setMDM_code(String MDM_code) {
        this.MDM_code = MDM_code;
    }

    public void setMOQ(int MOQ) {
        this.MOQ = MOQ;
    }

    public void setNo_goods(boolean no_goods) {
        this.no_goods = no_goods;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setPay_at(long pay_at) {
        this.pay_at = pay_at;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public void setProp1_name(String prop1_name) {
        this.prop1_name = prop1_name;
    }

    public void setProp1_value(String prop1_value) {
        this.prop1_value = prop1_value;
    }

    public void setProp2_name(String prop2_name) {
        this.prop2_name = prop2_name;
    }

    public void setProp2_value(String prop2_value) {
        this.prop2_value = prop2_value;
    }

    public void setRem_cnt(int rem_cnt) {
        this.rem_cnt = rem_cnt;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecondCate(String secondCate) {
        this.secondCate = secondCate;
    }

    public void setSelectAllCoupons(boolean selectAllCoupons) {
        this.selectAllCoupons = selectAllCoupons;
    }

    public void setSelectAllFlash(boolean selectAllFlash) {
        this.selectAllFlash = selectAllFlash;
    }

    public void setSelectAllGift(boolean selectAllGift) {
        this.selectAllGift = selectAllGift;
    }

    public void setSelectAllNormal(boolean selectAllNormal) {
        this.selectAllNormal = selectAllNormal;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public void setSend_num(int send_num) {
        this.send_num = send_num;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setShowCoupons(boolean showCoupons) {
        isShowCoupons = showCoupons;
    }

    public void setShowFlash(boolean showFlash) {
        isShowFlash = showFlash;
    }

    public void setShowFlashView(boolean showFlashView) {
        isShowFlashView = showFlashView;
    }

    public void setShowGift(boolean showGift) {
        isShowGift = showGift;
    }

    public void setShowNormalHeader(boolean showNormalHeader) {
        isShowNormalHeader = showNormalHeader;
    }

    public void setShowView(boolean showView) {
        isShowView = showView;
    }

    public void setShow_text(String show_text) {
        this.show_text = show_text;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setThirdCate(String thirdCate) {
        this.thirdCate = thirdCate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalRemCnt(int totalRemCnt) {
        this.totalRemCnt = totalRemCnt;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWarningTxt(String warningTxt) {
        this.warningTxt = warningTxt;
    }


    /**
     * Leaves every field at its declared default of 0, 0.0, false or null, except itemNameTag,
     * which is 0, and lightIndex, which is an empty list.
     */
    public Cart() {
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 50 values in a fixed order that Cart(Parcel) reads back one to one; adding a field
     * means adding a write here and a read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, which also records null, so a null id comes back as
        // null.
        dest.writeString(this.id);
        dest.writeString(this.item_id);
        dest.writeString(this.sku_id);
        dest.writeString(this.package_id);
        // Quantity and cart type go out as ints in the same order the reader takes them: cnt, then
        // cart_type.
        dest.writeInt(this.cnt);
        dest.writeInt(this.cart_type);
        dest.writeString(this.cover_image_url);
        dest.writeString(this.item_name);
        dest.writeString(this.item_no);
        dest.writeString(this.prop1_name);
        dest.writeString(this.prop1_value);
        dest.writeString(this.prop2_name);
        dest.writeString(this.prop2_value);
        dest.writeString(this.unit);
        dest.writeInt(this.is_can_buy);
        // Booleans are encoded as one byte, 1 for true and 0 for false, and the reader maps any
        // nonzero byte to true. isCanSwitchActivity sits here, between is_can_buy and price rather
        // than at its declared position, and the reader follows the same slot.
        dest.writeByte(this.isCanSwitchActivity ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.price);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.no_goods ? (byte) 1 : (byte) 0);
        dest.writeLong(this.pay_at);
        dest.writeLong(this.finish_at);
        dest.writeInt(this.MOQ);
        dest.writeString(this.show_text);
        // warningTxt follows show_text here, out of declaration order; the constructor reads it at
        // the same slot.
        dest.writeString(this.warningTxt);
        dest.writeInt(this.rem_cnt);
        dest.writeInt(this.limited_cnt);
        dest.writeInt(this.activitySwitch);
        dest.writeString(this.coupons_str);
        dest.writeInt(this.dataType);
        dest.writeString(this.title);
        dest.writeInt(this.cou_id);
        dest.writeString(this.desc);
        dest.writeString(this.MDM_code);
        dest.writeString(this.activityLevelStr);
        dest.writeString(this.priceStr);
        // Five ints in a row: activityId, activityStatus, activityType, activityTimeStatus and
        // totalRemCnt. Because all five are ints, swapping two writes here without swapping the
        // reads would exchange their values with no error.
        dest.writeInt(this.activityId);
        dest.writeInt(this.activityStatus);
        dest.writeInt(this.activityType);
        dest.writeInt(this.activityTimeStatus);
        dest.writeInt(this.totalRemCnt);
        dest.writeString(this.activityStatusDesc);
        dest.writeString(this.brand);
        dest.writeString(this.series);
        dest.writeString(this.goodsType);
        dest.writeString(this.ifNew);
        dest.writeString(this.firstCate);
        dest.writeString(this.secondCate);
        dest.writeString(this.thirdCate);
        dest.writeString(this.fourthCate);
        // The last value written is sendNum; among the fields left out are send_num, remark,
        // activityStr, goods_stock, lightIndex and itemNameTag.
        dest.writeInt(this.sendNum);
    }

    /**
     * Rebuilds a Cart by reading values in exactly the order writeToParcel wrote them; a read of
     * the wrong type or position shifts every value after it. Field initializers still run first,
     * so itemNameTag is 0 and lightIndex is an empty list.
     */
    protected Cart(Parcel in) {
        this.id = in.readString();
        this.item_id = in.readString();
        this.sku_id = in.readString();
        this.package_id = in.readString();
        this.cnt = in.readInt();
        this.cart_type = in.readInt();
        this.cover_image_url = in.readString();
        this.item_name = in.readString();
        this.item_no = in.readString();
        this.prop1_name = in.readString();
        this.prop1_value = in.readString();
        this.prop2_name = in.readString();
        this.prop2_value = in.readString();
        this.unit = in.readString();
        this.is_can_buy = in.readInt();
        // readByte() != 0 turns the stored 1 or 0 back into true or false.
        this.isCanSwitchActivity = in.readByte() != 0;
        this.price = in.readDouble();
        this.isSelected = in.readByte() != 0;
        this.no_goods = in.readByte() != 0;
        this.pay_at = in.readLong();
        this.finish_at = in.readLong();
        this.MOQ = in.readInt();
        this.show_text = in.readString();
        this.warningTxt = in.readString();
        this.rem_cnt = in.readInt();
        this.limited_cnt = in.readInt();
        this.activitySwitch = in.readInt();
        this.coupons_str = in.readString();
        this.dataType = in.readInt();
        this.title = in.readString();
        this.cou_id = in.readInt();
        this.desc = in.readString();
        this.MDM_code = in.readString();
        this.activityLevelStr = in.readString();
        this.priceStr = in.readString();
        // Reads the same five ints in the same order as writeToParcel writes them.
        this.activityId = in.readInt();
        this.activityStatus = in.readInt();
        this.activityType = in.readInt();
        this.activityTimeStatus = in.readInt();
        this.totalRemCnt = in.readInt();
        // The category strings firstCate through fourthCate follow brand, series, goodsType and
        // ifNew, matching the write order exactly.
        this.activityStatusDesc = in.readString();
        this.brand = in.readString();
        this.series = in.readString();
        this.goodsType = in.readString();
        this.ifNew = in.readString();
        this.firstCate = in.readString();
        this.secondCate = in.readString();
        this.thirdCate = in.readString();
        this.fourthCate = in.readString();
        // Reads the final value, sendNum; nothing further is read, matching the last write.
        this.sendNum = in.readInt();
    }

    /**
     * Parcelable requires a static field named CREATOR; Android uses it to rebuild Cart objects
     * from a parcel.
     */
    public static final Creator<Cart> CREATOR = new Creator<Cart>() {
        @Override
        public Cart createFromParcel(Parcel source) {
            // Delegates to the protected Cart(Parcel) constructor, which is reachable only from
            // this class, its package and its subclasses.
            return new Cart(source);
        }

        @Override
        public Cart[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null until the caller
            // fills them.
            return new Cart[size];
        }
    };

}
