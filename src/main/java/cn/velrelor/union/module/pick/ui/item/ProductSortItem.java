/*
 * Renders one second-level category as a rounded card that holds the category name and a
 * three-column grid of its third-level entries. For adapter position 0 only, it can also show a
 * resource banner. Each bindData call rebuilds the grid adapter from the bound ThirdCategoryBean
 * and decides again whether the banner is shown. A banner tap first sends a tracking event built
 * from the resource's fields, then passes that same resource to HomeJumpHelper for navigation
 * under a fixed label.
 */
package cn.velrelor.union.module.pick.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.category.NewSortCategoryBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.pick.adapter.ProductNewSortAdapter;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class ProductSortItem extends AdapterItem<NewSortCategoryBean.ThirdCategoryBean> {

    @BindView(R.id.iv_category)
    ImageView ivCategory;
    @BindView(R.id.rlv_list)
    RecyclerView recyclerView;
    /**
     * A new ProductNewSortAdapter is assigned on every bind, so this field only holds the adapter
     * made for the most recently bound bean.
     */
    private ProductNewSortAdapter adapter;
    @BindView(R.id.tv_cate_name)
    TextView tvCateName;
    @BindView(R.id.ll_second_category)
    LinearLayout llSecondCategory;

    @Override
    public void bindData(NewSortCategoryBean.ThirdCategoryBean bean, int position) {
        new UserHelper(getContext());
        // Rounds the card corners by 8dp on every bind; the other style arguments are passed as
        // empty strings and 0.
        ViewStyleUtil.setRoundBackground(llSecondCategory, ScreenUtil.dp2px(getContext(), 8.0F), "", 0, "");

        // Only the first item shows the category resource image
        if (position == 0){
            // The banner is hidden when the resource object is null or its image URL is empty,
            // since neither case leaves an image to load.
            if (EmptyUtil.isNull(bean.getClassifyResource())){
                ivCategory.setVisibility(View.GONE);
            }else {
                if (EmptyUtil.isEmpty(bean.getClassifyResource().getImgUrl())){
                    ivCategory.setVisibility(View.GONE);
                }else {
                    ivCategory.setVisibility(View.VISIBLE);
                    ViewStyleUtil.setRoundBackground(ivCategory, DensityUtil.dp2px(getContext(), 8.0F), "", 0, "");
                    // Clipping to the outline makes the loaded image follow the rounded background
                    // set just above; without it the bitmap keeps square corners.
                    ivCategory.setClipToOutline(true);
                    ImageLoader.loadImage(ivCategory, bean.getClassifyResource().getImgUrl());
                    ivCategory.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VdsAgent.lambdaOnClick(view);
                            // The tracking values are read from the resource when the tap happens,
                            // not when the row is bound.
                            Map<String, String> keyValue = new HashMap<>();
                            keyValue.put("resName_var_n", bean.getClassifyResource().getName());
                            keyValue.put("first_category_name_var_n", bean.getClassifyResource().getParentName());
                            keyValue.put("jumptype_var_n", bean.getClassifyResource().getJumptype());
                            keyValue.put("jumplink_var_n", bean.getClassifyResource().getJumpid());

                            keyValue.put("firstSourceType_var", bean.getClassifyResource().getFirstSourceType());
                            keyValue.put("firstSourceName_var", bean.getClassifyResource().getFirstSourceName());
                            keyValue.put("filterType_var", bean.getClassifyResource().getFilterType());
                            keyValue.put("filterID_var", bean.getClassifyResource().getFilterID());
                            keyValue.put("filterName_var", bean.getClassifyResource().getFilterName());

                            // The event is sent before the jump, so the order is always tracking
                            // first and navigation second.
                            TrackUtil.trackEvent(getContext(),"FirstCate_Res_Click_n",keyValue);
                            HomeJumpHelper.jump(getContext(), "分类", bean.getClassifyResource(),new UserHelper(getContext()));
                        }
                    });
                }
            }
        } else {
            // Any other position must hide the banner explicitly, because a view recycled from
            // position 0 would otherwise keep a visible banner and its click listener.
            ivCategory.setVisibility(View.GONE);
        }

        tvCateName.getPaint().setFakeBoldText(true);
        tvCateName.setText(bean.getName());
        adapter = new ProductNewSortAdapter();
        // The adapter gets both the first-level name and this category's name before the list is
        // set, so it already holds them when its rows bind.
        adapter.setFirstCategoryName(bean.getFirstCategoryName());
        adapter.setSecondCategoryName(bean.getName());
        // Three columns laid out vertically; a new layout manager is set on each bind and replaces
        // the one from the previous bind.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setData(bean.getThirdClassifyList());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_category_right;
    }

}
