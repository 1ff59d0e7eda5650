/*
 * Carries the full detail of one product as plain mutable state: names, category levels, prices,
 * pictures, SKU lists, activity lists, delivery and video data, and the fields a share needs.
 * Every getter returns the stored reference itself, so a list handed out and then changed by the
 * caller is changed in the bean too. Nothing is computed here; each value is whatever was last
 * set. Unset objects and lists stay null, and unset numbers and flags read 0 or false.
 */
package cn.velrelor.union.bean.product;

import cn.velrelor.union.bean.indent.AboutActListBean;
import cn.velrelor.union.bean.indent.BdBean;
import cn.velrelor.union.bean.indent.DeliveryInfoBean;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.bean.indent.ItemVideo;
import cn.velrelor.sharesdk.ShareContent;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the bean be written with Java serialization, which walks every non-transient
 * field. Each nested bean and list element type must therefore be Serializable too, or writing
 * fails with NotSerializableException. With no serialVersionUID declared, the runtime derives one
 * from the class shape, so adding or removing a field changes it.
 */
public class ProductDetailsBean implements Serializable, ShareContent {
    /**
     * The name, itemNo and item_id are independent strings; setting one never changes another, so
     * each must be filled from the same source data.
     */
    private String item_name;
    private String itemNo;
    private String item_id;
    private String brand;
    private String series;
    private String goodsType;
    private String ifNew;
    /**
     * The four category levels are separate strings, with no check that a deeper level is set only
     * when the one above it is.
     */
    private String firstCate;
    private String secondCate;
    private String thirdCate;
    private String fourthCate;
    /**
     * Share text and links are only stored here. shareUrl and shareUrlToC are separate fields, and
     * neither falls back to the other when empty.
     */
    private String shareTitle;
    private String shareDescription;
    private String shareImageUrl;
    private String shareUrl;
    private String shareUrlToC;
    /**
     * joinCartButtonType is a raw int with no range check, like customerServiceType,
     * serviceNoteType and joinCartControl, so any value set comes back unchanged.
     */
    private int joinCartButtonType;
    private String categoryCode;
    /**
     * Read through getIs_like, while cartFlag is read through isCartFlag.
     */
    private boolean is_like;
    private int customerServiceType;
    private String customerServiceUrl;
    /**
     * unit is one flat list, while unit_list is a list of lists of the same type; they are set
     * separately, and nothing keeps them in step.
     */
    private List<IndentProductDetail.UnitBean> unit;
    /**
     * sku_list and sku_off_list hold the same element type in two independent lists; nothing here
     * stops one SKU from appearing in both.
     */
    private List<IndentProductDetail.SkuListBean> sku_list;
    private String detail_url;
    private List<ProductActsListBean> act_list;
    private ItemVideo itemVideo;
    private DeliveryInfoBean deliveryInfo;
    /**
     * Typed as ProductGroupBean, and itemRelatedVO as ProductMatchGoodsBean, whatever their names
     * suggest.
     */
    private ProductGroupBean skuListVO;
    private ProductMatchGoodsBean itemRelatedVO;
    private String shareCode;
    private boolean cartFlag;
    /**
     * stockString is text set on its own; nothing ties it to any stock held in the SKU lists.
     */
    private String stockString;
    private BdBean bdData;
    /**
     * minPrice, maxPrice and origin_price are text, so ordering or arithmetic needs parsing first,
     * and a non-numeric value fails only at that point. Nothing checks that minPrice is not above
     * maxPrice.
     */
    private String minPrice;
    private String maxPrice;
    private String origin_price;
    private String item_desc;
    private int serviceNoteType;
    private List<AboutActListBean> aboutActList;
    /**
     * cover_image_url_list holds ProductBannerBean entries, while cover_image_url holds plain
     * strings; the two are filled independently and may differ in length.
     */
    private List<ProductBannerBean> cover_image_url_list;
    private List<String> cover_image_url;
    /**
     * An unset comments_count reads 0, the same as a real count of zero, so the two cannot be told
     * apart.
     */
    private int comments_count;
    private List<List<IndentProductDetail.UnitBean>> unit_list;
    private int joinCartControl;
    private String thum_image_url;
    /**
     * Boxed, unlike the other int codes, so it is null when unset, and unboxing that null into an
     * int throws NullPointerException.
     */
    private Integer itemNameTag;
    private List<IndentProductDetail.SkuListBean> sku_off_list;

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getIfNew() {
        return ifNew;
    }

    public void setIfNew(String ifNew) {
        this.ifNew = ifNew;
    }

    public String getFirstCate() {
        return firstCate;
    }

    public void setFirstCate(String firstCate) {
        this.firstCate = firstCate;
    }

    public String getSecondCate() {
        return secondCate;
    }

    public void setSecondCate(String secondCate) {
        this.secondCate = secondCate;
    }

