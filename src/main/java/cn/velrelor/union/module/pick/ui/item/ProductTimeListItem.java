/*
 * Shows a category name as a single text row, and tapping the row opens the product list for that
 * category's id through ProductNavigator.
 */
package cn.velrelor.union.module.pick.ui.item;

import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.CategorieBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.ProductNavigator;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ProductTimeListItem extends AdapterItem<CategorieBean> {

    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    public void bindData(CategorieBean data, int position) {
        new UserHelper(getContext());

        tvName.setText(data.getName());
        tvName.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The lambda captures the bean from this bind, so each recycled row opens the category
            // it currently shows.
            ProductNavigator.startProductList(getContext(), data.getId());
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_pro_time_list;
    }
}
