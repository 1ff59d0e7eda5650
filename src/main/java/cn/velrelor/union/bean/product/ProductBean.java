/*
 * Holds one product's data as plain fields: identity and names, price values, stock figures, flags
 * and counters, coupon strings, and three PropInfoBean values. Every accessor stores or returns
 * its field directly, with no validation, derived values or links between fields. Values that look
 * related, such as price and showPrice or cart_exist and cartFlag, stay in step only if the caller
 * sets both. Reference fields, including the coupon list and the PropInfoBean objects, are shared
 * with whoever set them.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

public class ProductBean {
    private String id;
    /**
     * An int that reads 0 until set; any other value is accepted as is.
     */
    private int cart_exist;
    private String name;
    /**
     * A double, so sums of prices can carry binary rounding error; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. showPrice and special_price are strings and are not derived from it.
     */
    private double price;
    private String cover_image_url;
    /**
     * Both stock figures are strings, so comparing them with a count needs a parse first, and a
     * null or non-numeric value makes that parse fail.
     */
    private String deliver_stock;
    private String company_stock;
    private int item_type;
    private List<String> coupons_list;
    private int is_like;
    private String item_h5_url;
    private int comments_count;
    private int sell_type;
    private String item_no;
    /**
     * packages, prop1_info and prop2_info share the PropInfoBean type but are separate references,
     * and any of them may be null.
     */
    private PropInfoBean packages;
    private PropInfoBean prop1_info;
    private PropInfoBean prop2_info;
    private String coverText;
    private boolean cartFlag;
    private String showPrice;
    /**
     * Its getter uses the get prefix, getOnSale, unlike isCartFlag.
     */
    private boolean onSale;
    /**
     * min_specification and limited_cnt are plain ints with no range check, so 0 or negative
     * values are stored unchanged.
     */
    private int min_specification;
    private String special_price;
    private int limited_cnt;
    /**
     * A boxed Integer, so it is null when never set, whereas primitive fields such as limited_cnt
     * read 0; unboxing it into an int without a check throws NullPointerException.
     */
    private Integer act_id;
    private String mdm_code;
    /**
     * item_name and img are separate from name and cover_image_url, and nothing here fills one
     * pair from the other.
     */
    private String item_name;
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCart_exist() {
        return cart_exist;
    }

    public void setCart_exist(int cart_exist) {
        this.cart_exist = cart_exist;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public String getDeliver_stock() {
        return deliver_stock;
    }

    public void setDeliver_stock(String deliver_stock) {
        this.deliver_stock = deliver_stock;
    }

    public String getCompany_stock() {
        return company_stock;
    }

    public void setCompany_stock(String company_stock) {
        this.company_stock = company_stock;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public List<String> getCoupons_list() {
        return coupons_list;
    }

    public void setCoupons_list(List<String> coupons_list) {
        this.coupons_list = coupons_list;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getItem_h5_url() {
        return item_h5_url;
    }

    public void setItem_h5_url(String item_h5_url) {
        this.item_h5_url = item_h5_url;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public int getSell_type() {
        return sell_type;
    }

    public void setSell_type(int sell_type) {
        this.sell_type = sell_type;
    }

    public String getItem_no() {
        return item_no;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }

    public PropInfoBean getPackages() {
        return packages;
    }

    public void setPackages(PropInfoBean packages) {
        this.packages = packages;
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

    public String getCoverText() {
        return coverText;
    }

    public void setCoverText(String coverText) {
        this.coverText = coverText;
    }

    public boolean isCartFlag() {
        return cartFlag;
    }

    public void setCartFlag(boolean cartFlag) {
        this.cartFlag = cartFlag;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public boolean getOnSale() {
        return onSale;
    }

    public void setOnSale(boolean onSale) {
        this.onSale = onSale;
    }

    public int getMin_specification() {
        return min_specification;
    }

    public void setMin_specification(int min_specification) {
        this.min_specification = min_specification;
    }

    public String getSpecial_price() {
        return special_price;
    }

    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }

    public int getLimited_cnt() {
        return limited_cnt;
    }

    public void setLimited_cnt(int limited_cnt) {
        this.limited_cnt = limited_cnt;
    }

    public Integer getAct_id() {
        return act_id;
    }

    public void setAct_id(Integer act_id) {
        this.act_id = act_id;
    }

    public String getMdm_code() {
        return mdm_code;
    }

    public void setMdm_code(String mdm_code) {
        this.mdm_code = mdm_code;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
