/*
 * Groups one channel entry: a cell_type string beside a Fav and a Post, each stored and returned
 * by reference through plain accessors; ChannelList holds these in order.
 */
package cn.velrelor.union.bean.channel;

import cn.velrelor.union.bean.home.Fav;
import cn.velrelor.union.bean.home.Post;

public class ChannelItem {
    private String cell_type;
    private Fav fav_list;
    private Post post;

    public String getCell_type() {
        return cell_type;
    }

    public Fav getFav_list() {
        return fav_list;
    }

    public Post getPost() {
        return post;
    }

    public void setCell_type(String cell_type) {
        this.cell_type = cell_type;
    }

    public void setFav_list(Fav fav_list) {
        this.fav_list = fav_list;
    }

    public void setPost(Post post) {
        this.post = post;
    }
}
