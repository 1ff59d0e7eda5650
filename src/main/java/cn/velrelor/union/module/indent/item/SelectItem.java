/*
 * Shows one sort or filter choice by name and marks it selected from its clicked flag. On a tap it
 * passes the choice's order and row to the listener.
 */
package cn.velrelor.union.module.indent.item;

import android.widget.TextView;

import butterknife.BindView;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.SortBean;

/** One choice of the fair list's "which products" or "order by" panel; the chosen one is marked. */
public class SelectItem extends AdapterItem<SortBean> {
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Required, because a null listener makes the first tap throw.
     */
    private final OnSortSelectListener listener;

    public SelectItem(OnSortSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_indent_select;
    }

    @Override
    public void bindData(SortBean data, int position) {
        tvName.setText(data.getType().getName());
        // The selected state is set on every bind, so a reused view loses an earlier mark when the
        // new data is not clicked.
        tvName.setSelected(data.isClicked());
        tvName.setOnClickListener(v -> listener.onSortSelected(data.getType().getOrder(), position));
    }

    /** Hears a choice: its {@link cn.velrelor.union.module.indent.IndentConstant.SortType} order and row. */
    public interface OnSortSelectListener {
        void onSortSelected(int order, int position);
    }
}
