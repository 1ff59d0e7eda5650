/*
 * Holds one product's detail as a Serializable data object made of private fields. Each field has
 * a getter and a setter that only return or assign it, with no checks, conversions or copies.
 * Lists and nested objects are stored by reference, so a caller that changes a list it passed in
 * or got back also changes this object. The two static nested types, UnitBean and SkuListBean,
 * follow the same pattern. There is no explicit constructor, so the implicit no-argument one
 * leaves every field at the initial value shown.
 */
package cn.velrelor.union.bean.indent;

import cn.velrelor.union.bean.product.ProductActsListBean;
import cn.velrelor.union.bean.product.ProductBannerBean;
import cn.velrelor.union.bean.product.ProductGroupBean;
import cn.velrelor.union.bean.product.ProductMatchGoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-null field, so each type held here must itself be
 * Serializable, including the element types of the lists. Otherwise the write fails with
 * NotSerializableException.
 */
public class NewProductDetailBean implements Serializable {
    private List<AboutActListBean> aboutActList;
    private List<ProductActsListBean> act_list;
    private List<String> activity;
    private List<String> activity_desc;
    private BdBean bdData;
    /**
     * This is a primitive, so it starts false and can never be null. onSale, by contrast, is a
     * Boolean that starts true.
     */
    private boolean can_order;
    private String categoryCode;
    private List<String> coupons_list;
    /**
     * A primitive int reads 0 when never set, so an absent value cannot be told apart from an
     * explicit 0. The same holds for serial_num and sku_count.
     */
    private int coupons_type;
    /**
     * cover_image_url and cover_image_url_list are independent. Setting one does not fill or
     * update the other.
     */
    private List<String> cover_image_url;
    private List<ProductBannerBean> cover_image_url_list;
    private DeliveryInfoBean deliveryInfo;
    private List<String> exist_suffix;
    /**
     * itemNo and item_no are two separate fields with separate accessors. Nothing here keeps them
     * equal, so each reader must be given the field it actually reads.
     */
    private String itemNo;
    private ProductMatchGoodsBean itemRelatedVO;
    private ItemVideo itemVideo;
    private String item_desc;
    private String item_name;
    private String item_no;
    private String likeSeekContent;
    private String logisticsExpectation;
    /**
     * Prices are kept as String, and this class does no parsing or arithmetic. A null or
     * non-numeric value passes through unchanged, and any conversion happens in the callers.
     */
    private String origin_price;
    private String pack_info;
    private String price;
    private int serial_num;
    /**
     * Elements are boxed Integer values. Unboxing a null element into an int throws
     * NullPointerException.
     */
    private List<Integer> serial_num_list;
    private String shareCode;
    private List<String> show_list;
    private ProductGroupBean skuListVO;
    private int sku_count;
    /**
     * Elements are IndentProductDetail.SkuListBean, which is a different type from the SkuListBean
     * nested in this class. Objects of one type cannot be added to a list of the other.
     * sku_off_list uses the same element type but is a separate list.
     */
    private List<IndentProductDetail.SkuListBean> sku_list;
    private List<IndentProductDetail.SkuListBean> sku_off_list;
    private String stockString;
    private String thum_image_url;
    /**
     * unit is a flat list, while unit_list and unit_off_list are lists of lists. Code walking
     * those two needs two loops and must allow for a null or empty inner list.
     */
    private List<IndentProductDetail.UnitBean> unit;
    private List<List<IndentProductDetail.UnitBean>> unit_list;
    private List<List<IndentProductDetail.UnitBean>> unit_off_list;
    // 是否可以购买
    private Boolean onSale = true;
    //是否可以加入购物车
    private Integer joinCartControl = 1;
    /**
     * 商品名称标签
     */
    private Integer itemNameTag = 0;

    /**
     * This is a boxed Integer that starts at 0 rather than null, like joinCartControl (1),
     * itemNameTag (0) and joinCartButtonType (0). Calling its setter with null replaces that
     * default with null.
     */
    private Integer serviceNoteType = 0;

    /**
     * The explicit false matches the primitive default. The field is read through isCartFlag, not
     * a get method.
     */
    private boolean cartFlag = false;

    /**
     * 加入购物车按钮类型
     */
    private Integer joinCartButtonType = 0;


    public List<AboutActListBean> getAboutActList() {
        return aboutActList;
    }

    public List<ProductActsListBean> getAct_list() {
        return act_list;
    }

    public List<String> getActivity() {
        return activity;
    }

