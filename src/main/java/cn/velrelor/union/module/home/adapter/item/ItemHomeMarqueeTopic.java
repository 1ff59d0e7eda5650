/*
 * Row for marquee-topic home entries that inflates item_home_marquee_topic and writes one label on
 * each bind.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;

public class ItemHomeMarqueeTopic extends AdapterItem<HomeDataItemBean> {

    @BindView(R.id.tv_test)
    TextView tv_test;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_marquee_topic;
    }

    @Override
    public void bindData(HomeDataItemBean item, int position) {
        // The text comes from position alone and the item is not read; position 3 gives the fixed
        // prefix followed by 3.
        tv_test.setText("我是测试" + position);
    }
}
