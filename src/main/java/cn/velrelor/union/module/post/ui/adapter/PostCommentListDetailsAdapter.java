/*
 * Adapter for a list of DetailBean comments; createItem ignores the view type, so every row is
 * bound by a PostCommentListDetailsItem.
 */
package cn.velrelor.union.module.post.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.post.DetailBean;
import cn.velrelor.union.module.post.ui.adapter.item.PostCommentListDetailsItem;

public class PostCommentListDetailsAdapter extends CommonRcvAdapter<DetailBean> {

    @Override
    public AdapterItem<DetailBean> createItem(Object type) {
        return new PostCommentListDetailsItem();
    }

}
