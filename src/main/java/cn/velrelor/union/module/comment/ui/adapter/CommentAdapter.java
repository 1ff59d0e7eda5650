/*
 * Recycler adapter for Comment rows; every view type gets a fresh CommentListItem, so the type
 * argument is ignored.
 */
package cn.velrelor.union.module.comment.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.Comment;
import cn.velrelor.union.module.comment.ui.item.CommentListItem;

public class CommentAdapter extends CommonRcvAdapter<Comment> {

    @Override
    public AdapterItem createItem(Object type) {
        return new CommentListItem();
    }
}
