/*
 * Renders the base section row as up to three fixed tiles, each made of an image, a label and a
 * clickable container. setViews collects the bound views of the three tiles into parallel arrays.
 * bindData then fills the tiles by index from the bean's base info list, loading each icon through
 * ImageLoader.
 */
package cn.velrelor.union.module.category.ui.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.CategoryItemBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class CategoryBaseView extends AdapterItem<CategoryItemBean> {

    @BindView(R.id.iv_all)
    SelectableRoundedImageView ivAll;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.iv_new)
    SelectableRoundedImageView ivNew;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.iv_caterory)
    SelectableRoundedImageView ivCaterory;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;

    /**
     * Index i in these three arrays refers to the same tile, in the order of the ivAll, ivNew and
     * ivCaterory tiles.
     */
    private TextView[] textViews;
    private SelectableRoundedImageView[] imageViews;
    private LinearLayout[] containers;

    @Override
    public void bindViews(View convertView) {
        super.bindViews(convertView);
    }

    @Override
    public void setViews() {
        // The arrays are built from the annotated fields, so this needs the view binding to have
        // filled those fields first; otherwise the arrays hold nulls.
        textViews = new TextView[]{tvAll, tvNew, tvCategory};
        imageViews = new SelectableRoundedImageView[]{ivAll, ivNew, ivCaterory};
        containers = new LinearLayout[]{llAll, llNew, llCategory};
    }

    @Override
    public void bindData(CategoryItemBean categoryBean, int pos) {
        if (categoryBean == null) return;
        //设置数据
        for (int i = 0; i < Math.min(categoryBean.getBase_info().size(), textViews.length); i++) {
            textViews[i].setText(categoryBean.getBase_info().get(i).getName());
            ImageLoader.loadImage(imageViews[i], categoryBean.getBase_info().get(i).getIcon_url());

            // The loop index is copied into a final local so the click lambda can capture this
            // tile's position.
            final int index = i;
            containers[i].setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                Map<String, String> map = new HashMap<>();
                String name = categoryBean.getBase_info().get(index).getName();
                map.put("分类名称", name);
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_category_base;
    }
}
