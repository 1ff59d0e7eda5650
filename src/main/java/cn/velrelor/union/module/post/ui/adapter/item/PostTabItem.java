/*
 * Shows a home Post as a card in the post tab. The item inflates item_post_tab, its view binding
 * fills postItemView, and bindData hands each post to that card.
 */
package cn.velrelor.union.module.post.ui.adapter.item;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.module.common.PostItemView;

/** One post of the post tab, as a post card (cover, title, channel, like and comment). */
public class PostTabItem extends AdapterItem<Post> {
    @BindView(R.id.post_item_view)
    PostItemView postItemView;

    @Override
    public int getLayoutResId() {
        return R.layout.item_post_tab;
    }

    @Override
    public void bindData(Post post, int position) {
        // The source label is the fixed "post_tab" for every row, and position is not used.
        postItemView.bindPost(post, "post_tab");
    }
}
