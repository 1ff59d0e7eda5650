/*
 * Holds one product's display, stock, category, activity, video and tracking data as plain mutable
 * properties, and implements ShareContent so the same object can be handed to sharing code. Almost
 * every member is a getter or setter over one field with no checks, so any value, null included,
 * is stored and returned as given. The share_title, share_msg, share_image and share_url fields
 * feed the ShareContent getters, while poster and share type are reported as null whatever the
 * state. Field initialisers give a new instance its starting values, such as on-sale true, empty
 * price strings, "-" placeholders, video auto-start on and the similarity button off, and these
 * stay until a setter replaces them.
 */
package cn.velrelor.union.bean.product;

import cn.velrelor.sharesdk.ShareContent;

import java.util.List;

/**
 * No constructor is declared, so instances start from the default constructor with the field
 * initialisers below, and no method derives one field from another or checks a value before
 * storing it.
 */
public class HomeProductBean implements ShareContent {

    /**
     * img and imgUrl are separate fields, and nothing copies one into the other, so code that
     * reads one must be given a value through that field's own setter.
     */
    private String img;
    private String name;
    private String imgUrl;
    private String weight;
    private String id;
    private String tag;
    /**
     * Defaults to 0 like every unset int here, and the setter accepts any int, so values outside 0
     * to 100 are stored unchanged.
     */
    private int percentage;

    /**
     * Starts as true, but because it is a Boolean wrapper, setOnSale(null) makes getOnSale return
     * null, and unboxing that into a boolean throws NullPointerException.
     */
    private Boolean onSale = true;
    /**
     * Kept apart from mdm_code further down; the two have their own accessors and setting one
     * leaves the other as it was.
     */
    private String mdmCode;
    /**
     * price and originalPrice start as the empty string rather than null, so a fresh bean can be
     * measured or concatenated without a null check until a setter stores null.
     */
    private String price = "";
    private String originalPrice = "";
    private String ifNew;
    /**
     * ifEmpty and key start as the one-character string "-" rather than null and keep it until
     * their setters replace it.
     */
    private String ifEmpty = "-";
    private String key = "-";
    private String coverText;
    /**
     * These counts are 0 when never set, and nothing here ties them together, so sold_cnt may
     * exceed total_cnt or go negative if a caller sets it so.
     */
    private int total_cnt;
    private int sold_cnt;
    private int is_like;
    private int comments_count;
    /**
     * The setter stores the caller's list reference and the getter hands the same list back, so
     * changes made through either side are visible to the other.
     */
    private List<String> act_tags;
    private String description;
    private String item_id;
    private String item_desc;
    private String item_no;
    private String item_name;
    private String deliver_stock;
    private String company_stock;
    /**
     * The four share_ fields back the ShareContent methods: share_msg becomes the share
     * description, share_image the image URL, share_title the title, and share_url the URL.
     */
    private String share_title;
    private String share_msg;
    private String share_image;
    private String share_url;
    private boolean item_remind;
    private int item_type;
    private int sell_type;
    private int skuFlg;
    private int min_specification;
    private PropInfoBean prop1_info;
    private PropInfoBean prop2_info;
    /**
     * coupons_list holds plain strings while couponsList holds ItemNewCouponBean objects; they are
     * independent, and filling one leaves the other null.
     */
    private List<String> coupons_list;
    private List<ItemNewCouponBean> couponsList;
    private String traceInfo;
    private String special_price;
    private boolean cartFlag;
    private int limited_cnt;
    private String categoryCode;
    private List<String> guessWords;
    private PropInfoBean packages;
    private String stocksString;
    /**
     * act_id, activity_id and act_item_id are three independent ints, each 0 until its own setter
     * runs.
     */
    private int act_id;
    private int activity_id;
    private int act_item_id;
    private String firstCate;
    private String secondCate;
    private String thirdCate;
    private String fourthCate;
    private int cart_exist;
    private String cover_image_url;
    private String item_h5_url;
    private String localLabelString;
    private String series;
    private String sku_no;
    /**
     * Separate from mdmCode above; a caller that sets only one of them will read null from the
     * other.
     */
    private String mdm_code;
    private String sceneId;
    private String goodsType;
    /**
     * bdType and itemNameTag are Integer wrappers, so they read null when unset, unlike the int
     * fields which read 0.
     */
    private Integer bdType;

