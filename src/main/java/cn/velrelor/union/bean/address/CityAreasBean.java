/*
 * Pairs a group initial with the CityEntity list filed under it. AllCityListBean keeps a list of
 * these, which gives an index of cities grouped by initial.
 */
package cn.velrelor.union.bean.address;

import java.util.List;

public class CityAreasBean {

    /**
     * 分组首字母
     */
    private String initials;
    /**
     * 城市列表
     */
    private List<CityEntity> areas;

    public List<CityEntity> getAreas() {
        return areas;
    }

    public String getInitials() {
        return initials;
    }

    public void setAreas(List<CityEntity> areas) {
        this.areas = areas;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }
}
