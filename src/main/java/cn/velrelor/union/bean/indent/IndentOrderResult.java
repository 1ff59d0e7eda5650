/*
 * Wraps a single boolean, is_locked, which stays false until setIs_locked is called.
 */
package cn.velrelor.union.bean.indent;

public class IndentOrderResult {


    private boolean is_locked;

    public boolean isIs_locked() {
        return is_locked;
    }

    public void setIs_locked(boolean is_locked) {
        this.is_locked = is_locked;
    }

}
