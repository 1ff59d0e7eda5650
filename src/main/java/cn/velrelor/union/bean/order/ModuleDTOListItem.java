/*
 * Pairs an icon string with a list of Elements rows. DeliveryInfoDTO holds a list of these, and
 * the elements list is stored and returned without copying.
 */
package cn.velrelor.union.bean.order;

import java.util.List;

public class ModuleDTOListItem {

    private List<Elements> elements;
    private String icon;

    public List<Elements> getElements() {
        return elements;
    }

    public String getIcon() {
        return icon;
    }

    public void setElements(List<Elements> elements) {
        this.elements = elements;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
