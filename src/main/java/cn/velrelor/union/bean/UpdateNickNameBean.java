/*
 * Carries one customNickname string with a getter and setter, and it stays null until set.
 */
package cn.velrelor.union.bean;

public class UpdateNickNameBean {

    private String customNickname;

    public String getCustomNickname() {
        return customNickname;
    }

    public void setCustomNickname(String customNickname) {
        this.customNickname = customNickname;
    }
}
