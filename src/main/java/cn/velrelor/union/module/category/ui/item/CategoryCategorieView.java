/*
 * Renders a category section row: the category's name and icon above a 4-column grid of its
 * subcategories. setViews builds the nested grid and its adapter once per row view. bindData then
 * swaps in the bound bean's subcategory list, hides the grid when that list is empty, and stores
 * the bean for the header click handler.
 */
package cn.velrelor.union.module.category.ui.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.CategoryItemBean;
import cn.velrelor.union.bean.SubcategorieBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.category.ui.adapter.CategoryCategorieAdapter;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryCategorieView extends AdapterItem<CategoryItemBean> {

    @BindView(R.id.category_product_txt)
    TextView txt;
    @BindView(R.id.category_product_img)
    CircleImageView img;
    @BindView(R.id.category_product_rv)
    RecyclerView mRecyclerView;

    /**
     * Created in initRecyclerView and reused for every bind; only its data changes.
     */
    CategoryCategorieAdapter adapter;
    List<SubcategorieBean> subcategories;

    CategoryItemBean item;

    @OnClick(R.id.cagegories_rl)
    void onClick() {
        Map<String, String> map = new HashMap<>();
        map.put("分类名称", item.getCategorieBean().getName());
    }

    private void initRecyclerView(){
        subcategories = new ArrayList<>();
        // The span count of 4 must match the 4 columns that CategoryCategorieItem assumes when it
        // finds the last row for its divider.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Spacing values of 10dp and 15dp are converted to pixels for this screen, then passed
        // with the column count to the decoration.
        int space_h = ScreenUtil.dp2px(getContext(), 10.0F);
        int space_v = ScreenUtil.dp2px(getContext(), 15.0F);
        mRecyclerView.addItemDecoration(SpacesItemDecoration.create(space_h, space_v, 4));
        adapter = new CategoryCategorieAdapter();
        // Starts with an empty list so the grid has an adapter before any bean is bound.
        adapter.setData(subcategories);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setViews() {
        initRecyclerView();
    }

    @Override
    public void bindData(CategoryItemBean data, int pos) {
        if (data == null) return;

        item = data;
        subcategories = data.getCategorieBean().getSubcategories();
        // The null check covers bindData running before setViews has created the adapter.
        if (null != adapter) adapter.setData(subcategories);
        // An empty subcategory list hides the grid with GONE, so the row shrinks to just its
        // header.
        int visibility = EmptyUtil.isEmpty(subcategories) ? View.GONE : View.VISIBLE;
        mRecyclerView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mRecyclerView, visibility);
        txt.setText(data.getCategorieBean().getName());
        ImageLoader.loadImage(img, data.getCategorieBean().getIcon_url());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_category_product;
    }
}
