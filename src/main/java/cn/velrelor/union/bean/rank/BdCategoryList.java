/*
 * Describes a named list of items: the outer bean holds a name, a tittle and a list of ItemsBean,
 * and each ItemsBean carries one item's text, price, stock, category, cart and rank values, with a
 * nested CouponsListBean for coupon entries. Most scalar fields start at "" or 0 so reading an
 * unset value does not give null, while every list field and cartFlag start as null. Setters
 * overwrite without checks, so passing null replaces those defaults.
 */
package cn.velrelor.union.bean.rank;

import java.util.List;

public class BdCategoryList {
    /**
     * Null until setItems runs, unlike name and tittle which start as empty strings, so callers
     * iterating items must check for null first.
     */
    private List<ItemsBean> items;
    /**
     * Defaults to "" so an unset name can be concatenated or compared with equals without a null
     * check, until setName(null) is called.
     */
    private String name = "";
    private String tittle = "";

    /**
     * One item of the list. Field defaults follow a pattern: every boxed Integer starts at 0,
     * every String at "", showSimilarityButton at FALSE, and the lists plus cartFlag at null.
     */
    public static class ItemsBean {
        /**
         * act_tags, coupons_list and image_urls are plain string lists with no default, so each
         * stays null until its setter runs.
         */
        private List<String> act_tags;
        /**
         * Because activity_id is an Integer, setActivity_id(null) is accepted, and a later
         * unboxing to int, for example activity_id + 1, would throw NullPointerException.
         */
        private Integer activity_id = 0;
        private String activity_name = "";
        /**
         * bdCategoryId is a String here while the same name is an Integer in BdCategory and
         * BdCategoryFilter, so matching an item to a category needs a conversion, for example
         * String.valueOf(42) giving "42".
         */
        private String bdCategoryId = "";
        private String brand = "";
        /**
         * cartFlag has no default, so unlike showSimilarityButton it reads null until set;
         * Boolean.TRUE.equals(getCartFlag()) treats that null as false.
         */
        private Boolean cartFlag;
        /**
         * cart_exist and cart_num are independent counters, and nothing here keeps them consistent
         * with cartFlag.
         */
        private Integer cart_exist = 0;
        private Integer cart_num = 0;
        private String categoryCode = "";
        /**
         * company_stock and deliver_stock are text, so a numeric check must parse them;
         * Integer.parseInt("") throws NumberFormatException, and "" is exactly the default.
         */
        private String company_stock = "";
        /**
         * Two separate coupon fields exist: couponsList holds CouponsListBean entries with an icon
         * type and text, while coupons_list holds bare strings. Setting one leaves the other
         * unchanged, so code reading only one of them can miss coupons stored in the other.
         */
        private List<CouponsListBean> couponsList;
        private List<String> coupons_list;
        private Integer coupons_type = 0;
        private String coverText = "";
        private String cover_image_url = "";
        private String deliver_stock = "";
        private Integer favorites_count = 0;
        /**
         * Four category levels are stored as separate strings, and nothing enforces that
         * fourthCate is set only when the higher levels are.
         */
        private String firstCate = "";
        private String fourthCate = "";
        private String goodsType = "";
        /**
         * id and item_id are distinct Integer fields, both defaulting to 0, and neither setter
         * updates the other.
         */
        private Integer id = 0;
        private String ifNew = "";
        /**
         * image_urls is a list while imgUrl, cover_image_url, special_image_url and maskImage are
         * single strings, each stored independently.
         */
        private List<String> image_urls;
        private String imgUrl = "";
        private Integer is_like = 0;
        /**
         * itemNameTag is the only primitive in ItemsBean, so it can never be null, but it also has
         * no unset state other than 0.
         */
        private int itemNameTag = 0;
        private String item_desc = "";
        private Integer item_id = 0;
        private String item_name = "";
        private String item_no = "";
        private Integer item_type = 0;
        private Integer limited_cnt = 0;
        private String link_url = "";
        private String localLabelString = "";
        private String maskImage = "";
        private String mdmCode = "";
        /**
         * The item has its own name field, separate from item_name and from the outer
         * BdCategoryList name.
         */
        private String name = "";
        /**
         * Prices are kept as text, so String.compareTo orders them lexically:
         * "9.9".compareTo("10.0") is positive although 9.9 is smaller, hence parse to a number
         * before comparing.
         */
        private String originalPrice = "";
        private String price = "";
        /**
         * rank and the four rankTag fields are independent strings defaulting to "", so
         * concatenating unset ones yields "" rather than the text "null" that a null field would
         * produce.
         */
        private String rank = "";
        private String rankTag = "";
        private String rankTagAfter = "";
        private String rankTagCnt = "";
        private String rankTagPrefix = "";
        private String sceneId = "";
        private String secondCate = "";
        private String series = "";
        /**
         * Starts as Boolean.FALSE, so unboxing it does not throw by default;
         * setShowSimilarityButton(null) removes that guarantee.
         */
        private Boolean showSimilarityButton = Boolean.FALSE;
        /**
         * skuFlg, sold_cnt, total_cnt and limited_cnt are boxed Integers starting at 0, and no
         * relation between sold and total counts is checked.
         */
        private Integer skuFlg = 0;
        private Integer sold_cnt = 0;
        private String special_image_url = "";
        /**
         * stocksString and localLabelString are free text with "" defaults, stored apart from
         * company_stock and deliver_stock.
         */
        private String stocksString = "";
        private String tag = "";
        private String thirdCate = "";
        private Integer total_cnt = 0;
        private String traceInfo = "";
        private String url = "";
        private String videoUrl = "";
        private String weight = "";

