/*
 * One cell of the 4-column subcategory grid: it shows a subcategory name and hides its bottom
 * divider when the cell is in the grid's last row. The adapter passed to the constructor supplies
 * the item count used to find that row. bindData also stores the bound bean for the click handler.
 */
package cn.velrelor.union.module.category.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.SubcategorieBean;
import cn.velrelor.union.module.category.ui.adapter.CategoryCategorieAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class CategoryCategorieItem extends AdapterItem<SubcategorieBean> {

    @BindView(R.id.category_product_name_txt)
    TextView txt;
    @BindView(R.id.bottom_line)
    View line;

    private CategoryCategorieAdapter adapter;
    /**
     * The bean most recently bound to this cell, read by onClick.
     */
    private SubcategorieBean subcategorie;

    public CategoryCategorieItem(CategoryCategorieAdapter adapter) {
        this.adapter = adapter;
    }

    @OnClick(R.id.category_product_name_txt)
    void onClick() {
        Map<String, String> map = new HashMap<>();
        map.put("分类名称", subcategorie.getName());
    }

    // position of the first item in the last row of the 4-column grid
    private int getLastRowStart() {
        // For example, with 10 items, 10 % 4 is 2, so the start is 10 / 4 * 4 = 8 and positions 8
        // and 9 form the last row. With 8 items the start is (8 / 4 - 1) * 4 = 4. Four or fewer
        // items give 0, so every cell counts as last-row.
        if (EmptyUtil.isEmpty(adapter)) {
            return 0;
        }
        if (adapter.getItemCount() <= 4) {
            return 0;
        } else {
            if (adapter.getItemCount() % 4 == 0) {
                return (adapter.getItemCount() / 4 - 1) * 4;
            }
            return adapter.getItemCount() / 4 * 4;
        }
    }

    @Override
    public void bindData(SubcategorieBean data, int pos) {
        if (data == null) return;
        subcategorie = data;
        txt.setText(data.getName());
        // Cells from the last-row start onward use INVISIBLE, not GONE, so the divider still takes
        // up its space in the layout.
        if (pos >= getLastRowStart()) {
            line.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(line, View.INVISIBLE);
        } else {
            // The visible branch matters because a recycled cell may have been hidden earlier,
            // when it was bound to a last-row position.
            line.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(line, View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_category_product;
    }
}
