/*
 * Holds ids as one single string, not as a list.
 */
package cn.velrelor.union.bean.arrival;

public class DeleteArrivalItemBean {
    private String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
