/*
 * Renders one product row of a product-group list and opens that product's detail on tap. bindData
 * fills the image, name, property, wholesale price, total price and count straight from the bean,
 * with no empty checks. It also installs a click listener that passes the bean's item id and code
 * to the router.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductGroupListBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.newIndent.NewIndentRouter;

public class NewIndentProductGroupListItem extends AdapterItem<ProductGroupListBean> {
    @BindView(R.id.tv_group_price_sign)
    TextView priceSign;

    @BindView(R.id.tv_group_price)
    TextView productPrice;

    @BindView(R.id.tv_group_item_amount)
    TextView productAmount;

    @BindView(R.id.iv_product)
    ImageView ivProduct;

    @BindView(R.id.tv_group_product_name)
    TextView tvName;

    @BindView(R.id.tv_product_group_property)
    TextView tvProperty;

    @BindView(R.id.tv_wholesale_price)
    TextView tvWholesalePrice;

    @BindView(R.id.rl_content)
    RelativeLayout content;

    @Override
    public int getLayoutResId() {
        return R.layout.item_list_group_product;
    }

    @Override
    public void bindData(ProductGroupListBean bean, int position) {
        // The loading drawable shows until the cover image arrives.
        ImageLoader.loadImage(ivProduct, bean.getCoverImageUrl(), R.mipmap.img_loading);
        tvName.setText(bean.getSkuName());
        tvProperty.setText("属性：" + bean.getSkuProp());
        tvWholesalePrice.setText("批发价：" + bean.getPrice());
        // Here the sign view carries a fixed label, and the total price string appears unchanged
        // next to it.
        priceSign.setText("总价：");
        productPrice.setText(bean.getTotalPrice());
        productAmount.setText("×" + bean.getCount());

        // The listener is replaced on every bind and captures that bind's bean, so a recycled row
        // opens the product it currently shows.
        content.setOnClickListener(view -> {
            NewIndentRouter.openProductDetail(getContext(), bean.getItemId(), bean.getMdmCode());
        });
    }
}
