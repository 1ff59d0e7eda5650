/*
 * Names a province by id and name and carries its cities as a list; all values are plain mutable
 * fields with no checks.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class Province {
    private String id;
    private String name;
    /** The province's cities, for AddressPicker's second wheel. */
    private List<City> cities;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
