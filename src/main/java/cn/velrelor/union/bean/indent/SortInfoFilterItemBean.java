/*
 * Pairs a filter_key string with a filter_name string. Each is read and written through a single
 * getter and setter, with no checks or other state.
 */
package cn.velrelor.union.bean.indent;

public class SortInfoFilterItemBean {

    private String filter_key;

    private String filter_name;

    public String getFilter_key() {
        return filter_key;
    }

    public String getFilter_name() {
        return filter_name;
    }

    public void setFilter_key(String filter_key) {
        this.filter_key = filter_key;
    }

    public void setFilter_name(String filter_name) {
        this.filter_name = filter_name;
    }
}
