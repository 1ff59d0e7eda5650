/*
 * Holds a title, a content string and a showSymbol flag.
 */
package cn.velrelor.union.bean.product;

public class ActivityListItemBean {
    private String title;
    /**
     * Defaults to false, so an item whose flag was never set reads as not showing the symbol.
     */
    private boolean showSymbol;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowSymbol() {
        return showSymbol;
    }

    public void setShowSymbol(boolean showSymbol) {
        this.showSymbol = showSymbol;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
