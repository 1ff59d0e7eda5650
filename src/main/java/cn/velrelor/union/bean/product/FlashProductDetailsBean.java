/*
 * Carries one product's detail record as a serializable bean: ids, names, price strings, sold and
 * total counts, category codes from the first to the fourth level, customer-service settings and a
 * nested ProductGroupBean. All methods are plain accessors. The only logic lies in the field
 * initializers, which make price and special_price start empty and itemNameTag and serviceNoteType
 * start at 0. is_like has two readers, getIs_like and isIs_like, and both return the same field.
 */
package cn.velrelor.union.bean.product;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including skuListVO and cover_image_url, so
 * the objects placed there must also be serializable, or writing fails with
 * NotSerializableException.
 */
public class FlashProductDetailsBean implements Serializable{

    private int act_item_id;
    private int act_status;
    /**
     * Stored as long, so it holds values that the int time fields of FlashListHeaderItemBean
     * cannot; no unit is checked or converted.
     */
    private long act_time;
    private String brand;
    private String buttonName;
    /**
     * A boxed Integer that is null until set, so unboxing it into an int before a setter runs
     * throws NullPointerException.
     */
    private Integer buttonStatus;
    private int comments_count;
    /**
     * Held by reference: the getter returns the same list that was given to the setter.
     */
    private List<String> cover_image_url;
    private String detail_url;
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean is_like;
    private String item_desc;
    private int item_id;
    private String item_name;
    /**
     * These two start as empty strings rather than null, so a fresh instance can be shown or
     * concatenated without a null check; calling a setter with null undoes that.
     */
    private String price = "";
    private String special_price = "";
    /**
     * A nested group bean that stays null until set; the setter stores the reference as given.
     */
    private ProductGroupBean skuListVO;
    /**
     * sold_cnt, total_cnt, limited_cnt and percentage are set independently and each defaults to
     * 0; nothing here checks any relation between them.
     */
    private int sold_cnt;
    private int total_cnt;
    private int limited_cnt;
    private int percentage;
    private int activityId;
    private long now_time;
    private String skuId;
    private String spuId;
    private String series;
    /**
     * An int that defaults to 0, paired with customerServiceUrl, which stays null until set.
     */
    private int customerServiceType;
    private String customerServiceUrl;
    private String firstCate;
    private String secondCate;
    private String thirdCate;
    private String goodsType;
    private String tag;
    private String fourthCate;
    /**
     * Another int defaulting to 0, while packUnitString and the other descriptive strings below
     * start null.
     */
    private int minSpecification;
    private String logisticsExpectation;
    private String mdmCode;
    private String ifNew;
    private String drpCode;
    private String prop;
    private String packUnitString;
    private Integer itemNameTag;
    /**
     * Chained assignment: the boxed 0 is first assigned to itemNameTag and then the same value to
     * serviceNoteType, so both start at 0 rather than null. This runs as part of field
     * initialization on every construction, after the fields declared above it.
     */
    private Integer serviceNoteType = itemNameTag = 0;


    public int getAct_item_id() {
        return act_item_id;
    }

    public int getAct_status() {
        return act_status;
    }

    public long getAct_time() {
        return act_time;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getBrand() {
        return brand;
    }

    public String getButtonName() {
        return buttonName;
    }

    public Integer getButtonStatus() {
        return buttonStatus;
    }

    public int getComments_count() {
        return comments_count;
    }

    public List<String> getCover_image_url() {
        return cover_image_url;
    }

    public int getCustomerServiceType() {
        return customerServiceType;
    }

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public String getDrpCode() {
        return drpCode;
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

    public String getIfNew() {
        return ifNew;
    }

    /**
     * Returns the same field as isIs_like, so the two readers always agree.
     */
    public boolean getIs_like() {
        return is_like;
    }

    public Integer getItemNameTag() {
        return itemNameTag;
    }

    public String getItem_desc() {
        return item_desc;
    }

    public int getItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public int getLimited_cnt() {
        return limited_cnt;
    }

    public String getLogisticsExpectation() {
        return logisticsExpectation;
    }

    public String getMdmCode() {
        return mdmCode;
    }

    public int getMinSpecification() {
        return minSpecification;
    }

    public long getNow_time() {
        return now_time;
    }

    public String getPackUnitString() {
        return packUnitString;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getPrice() {
        return price;
    }

    public String getProp() {
        return prop;
    }

    public String getSecondCate() {
        return secondCate;
    }

    public String getSeries() {
        return series;
    }

    /**
     * A fresh instance returns 0, but after setServiceNoteType(null) this returns null.
     */
    public Integer getServiceNoteType() {
        return serviceNoteType;
    }

    public String getSkuId() {
        return skuId;
    }

    public ProductGroupBean getSkuListVO() {
        return skuListVO;
    }

    public int getSold_cnt() {
        return sold_cnt;
    }

    public String getSpecial_price() {
        return special_price;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getTag() {
        return tag;
    }

    public String getThirdCate() {
        return thirdCate;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setAct_item_id(int act_item_id) {
        this.act_item_id = act_item_id;
    }

    public void setAct_status(int act_status) {
        this.act_status = act_status;
    }

    public void setAct_time(long act_time) {
        this.act_time = act_time;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setButtonStatus(Integer buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public void setCover_image_url(List<String> cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public void setCustomerServiceType(int customerServiceType) {
        this.customerServiceType = customerServiceType;
    }

    public void setCustomerServiceUrl(String customerServiceUrl) {
        this.customerServiceUrl = customerServiceUrl;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public void setDrpCode(String drpCode) {
        this.drpCode = drpCode;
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

    public void setIfNew(String ifNew) {
        this.ifNew = ifNew;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    /**
     * Accepts null, which replaces the initial 0.
     */
    public void setItemNameTag(Integer itemNameTag) {
        this.itemNameTag = itemNameTag;
    }

    public void setItem_desc(String item_desc) {
        this.item_desc = item_desc;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setLimited_cnt(int limited_cnt) {
        this.limited_cnt = limited_cnt;
    }

    public void setLogisticsExpectation(String logisticsExpectation) {
        this.logisticsExpectation = logisticsExpectation;
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }

    public void setMinSpecification(int minSpecification) {
        this.minSpecification = minSpecification;
    }

    public void setNow_time(long now_time) {
        this.now_time = now_time;
    }

    public void setPackUnitString(String packUnitString) {
        this.packUnitString = packUnitString;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    /**
     * Accepts null, which replaces the initial empty string, so getPrice may then return null.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public void setSecondCate(String secondCate) {
        this.secondCate = secondCate;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setServiceNoteType(Integer serviceNoteType) {
        this.serviceNoteType = serviceNoteType;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuListVO(ProductGroupBean skuListVO) {
        this.skuListVO = skuListVO;
    }

    public void setSold_cnt(int sold_cnt) {
        this.sold_cnt = sold_cnt;
    }

    /**
     * Works like setPrice: passing null replaces the initial empty string.
     */
    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThirdCate(String thirdCate) {
        this.thirdCate = thirdCate;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }
}
