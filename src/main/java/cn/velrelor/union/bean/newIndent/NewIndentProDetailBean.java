/*
 * Holds one product detail as plain data: name, prices, a cart flag, media and tag lists, a
 * ProductGroupBean, and index fields for moving to the previous or next entry. No method derives
 * anything. The has-flags and the Integer indexes are set separately and nothing here checks them
 * against each other, so whoever fills the bean must keep them consistent. Boxed fields read null
 * when unset, and the two primitive flags read false.
 */
package cn.velrelor.union.bean.newIndent;

import cn.velrelor.union.bean.product.ProductGroupBean;

import java.util.List;

public class NewIndentProDetailBean {

    /**
     * previousIndex and nextIndex are boxed Integers that read null when unset. hasPreviousIndex
     * and hasNextIndex, declared below, are separate primitive flags that this class does not
     * derive from them.
     */
    private Integer previousIndex;

    private String itemName;

    private String detailUrl;
    private Integer index;
    /**
     * minPrice, price and maxPrice are text. Nothing here checks that they parse as numbers or
     * that price lies between the other two.
     */
    private String minPrice;
    /**
     * Boxed, so it is null when unset, and unboxing it in a condition throws NullPointerException.
     */
    private Boolean inCart;
    private Integer dhFormId;
    private String price;
    private String maxPrice;
    /**
     * Typed with ProductGroupBean from the product package, and stored and returned as the same
     * reference.
     */
    private ProductGroupBean skuListVO;
    private Integer nextIndex;

    private List<CoverImageUrlListBean> coverImageUrlList;
    private List<ActivityTagListBean> activityTagList;

    private String mdmCode;

    /**
     * The accessors are isHasNextIndex and setHasNextIndex, so bean-style introspection names the
     * property hasNextIndex; the same holds for hasPreviousIndex.
     */
    private boolean hasNextIndex;

    private boolean hasPreviousIndex;

    public Integer getPreviousIndex() {
        return previousIndex;
    }

    public void setPreviousIndex(Integer previousIndex) {
        this.previousIndex = previousIndex;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public Boolean getInCart() {
        return inCart;
    }

    public void setInCart(Boolean inCart) {
        this.inCart = inCart;
    }

    public Integer getDhFormId() {
        return dhFormId;
    }

    public void setDhFormId(Integer dhFormId) {
        this.dhFormId = dhFormId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public ProductGroupBean getSkuListVO() {
        return skuListVO;
    }

    public void setSkuListVO(ProductGroupBean skuListVO) {
        this.skuListVO = skuListVO;
    }

    public Integer getNextIndex() {
        return nextIndex;
    }

    public void setNextIndex(Integer nextIndex) {
        this.nextIndex = nextIndex;
    }

    public List<CoverImageUrlListBean> getCoverImageUrlList() {
        return coverImageUrlList;
    }

    public void setCoverImageUrlList(List<CoverImageUrlListBean> coverImageUrlList) {
        this.coverImageUrlList = coverImageUrlList;
    }

    public List<ActivityTagListBean> getActivityTagList() {
        return activityTagList;
    }

    public void setActivityTagList(List<ActivityTagListBean> activityTagList) {
        this.activityTagList = activityTagList;
    }

    public String getMdmCode() {
        return mdmCode;
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }

    public boolean isHasNextIndex() {
        return hasNextIndex;
    }

    public void setHasNextIndex(boolean hasNextIndex) {
        this.hasNextIndex = hasNextIndex;
    }

    public boolean isHasPreviousIndex() {
        return hasPreviousIndex;
    }

    public void setHasPreviousIndex(boolean hasPreviousIndex) {
        this.hasPreviousIndex = hasPreviousIndex;
    }

    /**
     * One media entry. image and url are text, and type is a boxed Integer whose values are not
     * interpreted anywhere in this class.
     */
    public static class CoverImageUrlListBean {

        private String image;
        private Integer type;
        private String url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Pairs a tag string with its description text; both are stored as given with no checks.
     */
    public static class ActivityTagListBean {

        private String activityDesc;
        private String activityTag;

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public String getActivityTag() {
            return activityTag;
        }

        public void setActivityTag(String activityTag) {
            this.activityTag = activityTag;
        }
    }

}
