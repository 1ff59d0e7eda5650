/*
 * Describes one SKU entry for NewAddCartBean: its code, count, scene, activity and trace info,
 * plus a set of source, filter, landing and post strings. Those strings start as "-" rather than
 * null, so a fresh instance reports "-" for each until a setter replaces it. The remaining fields
 * start as null, or 0 for skuNum. Every setter stores its argument unchanged, null included, so a
 * caller that passes null replaces the "-" placeholder with null.
 */
package cn.velrelor.union.bean.product;

public class NewAddCartSkuBean {

    /**
     * An Integer wrapper, so it reads null until setActivityId runs, rather than 0.
     */
    private Integer activityId;
    private String sceneId;
    /**
     * Each of the eleven fields from here through postName starts as "-" and keeps it until its
     * own setter runs; none of them depends on another.
     */
    private String firstSourceType = "-";
    private String firstSourceName = "-";
    private String filterType = "-";
    private String filterName = "-";
    private String filterID = "-";
    private String ifEmpty = "-";
    private String landingSourceType = "-";
    private String landingSourceName = "-";
    private String landingSourceID = "-";
    private String postID = "-";
    private String postName = "-";

    /**
     * traceInfo and mdmCode have no initialiser, so they read null until set.
     */
    private String traceInfo;
    private String mdmCode;
    /**
     * 0 until setSkuNum runs; the setter accepts zero or negative counts unchanged.
     */
    private int skuNum;

    public Integer getActivityId() {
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

    public String getIfEmpty() {
        return ifEmpty;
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

    public String getMdmCode() {
        return mdmCode;
    }

    public String getPostID() {
        return postID;
    }

    public String getPostName() {
        return postName;
    }

    public String getSceneId() {
        return sceneId;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public String getTraceInfo() {
        return traceInfo;
    }

    /**
     * Accepts null, which returns activityId to its unset state.
     */
    public void setActivityId(Integer activityId) {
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

    public void setIfEmpty(String ifEmpty) {
        this.ifEmpty = ifEmpty;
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

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    /**
     * Stores any int as the count; no minimum or maximum is applied.
     */
    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    public void setTraceInfo(String traceInfo) {
        this.traceInfo = traceInfo;
    }
}
