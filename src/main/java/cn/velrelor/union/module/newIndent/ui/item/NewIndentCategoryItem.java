/*
 * Renders one category row and forwards taps to a listener by row index, in the same way as the
 * activity row but for category beans. bindData caches the bean and position, bolds the category
 * tag and picks the background from the bean's selected flag. The click handler reads that cache,
 * so it reports whichever position was bound last. The listener given at construction owns any
 * change a tap makes.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentFilterCategorySetBean;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentCategoryAdapter;

public class NewIndentCategoryItem extends AdapterItem<NewIndentFilterCategorySetBean> {

    @BindView(R.id.tv_category_title)
    TextView tv_category_title;

    @BindView(R.id.cl_category_item)
    ConstraintLayout cl_category_item;

    private NewIndentCategoryAdapter.OnCategoryItemClickListener listener;

    private int position;
    private NewIndentFilterCategorySetBean category;

    public NewIndentCategoryItem(NewIndentCategoryAdapter.OnCategoryItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(NewIndentFilterCategorySetBean category, int position) {
        // An empty bean skips the whole bind, so a recycled row keeps its old title, background
        // and cached position.
        if (EmptyUtil.isEmpty(category)) {
            return;
        }
        this.position = position;
        this.category = category;
        tv_category_title.getPaint().setFakeBoldText(true);
        tv_category_title.setText(category.getCategoryTag());
        // Both branches set a color, so a selected row that is recycled for an unselected category
        // goes back to white.
        cl_category_item.setBackgroundColor(category.isSelected() ? Color.parseColor("#F4F5F6") : Color.WHITE);
    }

    @OnClick(R.id.cl_category_item)
    void onCLick(View view) {
        // When the cached bean is reported empty, the tap is not forwarded.
        if (EmptyUtil.isEmpty(category)) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_category_item:
                // The reported index is the value cached at bind time, not one looked up when the
                // tap happens.
                listener.onCategoryItemClick(position);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_indent_category;
    }
}
