/*
 * Holds five string values in a mutable bean; each getter returns exactly what its matching setter
 * last stored, and every field is null until set.
 */
package cn.velrelor.union.bean.product;

public class ProductParameterBean {
    private String attributes;
    private String brandName;
    private String itemNo;
    private String itemPacket;
    /**
     * Kept as a String, so ordering needs parsing first: "9.9".compareTo("10.0") is positive even
     * though 9.9 is less than 10.0.
     */
    private String suggestPrice;

    public String getAttributes() {
        return this.attributes;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public String getItemNo() {
        return this.itemNo;
    }

    public String getItemPacket() {
        return this.itemPacket;
    }

    public String getSuggestPrice() {
        return this.suggestPrice;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setItemPacket(String itemPacket) {
        this.itemPacket = itemPacket;
    }

    public void setSuggestPrice(String suggestPrice) {
        this.suggestPrice = suggestPrice;
    }
}
