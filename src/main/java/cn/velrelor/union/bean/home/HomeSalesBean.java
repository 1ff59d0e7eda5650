/*
 * Holds one sale item entry as plain mutable state: each getter and setter reads or writes its
 * field directly, with no validation, conversion or copying. An instance carries activity and item
 * identifiers, filter and source labels, floor and position data, an image and item name, the
 * jumpid and jumptype pair, model and mdmCode strings, two prices and a stock count. Nothing is
 * computed here, so any rule about which fields are filled or how they relate lives with the code
 * that fills and reads the bean.
 */
package cn.velrelor.union.bean.home;

public class HomeSalesBean {

    /**
     * The numeric identifiers are primitives, so an unset act_id or act_item_id reads back as 0
     * rather than null, and a caller cannot tell an absent value from a real 0.
     */
    private int act_id;
    private int act_item_id;
    /**
     * activityId is a String kept beside the int act_id; the bean never links or compares the two,
     * so setting one leaves the other unchanged.
     */
    private String activityId;
    private String filterID;
    private String filterName;
    private String filterType;
    private String firstSourceName;
    private String firstSourceType;
    private String floor;
    private String floorArea;
    private String img;
    private String item_name;
    private String jumpid;
    private String jumptype;
    private String mdmCode;
    private String modelName;
    private String positionId;
    private String positionName;
    /**
     * Both price and special_price are Strings, so any comparison or arithmetic needs parsing by
     * the caller, which must also handle null when a price was never set.
     */
    private String price;
    /**
     * snapped_stock is an int that stays 0 until setSnapped_stock is called.
     */
    private int snapped_stock;
    private String special_price;

    public int getAct_id() {
        return act_id;
    }

    public int getAct_item_id() {
        return act_item_id;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getFilterID() {
        return filterID;
    }

    public String getFilterName() {
        return filterName;
    }

    public String getFilterType() {
        return filterType;
    }

    public String getFirstSourceName() {
        return firstSourceName;
    }

    public String getFirstSourceType() {
        return firstSourceType;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloorArea() {
        return floorArea;
    }

    public String getImg() {
        return img;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getJumpid() {
        return jumpid;
    }

    public String getJumptype() {
        return jumptype;
    }

    public String getMdmCode() {
        return mdmCode;
    }

    public String getModelName() {
        return modelName;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPrice() {
        return price;
    }

    public int getSnapped_stock() {
        return snapped_stock;
    }

    public String getSpecial_price() {
        return special_price;
    }

    /**
     * Setters overwrite the stored value outright; negative or zero ids are accepted as given.
     */
    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public void setAct_item_id(int act_item_id) {
        this.act_item_id = act_item_id;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setFilterID(String filterID) {
        this.filterID = filterID;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public void setFirstSourceName(String firstSourceName) {
        this.firstSourceName = firstSourceName;
    }

    public void setFirstSourceType(String firstSourceType) {
        this.firstSourceType = firstSourceType;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFloorArea(String floorArea) {
        this.floorArea = floorArea;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setJumpid(String jumpid) {
        this.jumpid = jumpid;
    }

    public void setJumptype(String jumptype) {
        this.jumptype = jumptype;
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSnapped_stock(int snapped_stock) {
        this.snapped_stock = snapped_stock;
    }

    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }
}
