/*
 * Holds the data for one product card as a mutable bean: names, categories, prices, stock, video,
 * activity, coupon and share fields. No method computes anything. Each getter returns its field
 * exactly as the last setter left it, or as the field initializer set it. Several fields start at
 * non-default values: onSale is true, ifEmpty and key are "-", both button flags are false and
 * video auto-start is true. The class also implements ShareContent by reading its own share_msg,
 * share_title, share_image and share_url fields, and it returns null for share type and posters.
 */
package cn.velrelor.union.bean.product;

import cn.velrelor.sharesdk.ShareContent;

import java.util.List;

public class NewHomeProductBean implements ShareContent {
    private boolean cartFlag;
    private String name;
    private String ifNew;

    private String description;
    private String coverText;
    private String series;
    private String tag;
    /**
     * stocksString, company_stock and deliver_stock are three unrelated strings. Nothing here
     * builds one from another or parses them as numbers.
     */
    private String stocksString;
    private int act_item_id;
    private int act_id;
    /**
     * onSale is a Boolean that starts true, so a bean never passed to setOnSale reads as on sale.
     * After setOnSale(null), getOnSale returns null, and unboxing that into a boolean throws
     * NullPointerException.
     */
    private Boolean onSale = true;
    /**
     * ifEmpty and key start as "-" rather than null, so readers get a non-null string until a
     * setter replaces it. A setter may replace it with null.
     */
    private String ifEmpty = "-";
    private boolean item_remind;
    private String key = "-";
    private String localLabelString;
    private String videoUrl;
    private String imgUrl;
    /**
     * Both button flags are Boolean objects that start false. The same null-unboxing rule as
     * onSale applies if a setter passes null.
     */
    private Boolean showSimilarityButton = false;
    private Boolean showSuppButton = false;
    /**
     * coupons_list holds plain strings and is a separate field from couponsList, which holds
     * ItemNewCouponBean objects. Setting one leaves the other unchanged.
     */
    private List<String> coupons_list;

    public String getLocalLabelString() {
        return localLabelString;
    }

    /**
     * bdType and itemNameTag are Integer, so they stay null until set. A caller that reads them as
     * int must check for null first.
     */
    private Integer bdType;
    private Integer itemNameTag;
    private int sell_type;

    public boolean isVideoPlaying() {
        return isVideoPlaying;
    }

    /**
     * isVideoPlaying starts false. Its accessors are isVideoPlaying and setVideoPlaying, and it
     * holds whatever state the caller last set.
     */
    private boolean isVideoPlaying;
    private String share_url;
    private String share_msg;
    private String share_image;
    private String share_title;
    private int item_type;
    private List<String> act_tags;

    public void setLocalLabelString(String labelString) {
        this.localLabelString = labelString;
    }

    public String getMdmCode() {
        return mdmCode;
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }

    public List<ItemNewCouponBean> getCouponsList() {
        return couponsList;
    }

    public void setCouponsList(List<ItemNewCouponBean> couponsList) {
        this.couponsList = couponsList;
    }

    /**
     * mdmCode is a separate field from mdm_code. getMdmCode and getMdm_code each return only their
     * own field, so a caller must read the one that was filled.
     */
    private String mdmCode;
    private List<ItemNewCouponBean> couponsList;
    /**
     * isAutoStartVideo starts true, so a new bean reports auto-start until
     * setAutoStartVideo(false) is called.
     */
    private boolean isAutoStartVideo = true;
    private int total_cnt;
    private int limited_cnt;
    /**
     * cart_exist is an int kept apart from the boolean cartFlag. Neither setter updates the other,
     * and cart_exist reads 0 when unset.
     */
    private int cart_exist;
    private int videoViewHeight;

    public List<String> getAct_tags() {
        return act_tags;
    }

