/*
 * Carries the result of a city keyword search: a list of matching CityEntity items and an error
 * message text, both stored and returned unchanged.
 */
package cn.velrelor.union.bean.address;

import java.util.List;

/**
 * 搜索相应关键词城市
 */
public class CitySearchBean {
    private String errorMessage;
    private List<CityEntity> areas;

    public List<CityEntity> getAreas() {
        return areas;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setAreas(List<CityEntity> areas) {
        this.areas = areas;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
