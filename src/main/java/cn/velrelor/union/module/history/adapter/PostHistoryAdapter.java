/*
 * Recycler adapter that shows post history rows, each bound by a PostCollectionItem, and never
 * reports more than 50 rows.
 */
package cn.velrelor.union.module.history.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.module.history.adapter.item.PostCollectionItem;

public class PostHistoryAdapter extends CommonRcvAdapter<Post> {

    @Override
    public AdapterItem createItem(Object type) {
        return new PostCollectionItem();
    }

    @Override
    public int getItemCount() {
        // Caps the row count at 50, so with 80 posts the list shows only the first 50 and the rest
        // are never bound.
        if (getData().size() <= 50) {
            return getData().size();
        } else {
            return 50;
        }
    }
}
