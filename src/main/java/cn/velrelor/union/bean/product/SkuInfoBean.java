/*
 * Carries one SKU: its ids, shown text, minimum order quantity, stock, prices, cover image and up
 * to three property descriptions (prop1, prop2 and packages). Each property is a PropInfoBean with
 * its own choices. All values are stored as set, and nothing is derived.
 */
package cn.velrelor.union.bean.product;

public class SkuInfoBean {
    private String show_text;
    /**
     * Text here, unlike the int MOQ of PropInfoBean.ChoiceBean, so comparing it with a quantity
     * needs parsing first.
     */
    private String MOQ;
    private PropInfoBean prop1_info;
    private PropInfoBean prop2_info;
    private PropInfoBean packages;
    /**
     * id and sku_id are separate fields, and nothing here keeps them equal.
     */
    private String id;
    private String sku_id;
    /**
     * price and total_price are doubles set independently, so total_price is not recomputed when
     * price changes; stock and sales_price are text.
     */
    private double price;
    private double total_price;
    private String stock;
    private String sales_price;
    private String cover_image_url;

    public String getShow_text() {
        return show_text;
    }

    public void setShow_text(String show_text) {
        this.show_text = show_text;
    }

    public String getMOQ() {
        return MOQ;
    }

    public void setMOQ(String MOQ) {
        this.MOQ = MOQ;
    }

    public PropInfoBean getProp1_info() {
        return prop1_info;
    }

    public void setProp1_info(PropInfoBean prop1_info) {
        this.prop1_info = prop1_info;
    }

    public PropInfoBean getProp2_info() {
        return prop2_info;
    }

    public void setProp2_info(PropInfoBean prop2_info) {
        this.prop2_info = prop2_info;
    }

    public PropInfoBean getPackages() {
        return packages;
    }

    public void setPackages(PropInfoBean packages) {
        this.packages = packages;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getSales_price() {
        return sales_price;
    }

    public void setSales_price(String sales_price) {
        this.sales_price = sales_price;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }
}
