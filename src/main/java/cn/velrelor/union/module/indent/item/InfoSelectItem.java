/*
 * Shows one filter group as a title above a grid of option chips held in a nested RecyclerView
 * with a ColumnItemAdapter. A tap on a chip reaches the listener with the group bean, the group's
 * row position, the chip bean and the chip's position. setViews builds the grid layout manager,
 * whose span lookup reads filterInfo. bindData sets that field, so it must run before the grid
 * lays out.
 */
package cn.velrelor.union.module.indent.item;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.SortInfoBean;
import cn.velrelor.union.helper.MyGridLayoutManager;
import cn.velrelor.union.module.indent.adapter.ColumnItemAdapter;

public class InfoSelectItem extends AdapterItem<SortInfoBean> {
    private MyGridLayoutManager layoutManager;
    private ColumnItemAdapter columnAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private SortInfoBean filterInfo;
    private int position;

    public InfoSelectItem(OnColumnSelectListener listener) {
        // The lambda reads filterInfo and position at tap time, not at construction, so it reports
        // the group last bound to this item. InfoSelectItem.this.position separates the item's
        // field from the lambda's own chip position parameter.
        columnAdapter = new ColumnItemAdapter((infoBean, position) -> listener.onColumnSelect(filterInfo, InfoSelectItem.this.position, infoBean, position));
    }

    /** The chips' grid: made once the row's view (and so its context) is there. */
    @Override
    public void setViews() {
        // Four spans per grid row; each chip takes one or two of them, as decided by the lookup
        // below.
        layoutManager = new MyGridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // With four spans, filter type 1 fits four chips per row and any other type fits two.
            // The lookup reads the bound group, so all chips of one group get the same width.
            @Override
            public int getSpanSize(int position) {
                // filter type 1 takes one span of four, otherwise two
                if (filterInfo.getFilter_type() == 1) {
                    return 1;
                }
                return 2;
            }
        });
    }

    @Override
    public void bindData(SortInfoBean filter, int position) {
        filterInfo = filter;
        this.position = position;
        tvTitle.setText(filter.getFilter_name());

        // The same manager and adapter are set again on every bind, and the chips then come from
        // this group's content list.
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(columnAdapter);

        columnAdapter.setData(filter.getFilter_content());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_two_column;
    }

    public interface OnColumnSelectListener {
        void onColumnSelect(SortInfoBean sortInfoBean, int position, SortInfoBean.InfoBean infoBean, int tagPosition);
    }
}
