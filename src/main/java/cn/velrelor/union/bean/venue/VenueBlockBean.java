/*
 * Describes one block of a venue page. It holds display data (title, image URL, font color, price,
 * item name), a link type and URL, a target id and name, and groups of string fields for floor,
 * position, filter, landing source and landing page. VenueRowBean holds a list of these and
 * VenueListBean holds the rows, so a page is read as list, then row, then block. There is no
 * logic; each method reads or writes exactly one field.
 */
package cn.velrelor.union.bean.venue;

public class VenueBlockBean {

    /**
     * block, id, targetId and type are ints that read 0 until set, so an unset value looks the
     * same as an explicit 0.
     */
    private int block;
    /**
     * fontColor is free-form text; nothing here checks its format.
     */
    private String fontColor;
    private int id;
    private String imgUrl;
    /**
     * onSale is a Boolean wrapper that starts as true, so a new block reports on sale. After
     * setOnSale(null), getOnSale returns null, and unboxing that into a boolean throws
     * NullPointerException.
     */
    private Boolean onSale = true;
    private String itemName;
    /**
     * linkType and linkUrl are separate strings and nothing ties them together, so either can be
     * set without the other.
     */
    private String linkType;
    private String linkUrl;
    /**
     * price is held as text, not as a number, so it keeps whatever formatting it was given and
     * must be parsed before any arithmetic.
     */
    private String price;
    private int targetId;
    private String targetName;
    private String title;
    private int type;
    /**
     * From here down, every field except postName and postID starts as an empty string. Those two,
     * and all the earlier strings, start as null, so code that reads them must handle both null
     * and "".
     */
    private String floorArea = "";
    private String floor = "";
    private String postName;
    private String postID;
    private String positionID = "";
    private String positionName = "";
    private String filterType = "";
    private String filterName = "";
    private String filterID = "";
    private String landingSourceType = "";
    private String landingSourceName = "";
    private String landingSourceID = "";
    private String landingPageID = "";
    private String landingPageName = "";

    public int getBlock() {
        return block;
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

    public String getFloor() {
        return floor;
    }

    public String getFloorArea() {
        return floorArea;
    }

    public String getFontColor() {
        return fontColor;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getItemName() {
        return itemName;
    }

    public String getLandingPageID() {
        return landingPageID;
    }

    public String getLandingPageName() {
        return landingPageName;
    }

    public String getLandingSourceID() {
        return landingSourceID;
    }

    public String getLandingSourceName() {
        return landingSourceName;
    }

    public String getLandingSourceType() {
        return landingSourceType;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Boolean getOnSale() {
        return onSale;
    }

    public String getPositionID() {
        return positionID;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPostID() {
        return postID;
    }

    public String getPostName() {
        return postName;
    }

    public String getPrice() {
        return price;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setBlock(int block) {
        this.block = block;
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

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFloorArea(String floorArea) {
        this.floorArea = floorArea;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setLandingPageID(String landingPageID) {
        this.landingPageID = landingPageID;
    }

    public void setLandingPageName(String landingPageName) {
        this.landingPageName = landingPageName;
    }

    public void setLandingSourceID(String landingSourceID) {
        this.landingSourceID = landingSourceID;
    }

    public void setLandingSourceName(String landingSourceName) {
        this.landingSourceName = landingSourceName;
    }

    public void setLandingSourceType(String landingSourceType) {
        this.landingSourceType = landingSourceType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Accepts null, which overrides the true default.
     */
    public void setOnSale(Boolean onSale) {
        this.onSale = onSale;
    }

    public void setPositionID(String positionID) {
        this.positionID = positionID;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
