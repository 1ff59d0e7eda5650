/*
 * Binds a NewHomeItem to a horizontal RecyclerView of topics by giving it a fresh HomeTopicAdapter
 * fed with the item's data list.
 */
package cn.velrelor.union.module.home.adapter.item;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.module.home.adapter.HomeTopicAdapter;

public class ItemTopic extends AdapterItem<NewHomeItem> {

    @BindView(R.id.rlv_topic)
    RecyclerView rlvTopic;
    private HomeTopicAdapter topicAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_topic;
    }

    @Override
    public void bindData(NewHomeItem item, int i) {
        // A new adapter and layout manager are created on every bind. The list size is given to
        // the adapter before its data is set.
        topicAdapter = new HomeTopicAdapter();
        topicAdapter.setListSize(item.getData().size());
        rlvTopic.setAdapter(topicAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false);
        rlvTopic.setLayoutManager(linearLayoutManager);
        topicAdapter.setData(item.getData());
    }
}
