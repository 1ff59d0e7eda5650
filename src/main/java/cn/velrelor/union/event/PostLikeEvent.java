/*
 * Stores a liked flag, a post id and the Post itself, all set once by the constructor and read
 * through getters.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.home.Post;

/**
 * Posted when a post is liked or unliked: a liked post is added to the liked (favourite) list.
 */
public class PostLikeEvent {
    private boolean liked;
    private String id;
    private Post post;

    public PostLikeEvent(boolean liked, String id, Post post) {
        this.liked = liked;
        this.id = id;
        this.post = post;
    }

    public boolean isLiked() {
        return liked;
    }

    public String getId() {
        return id;
    }

    public Post getPost() {
        return post;
    }

    /**
     * isAdded and isFavourite both return the same liked flag as isLiked, so all three always
     * agree.
     */
    public boolean isAdded() {
        return liked;
    }

    public boolean isFavourite() {
        return liked;
    }
}
