/*
 * Renders one filter block as a bold title above a nested list of its options. Each bind builds a
 * new inner adapter carrying this block's position and a new grid layout manager. It then stamps
 * the block's code onto every option bean and only after that hands the options to the adapter, so
 * the option items can put the block code into their click events.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentFilterBean;
import cn.velrelor.union.helper.MyGridLayoutManager;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentFilterInnerAdapter;

public class NewIndentFilterItem extends AdapterItem<NewIndentFilterBean.BlockListBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private NewIndentFilterInnerAdapter innerAdapter;
    private MyGridLayoutManager layoutManager;

    @Override
    public void bindData(NewIndentFilterBean.BlockListBean bean, int position) {
        if (EmptyUtil.isEmpty(bean)) {
            return;
        }
        tvTitle.getPaint().setFakeBoldText(true);
        tvTitle.setText(bean.getName());
        // A fresh adapter on each bind ties it to the current position; keeping the old one would
        // keep the block index from the row's previous bind.
        innerAdapter = new NewIndentFilterInnerAdapter(position);
        // The block's type string is parsed as an int for the layout manager, so it must hold a
        // decimal integer or parsing throws.
        layoutManager = new MyGridLayoutManager(getContext(), Integer.parseInt(bean.getType()));
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(innerAdapter);
        // The loop changes the option beans themselves, so the code stays on them after this bind.
        for (NewIndentFilterBean.BlockListBean.DetailListBean detailListBean : bean.getDetailList()) {
            detailListBean.setCode(bean.getCode());
        }
        // setData comes after the loop so the adapter never sees options without their block code.
        innerAdapter.setData(bean.getDetailList());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_indent_filter;
    }
}
