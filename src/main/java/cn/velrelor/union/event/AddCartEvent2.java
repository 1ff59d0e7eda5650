/*
 * Wraps a single Post, stored at construction and returned unchanged by getPost.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.home.Post;

public class AddCartEvent2 {
    private Post post;

    public AddCartEvent2(Post post) {
        this.post = post;
    }

    public Post getPost() {
        return post;
    }
}
