/*
 * Carries the detail of one crowd activity for display: its name, images, timing values, price and
 * progress text, a button state and label, share text and image, and the list of CrowdSkuListBean
 * entries it offers. Every member is a plain field with a getter and a setter. The bean holds
 * whatever was last set and does no checking between related fields.
 */
package cn.velrelor.union.bean.crowd;

import java.util.List;

public class CrowdDetailBean {


    /**
     * activityId : 136
     * act_status : 2
     * now_time : 1518422386
     * institution : null
     * tel :
     * sore_address : null
     * act_time : 1515644764
     * price : ¥104.00
     * percentage : 80
     * percentage_desc : 80%已达成
     * crowd_cnt : 1
     * is_like : false
     * sold_cnt : 0
     * special_price_des : 以下商品同时参团即可享受拍卖专享价
     */

    private int activityId;
    private String activity_name;
    private String activity_icon_url;
    private int act_status;
    /**
     * act_status, now_time and act_time are ints; the sample values for now_time and act_time,
     * near 1.5 billion, fit below the int maximum of 2147483647.
     */
    private int now_time;
    private int act_time;
    private String activity_desc;
    /**
     * Price is display text with its currency sign, as in the sample ¥104.00, not a number.
     */
    private String price;
    /**
     * percentage and percentage_desc are set separately; setting percentage to 90 leaves
     * percentage_desc showing the old 80% text until it is set too.
     */
    private int percentage;
    private String percentage_desc;
    /**
     * crowd_cnt and sold_cnt are separate counts (the sample shows 1 and 0), and neither is
     * derived from the other here.
     */
    private int crowd_cnt;
    private int sold_cnt;
    private String special_price_des;
    private String thum_image_url;
    /**
     * Each entry is a CrowdSkuListBean from this package and carries its own special_price_des
     * alongside the one on this bean.
     */
    private List<CrowdSkuListBean> sku_list;
    private String tag;
    /**
     * A fresh bean reads 0 here, and 0 is one of the codes listed beside the field, so an unset
     * status cannot be told apart from that state.
     */
    private int buttonStatus;  //-1课支持分享 0已结束 1支付参团 2分享拼团 3 支持抽奖 4查看抽奖结果 5未开奖 6 未中遮
    private String buttonName;
    /**
     * Read through isIs_like, the accessor name formed from the is_like field.
     */
    private boolean is_like;
    /**
     * The four share fields are independent strings; nothing here checks that they are all set
     * together.
     */
    private String share_title;
    private String share_msg;
    private String share_image;
    private String share_url;
    /**
     * Holds a list of image address strings, stored and returned by reference.
     */
    private List<String> cover_image_url;


    public int getAct_status() {
        return act_status;
    }

    public int getAct_time() {
        return act_time;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getActivity_desc() {
        return activity_desc;
    }

    public String getActivity_icon_url() {
        return activity_icon_url;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getButtonName() {
        return buttonName;
    }

    public int getButtonStatus() {
        return buttonStatus;
    }

    public List<String> getCover_image_url() {
        return cover_image_url;
    }

    public int getCrowd_cnt() {
        return crowd_cnt;
    }

    public int getNow_time() {
        return now_time;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getPercentage_desc() {
        return percentage_desc;
    }

    public String getPrice() {
        return price;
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

    public List<CrowdSkuListBean> getSku_list() {
        return sku_list;
    }

    public int getSold_cnt() {
        return sold_cnt;
    }

    public String getSpecial_price_des() {
        return special_price_des;
    }

    public String getTag() {
        return tag;
    }

    public String getThum_image_url() {
        return thum_image_url;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setAct_status(int act_status) {
        this.act_status = act_status;
    }

    public void setAct_time(int act_time) {
        this.act_time = act_time;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivity_desc(String activity_desc) {
        this.activity_desc = activity_desc;
    }

    public void setActivity_icon_url(String activity_icon_url) {
        this.activity_icon_url = activity_icon_url;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setButtonStatus(int buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public void setCover_image_url(List<String> cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public void setCrowd_cnt(int crowd_cnt) {
        this.crowd_cnt = crowd_cnt;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public void setNow_time(int now_time) {
        this.now_time = now_time;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setPercentage_desc(String percentage_desc) {
        this.percentage_desc = percentage_desc;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public void setSku_list(List<CrowdSkuListBean> sku_list) {
        this.sku_list = sku_list;
    }

    public void setSold_cnt(int sold_cnt) {
        this.sold_cnt = sold_cnt;
    }

    public void setSpecial_price_des(String special_price_des) {
        this.special_price_des = special_price_des;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThum_image_url(String thum_image_url) {
        this.thum_image_url = thum_image_url;
    }

}
