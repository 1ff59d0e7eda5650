/*
 * Wraps one list of ModuleDTOListItem modules; the list is stored and returned as the same
 * reference the setter received.
 */
package cn.velrelor.union.bean.order;

import java.util.List;

public class DeliveryInfoDTO {

    private List<ModuleDTOListItem> moduleDTOList;

    public List<ModuleDTOListItem> getModuleDTOList() {
        return moduleDTOList;
    }

    public void setModuleDTOList(List<ModuleDTOListItem> moduleDTOList) {
        this.moduleDTOList = moduleDTOList;
    }

}
