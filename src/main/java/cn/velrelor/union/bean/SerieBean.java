/*
 * Describes a series by name and icon_url and holds its SubserieBean children, each of which
 * carries only a name.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class SerieBean {
    /**
     * Stays null until setSubseries runs; the getter returns the stored list, not a copy.
     */
    private List<SubserieBean> subseries;
    private String name;
    private String icon_url;

    public List<SubserieBean> getSubseries() {
        return subseries;
    }

    public void setSubseries(List<SubserieBean> subseries) {
        this.subseries = subseries;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }
}