    public List<String> getActivity_desc() {
        return activity_desc;
    }

    public BdBean getBdData() {
        return bdData;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public List<String> getCoupons_list() {
        return coupons_list;
    }

    public int getCoupons_type() {
        return coupons_type;
    }

    public List<String> getCover_image_url() {
        return cover_image_url;
    }

    public List<ProductBannerBean> getCover_image_url_list() {
        return cover_image_url_list;
    }

    public DeliveryInfoBean getDeliveryInfo() {
        return deliveryInfo;
    }

    public List<String> getExist_suffix() {
        return exist_suffix;
    }

    /**
     * Returns the boxed value, which is 0 until changed. After setItemNameTag(null) it returns
     * null.
     */
    public Integer getItemNameTag() {
        return itemNameTag;
    }

    public String getItemNo() {
        return itemNo;
    }

    public ProductMatchGoodsBean getItemRelatedVO() {
        return itemRelatedVO;
    }

    public ItemVideo getItemVideo() {
        return itemVideo;
    }

    public String getItem_desc() {
        return item_desc;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getItem_no() {
        return item_no;
    }

    public Integer getJoinCartButtonType() {
        return joinCartButtonType;
    }

    /**
     * Returns 1 until a setter changes it. Comparing two Integer objects with == compares
     * references for values outside the Integer cache, so equals or intValue gives the numeric
     * comparison.
     */
    public Integer getJoinCartControl() {
        return joinCartControl;
    }

    public String getLikeSeekContent() {
        return likeSeekContent;
    }

    public String getLogisticsExpectation() {
        return logisticsExpectation;
    }

    /**
     * Returns true until changed. If setOnSale(null) was called, unboxing the result into a
     * boolean throws NullPointerException.
     */
    public Boolean getOnSale() {
        return onSale;
    }

    public String getOrigin_price() {
        return origin_price;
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

    public Integer getServiceNoteType() {
        return serviceNoteType;
    }

    public String getShareCode() {
        return shareCode;
    }

    public List<String> getShow_list() {
        return show_list;
    }

    public ProductGroupBean getSkuListVO() {
        return skuListVO;
    }

    public int getSku_count() {
        return sku_count;
    }

    public List<IndentProductDetail.SkuListBean> getSku_list() {
        return sku_list;
    }

    public List<IndentProductDetail.SkuListBean> getSku_off_list() {
        return sku_off_list;
    }

    public String getStockString() {
        return stockString;
    }

    public String getThum_image_url() {
        return thum_image_url;
    }

    public List<IndentProductDetail.UnitBean> getUnit() {
        return unit;
    }

    public List<List<IndentProductDetail.UnitBean>> getUnit_list() {
        return unit_list;
    }

    public List<List<IndentProductDetail.UnitBean>> getUnit_off_list() {
        return unit_off_list;
    }

    /**
     * This boolean getter uses the "is" prefix, so it has no getCan_order counterpart.
     */
    public boolean isCan_order() {
        return can_order;
    }

    public boolean isCartFlag() {
        return cartFlag;
    }

    /**
     * Stores the list given, without copying, and accepts null. Later changes to that list by the
     * caller show through this object.
     */
    public void setAboutActList(List<AboutActListBean> aboutActList) {
        this.aboutActList = aboutActList;
    }

    public void setAct_list(List<ProductActsListBean> act_list) {
        this.act_list = act_list;
    }

    public void setActivity(List<String> activity) {
        this.activity = activity;
    }

    public void setActivity_desc(List<String> activity_desc) {
        this.activity_desc = activity_desc;
    }

    public void setBdData(BdBean bdData) {
        this.bdData = bdData;
    }

    public void setCan_order(boolean can_order) {
        this.can_order = can_order;
    }

    public void setCartFlag(boolean cartFlag) {
        this.cartFlag = cartFlag;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCoupons_list(List<String> coupons_list) {
        this.coupons_list = coupons_list;
    }

    public void setCoupons_type(int coupons_type) {
        this.coupons_type = coupons_type;
    }

    public void setCover_image_url(List<String> cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public void setCover_image_url_list(List<ProductBannerBean> cover_image_url_list) {
        this.cover_image_url_list = cover_image_url_list;
    }

    public void setDeliveryInfo(DeliveryInfoBean deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setExist_suffix(List<String> exist_suffix) {
        this.exist_suffix = exist_suffix;
    }

    public void setItemNameTag(Integer itemNameTag) {
        this.itemNameTag = itemNameTag;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setItemRelatedVO(ProductMatchGoodsBean itemRelatedVO) {
        this.itemRelatedVO = itemRelatedVO;
    }

    public void setItemVideo(ItemVideo itemVideo) {
        this.itemVideo = itemVideo;
    }

    public void setItem_desc(String item_desc) {
        this.item_desc = item_desc;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }

    public void setJoinCartButtonType(Integer joinCartButtonType) {
        this.joinCartButtonType = joinCartButtonType;
    }

    public void setJoinCartControl(Integer joinCartControl) {
        this.joinCartControl = joinCartControl;
    }

    public void setLikeSeekContent(String likeSeekContent) {
        this.likeSeekContent = likeSeekContent;
    }

    public void setLogisticsExpectation(String logisticsExpectation) {
        this.logisticsExpectation = logisticsExpectation;
    }

    /**
     * Accepts null, which replaces the default of true.
     */
    public void setOnSale(Boolean onSale) {
        this.onSale = onSale;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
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

    public void setServiceNoteType(Integer serviceNoteType) {
        this.serviceNoteType = serviceNoteType;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setShow_list(List<String> show_list) {
        this.show_list = show_list;
    }

    public void setSkuListVO(ProductGroupBean skuListVO) {
        this.skuListVO = skuListVO;
    }

    /**
     * Nothing ties sku_count to the size of sku_list. For example, a count of 3 set alongside a
     * two-element list stays 3 unless the caller updates both.
     */
    public void setSku_count(int sku_count) {
        this.sku_count = sku_count;
    }

    public void setSku_list(List<IndentProductDetail.SkuListBean> sku_list) {
        this.sku_list = sku_list;
    }

    public void setSku_off_list(List<IndentProductDetail.SkuListBean> sku_off_list) {
        this.sku_off_list = sku_off_list;
    }

    public void setStockString(String stockString) {
        this.stockString = stockString;
    }

    public void setThum_image_url(String thum_image_url) {
        this.thum_image_url = thum_image_url;
    }

    public void setUnit(List<IndentProductDetail.UnitBean> unit) {
        this.unit = unit;
    }

    public void setUnit_list(List<List<IndentProductDetail.UnitBean>> unit_list) {
        this.unit_list = unit_list;
    }

    public void setUnit_off_list(List<List<IndentProductDetail.UnitBean>> unit_off_list) {
        this.unit_off_list = unit_off_list;
    }


    /**
     * count is a String while id and moq are int. So an unset count reads null, and an unset id or
     * moq reads 0.
     */
    public static class UnitBean implements Serializable {
        private String count;
        private int id;
        private int moq;
        private String name;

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
     * Stock and price values are mostly strings, while sku_id, moq and min_pack_count are ints
     * that read 0 when unset.
     */
    public static class SkuListBean implements Serializable {
        private String company_stock;
        private String deliver_stock;
        private String item_id;
        private String mdm_code;
        private int min_pack_count;
        private int moq;
        private String order_price;
        private String prop_value;
        private double sale_price;
        private String sales_price;
        private String show_price;
        private int sku_id;
        /**
         * Like the outer unit field, this holds IndentProductDetail.UnitBean, not the sibling
         * UnitBean nested above.
         */
        private List<IndentProductDetail.UnitBean> unit;
        /**
         * Nothing here checks that unit_count has the same length or order as unit.
         */
        private List<Integer> unit_count;

        public String getCompany_stock() {
            return company_stock;
        }

        public String getDeliver_stock() {
            return deliver_stock;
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

        public String getProp_value() {
            return prop_value;
        }

        public String getSales_price() {
            return sales_price;
        }

        public String getShow_price() {
            return show_price;
        }

        public int getSku_id() {
            return sku_id;
        }

        public List<IndentProductDetail.UnitBean> getUnit() {
            return unit;
        }

        public List<Integer> getUnit_count() {
            return unit_count;
        }

        public void setCompany_stock(String company_stock) {
            this.company_stock = company_stock;
        }

        public void setDeliver_stock(String deliver_stock) {
            this.deliver_stock = deliver_stock;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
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

        public void setProp_value(String prop_value) {
            this.prop_value = prop_value;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

        public void setShow_price(String show_price) {
            this.show_price = show_price;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public void setUnit(List<IndentProductDetail.UnitBean> unit) {
            this.unit = unit;
        }

        public void setUnit_count(List<Integer> unit_count) {
            this.unit_count = unit_count;
        }
    }
}
