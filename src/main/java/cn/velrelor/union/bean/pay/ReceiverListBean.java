/*
 * Holds a receiver's name and a string id, each null until its setter runs.
 */
package cn.velrelor.union.bean.pay;

public class ReceiverListBean {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
