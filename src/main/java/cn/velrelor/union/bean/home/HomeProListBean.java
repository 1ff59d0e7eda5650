/*
 * Collects a product list response in several shapes: four HomeProductBean lists (data, items,
 * firstItems and secondItems), a LivePostBean list, a list of guess words, paging state in hasNext
 * and nextPage, and strings such as a name, messages, a request id and an error message. Nothing
 * in the class ties the lists together, and each is filled or left null on its own.
 */
package cn.velrelor.union.bean.home;

import cn.velrelor.union.bean.homechild.LivePostBean;
import cn.velrelor.union.bean.product.HomeProductBean;

import java.util.List;

public class HomeProListBean {

    private List<HomeProductBean> data;
    /**
     * Starts false, so an object that never had setHasNext called reports no further page.
     */
    private boolean hasNext = false;
    /**
     * Starts at 1 rather than 0, so a fresh object points at page 1; the setter does not check
     * that a new value is positive.
     */
    private int nextPage = 1;

    private List<HomeProductBean> items;
    private List<LivePostBean> posts;
    /**
     * A String, while posts is a list; the class never compares postCount with the size of posts.
     */
    private String postCount;

    private String name;
    private String showMessage;

    private String openSearchRequestId;
    /**
     * A list of plain strings, null until set.
     */
    private List<String> guessWords;
    private String searchreason;

    private List<HomeProductBean> firstItems;

    private List<HomeProductBean> secondItems;
    private String sellingTitle;

    /**
     * Stays null unless set, and setting it changes no other field.
     */
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getSellingTitle() {
        return sellingTitle;
    }

    public void setSellingTitle(String sellingTitle) {
        this.sellingTitle = sellingTitle;
    }

    public String getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }

    public String getSearchreason() {
        return searchreason;
    }

    public void setSearchreason(String searchreason) {
        this.searchreason = searchreason;
    }

    public List<String> getGuessWords() {
        return guessWords;
    }

    public void setGuessWords(List<String> guessWords) {
        this.guessWords = guessWords;
    }

    public String getOpenSearchRequestId() {
        return openSearchRequestId;
    }

    public void setOpenSearchRequestId(String openSearchRequestId) {
        this.openSearchRequestId = openSearchRequestId;
    }

    public List<HomeProductBean> getFirstItems() {
        return firstItems;
    }

    public void setFirstItems(List<HomeProductBean> firstItems) {
        this.firstItems = firstItems;
    }

    public List<HomeProductBean> getSecondItems() {
        return secondItems;
    }

    public void setSecondItems(List<HomeProductBean> secondItems) {
        this.secondItems = secondItems;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HomeProductBean> getData() {
        // Returns the data list by reference, or null; it is a separate field from the one
        // getItems returns.
        return data;
    }

    public void setData(List<HomeProductBean> data) {
        this.data = data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public List<HomeProductBean> getItems() {
        return items;
    }

    public void setItems(List<HomeProductBean> items) {
        this.items = items;
    }

    public List<LivePostBean> getPosts() {
        return posts;
    }

    public void setPosts(List<LivePostBean> posts) {
        this.posts = posts;
    }

    public String getPostCount() {
        return postCount;
    }

    public void setPostCount(String postCount) {
        this.postCount = postCount;
    }
}
