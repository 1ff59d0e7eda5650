/*
 * Recycler adapter for comment notification entries; whatever the type argument, every row is a
 * new CommentMessageItem.
 */
package cn.velrelor.union.module.message.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.CommentMessage;
import cn.velrelor.union.module.message.adapter.Item.CommentMessageItem;

public class CommentMessageAdapter extends CommonRcvAdapter<CommentMessage.NotificationsEntity> {

    @Override
    public AdapterItem createItem(Object arg) {
        return new CommentMessageItem();
    }
}
