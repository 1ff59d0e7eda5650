/*
 * Recycler adapter for age choices that creates an ItemSelectAge for each row and hands it the
 * click listener set at that moment.
 */
package cn.velrelor.union.module.main.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.SelectInfo.SelectAgeBean;
import cn.velrelor.union.module.main.ui.item.ItemSelectAge;

public class SelectAgeAdapter extends CommonRcvAdapter<SelectAgeBean> {


    public interface AgeClickListener {

        void onAgeClick(int position, LinearLayout llBg, SelectAgeBean bean, TextView tvAge);
    }

    private AgeClickListener listener;

    @Override
    public AdapterItem<SelectAgeBean> createItem(Object type) {
        // The listener is copied into each item when the item is created, so set it with
        // setOnItemClick before rows are built. Items made earlier keep what they were given.
        ItemSelectAge age = new ItemSelectAge();
        age.setOnItemOnclick(listener);
        return age;
    }

    public void setOnItemClick(AgeClickListener listener) {
        this.listener = listener;
    }

}
