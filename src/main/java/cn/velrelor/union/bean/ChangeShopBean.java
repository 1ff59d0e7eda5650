/*
 * Carries a message type, title, store id, target id and a store flag as plain fields.
 */
package cn.velrelor.union.bean;

public class ChangeShopBean {


    /**
     * msg_type : 10
     * store_id : 123
     * target_id : 456
     */

    private int msg_type;
    private String title;
    /**
     * Int ids default to 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int store_id;
    private int target_id;
    private boolean is_store;

    public int getMsg_type() {
        return msg_type;
    }

    public int getStore_id() {
        return store_id;
    }

    public int getTarget_id() {
        return target_id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Named after the field is_store, so the accessor pair is isIs_store and setIs_store.
     */
    public boolean isIs_store() {
        return is_store;
    }

    public void setIs_store(boolean is_store) {
        this.is_store = is_store;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
