/*
 * Pairs a request id with a list of HintSearchWordsListBean entries, held as plain fields behind a
 * getter and setter each.
 */
package cn.velrelor.union.bean.search;

import java.util.List;

public class HintSeachWordsBean {


    /**
     * Starts as an empty string, so getRequestId returns non-null until a caller passes null to
     * the setter.
     */
    private String requestId = "";
    private List<HintSearchWordsListBean> result;

    public String getRequestId() {
        return requestId;
    }

    public List<HintSearchWordsListBean> getResult() {
        return result;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResult(List<HintSearchWordsListBean> result) {
        this.result = result;
    }
}
