/*
 * Describes one item row inside a product group: its identifiers (mdmCode, itemId, itemNo), name,
 * property text, cover image, count, unit price and total price. All fields are plain accessors.
 */
package cn.velrelor.union.bean.product;

public class ProductGroupListBean {
    private String mdmCode;
    /**
     * itemId is a primitive int and reads 0 when never set. itemNo and mdmCode are strings that
     * read null.
     */
    private int itemId;
    /**
     * totalPrice and price are both strings, and nothing here relates them. totalPrice is stored
     * as given, not computed as price times count.
     */
    private String totalPrice;
    /**
     * count is an Integer, so getCount returns null when it was never set, and unboxing that into
     * an int throws NullPointerException.
     */
    private Integer count;
    private String coverImageUrl;
    private String skuName;
    private String price;
    private String skuProp;
    private String itemNo;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getMdmCode() {
        return mdmCode;
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuProp() {
        return skuProp;
    }

    public void setSkuProp(String skuProp) {
        this.skuProp = skuProp;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