        /**
         * One coupon entry of couponsList: an Integer iconType defaulting to 0 and a text
         * defaulting to "", both replaceable with null through their setters.
         */
        public static class CouponsListBean {
            private Integer iconType = 0;
            private String text = "";

            public Integer getIconType() {
                return this.iconType;
            }

            public String getText() {
                return this.text;
            }

            public void setIconType(Integer iconType) {
                this.iconType = iconType;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Returns the list stored by setAct_tags itself, not a copy, so changes made through the
         * returned list are visible to every holder of this item.
         */
        public List<String> getAct_tags() {
            return this.act_tags;
        }

        public Integer getActivity_id() {
            return this.activity_id;
        }

        public String getActivity_name() {
            return this.activity_name;
        }

        public String getBdCategoryId() {
            return this.bdCategoryId;
        }

        public String getBrand() {
            return this.brand;
        }

        public Boolean getCartFlag() {
            return this.cartFlag;
        }

        public Integer getCart_exist() {
            return this.cart_exist;
        }

        public Integer getCart_num() {
            return this.cart_num;
        }

        public String getCategoryCode() {
            return this.categoryCode;
        }

        public String getCompany_stock() {
            return this.company_stock;
        }

        /**
         * Returns the stored CouponsListBean list as-is; it is null unless setCouponsList ran,
         * even when coupons_list has entries.
         */
        public List<CouponsListBean> getCouponsList() {
            return this.couponsList;
        }

        public List<String> getCoupons_list() {
            return this.coupons_list;
        }

        public Integer getCoupons_type() {
            return this.coupons_type;
        }

        public String getCoverText() {
            return this.coverText;
        }

        public String getCover_image_url() {
            return this.cover_image_url;
        }

        public String getDeliver_stock() {
            return this.deliver_stock;
        }

        public Integer getFavorites_count() {
            return this.favorites_count;
        }

        public String getFirstCate() {
            return this.firstCate;
        }

        public String getFourthCate() {
            return this.fourthCate;
        }

        public String getGoodsType() {
            return this.goodsType;
        }

        public Integer getId() {
            return this.id;
        }

        public String getIfNew() {
            return this.ifNew;
        }

        public List<String> getImage_urls() {
            return this.image_urls;
        }

        public String getImgUrl() {
            return this.imgUrl;
        }

        public Integer getIs_like() {
            return this.is_like;
        }

        /**
         * Returns a primitive int, so unlike the Integer getters no null check is needed.
         */
        public int getItemNameTag() {
            return this.itemNameTag;
        }

        public String getItem_desc() {
            return this.item_desc;
        }

        public Integer getItem_id() {
            return this.item_id;
        }

        public String getItem_name() {
            return this.item_name;
        }

        public String getItem_no() {
            return this.item_no;
        }

        public Integer getItem_type() {
            return this.item_type;
        }

        public Integer getLimited_cnt() {
            return this.limited_cnt;
        }

        public String getLink_url() {
            return this.link_url;
        }

        public String getLocalLabelString() {
            return this.localLabelString;
        }

        public String getMaskImage() {
            return this.maskImage;
        }

        public String getMdmCode() {
            return this.mdmCode;
        }

        public String getName() {
            return this.name;
        }

        public String getOriginalPrice() {
            return this.originalPrice;
        }

        public String getPrice() {
            return this.price;
        }

        public String getRank() {
            return this.rank;
        }

        public String getRankTag() {
            return this.rankTag;
        }

        public String getRankTagAfter() {
            return this.rankTagAfter;
        }

        public String getRankTagCnt() {
            return this.rankTagCnt;
        }

        public String getRankTagPrefix() {
            return this.rankTagPrefix;
        }

        public String getSceneId() {
            return this.sceneId;
        }

        public String getSecondCate() {
            return this.secondCate;
        }

        public String getSeries() {
            return this.series;
        }

        public Boolean getShowSimilarityButton() {
            return this.showSimilarityButton;
        }

        public Integer getSkuFlg() {
            return this.skuFlg;
        }

        public Integer getSold_cnt() {
            return this.sold_cnt;
        }

        public String getSpecial_image_url() {
            return this.special_image_url;
        }

        public String getStocksString() {
            return this.stocksString;
        }

        public String getTag() {
            return this.tag;
        }

        public String getThirdCate() {
            return this.thirdCate;
        }

        public Integer getTotal_cnt() {
            return this.total_cnt;
        }

        public String getTraceInfo() {
            return this.traceInfo;
        }

        public String getUrl() {
            return this.url;
        }

        public String getVideoUrl() {
            return this.videoUrl;
        }

        public String getWeight() {
            return this.weight;
        }

        /**
         * Stores the caller's list reference without copying, so later changes by the caller show
         * through getAct_tags.
         */
        public void setAct_tags(List<String> act_tags) {
            this.act_tags = act_tags;
        }

        public void setActivity_id(Integer activity_id) {
            this.activity_id = activity_id;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public void setBdCategoryId(String bdCategoryId) {
            this.bdCategoryId = bdCategoryId;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCartFlag(Boolean cartFlag) {
            this.cartFlag = cartFlag;
        }

        public void setCart_exist(Integer cart_exist) {
            this.cart_exist = cart_exist;
        }

        public void setCart_num(Integer cart_num) {
            this.cart_num = cart_num;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public void setCompany_stock(String company_stock) {
            this.company_stock = company_stock;
        }

        /**
         * Replaces only couponsList; coupons_list keeps its previous value.
         */
        public void setCouponsList(List<CouponsListBean> couponsList) {
            this.couponsList = couponsList;
        }

        public void setCoupons_list(List<String> coupons_list) {
            this.coupons_list = coupons_list;
        }

        public void setCoupons_type(Integer coupons_type) {
            this.coupons_type = coupons_type;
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

        public void setFavorites_count(Integer favorites_count) {
            this.favorites_count = favorites_count;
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

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIfNew(String ifNew) {
            this.ifNew = ifNew;
        }

        public void setImage_urls(List<String> image_urls) {
            this.image_urls = image_urls;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIs_like(Integer is_like) {
            this.is_like = is_like;
        }

        public void setItemNameTag(int itemNameTag) {
            this.itemNameTag = itemNameTag;
        }

        public void setItem_desc(String item_desc) {
            this.item_desc = item_desc;
        }

        public void setItem_id(Integer item_id) {
            this.item_id = item_id;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public void setItem_no(String item_no) {
            this.item_no = item_no;
        }

        public void setItem_type(Integer item_type) {
            this.item_type = item_type;
        }

        public void setLimited_cnt(Integer limited_cnt) {
            this.limited_cnt = limited_cnt;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public void setLocalLabelString(String localLabelString) {
            this.localLabelString = localLabelString;
        }

        public void setMaskImage(String maskImage) {
            this.maskImage = maskImage;
        }

        public void setMdmCode(String mdmCode) {
            this.mdmCode = mdmCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setRankTag(String rankTag) {
            this.rankTag = rankTag;
        }

        public void setRankTagAfter(String rankTagAfter) {
            this.rankTagAfter = rankTagAfter;
        }

        public void setRankTagCnt(String rankTagCnt) {
            this.rankTagCnt = rankTagCnt;
        }

        public void setRankTagPrefix(String rankTagPrefix) {
            this.rankTagPrefix = rankTagPrefix;
        }

        public void setSceneId(String sceneId) {
            this.sceneId = sceneId;
        }

        public void setSecondCate(String secondCate) {
            this.secondCate = secondCate;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public void setShowSimilarityButton(Boolean showSimilarityButton) {
            this.showSimilarityButton = showSimilarityButton;
        }

        public void setSkuFlg(Integer skuFlg) {
            this.skuFlg = skuFlg;
        }

        public void setSold_cnt(Integer sold_cnt) {
            this.sold_cnt = sold_cnt;
        }

        public void setSpecial_image_url(String special_image_url) {
            this.special_image_url = special_image_url;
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

        public void setTotal_cnt(Integer total_cnt) {
            this.total_cnt = total_cnt;
        }

        public void setTraceInfo(String traceInfo) {
            this.traceInfo = traceInfo;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * Returns the stored items list directly; it is null when setItems was never called, and empty
     * when an empty list was set.
     */
    public List<ItemsBean> getItems() {
        return this.items;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns "" by default, not null, so it can be used in text directly unless setTittle(null)
     * was called.
     */
    public String getTittle() {
        return this.tittle;
    }

    /**
     * Stores the reference as given; a null argument puts items back into its unset state.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }
}
