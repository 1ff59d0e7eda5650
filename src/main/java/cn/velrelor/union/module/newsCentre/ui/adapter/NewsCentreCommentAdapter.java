/*
 * Recycler adapter for comment notifications; createItem ignores its argument and always returns a
 * new NewsCentreCommentItem, so every row shares one layout.
 */
package cn.velrelor.union.module.newsCentre.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.NewsCentreCommentBean;
import cn.velrelor.union.module.newsCentre.ui.item.NewsCentreCommentItem;

public class NewsCentreCommentAdapter extends CommonRcvAdapter<NewsCentreCommentBean> {

    @Override
    public AdapterItem createItem(Object o) {
        return new NewsCentreCommentItem();
    }
}
