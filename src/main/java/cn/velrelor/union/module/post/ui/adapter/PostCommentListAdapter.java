/*
 * Turns a post's comment entries into list rows. The adapter keeps the post's id and title and two
 * page labels, then hands the same four values to every PostCommentListItem it creates. Every row
 * therefore reports against the same post.
 */
package cn.velrelor.union.module.post.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.post.DataBean;
import cn.velrelor.union.module.post.ui.adapter.item.PostCommentListItem;

/**
 * The comments under a post's details, each with its first replies; every row is a PostCommentListItem
 * for the post, named for the pages it was reached from.
 */
public class PostCommentListAdapter extends CommonRcvAdapter<DataBean> {
    private final String postId;
    private final String postTitle;
    private final String pageType;
    private final String pageName;

    /**
     * The four values are final, so showing another post's comments takes a new adapter.
     */
    public PostCommentListAdapter(String postId, String postTitle, String pageType, String pageName) {
        this.postId = postId;
        this.postTitle = postTitle;
        this.pageType = pageType;
        this.pageName = pageName;
    }

    /**
     * The view type is ignored, so every row is the same kind of item whatever its data.
     */
    @Override
    public AdapterItem<DataBean> createItem(Object type) {
        return new PostCommentListItem(postId, postTitle, pageType, pageName);
    }

    /** Shows {@code item} at {@code position} in place of the row there. */
    public void updateItem(int position, DataBean item) {
        // The bean is replaced in the adapter's list before the notify, so the rebind of that one
        // row reads the new entry. position must be an existing row index.
        getData().set(position, item);
        notifyItemChanged(position);
    }
}
