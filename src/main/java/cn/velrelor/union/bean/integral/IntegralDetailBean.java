/*
 * Holds a point summary made of two lists of EffectiveDetailDisplayListItem, two Integer totals
 * and an expiry string. Every field is a reference, so each reads null until set, and the getters
 * hand back the very objects that were stored.
 */
package cn.velrelor.union.bean.integral;

import java.util.List;

public class IntegralDetailBean {

    /**
     * Both list fields share the element type EffectiveDetailDisplayListItem; getters and setters
     * pass the List reference straight through with no copy, so later changes made by a caller
     * show up here.
     */
    private List<EffectiveDetailDisplayListItem> effectiveDetailDisplayList;

    private List<EffectiveDetailDisplayListItem> effectiveDetailList;

    private Integer effectivePoint;

    private String expireStr;

    private Integer point;

    public List<EffectiveDetailDisplayListItem> getEffectiveDetailDisplayList() {
        return this.effectiveDetailDisplayList;
    }

    public List<EffectiveDetailDisplayListItem> getEffectiveDetailList() {
        return this.effectiveDetailList;
    }

    public Integer getEffectivePoint() {
        return this.effectivePoint;
    }

    public String getExpireStr() {
        return this.expireStr;
    }

    public Integer getPoint() {
        return this.point;
    }

    public void setEffectiveDetailDisplayList(List<EffectiveDetailDisplayListItem> effectiveDetailDisplayList) {
        this.effectiveDetailDisplayList = effectiveDetailDisplayList;
    }

    public void setEffectiveDetailList(List<EffectiveDetailDisplayListItem> effectiveDetailList) {
        this.effectiveDetailList = effectiveDetailList;
    }

    public void setEffectivePoint(Integer effectivePoint) {
        this.effectivePoint = effectivePoint;
    }

    public void setExpireStr(String expireStr) {
        this.expireStr = expireStr;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }
}
