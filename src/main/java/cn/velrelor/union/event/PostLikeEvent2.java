/*
 * Holds a favourite flag, an id and a LivePostBean, set once by the constructor. It mirrors
 * PostLikeEvent but carries a different post type, so the two are told apart by class.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.homechild.LivePostBean;

public class PostLikeEvent2 {
    private boolean favourite;
    private String id;
    private LivePostBean post;

    public PostLikeEvent2(boolean favourite, String id, LivePostBean post) {
        this.favourite = favourite;
        this.id = id;
        this.post = post;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public String getId() {
        return id;
    }

    public LivePostBean getPost() {
        return post;
    }
}
