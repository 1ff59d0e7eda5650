/*
 * Holds an id, a name and a subscription flag.
 */
package cn.velrelor.union.bean.post;

public class ColumnInfo {
    private String id;
    private boolean _subscribe;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Both is_subscribe and setIs_subscribe act on the _subscribe field, which starts false.
     */
    public boolean is_subscribe() {
        return _subscribe;
    }

    public void setIs_subscribe(boolean _subscribe) {
        this._subscribe = _subscribe;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
