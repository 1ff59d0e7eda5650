/*
 * Wraps a single list of TimeAxis entries, returned and replaced by reference and null until set.
 */
package cn.velrelor.union.bean.home;

import java.util.List;

public class Time {

    private List<TimeAxis> time_axis;

    public List<TimeAxis> getTime_axis() {
        return time_axis;
    }

    public void setTime_axis(List<TimeAxis> time_axis) {
        this.time_axis = time_axis;
    }
}
