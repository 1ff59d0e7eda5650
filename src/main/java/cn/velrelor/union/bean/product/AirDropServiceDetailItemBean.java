/*
 * Describes one section of that detail view: an icon string, a section title, a list of paragraph
 * objects and an integer style code, all read and written through plain accessors.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

public class AirDropServiceDetailItemBean {

    private String icon;

    private List<Paragraphs> paragraphs;

    private String sectionTitle;
    /**
     * A primitive int, so it reads 0 rather than null when never set.
     */
    private int style;

    public String getIcon() {
        return icon;
    }

    public List<Paragraphs> getParagraphs() {
        return paragraphs;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public int getStyle() {
        return style;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setParagraphs(List<Paragraphs> paragraphs) {
        this.paragraphs = paragraphs;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
