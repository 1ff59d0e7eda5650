/*
 * Renders one subseries name as a cell in a four-column grid and hides the cell's bottom divider
 * when it sits in the last row. The row test asks the adapter given to the constructor for its
 * item count on every bind, so that adapter must be the one holding this item's list. A tap on the
 * name is reported to the analytics agent.
 */
package cn.velrelor.union.module.category.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.SubserieBean;
import cn.velrelor.union.module.category.ui.adapter.CategorySerieAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Map;

public class CategorySerieItem extends AdapterItem<SubserieBean> {

    @BindView(R.id.category_product_name_txt)
    TextView txt;
    @BindView(R.id.bottom_line)
    View line;

    private SubserieBean subserieBean;
    /**
     * Used only for its item count, to work out which row a position falls in.
     */
    private CategorySerieAdapter adapter;


    public CategorySerieItem(CategorySerieAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_category_product;
    }


    @Override
    public void bindData(SubserieBean subserieBean, int position) {
        if (subserieBean != null) {
            // Kept so the click handler can read the bound entry's name; a null bean leaves the
            // previous value and the views untouched.
            this.subserieBean = subserieBean;
            txt.setText(subserieBean.getName());
            // Positions at or past the first index of the last row form the bottom row, which
            // shows no divider.
            if (position >= getSpanCount()) {
                line.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(line, View.INVISIBLE);
            } else {
                line.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(line, View.VISIBLE);
            }
        }
    }

    // Index of the first item in the last row of the 4-column grid
    int getSpanCount() {
        // When EmptyUtil finds the adapter empty, 0 is returned, so every position counts as
        // last-row and hides its divider.
        if (EmptyUtil.isEmpty(adapter)) {
            return 0;
        } else {
            int lastRowCol = 0;
            lastRowCol = adapter.getItemCount() % 4;
            // Example: 10 items leave remainder 2, so there are 2 full rows and the last row
            // starts at 2*4 = 8; 8 items leave remainder 0, so the last row is row 1 and starts at
            // 4.
            int maxColume = (lastRowCol == 0) ? adapter.getItemCount() / 4 - 1 : adapter.getItemCount() / 4;
            return maxColume * 4;
        }
    }

    @OnClick(R.id.category_product_name_txt)
    @Instrumented
    public void onClick(View view) {
          // Hands the click to the analytics agent before the handler's own work runs.
          VdsAgent.onClick(this, view);
          Map<String, Object> properties = new HashMap<>();
          properties.put("分类名称", subserieBean.getName());
    }
}
