/*
 * Holds a browse task's flag, point, seconds and store and task identifiers; every field except
 * storeTaskKey is a primitive, so unset numbers read 0 and hasTask reads false.
 */
package cn.velrelor.union.bean.integral;

public class IntegralBrowseTaskBean {
    /**
     * Read through isHasTask, not getHasTask; under the JavaBeans is-prefix rule for boolean
     * fields the property name is hasTask.
     */
    private boolean hasTask;

    private int point;

    private int seconds;

    private int storeId;

    private int storeTaskId;

    /**
     * The only reference field here, so it reads null until set, unlike the int fields that
     * default to 0.
     */
    private String storeTaskKey;

    private int taskId;

    public int getPoint() {
        return this.point;
    }

    public int getSeconds() {
        return this.seconds;
    }

    public int getStoreId() {
        return this.storeId;
    }

    public int getStoreTaskId() {
        return this.storeTaskId;
    }

    public String getStoreTaskKey() {
        return this.storeTaskKey;
    }

    public int getTaskId() {
        return this.taskId;
    }

    public boolean isHasTask() {
        return this.hasTask;
    }

    public void setHasTask(boolean hasTask) {
        this.hasTask = hasTask;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setStoreTaskId(int storeTaskId) {
        this.storeTaskId = storeTaskId;
    }

    public void setStoreTaskKey(String storeTaskKey) {
        this.storeTaskKey = storeTaskKey;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
