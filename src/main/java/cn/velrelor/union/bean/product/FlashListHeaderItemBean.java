/*
 * Holds one header entry of four int fields, act_id, act_status, act_time and now_time, plus a
 * title string, each with a plain getter and setter.
 */
package cn.velrelor.union.bean.product;

public class FlashListHeaderItemBean {

    private int act_id;
    private int act_status;
    /**
     * act_time and now_time are int here but long in FlashProductDetailsBean, so this bean cannot
     * hold values above Integer.MAX_VALUE.
     */
    private int act_time;
    private int now_time;
    private String title;

    public int getAct_id() {
        return act_id;
    }

    public int getAct_status() {
        return act_status;
    }

    public int getAct_time() {
        return act_time;
    }

    public int getNow_time() {
        return now_time;
    }

    public String getTitle() {
        return title;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public void setAct_status(int act_status) {
        this.act_status = act_status;
    }

    public void setAct_time(int act_time) {
        this.act_time = act_time;
    }

    public void setNow_time(int now_time) {
        this.now_time = now_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
