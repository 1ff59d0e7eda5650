/*
 * Wraps a list of Province entries behind one getter and setter; the list starts null and is
 * stored as given.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class AreaBean {
    private List<Province> province;

    public List<Province> getProvince() {
        return province;
    }

    public void setProvince(List<Province> province) {
        this.province = province;
    }
}
