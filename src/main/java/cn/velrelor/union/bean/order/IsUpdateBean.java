/*
 * Wraps one boolean flag that reads false until setUpdate(true) is called.
 */
package cn.velrelor.union.bean.order;

public class IsUpdateBean {
    private boolean isUpdate;

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
