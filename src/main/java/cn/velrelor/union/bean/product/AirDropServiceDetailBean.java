/*
 * Carries a titled detail view made of a title, a subtitle and an ordered list of section beans,
 * each section holding its own icon, paragraphs and style.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

public class AirDropServiceDetailBean {

    /**
     * The setter stores this exact list reference and the getter returns it; it stays null until
     * set.
     */
    private List<AirDropServiceDetailItemBean> sections;
    private String subTitle;
    private String title;

    public List<AirDropServiceDetailItemBean> getSections() {
        return sections;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setSections(List<AirDropServiceDetailItemBean> sections) {
        this.sections = sections;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
