/*
 * Wraps the full city list as groups, where each CityAreasBean holds the cities under one initial.
 */
package cn.velrelor.union.bean.address;

import java.util.List;

/**
 * 包含全部的城市列表实体
 */
public class AllCityListBean {
    private List<CityAreasBean> list;

    public List<CityAreasBean> getList() {
        return list;
    }

    public void setList(List<CityAreasBean> list) {
        this.list = list;
    }
}
