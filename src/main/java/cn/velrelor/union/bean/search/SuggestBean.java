/*
 * Holds a request id and a list of SuggestListBean suggestions, both null until set.
 */
package cn.velrelor.union.bean.search;

import java.util.List;

public class SuggestBean{
    private String requestId;
    private List<SuggestListBean> suggestList;

    public String getRequestId(){
        return requestId;
    }

    public List<SuggestListBean> getSuggestList(){
        return suggestList;
    }

    public void setRequestId(String requestId){
        this.requestId=requestId;
    }

    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getSuggestList.
     */
    public void setSuggestList(List<SuggestListBean> suggestList){
        this.suggestList=suggestList;
    }
}
