/*
 * Holds a title, content and date as three plain strings, with no parsing or checks; each stays
 * null until its setter runs.
 */
package cn.velrelor.union.bean.cancleOrder;

public class CancleOrderListItemBean {
    private String title;
    private String content;
    private String date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
