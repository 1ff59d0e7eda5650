/*
 * Adapter for a list of Post entries; createItem ignores the view type, so every row is bound by a
 * PostTabItem.
 */
package cn.velrelor.union.module.post.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.module.post.ui.adapter.item.PostTabItem;

public class PostTabAdapter extends CommonRcvAdapter<Post> {

    @Override
    public AdapterItem<Post> createItem(Object type) {
        return new PostTabItem();
    }

}