    public void setAct_tags(List<String> act_tags) {
        this.act_tags = act_tags;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    /**
     * activity_id is distinct from act_id. Both are ints that read 0 until set.
     */
    private int activity_id = 0;

    public String getTraceInfo() {
        return traceInfo;
    }

    public void setTraceInfo(String traceInfo) {
        this.traceInfo = traceInfo;
    }

    private String traceInfo;

    public int getVideoViewHeight() {
        return videoViewHeight;
    }

    public void setVideoViewHeight(int videoViewHeight) {
        this.videoViewHeight = videoViewHeight;
    }

    public Integer getBdType() {
        return bdType;
    }

    public void setBdType(Integer bdType) {
        this.bdType = bdType;
    }

    private String bdCategoryId;

    public String getBdCategoryId() {
        return bdCategoryId;
    }

    public void setBdCategoryId(String bdCategoryId) {
        this.bdCategoryId = bdCategoryId;
    }

    public int getLimited_cnt() {
        return limited_cnt;
    }

    public void setLimited_cnt(int limited_cnt) {
        this.limited_cnt = limited_cnt;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public void setVideoPlaying(boolean videoPlaying) {
        isVideoPlaying = videoPlaying;
    }

    public void setAutoStartVideo(boolean autoStartVideo) {
        isAutoStartVideo = autoStartVideo;
    }

    public boolean isAutoStartVideo() {
        return isAutoStartVideo;
    }


    public int getSell_type() {
        return sell_type;
    }

    public void setSell_type(int sell_type) {
        this.sell_type = sell_type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<String> getCoupons_list() {
        return coupons_list;
    }

    public void setCoupons_list(List<String> coupons_list) {
        this.coupons_list = coupons_list;
    }

    public Integer getItemNameTag() {
        return itemNameTag;
    }

    public void setItemNameTag(Integer type) {
        this.itemNameTag = type;
    }


    /**
     * id and item_id are separate ints, as are name and item_name. A caller must pick the field
     * the data source actually filled.
     */
    private int id;
    private String secondCate;
    private String firstCate;
    private String thirdCate;
    private String fourthCate;
    private String brand;
    /**
     * img, imgUrl and cover_image_url are three independent strings. None falls back to another
     * when null.
     */
    private String img;
    private int percentage;
    /**
     * price, originalPrice and special_price are kept as strings, so this class does no numeric
     * parsing, rounding or comparison. Callers that compare or total prices must parse them.
     */
    private String price;
    private String originalPrice;
    private PropInfoBean packages;
    private String weight;
    private String company_stock;
    private String deliver_stock;
    //商品属性
    private PropInfoBean prop1_info;
    /**
     * prop1_info, prop2_info and packages all use PropInfoBean and are stored by reference as
     * given.
     */
    private PropInfoBean prop2_info;
    private String mdm_code;
    //总销量
    private int sold_cnt;
    private String categoryCode;
    private String sceneId;
    private String goodsType;
    private int item_id;
    private String item_name;
    private String item_no;
    private String item_desc;
    private String item_h5_url;
    private int comments_count;
    private int is_like;
    private String sku_no;

    private int min_specification;

    /**
     * skuFlg, is_like and percentage are plain ints that read 0 when never set, so 0 cannot be
     * told apart from an unset value.
     */
    private int skuFlg;

    private ItemBottomRankBean bottomBlock;

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public PropInfoBean getPackages() {
        return packages;
    }

    public void setPackages(PropInfoBean packages) {
        this.packages = packages;
    }

    private String cover_image_url;

    public String getCompany_stock() {
        return company_stock;
    }

    public void setCompany_stock(String company_stock) {
        this.company_stock = company_stock;
    }

    public String getDeliver_stock() {
        return deliver_stock;
    }

    public void setDeliver_stock(String deliver_stock) {
        this.deliver_stock = deliver_stock;
    }

    public PropInfoBean getProp2_info() {
        return prop2_info;
    }

    public void setProp2_info(PropInfoBean prop2_info) {
        this.prop2_info = prop2_info;
    }

    public String getMdm_code() {
        return mdm_code;
    }

    public void setMdm_code(String mdm_code) {
        this.mdm_code = mdm_code;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public int getSold_cnt() {
        return sold_cnt;
    }

    public void setSold_cnt(int sold_cnt) {
        this.sold_cnt = sold_cnt;
    }


    public String getCover_image_url() {
        return cover_image_url;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }


    private String special_price;



    public String getIfNew() {
        return ifNew;
    }

    public void setIfNew(String ifNew) {
        this.ifNew = ifNew;
    }


    public int getCart_exist() {
        return cart_exist;
    }

    public void setCart_exist(int cart_exist) {
        this.cart_exist = cart_exist;
    }

    public String getSpecial_price() {
        return special_price;
    }

    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }

    public boolean isItem_remind() {
        return item_remind;
    }

    public void setItem_remind(boolean item_remind) {
        this.item_remind = item_remind;
    }

    public PropInfoBean getProp1_info() {
        return prop1_info;
    }

    public void setProp1_info(PropInfoBean prop1_info) {
        this.prop1_info = prop1_info;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSku_no() {
        return sku_no;
    }

    public void setSku_no(String sku_no) {
        this.sku_no = sku_no;
    }

    public int getMin_specification() {
        return min_specification;
    }

    public void setMin_specification(int min_specification) {
        this.min_specification = min_specification;
    }

    public String getStocksString() {
        return stocksString;
    }

    public void setStocksString(String stocksString) {
        this.stocksString = stocksString;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public Boolean getShowSimilarityButton() {
        return showSimilarityButton;
    }

    public void setShowSimilarityButton(Boolean showSimilarityButton) {
        this.showSimilarityButton = showSimilarityButton;
    }

    public boolean isCartFlag() {
        return cartFlag;
    }

    public void setCartFlag(boolean cartFlag) {
        this.cartFlag = cartFlag;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public Boolean getOnSale() {
        return onSale;
    }

    public void setOnSale(Boolean onSale) {
        this.onSale = onSale;
    }

    public String getIfEmpty() {
        return ifEmpty;
    }

    public void setIfEmpty(String ifEmpty) {
        this.ifEmpty = ifEmpty;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ItemBottomRankBean getBottomBlock() {
        return bottomBlock;
    }

    public void setBottomBlock(ItemBottomRankBean bottomBlock) {
        this.bottomBlock = bottomBlock;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_msg() {
        return share_msg;
    }

    public void setShare_msg(String share_msg) {
        this.share_msg = share_msg;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }


    public String getItem_no() {
        return item_no;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }

    public int getSkuFlg() {
        return skuFlg;
    }

    public void setSkuFlg(int skuFlg) {
        this.skuFlg = skuFlg;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getItem_desc() {
        return item_desc;
    }

    public void setItem_desc(String item_desc) {
        this.item_desc = item_desc;
    }

    public String getItem_h5_url() {
        return item_h5_url;
    }

    public void setItem_h5_url(String item_h5_url) {
        this.item_h5_url = item_h5_url;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getCoverText() {
        return coverText;
    }

    public void setCoverText(String coverText) {
        this.coverText = coverText;
    }

    public int getAct_item_id() {
        return act_item_id;
    }

    public void setAct_item_id(int act_item_id) {
        this.act_item_id = act_item_id;
    }

    public int getAct_id() {
        return act_id;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getSecondCate() {
        return secondCate;
    }

    public void setSecondCate(String secondCate) {
        this.secondCate = secondCate;
    }

    public String getFirstCate() {
        return firstCate;
    }

    public void setFirstCate(String firstCate) {
        this.firstCate = firstCate;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Boolean getShowSuppButton() {
        return showSuppButton;
    }

    public void setShowSuppButton(Boolean showSuppButton) {
        this.showSuppButton = showSuppButton;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * The share text a ShareContent reader gets is whatever setShare_msg last stored.
     */
    @Override
    public String getShareDescription() {
        return share_msg;
    }

    @Override
    public String getShareTitle() {
        return share_title;
    }

    @Override
    public String getShareImageUrl() {
        return share_image;
    }

    /**
     * This method calls getShare_url rather than reading the field directly, so a subclass that
     * overrides getShare_url also changes the shared link.
     */
    @Override
    public String getShareUrl() {
        return getShare_url();
    }

    /**
     * Returns null whatever the bean's fields hold.
     */
    @Override
    public String getShareType() {
        return null;
    }

    /**
     * Returns null whatever the bean's fields hold, like getShareType.
     */
    @Override
    public String getSharePosters() {
        return null;
    }
}
