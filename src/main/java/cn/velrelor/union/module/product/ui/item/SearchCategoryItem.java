/*
 * Shows one search category chip. setViews caches the two views once, then bindData reuses them
 * for each bean: it chooses the label and the image and attaches the tap action.
 */
package cn.velrelor.union.module.product.ui.item;

import android.widget.ImageView;
import android.widget.TextView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.search.SearchCategoryBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;

/**
 * One of the categories the server puts above a list (a search intervention): its picture or, without
 * one, its name; a tap opens that category's product list.
 */
public class SearchCategoryItem extends AdapterItem<SearchCategoryBean.SearchInterveneListBean> {
    private ImageView ivImage;
    private TextView tvName;

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_category;
    }

    @Override
    public void setViews() {
        ivImage = getView().findViewById(R.id.iv_search_category);
        tvName = getView().findViewById(R.id.tv_search_category);
    }

    @Override
    public void bindData(SearchCategoryBean.SearchInterveneListBean bean, int position) {
        // The position name wins when it is not empty. For example, a bean with an empty position
        // name and the keyword "shoes" shows "shoes". The chosen name is also the title passed on
        // tap.
        String name = EmptyUtil.isEmpty(bean.getPositionName()) ? bean.getKeyword() : bean.getPositionName();
        tvName.setText(name);
        if (!EmptyUtil.isEmpty(bean.getImageUrl())) {
            ImageLoader.loadImage(ivImage, bean.getImageUrl(), R.mipmap.img_loading);
        } else {
            // Clearing the image matters because the same views are bound again for other beans;
            // without it, a bean with no image would show the previous picture.
            ivImage.setImageDrawable(null);
        }
        // The target id becomes a string through Integer.toString; the other arguments are the
        // fixed values "1", "-" and empty strings.
        getView().setOnClickListener(v -> ProductNavigator.openProductList(getContext(), "1",
                Integer.toString(bean.getTargetId()), "", name, "-", "-", "-", "-", "-", "-", "-", "-", ""));
    }
}
