/*
 * Describes one SKU offered in a crowd activity: ids, a name, prices as text, category levels one
 * to four, brand and property text, and purchase limits. CrowdDetailBean holds a list of these.
 * Here mdmCode has the same name and type as in CrowdOrderBean, the per-SKU entry of an order
 * request.
 */
package cn.velrelor.union.bean.crowd;

public class CrowdSkuListBean  {

    /**
     * skuId : 11
     * item_id : 91
     * special_price : ¥20480.00
     * special_price_des : 购买任意10号龙龙参与拍卖以此价格
     * drpCode : 20068
     * mdmCode : 20042611727
     * goodsType : 2
     * firstCate : 母婴用品
     * secondCate : 孕婴营养品
     * thirdCate : 奶粉
     * fourthCate : 进口奶粉
     * brand : 十号龙龙
     * series : null
     * prop : 纯天然
     * ifNew : true
     */

    private int skuId;
    /**
     * skuId and item_id are ints, while the other identifiers such as drpCode and mdmCode are
     * strings, so a value like the sample mdmCode is kept digit for digit.
     */
    private int item_id;
    private String special_price;
    private String special_price_des;
    private String drpCode;
    private String mdmCode;
    /**
     * goodsType is text even though the sample value is a digit, so compare it as a string.
     */
    private String goodsType;
    private String firstCate;
    private String secondCate;
    private String thirdCate;
    private String fourthCate;
    private String brand;
    private String series;
    private String prop;
    /**
     * ifNew is a String, not a boolean; the sample gives true, so a test must compare text, and a
     * null here is not the same as false.
     */
    private String ifNew;
    /**
     * price and special_price are both display strings with currency signs in the sample; nothing
     * here relates one to the other.
     */
    private String price;
    /**
     * Integer rather than int, so it can be null when no limit was set; unboxing a null from
     * getCnt into an int throws NullPointerException.
     */
    private Integer cnt;    // 一个用户该SKU限购的数量
    /**
     * moq and minSpecification are ints, so an unset value reads 0, not null.
     */
    private int moq ;       // 起卖份数
    private int minSpecification ; //最小规格
    private String item_name;


    public String getBrand() {
        return brand;
    }

    public Integer getCnt() {
        return cnt;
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

    public int getItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getMdmCode() {
        return mdmCode;
    }

    public int getMinSpecification() {
        return minSpecification;
    }

    public int getMoq() {
        return moq;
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

    public int getSkuId() {
        return skuId;
    }

    public String getSpecial_price() {
        return special_price;
    }

    public String getSpecial_price_des() {
        return special_price_des;
    }

    public String getThirdCate() {
        return thirdCate;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCnt(Integer cnt) {
        this.cnt = cnt;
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

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }

    public void setMinSpecification(int minSpecification) {
        this.minSpecification = minSpecification;
    }

    public void setMoq(int moq) {
        this.moq = moq;
    }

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

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }

    public void setSpecial_price_des(String special_price_des) {
        this.special_price_des = special_price_des;
    }

    public void setThirdCate(String thirdCate) {
        this.thirdCate = thirdCate;
    }
}
