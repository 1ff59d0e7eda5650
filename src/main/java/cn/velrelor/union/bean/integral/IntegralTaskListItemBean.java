/*
 * Describes one task entry with text, a completion flag, jump target, period and point strings, an
 * id and a type. Numeric and boolean fields are primitives that read 0 or false until set; the
 * text fields read null.
 */
package cn.velrelor.union.bean.integral;

public class IntegralTaskListItemBean {
    /**
     * 描述
     */
    private String description;
    /**
     * 是否完成
     */
    private boolean completeFlag;
    /**
     * 路由页面ID
     */
    private int jumpPageId;
    /**
     * 跳转类型
     */
    private int jumpType;
    /**
     * 路由URL
     */
    private String jumpUrl;
    /**
     * 周期
     */
    private String periodStr;
    /**
     * 获得的积分
     */
    private String pointStr;
    /**
     * 缩略名
     */
    private String shortName;
    /**
     * 任务附加信息
     */
    private String taskBizKey;
    /**
     * 任务ID
     */
    private int taskId;
    /**
     * 任务名
     */
    private String TaskName;
    /**
     * 任务类型
     */
    private int taskType;

    public String getDescription() {
        return description;
    }

    public int getJumpPageId() {
        return jumpPageId;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPeriodStr() {
        return periodStr;
    }

    /**
     * Points come back as a String, not a number, so a caller wanting arithmetic has to parse it
     * and cope with null or non-numeric text.
     */
    public String getPointStr() {
        return pointStr;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTaskBizKey() {
        return taskBizKey;
    }

    public int getTaskId() {
        return taskId;
    }

    /**
     * Reads the capitalised field TaskName, while the accessor pair is named getTaskName and
     * setTaskName, so bean-style property lookup sees taskName.
     */
    public String getTaskName() {
        return TaskName;
    }

    public int getTaskType() {
        return taskType;
    }

    /**
     * The is prefix gives the bean property completeFlag; a freshly built object reports false.
     */
    public boolean isCompleteFlag() {
        return completeFlag;
    }

    public void setCompleteFlag(boolean completeFlag) {
        this.completeFlag = completeFlag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setJumpPageId(int jumpPageId) {
        this.jumpPageId = jumpPageId;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPeriodStr(String periodStr) {
        this.periodStr = periodStr;
    }

    public void setPointStr(String pointStr) {
        this.pointStr = pointStr;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setTaskBizKey(String taskBizKey) {
        this.taskBizKey = taskBizKey;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Assigns without this because the lowercase parameter taskName does not shadow the field
     * TaskName; renaming the parameter to TaskName would turn this line into a self-assignment.
     */
    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
