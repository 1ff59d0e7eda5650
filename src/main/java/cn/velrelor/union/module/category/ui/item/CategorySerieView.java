/*
 * Shows one category with its icon, its name and a nested four-column grid of its subseries, whose
 * cells CategorySerieAdapter draws. setViews builds the grid and its adapter once. bindData then
 * gives the adapter the category's subseries and hides the grid when there are none. bindData only
 * feeds an existing adapter and toggles visibility, so it relies on setViews having run first. The
 * arrow image is hidden whenever setViews runs.
 */
package cn.velrelor.union.module.category.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.CategoryItemBean;
import cn.velrelor.union.bean.SubserieBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.category.ui.adapter.CategorySerieAdapter;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class CategorySerieView extends AdapterItem<CategoryItemBean> {
    @BindView(R.id.category_product_img)
    CircleImageView img;

    @BindView(R.id.category_product_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.right_arrow)
    ImageView navImg;

    @BindView(R.id.category_product_txt)
    TextView txt;

    /**
     * Created in setupRecyclerView; until then it is null, and bindData skips the data update.
     */
    CategorySerieAdapter adapter;

    /**
     * The list last handed to the adapter: an empty list after setup, then the bound category's
     * subseries.
     */
    List<SubserieBean> subseries;
    @Override
    public int getLayoutResId() {
        return R.layout.view_category_product;
    }

    @Override
    public void setViews() {
        setupRecyclerView();
        navImg.setVisibility(View.GONE);
    }

    @Override
    public void bindData(final CategoryItemBean categoryItemBean, int position) {
        if (categoryItemBean != null) {
           // getSerieBean is read with no null check, so every bound bean must carry its series
           // object.
           subseries =  categoryItemBean.getSerieBean().getSubseries();
           if (adapter != null) {
               adapter.setData(subseries);
           }
            // An empty subseries list collapses the grid with GONE, so no blank space stays below
            // the header.
            if (EmptyUtil.isEmpty(subseries)) {
                mRecyclerView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mRecyclerView, View.GONE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mRecyclerView, View.VISIBLE);
            }
            txt.setText(categoryItemBean.getSerieBean().getName());
            ImageLoader.loadImage(img, categoryItemBean.getSerieBean().getIcon_url());
        }
    }

    void setupRecyclerView() {
        subseries = new ArrayList<SubserieBean>();
        // Four spans match the fixed 4 that CategorySerieItem uses in its last-row test.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Spacings of 10dp and 15dp are converted to pixels for the current screen and applied
        // across 4 columns.
        mRecyclerView.addItemDecoration(SpacesItemDecoration.create(ScreenUtil.dp2px(getContext(), 10), ScreenUtil.dp2px(getContext(), 15) , 4));
        adapter = new CategorySerieAdapter();
        adapter.setData(subseries);
        mRecyclerView.setAdapter(adapter);
    }

}
