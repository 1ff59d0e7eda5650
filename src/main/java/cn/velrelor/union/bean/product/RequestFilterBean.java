/*
 * Gathers the parameters of a filtered query in one mutable bean of eleven strings and one long.
 * Values go in through setters and come back unchanged from getters, and nothing is validated or
 * converted on the way.
 */
package cn.velrelor.union.bean.product;

public class RequestFilterBean {
    private String activityId;
    private String filterActivityId;
    /**
     * filterList and propertiesStr are single strings, so any list or key-value structure they
     * carry has to be encoded and decoded by the caller.
     */
    private String filterList;
    private String fourId;
    private String goodsTypeId;
    private String id;
    private String keyWords;
    /**
     * openSearchRequestId is a String while recommendRequestId is a long, so moving a value
     * between the two needs an explicit conversion.
     */
    private String openSearchRequestId;
    private String propertiesStr;
    private String queryType;
    /**
     * The only primitive field: it starts at 0 rather than null and can never be null, so 0 is the
     * only sign that no id was set, and a real id of 0 looks the same.
     */
    private long recommendRequestId;
    private String thirdId;

    public String getActivityId() {
        return this.activityId;
    }

    public String getFilterActivityId() {
        return this.filterActivityId;
    }

    public String getFilterList() {
        return this.filterList;
    }

    public String getFourId() {
        return this.fourId;
    }

    public String getGoodsTypeId() {
        return this.goodsTypeId;
    }

    public String getId() {
        return this.id;
    }

    public String getKeyWords() {
        return this.keyWords;
    }

    public String getOpenSearchRequestId() {
        return this.openSearchRequestId;
    }

    public String getPropertiesStr() {
        return this.propertiesStr;
    }

    public String getQueryType() {
        return this.queryType;
    }

    public long getRecommendRequestId() {
        return this.recommendRequestId;
    }

    public String getThirdId() {
        return this.thirdId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setFilterActivityId(String filterActivityId) {
        this.filterActivityId = filterActivityId;
    }

    public void setFilterList(String filterList) {
        this.filterList = filterList;
    }

    public void setFourId(String fourId) {
        this.fourId = fourId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setOpenSearchRequestId(String openSearchRequestId) {
        this.openSearchRequestId = openSearchRequestId;
    }

    public void setPropertiesStr(String propertiesStr) {
        this.propertiesStr = propertiesStr;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setRecommendRequestId(long recommendRequestId) {
        this.recommendRequestId = recommendRequestId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }
}
