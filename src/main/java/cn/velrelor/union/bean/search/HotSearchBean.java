/*
 * Holds a request id, a title and a list of HotSearchListBean rows; each setter stores the given
 * reference as is, with no copy or check.
 */
package cn.velrelor.union.bean.search;

import java.util.List;

public class HotSearchBean {


    private String requestId;
    /**
     * Null until setResult runs; the getter returns the same list object, so edits made through it
     * change this bean's list.
     */
    private List<HotSearchListBean> result;
    private String title;

    public String getRequestId() {
        return requestId;
    }

    public List<HotSearchListBean> getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResult(List<HotSearchListBean> result) {
        this.result = result;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
