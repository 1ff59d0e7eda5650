/*
 * Holds a number as text, so any arithmetic on it needs parsing first.
 */
package cn.velrelor.union.bean.video;

public class FreshVideoNumBean {
    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
