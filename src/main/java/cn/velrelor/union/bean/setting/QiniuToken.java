/*
 * Holds the uptoken string exactly as set, with a plain getter and setter.
 */
package cn.velrelor.union.bean.setting;

public class QiniuToken {
    private String uptoken;

    public String getUptoken() {
        return uptoken;
    }

    public void setUptoken(String uptoken) {
        this.uptoken = uptoken;
    }
}
