/*
 * Recycler adapter for CommentBean.CommentsBean rows; createItem ignores the view type and always
 * returns a new MyCommentItem, so all rows share one layout.
 */
package cn.velrelor.union.module.comment.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.CommentBean;
import cn.velrelor.union.module.comment.ui.item.MyCommentItem;

public class MyCommentAdapter extends CommonRcvAdapter<CommentBean.CommentsBean> {
    @Override
    public AdapterItem<CommentBean.CommentsBean> createItem(Object type) {
        return new MyCommentItem();
    }
}
