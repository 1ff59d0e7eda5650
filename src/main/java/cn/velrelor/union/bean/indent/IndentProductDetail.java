/*
 * Holds the detail of one product with its selectable SKUs. The outer class carries item-level
 * lists and values, SkuListBean carries one SKU's prices, stocks, categories and activity flags,
 * and UnitBean is the unit record that both levels reference, as flat lists and as lists of lists.
 * Every class implements Serializable and has only plain getters and setters, so list fields are
 * stored and handed out by reference, and a caller that edits a returned list edits the bean.
 * Nothing checks a field or derives one from another.
 */
package cn.velrelor.union.bean.indent;

import cn.velrelor.union.bean.product.ProductActsListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Declaring Serializable lets the whole detail, with its nested SKU and unit lists, be written as
 * one object, which requires every element held in those lists to be serializable as well.
 */
public class IndentProductDetail implements Serializable {

    /**
     * Despite the name, holds IndentBannerItemBean objects rather than URL strings.
     */
    private List<IndentBannerItemBean> cover_image_url;
    private List<String> activity;
    private String item_no;
    private String pack_info;
    /**
     * Kept apart from serial_num below; no code here ties the single number to any entry of this
     * list.
     */
    private List<Integer> serial_num_list;
    private List<String> activity_desc;
    private List<String> exist_suffix;
    private String price;
    private String item_name;
    private int serial_num;
    /**
     * unit is a flat list of units, while unit_list holds lists of units; the two are set
     * separately and need not agree.
     */
    private List<UnitBean> unit;
    /**
     * Stored count, not computed from sku_list; it keeps whatever was last set even if sku_list
     * holds a different number of entries or is null.
     */
    private int sku_count;
    private List<SkuListBean> sku_list;
    /**
     * Defaults to false until setCan_order runs.
     */
    private boolean can_order;
    /**
     * Like activity, activity_desc and exist_suffix, a list of Strings that is null until set, so
     * readers should expect null as well as an empty list.
     */
    private List<String> show_list;
    private List<List<UnitBean>> unit_list;

    public List<String> getActivity() {
        return activity;
    }

    public List<String> getActivity_desc() {
        return activity_desc;
    }

    public List<IndentBannerItemBean> getCover_image_url() {
        return cover_image_url;
    }

