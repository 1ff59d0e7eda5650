/*
 * Holds ids, counts, display strings and flags, with field initializers that make a fresh instance
 * return non-null from every getter except getViewType. Setters store whatever they are given,
 * including null, which replaces the default.
 */
package cn.velrelor.union.bean.newIndent;

public class NewIndentHomeBean {
    /**
     * This field has no initializer, so it alone is null on a fresh instance; unboxing it before
     * it is set throws NullPointerException.
     */
    private Integer viewType; //页面类型

    private Integer dhFormId = 0; //订货表ID
    /**
     * Starts at -1 while dhFormId starts at 0, so code testing for a freshly built value must
     * compare against the right default for each field.
     */
    private Integer dhOrderFormId = -1; //订货单ID
    /**
     * The count and its String form are separate fields: setting one does not update the other, so
     * they can disagree until both are set.
     */
    private Integer dhOrderGoodsCnt = 0; //订货单商品数量
    private String dhOrderGoodsCntStr = ""; //订货单商品数量的字符串
    private String dhTimeStr = ""; //开单时间
    private Boolean hasOtherDh = false; //是否存在其他订货表
    private String name = ""; //订货表名称
    /**
     * The submitted counts are Integer while the unsubmitted count exists only as a String, so
     * they cannot be summed without parsing.
     */
    private Integer submittedGoodsCnt = 0; //已提交的商品数量
    private Integer submittedOrderCnt = 0;//已提交的订单数量
    private String unsubmittedGoodsCntStr = ""; //未提交的商品数量的字符串

    public Integer getDhFormId() {
        return dhFormId;
    }

    public Integer getDhOrderFormId() {
        return dhOrderFormId;
    }

    public Integer getDhOrderGoodsCnt() {
        return dhOrderGoodsCnt;
    }

    public String getDhOrderGoodsCntStr() {
        return dhOrderGoodsCntStr;
    }

    public String getDhTimeStr() {
        return dhTimeStr;
    }

    public Boolean getHasOtherDh() {
        return hasOtherDh;
    }

    public String getName() {
        return name;
    }

    public Integer getSubmittedGoodsCnt() {
        return submittedGoodsCnt;
    }

    public Integer getSubmittedOrderCnt() {
        return submittedOrderCnt;
    }

    public String getUnsubmittedGoodsCntStr() {
        return unsubmittedGoodsCntStr;
    }

    public Integer getViewType() {
        return viewType;
    }

    public void setDhFormId(Integer dhFormId) {
        this.dhFormId = dhFormId;
    }

    public void setDhOrderFormId(Integer dhOrderFormId) {
        this.dhOrderFormId = dhOrderFormId;
    }

    public void setDhOrderGoodsCnt(Integer dhOrderGoodsCnt) {
        this.dhOrderGoodsCnt = dhOrderGoodsCnt;
    }

    public void setDhOrderGoodsCntStr(String dhOrderGoodsCntStr) {
        this.dhOrderGoodsCntStr = dhOrderGoodsCntStr;
    }

    public void setDhTimeStr(String dhTimeStr) {
        this.dhTimeStr = dhTimeStr;
    }

    public void setHasOtherDh(Boolean hasOtherDh) {
        this.hasOtherDh = hasOtherDh;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubmittedGoodsCnt(Integer submittedGoodsCnt) {
        this.submittedGoodsCnt = submittedGoodsCnt;
    }

    public void setSubmittedOrderCnt(Integer submittedOrderCnt) {
        this.submittedOrderCnt = submittedOrderCnt;
    }

    public void setUnsubmittedGoodsCntStr(String unsubmittedGoodsCntStr) {
        this.unsubmittedGoodsCntStr = unsubmittedGoodsCntStr;
    }

    public void setViewType(Integer viewType) {
        this.viewType = viewType;
    }
}
