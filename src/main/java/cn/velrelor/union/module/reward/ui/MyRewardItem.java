/*
 * Binds one string to a row by casting the row's view straight to TextView, so a layout whose view
 * is any other type fails with a ClassCastException in bindData.
 */
package cn.velrelor.union.module.reward.ui;

import android.widget.TextView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;

/** One row of the reward list: the row's text. */
public class MyRewardItem extends AdapterItem<String> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_my_reward;
    }

    @Override
    public void bindData(String data, int position) {
        ((TextView) getView()).setText(data);
    }
}
