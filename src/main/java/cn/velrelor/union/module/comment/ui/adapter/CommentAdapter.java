package cn.velrelor.union.module.comment.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem2;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.Comment;
import cn.velrelor.union.module.comment.ui.item.CommentListItem;

/**
 * Every row uses the same item class; the view type passed to createItem is ignored.
 */
public class CommentAdapter extends CommonRcvAdapter<Comment> {

    @Override
    public AdapterItem2 createItem(Object type) {
        return new CommentListItem();
    }
}
