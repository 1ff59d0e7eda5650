/*
 * Describes one activity choice: type, id, description and time strings, plus two flags,
 * canSelected and isSelected, which the setters change independently of each other.
 */
package cn.velrelor.union.bean.cart;

public class ActivityListBean {

    private int activityType;
    private String desc;
    private String eventTime;
    private int id;
    /**
     * Boxed Integer, so it may be null when no value was set, while id is a primitive that
     * defaults to 0.
     */
    private Integer platformActivityId;
    private String time;
    private boolean canSelected;
    /**
     * Exposed through isSelected() and setSelected(boolean). setSelected does not consult
     * canSelected, so an entry can be marked selected even when canSelected is false.
     */
    private boolean isSelected;

    public int getActivityType() {
        return activityType;
    }

    public String getDesc() {
        return desc;
    }

    public String getEventTime() {
        return eventTime;
    }

    public int getId() {
        return id;
    }

    public Integer getPlatformActivityId() {
        return platformActivityId;
    }

    public String getTime() {
        return time;
    }

    public boolean isCanSelected() {
        return canSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }
    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setCanSelected(boolean canSelected) {
        this.canSelected = canSelected;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlatformActivityId(Integer platformActivityId) {
        this.platformActivityId = platformActivityId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
