/*
 * Lays out labels in a horizontal, non-reversed list on an InterruptRecyclerView. The adapter
 * exists only after setClickListener, which creates it with the listener and attaches it.
 * setContent passes data to that adapter, so calling it before setClickListener throws a
 * NullPointerException.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.velrelor.sdk.widget.InterruptRecyclerView;
import cn.velrelor.union.bean.product.SelectBean;
import cn.velrelor.union.module.product.ui.adapter.HorizionMenuAdapter;
import cn.velrelor.union.module.product.ui.adapter.HorizionMenuItem;

import java.util.List;

public class HorizionProductView extends InterruptRecyclerView {

    private HorizionMenuAdapter adapter;

    public HorizionProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutManager(context);
    }

    private void initLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
    }

    public void setClickListener(HorizionMenuItem.MenuItemClickListener listener) {
        // Each call builds and attaches a new adapter instead of updating the old one.
        adapter = new HorizionMenuAdapter(listener);
        setAdapter(adapter);
    }

    public void setContent(List<SelectBean.LabelsBean> list) {
        adapter.setData(list);
    }

    @Override
    public HorizionMenuAdapter getAdapter() {
        return adapter;
    }
}
