/*
 * Binds one product into a row of the coupon product list: cover image, name, price, stock labels,
 * up to three coupon tags, and the click handlers for opening the detail page and quick purchase.
 * What is shown depends on the user type read through UserHelper. Types 10 and 11 see a permission
 * prompt instead of the price, stock and cart button, and tapping the prompt either posts a
 * LoginEvent (type 10) or shows PermissionDialog (type 11). Other types see the formatted price
 * and stock, and the cart button opens QuickPurchaseSkuView in a host chosen by
 * LiveProductSkuView.liveType. The row's Context is cast to FragmentActivity for these dialogs.
 */
package cn.velrelor.union.module.coupons.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.event.LoginEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.widget.PermissionDialog;
import cn.velrelor.union.module.web.widget.LiveProductSkuView;
import cn.velrelor.union.widget.QuickPurchaseSkuView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.List;

public class CouponsProItem extends AdapterItem<ProductBean> {

    @BindView(R.id.product_name_txt)
    TextView nameTxt;
    @BindView(R.id.product_price_txt)
    TextView priceTxt;
    @BindView(R.id.tv_retail_sales_stock)
    TextView tvSalesStock;
    @BindView(R.id.tv_okura_stock)
    TextView tvOkuraStock;

    @BindView(R.id.product_sriv)
    ImageView imageView;
    @BindView(R.id.tv_product_list_stock)
    TextView tvProListStock;
    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;
    @BindView(R.id.iv_booking)
    ImageView ivBooking;
    @BindView(R.id.ll_tag)
    RelativeLayout tagLayout;
    @BindView(R.id.rl_live_normol)
    RelativeLayout rlLiveNormol;

    @BindView(R.id.content)
    RelativeLayout content;

    /**
     * Three fixed coupon tag slots, filled in order from the product's coupons_list.
     */
    @BindViews({R.id.tv_discout_1, R.id.tv_discout_2, R.id.tv_discout_3})
    List<TextView> tvsDesc;

    /**
     * Recreated from the row's Context on each bind and read only to get the user type.
     */
    private UserHelper userHelper;
    private String fromTag;
    private String fromPage;

    /**
     * fromPage is stored as the source page and passed, together with fromTag, to the product detail
     * screen.
     */
    public CouponsProItem(String fromPage, String fromTag) {
        this.fromPage = fromPage;
        this.fromTag = fromTag;
    }

