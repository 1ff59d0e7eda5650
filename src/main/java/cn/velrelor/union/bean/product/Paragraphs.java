/*
 * Holds one paragraph's content and its serial number as two independent strings. serialNum is a
 * String, so it is never parsed as a number here.
 */
package cn.velrelor.union.bean.product;

public class Paragraphs {
    private String content;

    private String serialNum;

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
