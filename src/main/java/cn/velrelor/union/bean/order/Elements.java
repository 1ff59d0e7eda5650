/*
 * One row of left and right text with numeric flags. ModuleDTOListItem holds a list of these.
 */
package cn.velrelor.union.bean.order;

public class Elements {

    private String leftText;
    /**
     * mutualType and type are boxed and read null when absent, so callers must check for null
     * before unboxing them.
     */
    private Integer mutualType;
    private String rightText;
    /**
     * Starts at 0, so an element whose status is never set takes the first case in the note. The
     * setter accepts any int without a range check.
     */
    private int status = 0; // 0 两者都有  1 只有左侧有icon   2 只有右侧有icon  3 左右都没有icon
    private Integer type;

    public String getLeftText() {
        return leftText;
    }

    public Integer getMutualType() {
        return mutualType;
    }

    public String getRightText() {
        return rightText;
    }

    public int getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setMutualType(Integer mutualType) {
        this.mutualType = mutualType;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
