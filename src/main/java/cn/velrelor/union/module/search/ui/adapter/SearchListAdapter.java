/*
 * Supplies a search list row for each Fav entry. The adapter holds no state, so createItem ignores
 * its argument.
 */
package cn.velrelor.union.module.search.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.home.Fav;
import cn.velrelor.union.module.search.ui.item.SearchListItem;

public class SearchListAdapter extends CommonRcvAdapter<Fav> {

    @Override
    public AdapterItem<Fav> createItem( Object o) {
        return new SearchListItem();
    }
}