    @Override
    public void bindData(ProductBean productBean, int i) {
        // A null product leaves the row untouched, so it keeps whatever the previous bind set.
        if (productBean != null) {
            rlLiveNormol.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlLiveNormol, View.VISIBLE);
            userHelper = new UserHelper(getContext());

            final String name = productBean.getName();
            // The price always has two decimals; for example, 12.5 becomes "￥12.50".
            final String price = "￥" + new DecimalFormat("0.00").format(productBean.getPrice());
            ImageLoader.loadImage(imageView, productBean.getCover_image_url(), R.mipmap.img_loading);

            if (userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 11) {
                tvSalesStock.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvSalesStock, View.GONE);
                tvOkuraStock.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvOkuraStock, View.GONE);
            } else {
                // 零售点库存为0，大仓库存为0
                if ("0".equals(productBean.getDeliver_stock()) && "0".equals(productBean.getCompany_stock())) {
                    tvSalesStock.setTextColor(getContext().getResources().getColor(R.color.product_color));
                    tvSalesStock.setText("无");
                    tvSalesStock.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvSalesStock, View.VISIBLE);
                    tvOkuraStock.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvOkuraStock, View.GONE);
                }
                // 零售点库存为0，大仓有库存
                if ("0".equals(productBean.getDeliver_stock()) && !"0".equals(productBean.getCompany_stock())) {
                    tvSalesStock.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvSalesStock, View.GONE);
                    tvOkuraStock.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvOkuraStock, View.VISIBLE);
                    tvOkuraStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                    tvOkuraStock.setText("大仓 " + productBean.getCompany_stock());
                }
                // 零售点有库存，大仓为0
                if ("0".equals(productBean.getCompany_stock()) && !"0".equals(productBean.getDeliver_stock())) {
                    tvOkuraStock.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvOkuraStock, View.GONE);
                    tvSalesStock.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvSalesStock, View.VISIBLE);
                    tvSalesStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                    tvSalesStock.setText("门市 " + productBean.getDeliver_stock());
                }

                // 零售点有库存，大仓有库存
                if (!"0".equals(productBean.getDeliver_stock()) && !"0".equals(productBean.getCompany_stock())) {
                    tvSalesStock.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvSalesStock, View.VISIBLE);
                    tvOkuraStock.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvOkuraStock, View.VISIBLE);
                    tvSalesStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                    tvOkuraStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                    tvSalesStock.setText("门市 " + productBean.getDeliver_stock());
                    tvOkuraStock.setText("大仓 " + productBean.getCompany_stock());
                }
            }
            nameTxt.setText(name);

            // 未登录或者无认证身份的显示点击此处获取权限
            if (userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 11) {
                tvProListStock.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvProListStock, View.GONE);
                priceTxt.setText("点击此处获取权限");
                ivAddCart.setVisibility(View.GONE);
            } else {
                tvProListStock.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvProListStock, View.VISIBLE);
                priceTxt.setText(price);
                ivAddCart.setVisibility(productBean.getItem_type() == 3 ? View.GONE : View.VISIBLE);
            }
            // A listener is attached to the price text only for types 10 and 11; other types set
            // none here.
            if (userHelper.getUserInfo().getType() == 10) {
                priceTxt.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    EventBus.getDefault().post(new LoginEvent());
                });
            }
            if (userHelper.getUserInfo().getType() == 11) {
                priceTxt.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    PermissionDialog.newInstance().show(((FragmentActivity) getContext()).getSupportFragmentManager(), "product_item_getpermission");
                });
            }

            // All three slots are cleared first, since a reused row may still carry tags from a
            // product with more coupons.
            for (TextView tv : tvsDesc) {
                tv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv, View.GONE);
                tv.setText("");
            }
            // The catch is what bounds this loop. A list longer than three fails at get(3) after
            // three tags are shown, so four coupons show the first three. A null list fails before
            // any tag is shown and leaves all slots hidden.
            try {
                for (int j = 0; j < productBean.getCoupons_list().size(); j++) {
                    TextView tv = tvsDesc.get(j);
                    tv.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tv, View.VISIBLE);
                    tvsDesc.get(j).setText(productBean.getCoupons_list().get(j));
                }
            } catch (Exception e) {
            }
            // Opens the product detail with the id as a string, fromPage and fromTag from the
            // constructor, and the fixed label "优惠券页"; every remaining argument is an empty
            // string.
            content.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                ProductNavigator.openProductDetail(getContext(), String.valueOf(productBean.getId()), fromPage, fromTag, "", "优惠券页", "", "", "", "","", "", "");
            });

            // item_type 3 shows the booking icon; other types hide it. The cart icon follows
            // cart_exist, where 0 gives iv_product_add_cart and any other value gives
            // iv_product_added_cart.
            ivBooking.setVisibility(productBean.getItem_type() == 3 ? View.VISIBLE : View.GONE);
            ivAddCart.setImageResource(productBean.getCart_exist() == 0 ? R.drawable.iv_product_add_cart : R.drawable.iv_product_added_cart);
            ivAddCart.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                // LiveProductSkuView.liveType and liveContext are static. When liveType is 1, the
                // sheet is shown through liveContext's fragment manager instead of this row's.
                // Both paths pass the same fixed arguments and differ only in host and tag.
                if (LiveProductSkuView.liveType == 1) {
                    QuickPurchaseSkuView.newInstance(productBean.getId(), productBean.getName(),"","",true,"0","","","","","-","-","-","-","-","-","-","-","-","-","-").show(((FragmentActivity) LiveProductSkuView.liveContext).getSupportFragmentManager(), "live_product_item");
                } else {
                    QuickPurchaseSkuView.newInstance(productBean.getId(), productBean.getName(),"","",true,"0","","","","","-","-","-","-","-","-","-","-","-","-","-").show(((FragmentActivity) getContext()).getSupportFragmentManager(), "product_item");
                }
            });

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_coupons_pro;
    }
}