    public List<String> getExist_suffix() {
        return exist_suffix;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getItem_no() {
        return item_no;
    }

    public String getPack_info() {
        return pack_info;
    }

    public String getPrice() {
        return price;
    }

    public int getSerial_num() {
        return serial_num;
    }

    public List<Integer> getSerial_num_list() {
        return serial_num_list;
    }

    public List<String> getShow_list() {
        return show_list;
    }

    public int getSku_count() {
        return sku_count;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public List<UnitBean> getUnit() {
        return unit;
    }

    public List<List<UnitBean>> getUnit_list() {
        return unit_list;
    }

    public boolean isCan_order() {
        return can_order;
    }

    public void setActivity(List<String> activity) {
        this.activity = activity;
    }

    public void setActivity_desc(List<String> activity_desc) {
        this.activity_desc = activity_desc;
    }

    public void setCan_order(boolean can_order) {
        this.can_order = can_order;
    }

    public void setCover_image_url(List<IndentBannerItemBean> cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public void setExist_suffix(List<String> exist_suffix) {
        this.exist_suffix = exist_suffix;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }

    public void setPack_info(String pack_info) {
        this.pack_info = pack_info;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSerial_num(int serial_num) {
        this.serial_num = serial_num;
    }

    public void setSerial_num_list(List<Integer> serial_num_list) {
        this.serial_num_list = serial_num_list;
    }

    public void setShow_list(List<String> show_list) {
        this.show_list = show_list;
    }

    public void setSku_count(int sku_count) {
        this.sku_count = sku_count;
    }

    public void setSku_list(List<SkuListBean> sku_list) {
        this.sku_list = sku_list;
    }

    public void setUnit(List<UnitBean> unit) {
        this.unit = unit;
    }

    public void setUnit_list(List<List<UnitBean>> unit_list) {
        this.unit_list = unit_list;
    }

    /**
     * One unit entry with an int id, a count kept as a String, a name and an int moq; callers that
     * need the count as a number must parse it and handle a null or non-numeric value.
     */
    public static class UnitBean implements Serializable {

        private int id;
        private String count;
        private String name;
        private int moq;

        /**
         * Returns the raw String count, possibly null.
         */
        public String getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public int getMoq() {
            return moq;
        }

        public String getName() {
            return name;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoq(int moq) {
            this.moq = moq;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One SKU of the product, with category levels from firstCate to fourthCate and several
     * prices, stocks and flags kept side by side without being related to each other.
     */
    public static class SkuListBean implements Serializable {
        private String packUnitString;
        private String stocksString;
        /**
         * The only numeric price in the class; order_price, origin_price, sales_price,
         * suggestPrice and show_price are Strings set independently, so sale_price and sales_price
         * can differ.
         */
        private double sale_price;
        private String item_id;
        private String activityId;
        private String activityName;
        private String activityType;
        private String ifNew;//是否新品
        private String activityLevel;//活动排序
        private String goodsType;//商品类型
        /**
         * min_pack_count and moq default to 0 when never set, and a reader cannot tell that from
         * an explicit 0.
         */
        private int min_pack_count;//最小起包数量
        private int moq;//箱规
        /**
         * Four category levels, each a String set independently; nothing forces a lower level to
         * be null when a higher one is.
         */
        private String firstCate;
        private String secondCate;
        private String thirdCate;
        private String fourthCate;
        private String series;//商品系列
        private String brand;//商品品牌
        private String goodNo;//商品条码
        private String mdm_code;
        private String order_price;
        /**
         * origin_price and order_price are separate Strings; no code here compares them or derives
         * one from the other.
         */
        private String origin_price;
        private String sales_price;
        private String suggestPrice;//商品建议价格
        private String rdna;
        private String prop_value;//商品属性
        /**
         * item_reminded and item_remind are separate booleans with separate accessors; setting one
         * leaves the other unchanged.
         */
        private boolean item_reminded;
        private boolean item_remind;
        /**
         * Its getter is isHaveActivity and its setter setHaveActivity, so JavaBeans introspection
         * sees the property haveActivity; isHideActs, isReverse and isShowActs follow the same
         * pattern.
         */
        private boolean isHaveActivity;//是否有活动
        private boolean isHideActs;
        private boolean isReverse;
        private boolean isShowActs;
        /**
         * Exposed through two getter and setter pairs, getIsSale/setIsSale and isSale/setSale,
         * which all read or write this one field.
         */
        private boolean isSale;//是否在售
        /**
         * unit, unit_count and unit_list mirror the outer class's unit fields but are stored per
         * SKU, independent of the outer lists.
         */
        private List<UnitBean> unit;
        /**
         * Integers, unlike the String count inside each UnitBean of unit.
         */
        private List<Integer> unit_count;
        private List<List<UnitBean>> unit_list;
        /**
         * Boxed and initialised to 0, so getItemNameTag returns 0 on a fresh bean but may return
         * null after setItemNameTag(null).
         */
        private Integer itemNameTag = 0;//item标签
        /**
         * Starts with a capital letter, unlike the other fields; its accessors are getTotalCnt and
         * setTotalCnt.
         */
        private String TotalCnt;
        private String drp_code;

        /**
         * Numeric id, whereas item_id is a String.
         */
        private int sku_id;
        private String show_price;
        /**
         * Both stock values are Strings, as is stocksString; none of them is parsed or checked
         * here.
         */
        private String deliver_stock;
        private String company_stock;
        /**
         * The element type comes from the product bean package, so serializing this list needs
         * ProductActsListBean to be serializable.
         */
        private List<ProductActsListBean> act_list;

        public List<ProductActsListBean> getAct_list() {
            return act_list;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivityLevel() {
            return activityLevel;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getBrand() {
            return brand;
        }

        public String getCompany_stock() {
            return company_stock;
        }

        public String getDeliver_stock() {
            return deliver_stock;
        }

        public String getDrp_code() {
            return drp_code;
        }

        public String getFirstCate() {
            return firstCate;
        }

        public String getFourthCate() {
            return fourthCate;
        }

        public String getGoodNo() {
            return goodNo;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getIfNew() {
            return ifNew;
        }

        /**
         * Returns the same field as isSale below; either getter reflects whichever of setIsSale or
         * setSale ran last.
         */
        public boolean getIsSale() {
            return isSale;
        }

        public Integer getItemNameTag() {
            return itemNameTag;
        }

        public String getItem_id() {
            return item_id;
        }

        public String getMdm_code() {
            return mdm_code;
        }

        public int getMin_pack_count() {
            return min_pack_count;
        }

        public int getMoq() {
            return moq;
        }

        public String getOrder_price() {
            return order_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getPackUnitString() {
            return packUnitString;
        }

        public String getProp_value() {
            return prop_value;
        }

        public String getRdna() {
            return rdna;
        }

        public double getSale_price() {
            return sale_price;
        }

        public String getSales_price() {
            return sales_price;
        }

        public String getSecondCate() {
            return secondCate;
        }

        public String getSeries() {
            return series;
        }

        public String getShow_price() {
            return show_price;
        }

        public int getSku_id() {
            return sku_id;
        }

        public String getStocksString() {
            return stocksString;
        }

        public String getSuggestPrice() {
            return suggestPrice;
        }

        public String getThirdCate() {
            return thirdCate;
        }

        public String getTotalCnt() {
            return TotalCnt;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<UnitBean> getUnit() {
            return unit;
        }

        public List<Integer> getUnit_count() {
            return unit_count;
        }

        public List<List<UnitBean>> getUnit_list() {
            return unit_list;
        }

        public boolean isHaveActivity() {
            return isHaveActivity;
        }

        public boolean isHideActs() {
            return isHideActs;
        }

        public boolean isItem_remind() {
            return item_remind;
        }

        public boolean isItem_reminded() {
            return item_reminded;
        }

        public boolean isReverse() {
            return isReverse;
        }

        public boolean isSale() {
            return isSale;
        }

        public boolean isShowActs() {
            return isShowActs;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to it show through
         * getAct_list.
         */
        public void setAct_list(List<ProductActsListBean> act_list) {
            this.act_list = act_list;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityLevel(String activityLevel) {
            this.activityLevel = activityLevel;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCompany_stock(String company_stock) {
            this.company_stock = company_stock;
        }

        public void setDeliver_stock(String deliver_stock) {
            this.deliver_stock = deliver_stock;
        }

        public void setDrp_code(String drp_code) {
            this.drp_code = drp_code;
        }

        public void setFirstCate(String firstCate) {
            this.firstCate = firstCate;
        }

        public void setFourthCate(String fourthCate) {
            this.fourthCate = fourthCate;
        }

        public void setGoodNo(String goodNo) {
            this.goodNo = goodNo;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        /**
         * Writes isHaveActivity; the is prefix is dropped only from the accessor names.
         */
        public void setHaveActivity(boolean haveActivity) {
            isHaveActivity = haveActivity;
        }

        public void setHideActs(boolean hideActs) {
            isHideActs = hideActs;
        }

        public void setIfNew(String ifNew) {
            this.ifNew = ifNew;
        }

        public void setIsSale(boolean sale) {
            isSale = sale;
        }

        /**
         * Accepts null, which replaces the default 0.
         */
        public void setItemNameTag(Integer itemNameTag) {
            this.itemNameTag = itemNameTag;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public void setItem_remind(boolean item_remind) {
            this.item_remind = item_remind;
        }

        public void setItem_reminded(boolean item_reminded) {
            this.item_reminded = item_reminded;
        }

        public void setMdm_code(String mdm_code) {
            this.mdm_code = mdm_code;
        }

        public void setMin_pack_count(int min_pack_count) {
            this.min_pack_count = min_pack_count;
        }

        public void setMoq(int moq) {
            this.moq = moq;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public void setPackUnitString(String packUnitString) {
            this.packUnitString = packUnitString;
        }

        public void setProp_value(String prop_value) {
            this.prop_value = prop_value;
        }

        public void setRdna(String rdna) {
            this.rdna = rdna;
        }

        public void setReverse(boolean reverse) {
            isReverse = reverse;
        }

        /**
         * Writes the same field as setIsSale, so either name can be used to write isSale.
         */
        public void setSale(boolean sale) {
            isSale = sale;
        }

        public void setSale_price(double sale_price) {
            this.sale_price = sale_price;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

        public void setSecondCate(String secondCate) {
            this.secondCate = secondCate;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public void setShowActs(boolean showActs) {
            isShowActs = showActs;
        }

        public void setShow_price(String show_price) {
            this.show_price = show_price;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public void setStocksString(String stocksString) {
            this.stocksString = stocksString;
        }

        public void setSuggestPrice(String suggestPrice) {
            this.suggestPrice = suggestPrice;
        }

        public void setThirdCate(String thirdCate) {
            this.thirdCate = thirdCate;
        }

        public void setTotalCnt(String totalCnt) {
            TotalCnt = totalCnt;
        }

        public void setUnit(List<UnitBean> unit) {
            this.unit = unit;
        }

        public void setUnit_count(List<Integer> unit_count) {
            this.unit_count = unit_count;
        }

        public void setUnit_list(List<List<UnitBean>> unit_list) {
            this.unit_list = unit_list;
        }
    }
}
