/*
 * Holds the content of one confirm row: a list of image URLs and four text slots for left, center,
 * right and activity info. It stores values exactly as passed, with no copying or checks.
 */
package cn.velrelor.union.bean.order;

import java.util.List;

public class ConfirmProItemBean {
    /**
     * imageUrl keeps the caller's List reference, so it may be null or empty, and later changes to
     * that list show through getImageUrl.
     */
    private List<String> imageUrl;
    private String centerText;
    private String leftText;
    private String activityInfo;
    private String rightText;

    public String getActivityInfo() {
        return activityInfo;
    }

    public String getCenterText() {
        return centerText;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setActivityInfo(String activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }
}
