/*
 * Carries a product list result: two separate lists of NewHomeProductBean named data and items, a
 * list of LivePostBean posts, an error message, several labels, an int total and a hasNext flag.
 * Fields are read and written directly, and the bean neither keeps data and items in step nor
 * checks total against any list size.
 */
package cn.velrelor.union.bean.home;

import cn.velrelor.union.bean.homechild.LivePostBean;
import cn.velrelor.union.bean.product.NewHomeProductBean;

import java.util.List;

public class NewHomeProListBean {
    private List<NewHomeProductBean> data;
    private String errorMsg;
    /**
     * items has the same element type as data but is a distinct field; setting one never changes
     * the other.
     */
    private List<NewHomeProductBean> items;
    private String name;
    private String openSearchRequestId;
    /**
     * postCount is a String while total is an int, so a caller comparing counts must parse
     * postCount and handle null.
     */
    private String postCount;
    private List<LivePostBean> posts;
    private String searchreason;
    private String sellingTitle;
    private int total;

    public List<NewHomeProductBean> getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<NewHomeProductBean> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public String getOpenSearchRequestId() {
        return openSearchRequestId;
    }

    public String getPostCount() {
        return postCount;
    }

    public List<LivePostBean> getPosts() {
        return posts;
    }

    public String getSearchreason() {
        return searchreason;
    }

    public String getSellingTitle() {
        return sellingTitle;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<NewHomeProductBean> data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setItems(List<NewHomeProductBean> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenSearchRequestId(String openSearchRequestId) {
        this.openSearchRequestId = openSearchRequestId;
    }

    public void setPostCount(String postCount) {
        this.postCount = postCount;
    }

    public void setPosts(List<LivePostBean> posts) {
        this.posts = posts;
    }

    public void setSearchreason(String searchreason) {
        this.searchreason = searchreason;
    }

    public void setSellingTitle(String sellingTitle) {
        this.sellingTitle = sellingTitle;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Declared after the methods yet set at construction like any field, so isHasNext returns
     * false until setHasNext is called; the explicit false matches the boolean default.
     */
    private boolean hasNext = false;
}
