/*
 * Holds one boolean flag, isClickShowPop, which is false until setClickShowPop changes it.
 */
package cn.velrelor.union.bean;

public class NewFilterBean {


    private boolean isClickShowPop;

    public boolean isClickShowPop() {
        return isClickShowPop;
    }

    public void setClickShowPop(boolean clickShowPop) {
        isClickShowPop = clickShowPop;
    }
}
