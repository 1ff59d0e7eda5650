/*
 * Holds an int id and an int pageNo, both 0 until set; no page base or bounds are checked here.
 */
package cn.velrelor.union.bean.homechild;

public class GetHomeChidBean {
    private int id;
    private int pageNo;

    public int getId() {
        return id;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
