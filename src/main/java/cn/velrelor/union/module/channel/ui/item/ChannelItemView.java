/*
 * Binds one channel cell by showing exactly one of two nested views and hiding the other with
 * GONE. The item_channel layout must hold both ids.
 */
package cn.velrelor.union.module.channel.ui.item;

import android.view.View;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.channel.ChannelItem;
import cn.velrelor.union.module.common.FavItemView;
import cn.velrelor.union.module.common.PostItemView;

/**
 * One cell of a channel: a post (cell type "post") as a post card, or a favourite list (any other cell
 * with one) as its card with the products' names and prices.
 */
public class ChannelItemView extends AdapterItem<ChannelItem> {
    @BindView(R.id.post_item_view)
    PostItemView postItemView;
    @BindView(R.id.fav_item_view)
    FavItemView favItemView;

    @Override
    public int getLayoutResId() {
        return R.layout.item_channel;
    }

    @Override
    public void bindData(ChannelItem item, int position) {
        // A "post" cell whose post is null does not count as a post and falls through to the
        // favourite card. For example, cell_type "post" with a null post shows favItemView.
        boolean post = "post".equals(item.getCell_type()) && item.getPost() != null;
        postItemView.setVisibility(post ? View.VISIBLE : View.GONE);
        favItemView.setVisibility(post ? View.GONE : View.VISIBLE);
        if (post) {
            postItemView.bindPost(item.getPost(), item.getCell_type());
        } else {
            // The fav list is passed on without a null check here, along with the fixed strings.
            favItemView.bindFav(item.getFav_list(), true, "频道", "-");
        }
    }
}
