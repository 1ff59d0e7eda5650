/*
 * Holds one purchasable item with its SKU entries and nested unit lists as plain getter and setter
 * data with no logic. The item carries a list of SkuListBean, each with its own tag list, and
 * unit_list, a list of lists of UnitListBean. Nothing in these classes links the two lists by
 * position, so any pairing between them is left to callers. None of these types is Parcelable or
 * Serializable, unlike the element beans in NewIndentProductList.
 */
package cn.velrelor.union.bean.newIndent;

import java.util.List;

public class NewIndentQuickPurchaseBean {

    private String coverImageUrl;
    private Integer dhFormId;
    private Integer dhIndex;
    private Integer item_id;
    private String item_name;
    /**
     * Both price bounds are Strings, so comparing them numerically needs parsing first.
     */
    private String maxPrice;
    private String minPrice;
    private List<SkuListBean> sku_list;
    /**
     * A list of lists: the outer list holds groups and each inner list holds UnitListBean entries.
     * This class does not tie a group to any particular SkuListBean.
     */
    private List<List<UnitListBean>> unit_list;

    /**
     * A boxed Boolean, so it is null until set. Testing it directly in an if statement unboxes it
     * and throws NullPointerException in that case.
     */
    private Boolean inCart;

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public Integer getDhFormId() {
        return dhFormId;
    }

    public Integer getDhIndex() {
        return dhIndex;
    }

    public Boolean getInCart() {
        return inCart;
    }

    public Integer getItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public List<List<UnitListBean>> getUnit_list() {
        return unit_list;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setDhFormId(Integer dhFormId) {
        this.dhFormId = dhFormId;
    }

    public void setDhIndex(Integer dhIndex) {
        this.dhIndex = dhIndex;
    }

    public void setInCart(Boolean inCart) {
        this.inCart = inCart;
    }

    public void setItem_id(Integer item_id) {
        this.item_id = item_id;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setSku_list(List<SkuListBean> sku_list) {
        this.sku_list = sku_list;
    }

    public void setUnit_list(List<List<UnitListBean>> unit_list) {
        this.unit_list = unit_list;
    }

    /**
     * Mixes number types: sale_price is a Double, while show_price, suggestPrice and recommendMoq
     * are Strings. Code that needs a number from the String fields has to parse them.
     */
    public static class SkuListBean {

        private String drp_code;

        /**
         * cnt starts null, so arithmetic on getCnt() without a null check throws
         * NullPointerException.
         */
        private Integer cnt;
        private Integer item_id;
        private String mdm_code;// 端外的品编码
        private String prop_value;// 规格值
        private Double sale_price;//sku单价
        private String show_price;// 展示单价
        private Integer sku_id;
        private List<Integer> unit_count;// 此项规格支持的包装单位

        private Integer moq;
        private String remark;

        /**
         * packUnitString and suggestPrice start as empty strings. Their getters return "" rather
         * than null until a setter stores something else, and that may include null.
         */
        private String packUnitString = "";// 起订规格
        private String suggestPrice = "";// 建议零售价
        /**
         * A primitive boolean, so it defaults to false and, unlike the boxed fields, can never be
         * null.
         */
        private boolean isReverse;// 是否反选

        private List<ActivityTagListBean> activityTagList;
        private String recommendMoq;// 推荐购买件数

        public List<ActivityTagListBean> getActivityTagList() {
            return activityTagList;
        }

        public Integer getCnt() {
            return cnt;
        }

        public String getDrp_code() {
            return drp_code;
        }

        public Integer getItem_id() {
            return item_id;
        }

        public String getMdm_code() {
            return mdm_code;
        }


        public Integer getMoq() {
            return moq;
        }

        public String getPackUnitString() {
            return packUnitString;
        }

        public String getProp_value() {
            return prop_value;
        }

        public String getRecommendMoq() {
            return recommendMoq;
        }

        public String getRemark() {
            return remark;
        }

        public Double getSale_price() {
            return sale_price;
        }

        public String getShow_price() {
            return show_price;
        }

        public Integer getSku_id() {
            return sku_id;
        }

        public String getSuggestPrice() {
            return suggestPrice;
        }

        public List<Integer> getUnit_count() {
            return unit_count;
        }

        public boolean isReverse() {
            return isReverse;
        }

        public void setActivityTagList(List<ActivityTagListBean> activityTagList) {
            this.activityTagList = activityTagList;
        }

        public void setCnt(Integer cnt) {
            this.cnt = cnt;
        }

        public void setDrp_code(String drp_code) {
            this.drp_code = drp_code;
        }

        public void setItem_id(Integer item_id) {
            this.item_id = item_id;
        }

        public void setMdm_code(String mdm_code) {
            this.mdm_code = mdm_code;
        }

        public void setMoq(Integer moq) {
            this.moq = moq;
        }

        public void setPackUnitString(String packUnitString) {
            this.packUnitString = packUnitString;
        }

        public void setProp_value(String prop_value) {
            this.prop_value = prop_value;
        }

        public void setRecommendMoq(String recommendMoq) {
            this.recommendMoq = recommendMoq;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReverse(boolean reverse) {
            isReverse = reverse;
        }

        public void setSale_price(Double sale_price) {
            this.sale_price = sale_price;
        }

        public void setShow_price(String show_price) {
            this.show_price = show_price;
        }

        public void setSku_id(Integer sku_id) {
            this.sku_id = sku_id;
        }

        public void setSuggestPrice(String suggestPrice) {
            this.suggestPrice = suggestPrice;
        }

        public void setUnit_count(List<Integer> unit_count) {
            this.unit_count = unit_count;
        }

        /**
         * Holds only a description and a tag. Turning it into the parcelable tag class in
         * NewIndentProductList needs a field-by-field copy, because the two are distinct types.
         */
        public static class ActivityTagListBean {

            private String activityDesc;
            private String activityTag;

            public String getActivityDesc() {
                return activityDesc;
            }

            public String getActivityTag() {
                return activityTag;
            }

            public void setActivityDesc(String activityDesc) {
                this.activityDesc = activityDesc;
            }

            public void setActivityTag(String activityTag) {
                this.activityTag = activityTag;
            }
        }

    }

    /**
     * count is a String while id and moq are Integer, so count needs parsing before any
     * arithmetic. All four fields start as null.
     */
    public static class UnitListBean {

        private String count;
        private Integer id;
        private Integer moq;
        private String name;

        public String getCount() {
            return count;
        }

        public Integer getId() {
            return id;
        }

        public Integer getMoq() {
            return moq;
        }

        public String getName() {
            return name;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMoq(Integer moq) {
            this.moq = moq;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
