/*
 * Shows a topics row: setViews gives the row's RecyclerView a vertical LinearLayoutManager and the
 * single HomeMarqueeTopicAdapter this item owns, and bindData replaces that adapter's data with
 * the row's list. setViews must run before bindData.
 */
package cn.velrelor.union.module.home.adapter.item;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.module.home.adapter.HomeMarqueeTopicAdapter;

/** The "simpleTopic" row: the row's topics one under another (HomeMarqueeTopicAdapter). */
public class ItemMarquee extends AdapterItem<NewHomeItem> {
    RecyclerView rlvMarquee;
    /**
     * Created with the item, so every rebinding reuses this adapter and only its data changes.
     */
    private final HomeMarqueeTopicAdapter adapter = new HomeMarqueeTopicAdapter();

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_marquee;
    }

    @Override
    public void setViews() {
        rlvMarquee = getView().findViewById(R.id.rlv_marquee);
        rlvMarquee.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvMarquee.setAdapter(adapter);
    }

    @Override
    public void bindData(NewHomeItem item, int position) {
        adapter.setData(item.getData());
    }
}
