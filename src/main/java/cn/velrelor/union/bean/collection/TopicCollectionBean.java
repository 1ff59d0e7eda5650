/*
 * Carries one batch of topic collection items together with an error message and a flag telling
 * whether more items follow.
 */
package cn.velrelor.union.bean.collection;

import java.util.List;

public class TopicCollectionBean {

    private String errorMsg;
    /**
     * Defaults to false, so a bean whose flag was never set reads as the last batch.
     */
    private boolean hasNext;
    private List<TopicCollectionListBean> items;

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<TopicCollectionListBean> getItems() {
        return items;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setItems(List<TopicCollectionListBean> items) {
        this.items = items;
    }
}
