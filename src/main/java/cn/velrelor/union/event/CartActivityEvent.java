/*
 * Three ints, position, activityType and activityId, set in one constructor; because they share a
 * type, passing them in the wrong order still compiles and carries wrong values.
 */
package cn.velrelor.union.event;

public class CartActivityEvent {
    private int position;
    private int activityType;
    private int activityId;

    public CartActivityEvent(int position, int activityType, int activityId) {
        this.position = position;
        this.activityType = activityType;
        this.activityId = activityId;
    }

    public int getPosition() {
        return position;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getActivityId() {
        return activityId;
    }
}
