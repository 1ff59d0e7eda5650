/*
 * Holds one entry of the list: ids, an image string, a name, counts and two price strings, each
 * with a plain getter and setter.
 */
package cn.velrelor.union.bean.product;

public class FlashSalesListItemBean {

    /**
     * act_id and act_item_id are ints that default to 0, so an unset id reads as 0.
     */
    private int act_id;
    private int act_item_id;
    private String img;
    private String item_name;
    private int limited_cnt;
    /**
     * These are spelled mdm_code and min_specification here, while FlashProductDetailsBean uses
     * mdmCode and minSpecification, so copying by property name between the two beans does not
     * match these fields.
     */
    private String mdm_code;
    private int min_specification;
    /**
     * percentage, sold_cnt, total_cnt and limited_cnt are ints that default to 0; nothing here
     * checks any relation between them.
     */
    private int percentage;
    /**
     * price and special_price have no initializer here, so they start null, unlike the
     * empty-string defaults in FlashProductDetailsBean.
     */
    private String price;
    private int sold_cnt;
    private String special_price;
    private int total_cnt;

    public int getAct_id() {
        return act_id;
    }

    public int getAct_item_id() {
        return act_item_id;
    }

    public String getImg() {
        return img;
    }

    public String getItem_name() {
        return item_name;
    }

    public int getLimited_cnt() {
        return limited_cnt;
    }

    public String getMdm_code() {
        return mdm_code;
    }

    public int getMin_specification() {
        return min_specification;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getPrice() {
        return price;
    }

    public int getSold_cnt() {
        return sold_cnt;
    }

    public String getSpecial_price() {
        return special_price;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public void setAct_item_id(int act_item_id) {
        this.act_item_id = act_item_id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setLimited_cnt(int limited_cnt) {
        this.limited_cnt = limited_cnt;
    }

    public void setMdm_code(String mdm_code) {
        this.mdm_code = mdm_code;
    }

    public void setMin_specification(int min_specification) {
        this.min_specification = min_specification;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSold_cnt(int sold_cnt) {
        this.sold_cnt = sold_cnt;
    }

    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }
}