    private String bdCategoryId;

    private Integer itemNameTag;

    /**
     * Starts as false; being a Boolean, it can also be set to null, which a caller unboxing it
     * must handle.
     */
    private Boolean showSimilarityButton = false;

    private String videoUrl;

    /**
     * Starts as true; it is read through isAutoStartVideo and written through setAutoStartVideo,
     * whose name drops the "is" prefix of the field.
     */
    private boolean isAutoStartVideo = true;

    private String brand;

    private ItemBottomRankBean bottomBlock;

    /**
     * False until setVideoPlaying is called; like videoViewHeight below, it is plain mutable state
     * with no logic attached in this class.
     */
    private boolean isVideoPlaying;

    /**
     * 0 until setVideoViewHeight stores a value; any int is accepted.
     */
    private int videoViewHeight;

    public int getAct_id() {
        return act_id;
    }

    public int getAct_item_id() {
        return act_item_id;
    }

    public List<String> getAct_tags() {
        return act_tags;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public String getBdCategoryId() {
        return bdCategoryId;
    }

    public Integer getBdType() {
        return bdType;
    }

    public ItemBottomRankBean getBottomBlock() {
        return bottomBlock;
    }

    public String getBrand() {
        return brand;
    }

    public int getCart_exist() {
        return cart_exist;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getComments_count() {
        return comments_count;
    }

    public String getCompany_stock() {
        return company_stock;
    }

    public List<ItemNewCouponBean> getCouponsList() {
        return couponsList;
    }

    public List<String> getCoupons_list() {
        return coupons_list;
    }

    public String getCoverText() {
        return coverText;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public String getDeliver_stock() {
        return deliver_stock;
    }

    public String getDescription() {
        return description;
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

    public List<String> getGuessWords() {
        return guessWords;
    }

    public String getId() {
        return id;
    }

    public String getIfEmpty() {
        return ifEmpty;
    }

    public String getIfNew() {
        return ifNew;
    }

    public String getImg() {
        return img;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIs_like() {
        return is_like;
    }

    public Integer getItemNameTag() {
        return itemNameTag;
    }

    public String getItem_desc() {
        return item_desc;
    }

    public String getItem_h5_url() {
        return item_h5_url;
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

    public int getItem_type() {
        return item_type;
    }

    public String getKey() {
        return key;
    }

    public int getLimited_cnt() {
        return limited_cnt;
    }

    public String getLocalLabelString() {
        return localLabelString;
    }

    public String getMdmCode() {
        return mdmCode;
    }

    public String getMdm_code() {
        return mdm_code;
    }

    public int getMin_specification() {
        return min_specification;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the wrapper, so it gives true for a new bean and null only after setOnSale(null).
     */
    public Boolean getOnSale() {
        return onSale;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public PropInfoBean getPackages() {
        return packages;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getPrice() {
        return price;
    }

    public PropInfoBean getProp1_info() {
        return prop1_info;
    }

    public PropInfoBean getProp2_info() {
        return prop2_info;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSecondCate() {
        return secondCate;
    }

    public int getSell_type() {
        return sell_type;
    }

    public String getSeries() {
        return series;
    }

    @Override
    public String getShareDescription() {
        return share_msg;
    }

    @Override
    public String getShareImageUrl() {
        return share_image;
    }

    @Override
    public String getSharePosters() {
        return null;
    }

    @Override
    public String getShareTitle() {
        return share_title;
    }

    @Override
    public String getShareType() {
        return null;
    }

    @Override
    public String getShareUrl() {
        return getShare_url();
    }

    public String getShare_image() {
        return share_image;
    }

    public String getShare_msg() {
        return share_msg;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public Boolean getShowSimilarityButton() {
        return showSimilarityButton;
    }

    public int getSkuFlg() {
        return skuFlg;
    }

    public String getSku_no() {
        return sku_no;
    }

    public int getSold_cnt() {
        return sold_cnt;
    }

    public String getSpecial_price() {
        return special_price;
    }

    public String getStocksString() {
        return stocksString;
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

    public String getTraceInfo() {
        return traceInfo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoViewHeight() {
        return videoViewHeight;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isAutoStartVideo() {
        return isAutoStartVideo;
    }

    public boolean isCartFlag() {
        return cartFlag;
    }

    public boolean isItem_remind() {
        return item_remind;
    }

    public boolean isVideoPlaying() {
        return isVideoPlaying;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public void setAct_item_id(int act_item_id) {
        this.act_item_id = act_item_id;
    }

    public void setAct_tags(List<String> act_tags) {
        this.act_tags = act_tags;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    /**
     * Assigns the isAutoStartVideo field; passing false turns off the default of true set at
     * construction.
     */
    public void setAutoStartVideo(boolean autoStartVideo) {
        isAutoStartVideo = autoStartVideo;
    }

    public void setBdCategoryId(String bdCategoryId) {
        this.bdCategoryId = bdCategoryId;
    }

    public void setBdType(Integer bdType) {
        this.bdType = bdType;
    }

    public void setBottomBlock(ItemBottomRankBean bottomBlock) {
        this.bottomBlock = bottomBlock;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCartFlag(boolean cartFlag) {
        this.cartFlag = cartFlag;
    }

    public void setCart_exist(int cart_exist) {
        this.cart_exist = cart_exist;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public void setCompany_stock(String company_stock) {
        this.company_stock = company_stock;
    }

    public void setCouponsList(List<ItemNewCouponBean> couponsList) {
        this.couponsList = couponsList;
    }

    public void setCoupons_list(List<String> coupons_list) {
        this.coupons_list = coupons_list;
    }

    public void setCoverText(String coverText) {
        this.coverText = coverText;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public void setDeliver_stock(String deliver_stock) {
        this.deliver_stock = deliver_stock;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setGuessWords(List<String> guessWords) {
        this.guessWords = guessWords;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfEmpty(String ifEmpty) {
        this.ifEmpty = ifEmpty;
    }

    public void setIfNew(String ifNew) {
        this.ifNew = ifNew;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setItemNameTag(Integer itemNameTag) {
        this.itemNameTag = itemNameTag;
    }

    public void setItem_desc(String item_desc) {
        this.item_desc = item_desc;
    }

    public void setItem_h5_url(String item_h5_url) {
        this.item_h5_url = item_h5_url;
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

    public void setItem_remind(boolean item_remind) {
        this.item_remind = item_remind;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLimited_cnt(int limited_cnt) {
        this.limited_cnt = limited_cnt;
    }

    public void setLocalLabelString(String localLabelString) {
        this.localLabelString = localLabelString;
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }

    public void setMdm_code(String mdm_code) {
        this.mdm_code = mdm_code;
    }

    public void setMin_specification(int min_specification) {
        this.min_specification = min_specification;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accepts null as well as true or false, replacing the initial true.
     */
    public void setOnSale(Boolean onSale) {
        this.onSale = onSale;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPackages(PropInfoBean packages) {
        this.packages = packages;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProp1_info(PropInfoBean prop1_info) {
        this.prop1_info = prop1_info;
    }

    public void setProp2_info(PropInfoBean prop2_info) {
        this.prop2_info = prop2_info;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setSecondCate(String secondCate) {
        this.secondCate = secondCate;
    }

    public void setSell_type(int sell_type) {
        this.sell_type = sell_type;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public void setShare_msg(String share_msg) {
        this.share_msg = share_msg;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShowSimilarityButton(Boolean showSimilarityButton) {
        this.showSimilarityButton = showSimilarityButton;
    }

    public void setSkuFlg(int skuFlg) {
        this.skuFlg = skuFlg;
    }

    public void setSku_no(String sku_no) {
        this.sku_no = sku_no;
    }

    public void setSold_cnt(int sold_cnt) {
        this.sold_cnt = sold_cnt;
    }

    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }

    public void setStocksString(String stocksString) {
        this.stocksString = stocksString;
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

    public void setTraceInfo(String traceInfo) {
        this.traceInfo = traceInfo;
    }

    /**
     * Assigns the isVideoPlaying field; it has no effect on other fields such as isAutoStartVideo.
     */
    public void setVideoPlaying(boolean videoPlaying) {
        isVideoPlaying = videoPlaying;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoViewHeight(int videoViewHeight) {
        this.videoViewHeight = videoViewHeight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