    public String getThirdCate() {
        return thirdCate;
    }

    public void setThirdCate(String thirdCate) {
        this.thirdCate = thirdCate;
    }

    public String getFourthCate() {
        return fourthCate;
    }

    public void setFourthCate(String fourthCate) {
        this.fourthCate = fourthCate;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Always returns null, as does getShareType, since the bean stores no poster or share type.
     */
    public String getSharePosters() {
        return null;
    }

    public String getShareType() {
        return null;
    }

    public String getShareUrlToC() {
        return shareUrlToC;
    }

    public void setShareUrlToC(String shareUrlToC) {
        this.shareUrlToC = shareUrlToC;
    }

    public int getJoinCartButtonType() {
        return joinCartButtonType;
    }

    public void setJoinCartButtonType(int joinCartButtonType) {
        this.joinCartButtonType = joinCartButtonType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public boolean getIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public int getCustomerServiceType() {
        return customerServiceType;
    }

    public void setCustomerServiceType(int customerServiceType) {
        this.customerServiceType = customerServiceType;
    }

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public void setCustomerServiceUrl(String customerServiceUrl) {
        this.customerServiceUrl = customerServiceUrl;
    }

    public List<IndentProductDetail.UnitBean> getUnit() {
        return unit;
    }

    public void setUnit(List<IndentProductDetail.UnitBean> unit) {
        this.unit = unit;
    }

    public List<IndentProductDetail.SkuListBean> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<IndentProductDetail.SkuListBean> sku_list) {
        this.sku_list = sku_list;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public List<ProductActsListBean> getAct_list() {
        return act_list;
    }

    public void setAct_list(List<ProductActsListBean> act_list) {
        this.act_list = act_list;
    }

    public ItemVideo getItemVideo() {
        return itemVideo;
    }

    public void setItemVideo(ItemVideo itemVideo) {
        this.itemVideo = itemVideo;
    }

    public DeliveryInfoBean getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(DeliveryInfoBean deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public ProductGroupBean getSkuListVO() {
        return skuListVO;
    }

    public void setSkuListVO(ProductGroupBean skuListVO) {
        this.skuListVO = skuListVO;
    }

    public ProductMatchGoodsBean getItemRelatedVO() {
        return itemRelatedVO;
    }

    public void setItemRelatedVO(ProductMatchGoodsBean itemRelatedVO) {
        this.itemRelatedVO = itemRelatedVO;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public boolean isCartFlag() {
        return cartFlag;
    }

    public void setCartFlag(boolean cartFlag) {
        this.cartFlag = cartFlag;
    }

    public String getStockString() {
        return stockString;
    }

    public void setStockString(String stockString) {
        this.stockString = stockString;
    }

    public BdBean getBdData() {
        return bdData;
    }

    public void setBdData(BdBean bdData) {
        this.bdData = bdData;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getItem_desc() {
        return item_desc;
    }

    public void setItem_desc(String item_desc) {
        this.item_desc = item_desc;
    }

    public int getServiceNoteType() {
        return serviceNoteType;
    }

    public void setServiceNoteType(int serviceNoteType) {
        this.serviceNoteType = serviceNoteType;
    }

    public List<AboutActListBean> getAboutActList() {
        return aboutActList;
    }

    public void setAboutActList(List<AboutActListBean> aboutActList) {
        this.aboutActList = aboutActList;
    }

    public List<ProductBannerBean> getCover_image_url_list() {
        return cover_image_url_list;
    }

    public void setCover_image_url_list(List<ProductBannerBean> cover_image_url_list) {
        this.cover_image_url_list = cover_image_url_list;
    }

    public List<String> getCover_image_url() {
        return cover_image_url;
    }

    public void setCover_image_url(List<String> cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public List<List<IndentProductDetail.UnitBean>> getUnit_list() {
        return unit_list;
    }

    public void setUnit_list(List<List<IndentProductDetail.UnitBean>> unit_list) {
        this.unit_list = unit_list;
    }

    public int getJoinCartControl() {
        return joinCartControl;
    }

    public void setJoinCartControl(int joinCartControl) {
        this.joinCartControl = joinCartControl;
    }

    public String getThum_image_url() {
        return thum_image_url;
    }

    public void setThum_image_url(String thum_image_url) {
        this.thum_image_url = thum_image_url;
    }

    /**
     * Can return null, so check before assigning the result to an int.
     */
    public Integer getItemNameTag() {
        return itemNameTag;
    }

    public void setItemNameTag(Integer itemNameTag) {
        this.itemNameTag = itemNameTag;
    }

    public List<IndentProductDetail.SkuListBean> getSku_off_list() {
        return sku_off_list;
    }

    public void setSku_off_list(List<IndentProductDetail.SkuListBean> sku_off_list) {
        this.sku_off_list = sku_off_list;
    }
}
