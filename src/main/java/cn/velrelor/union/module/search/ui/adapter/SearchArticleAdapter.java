/*
 * Supplies a search article row for each post. The adapter keeps no state, so createItem ignores
 * its argument.
 */
package cn.velrelor.union.module.search.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.module.search.ui.item.SearchArticleItem;

public class SearchArticleAdapter extends CommonRcvAdapter<Post> {

    @Override
    public AdapterItem<Post> createItem(Object o) {
        return new SearchArticleItem();
    }
}
