/*
 * Holds one message with its text, a text colour string and a user name; all three are Strings
 * that read null until set, and no colour format is checked.
 */
package cn.velrelor.union.bean.live;

public class LiveTalkBean {
    private String msg;
    private String textColor;
    private String username;

    public String getMsg() {
        return this.msg;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public String getUsername() {
        return this.username;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
