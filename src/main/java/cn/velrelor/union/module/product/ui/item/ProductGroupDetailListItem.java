/*
 * Renders one line of a product group from a ProductGroupListBean: cover image, SKU name,
 * property, wholesale price, total price and count, each with a fixed label. Tapping the line
 * opens the product detail page for the line's item id. The seven tracking values given to the
 * constructor are forwarded unchanged on that tap.
 */
package cn.velrelor.union.module.product.ui.item;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductGroupListBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ProductGroupDetailListItem extends AdapterItem<ProductGroupListBean> {

    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_group_product_name)
    TextView tvName;
    @BindView(R.id.tv_product_group_property)
    TextView tvProperty;
    @BindView(R.id.tv_group_price_sign)
    TextView priceSign;
    @BindView(R.id.tv_group_price)
    TextView productPrice;
    @BindView(R.id.tv_group_item_amount)
    TextView productAmount;
    @BindView(R.id.tv_wholesale_price)
    TextView tvWholesalePrice;

    @BindView(R.id.rl_content)
    RelativeLayout content;

    /**
     * The placeholder label is always overwritten, because the only constructor assigns all seven
     * values.
     */
    private String trackParam1 = "未定义";
    private String trackParam2 = "未定义";
    private String trackParam3 = "未定义";
    private String trackParam4 = "未定义";
    private String trackParam5 = "未定义";
    private String trackParam6 = "未定义";
    private String trackParam7 = "未定义";

    @Override
    public int getLayoutResId() {
        return R.layout.item_list_group_product;
    }

    public ProductGroupDetailListItem(String trackParam1, String trackParam2, String trackParam3, String trackParam4,
                                String trackParam5, String trackParam6, String trackParam7) {
        this.trackParam1=trackParam1;
        this.trackParam2=trackParam2;
        this.trackParam3=trackParam3;
        this.trackParam4=trackParam4;
        this.trackParam5=trackParam5;
        this.trackParam6=trackParam6;
        this.trackParam7=trackParam7;
    }

    @Override
    public void bindData(ProductGroupListBean productBean, int position) {

        ImageLoader.loadImage(ivProduct, productBean.getCoverImageUrl(),
                R.mipmap.img_loading);
        tvName.setText(productBean.getSkuName());
        tvProperty.setText("属性：" + productBean.getSkuProp());
        tvWholesalePrice.setText("批发价：" + productBean.getPrice());
        priceSign.setText("总价：");
        // The total price is shown exactly as the bean provides it, with no formatting.
        productPrice.setText(productBean.getTotalPrice());
        productAmount.setText("×" + productBean.getCount());
        content.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The source and the three arguments after it are empty, so the detail page gets only
            // the item id and the tracking values.
            ProductNavigator.openProductDetail(getContext(), String.valueOf(productBean.getItemId()),
                    "", "", "",  "",
                    trackParam1, trackParam2, trackParam3, trackParam4, trackParam5, trackParam6,trackParam7);
        });

    }

}
