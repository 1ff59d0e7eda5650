/*
 * Mutable holder for one entry's display name, point value and point-detail id; every field is a
 * reference type, so each reads null until its setter is called.
 */
package cn.velrelor.union.bean.integral;

public class EffectiveDetailDisplayListItem {
    private String displayName;

    /**
     * Boxed Integer, so an unset point is null rather than zero, and unboxing it while unset
     * throws NullPointerException.
     */
    private Integer point;

    private Integer pointDetailId;

    public String getDisplayName() {
        return this.displayName;
    }

    public Integer getPoint() {
        return this.point;
    }

    public Integer getPointDetailId() {
        return this.pointDetailId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public void setPointDetailId(Integer pointDetailId) {
        this.pointDetailId = pointDetailId;
    }
}
