/*
 * Shows one post in a column's list. getLayoutResId names the row layout, whose post_item_view is
 * bound into postItemView, and bindData passes each post, with the column's name, to that view.
 */
package cn.velrelor.union.module.column.adapter;

import java.util.HashMap;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.module.common.PostItemView;

/**
 * One post of a column's page, as a post card (cover, title, channel, like and comment); the column's
 * name and the tracking values the adapter shares go with it.
 */
public class ColumnsDetailItem extends AdapterItem<Post> {
    @BindView(R.id.post_item_view)
    PostItemView postItemView;

    private final String columnName;
    private final HashMap<String, Object> params;

    public ColumnsDetailItem(String columnName, HashMap<String, Object> params) {
        this.columnName = columnName;
        this.params = params;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_columns_detail;
    }

    @Override
    public void bindData(Post post, int position) {
        // postItemView is set only once the row's views are bound, so bindData must run after
        // binding.
        postItemView.bindPost(post, columnName);
    }
}
