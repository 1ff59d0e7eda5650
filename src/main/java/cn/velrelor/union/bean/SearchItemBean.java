/*
 * Wraps one list of Post entries, which stays null until setPost is called.
 */
package cn.velrelor.union.bean;

import cn.velrelor.union.bean.home.Post;
import java.util.List;

public class SearchItemBean {
    private List<Post> post;

    public List<Post> getPost() {
        return post;
    }

    public void setPost(List<Post> post) {
        this.post = post;
    }
}
