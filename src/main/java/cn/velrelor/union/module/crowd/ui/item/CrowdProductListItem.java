/*
 * Binds one crowd product row: cover image, name, description, struck-through original price,
 * split current price and sales progress, dimmed when the product is off sale. Two click targets
 * share the same tracking calls. The cart icon then opens a SKU picker dialog for the product id,
 * and the row body opens the product detail. The cart click casts the item context to
 * FragmentActivity, so the row must be shown inside one.
 */
package cn.velrelor.union.module.crowd.ui.item;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.crowd.CrowdRouter;
import cn.velrelor.union.module.crowd.widget.CrowdListSkuView;
import cn.velrelor.union.module.crowd.widget.CrowdProgressView;
import cn.velrelor.union.module.product.widget.TagTextView;
import cn.velrelor.union.util.TrackUtil;

public class CrowdProductListItem extends AdapterItem<HomeProductBean> {
    @BindView(R.id.npv)
    CrowdProgressView crowdProgressView;
    @BindView(R.id.product_name_txt)
    TagTextView nameTxt;
    @BindView(R.id.product_origin_price_txt)
    TextView originPrice;
    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;
    @BindView(R.id.tv_acts_desc)
    TextView tvActsDesc;
    @BindView(R.id.product_price_sign_txt)
    TextView priceSign;
    @BindView(R.id.product_price_txt)
    TextView priceTxt;
    @BindView(R.id.product_sriv)
    ImageView productImg;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.tv_off_shelf)
    TextView tvOffShelf;

    @Override
    public int getLayoutResId() {
        return R.layout.item_crowd_product_list_item;
    }

    @Override
    public void bindData(HomeProductBean homeProductBean, int position) {
        if (homeProductBean != null) {
            new UserHelper(getContext());
            // Alpha is on a 0–255 scale: 255 draws the image fully opaque for items on sale and 60
            // dims it; the off-shelf label is shown only in the dimmed case.
            productImg.setAlpha(homeProductBean.getOnSale() ? 255 : 60);
            tvOffShelf.setVisibility(homeProductBean.getOnSale() ? View.GONE : View.VISIBLE);
            ImageLoader.loadImage(productImg, homeProductBean.getCover_image_url(), R.mipmap.img_loading);
            nameTxt.setText(homeProductBean.getItem_name());

            // INVISIBLE rather than GONE keeps the description's space, so rows without one keep
            // the same layout.
            tvActsDesc.setVisibility(EmptyUtil.isEmpty(homeProductBean.getItem_desc()) ? View.INVISIBLE : View.VISIBLE);
            tvActsDesc.setText(homeProductBean.getItem_desc());

            // setFlags replaces all the paint flags with strike-through alone.
            originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            originPrice.setText(homeProductBean.getOriginalPrice());
            // The first character of the price string is shown as its sign and the rest as the
            // amount, e.g. "¥12.50" gives "¥" and "12.50". The check keeps substring from failing
            // on an empty price, and in that case the old text stays in place.
            if (!EmptyUtil.isEmpty(homeProductBean.getPrice())) {
                priceSign.setText(homeProductBean.getPrice().substring(0, 1));
                priceTxt.setText(homeProductBean.getPrice().substring(1));
            }

            crowdProgressView.updateProgress(homeProductBean.getSold_cnt(), homeProductBean.getPercentage());
            ivAddCart.setImageResource(R.mipmap.img_new_add_cart);
            // Listeners are reset on every bind, so each one captures the bean for the current
            // position and not an earlier bean.
            ivAddCart.setOnClickListener(view -> {

                //埋点
                TrackUtil.trackProductClick(getContext(), "众筹", "众筹", "众筹", homeProductBean.getItem_name(), homeProductBean.getBrand(), homeProductBean.getSeries(), homeProductBean.getGoodsType(), homeProductBean.getIfNew(), homeProductBean.getFirstCate(), homeProductBean.getSecondCate(), homeProductBean.getThirdCate(), homeProductBean.getFourthCate());
                TrackUtil.trackEntryType("众筹", "-");

                //弹出规格选择
                CrowdListSkuView.newInstance(true, homeProductBean.getId()).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "crowd_sku");
            });
            content.setOnClickListener(view -> {
                //埋点
                TrackUtil.trackProductClick(getContext(), "众筹", "众筹", "众筹", homeProductBean.getItem_name(), homeProductBean.getBrand(), homeProductBean.getSeries(), homeProductBean.getGoodsType(), homeProductBean.getIfNew(), homeProductBean.getFirstCate(), homeProductBean.getSecondCate(), homeProductBean.getThirdCate(), homeProductBean.getFourthCate());
                TrackUtil.trackEntryType("众筹", "-");

                //跳转众筹商品
                CrowdRouter.openCrowdDetail(getContext(), homeProductBean.getId(),"","");
            });
        }
    }
}
