/*
 * Supplies a RecyclerView adapter for Account rows in which createItem ignores the item type and
 * always returns a new UserAccountItem.
 */
package cn.velrelor.union.module.setting.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.setting.Account;
import cn.velrelor.union.module.setting.adapter.item.UserAccountItem;

public class UserAccountAdapter extends CommonRcvAdapter<Account> {

    @Override
    public AdapterItem createItem(Object o) {
        return new UserAccountItem();
    }
}
