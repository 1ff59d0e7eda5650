/*
 * Binds one product card in the cart's regularly-bought list and routes its two click targets.
 * bindData fills the image, title, prices, description, stock text and up to five activity tags.
 * It records whether a description, stock text and tags exist, and whether the measured title is
 * wider than the space left for it. From these flags it computes the top margin of the add-to-cart
 * container. onClick uses the product stored by bindData and, depending on getSkuFlg, opens a
 * flash-sale or regular detail page or the matching quick-purchase sheet.
 */
package cn.velrelor.union.module.cart.adapter.item;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.NewLiveSalesListSkuView;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class CartRegularListItem extends AdapterItem<HomeProductBean> {

    /**
     * These are the five tag slots, in order. The coupon loop indexes them by coupon position,
     * which is why it stops after five coupons.
     */
    @BindViews({R.id.tv_regular_activity_label_1, R.id.tv_regular_activity_label_2, R.id.tv_regular_activity_label_3,
            R.id.tv_regular_activity_label_4, R.id.tv_regular_activity_label_5})
    List<TextView> activity_tvs;

    @BindView(R.id.cl_regular_list_item)
    ConstraintLayout cl_regular_list_item;
    @BindView(R.id.iv_content)
    SelectableRoundedImageView iv_content;
    @BindView(R.id.rl_add_cart)
    RelativeLayout rl_add_cart;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_origin_price)
    TextView tv_origin_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_activity_desc)
    TextView tv_activity_desc;
    @BindView(R.id.tv_storage)
    TextView tv_storage;

    /**
     * Kept from the last bind so onClick can navigate. It stays null until a non-null bean has
     * been bound.
     */
    private HomeProductBean product;
    /**
     * These flags are set in bindData and read later in the same bind to choose rl_add_cart's top
     * margin.
     */
    private boolean hasDescription;
    private boolean titleWraps;
    private boolean hasStock;
    private boolean hasActivityTag;

    @Override
    public int getLayoutResId() {
        return R.layout.item_cart_regular_list;
    }

    @Override
    public void bindData(HomeProductBean bean, int i) {
        // A null bean leaves the views and product exactly as an earlier bind left them.
        if (EmptyUtil.isNull(bean)) return;
        product = bean;
        // 设置顶部间距
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cl_regular_list_item.getLayoutParams();
        // The first row gets no top gap and every other row gets 12dp, so spacing appears only
        // between cards.
        if (i == 0) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = DensityUtil.dp2px(getContext(), 12.0F);
        }
        cl_regular_list_item.setLayoutParams(layoutParams);

        ViewStyleUtil.setRoundBackground(cl_regular_list_item, DensityUtil.dp2px(getContext(), 8.0F), "#ffffff", 0, "");

        // 加载图片
        ImageLoader.loadImage(iv_content, bean.getCover_image_url(), R.mipmap.img_loading);
        // 设置商品名称
        ProductNameHelper.getInstance().setProductName(getContext(), tv_title, bean);
        // 标题加粗
        tv_title.getPaint().setFakeBoldText(true);
        // 价格加粗
        tv_price.getPaint().setFakeBoldText(true);
        // 原价加删除线
        tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // 原价
        tv_origin_price.setText(bean.getOriginalPrice());
        // 设置价格字体大小不一致
        String couponString = "";
        // Width in px reserved for the name tag in front of the title. It stays 0 when
        // getItemNameTag is neither 1 nor 2.
        int itemTagWidth = 0;
        // A price without '-' loses its first character and goes to setPartialTextSize with the
        // range from its first '.' to its end. For example, "¥12.50" gives "12.50" with the range
        // 2 to 5. A price that contains '-' is shown unchanged.
        if (!bean.getPrice().contains("-") && !EmptyUtil.isEmpty(bean.getPrice())) {
            ViewStyleUtil.setPartialTextSize(bean.getPrice().substring(1), bean.getPrice().substring(1).indexOf("."), bean.getPrice().substring(1).length(), tv_price, 12);
        } else {
            tv_price.setText(bean.getPrice());
        }
        // 简介
        if (EmptyUtil.isEmpty(bean.getItem_desc())) {
            hasDescription = false;
            tv_activity_desc.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_activity_desc, View.GONE);
        } else {
            hasDescription = true;
            tv_activity_desc.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_activity_desc, View.VISIBLE);
            tv_activity_desc.setText(bean.getItem_desc());
        }

        // 库存文字
        if (EmptyUtil.isEmpty(bean.getStocksString())) {
            // Empty stock text is made INVISIBLE rather than GONE, so it keeps its space, unlike
            // the description above.
            hasStock = false;
            tv_storage.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(tv_storage, View.INVISIBLE);
        } else {
            hasStock = true;
            tv_storage.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_storage, View.VISIBLE);
            tv_storage.setText(bean.getStocksString());
        }
        // Every tag slot is first hidden and made bold, so after this bind only the slots the
        // branches below turn on are visible.
        for (int j = 0; j < activity_tvs.size(); j++) {
            activity_tvs.get(j).setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(activity_tvs.get(j), View.GONE);
            // 各种标签加粗
            activity_tvs.get(j).getPaint().setFakeBoldText(true);
        }
        // getSkuFlg 1 shows a single fixed flash-sale tag in the first slot and ignores coupons
        // entirely.
        if (bean.getSkuFlg() == 1) {

            hasActivityTag = true;
            activity_tvs.get(0).setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(activity_tvs.get(0), View.VISIBLE);
            activity_tvs.get(0).setText("限时抢购");
        } else {
            // 开始计算优惠券标签宽度
            if (!EmptyUtil.isEmpty(bean.getCoupons_list())) {
                // hasActivityTag is true exactly when a coupon tag is shown, because the loop
                // below always shows the first coupon, even when it overflows.
                hasActivityTag = true;
            } else {
                hasActivityTag = false;
            }
            if (!EmptyUtil.isEmpty(bean.getCoupons_list())) {
                // couponString collects the trimmed coupons handled so far, so each test measures
                // all of them together.
                for (int j = 0; j < bean.getCoupons_list().size() && j < 5; j++) {
                    couponString += bean.getCoupons_list().get(j).trim();

                    // Tags keep fitting while the combined text width plus 4dp per tag and 8dp per
                    // gap stays within the screen width minus 144dp. For example, on a 360dp
                    // screen at density 1 with three tags totalling 180px: 180 + 12 + 16 = 208,
                    // which is at most 216, so the third tag shows.
                    if (SystemUtil.getTextWidth(activity_tvs.get(j), couponString) + DensityUtil.dp2px(getContext(), 4.0F) * (j + 1) + DensityUtil.dp2px(getContext(), 8.0F) * j
                            > (SystemUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 144.0F))) {
                        // An overflowing coupon is still shown if it is the first one. A later
                        // overflowing coupon stays hidden, and the loop stops there.
                        if (j == 0) {
                            activity_tvs.get(j).setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(activity_tvs.get(j), View.VISIBLE);
                            activity_tvs.get(j).setText(bean.getCoupons_list().get(j).trim());
                        } else {
                            activity_tvs.get(j).setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(activity_tvs.get(j), View.GONE);
                        }
                        break;
                    } else {
                        activity_tvs.get(j).setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(activity_tvs.get(j), View.VISIBLE);
                        activity_tvs.get(j).setText(bean.getCoupons_list().get(j).trim());
                    }
                }
            }
        }
        String itemName = "";
        // itemName is only measured, because the title text itself comes from ProductNameHelper
        // above. Tag 1 reserves 26dp, tag 2 reserves 46dp, and both add two leading spaces.
        // getSkuFlg 1 measures getItem_name; otherwise getName is measured.
        if (bean.getItemNameTag().intValue() == 1) {
            itemTagWidth = ScreenUtil.dp2px(getContext(), 13 + 13);
            if (bean.getSkuFlg() == 1) {
                itemName = "  " + bean.getItem_name();
            } else {
                itemName = "  " + bean.getName();
            }
        } else if (bean.getItemNameTag().intValue() == 2) {
            itemTagWidth = ScreenUtil.dp2px(getContext(), 23 + 23);
            if (bean.getSkuFlg() == 1) {
                itemName = "  " + bean.getItem_name();
            } else {
                itemName = "  " + bean.getName();
            }
        } else {
            if (bean.getSkuFlg() == 1) {
                itemName = bean.getItem_name();
            } else {
                itemName = bean.getName();
            }
        }
        // Example: a 300px name against 360 − 144 − 26 = 190px at density 1 sets titleWraps to
        // true.
        if (SystemUtil.getTextWidth(tv_title, itemName) > (SystemUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 144.0F)) - itemTagWidth) {
            titleWraps = true;
        } else {
            titleWraps = false;
        }
        // The margin depends on the flags. With neither a description nor tags it is 54dp. With
        // tags only it is 71dp, or 86dp when the title wraps. With both it is 89dp, or 104dp when
        // wrapping. Wrapping adds 15dp in every case that checks it.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) rl_add_cart.getLayoutParams();
        if (!hasDescription && !hasActivityTag) {
            // 简介活动标签均无
            lp.topMargin = DensityUtil.dp2px(getContext(), 54.0F);
            rl_add_cart.setLayoutParams(lp);
        } else if (hasDescription && !hasActivityTag) {
            // 简介存在
            if (hasStock) {
                if (titleWraps) {
                    lp.topMargin = DensityUtil.dp2px(getContext(), 74.0F);
                    rl_add_cart.setLayoutParams(lp);
                } else {
                    lp.topMargin = DensityUtil.dp2px(getContext(), 59.0F);
                    rl_add_cart.setLayoutParams(lp);
                }
            } else {
                // With a description but no stock text, titleWraps is ignored and the margin is
                // the same 54dp as the empty case.
                lp.topMargin = DensityUtil.dp2px(getContext(), 54.0F);
                rl_add_cart.setLayoutParams(lp);
            }
        } else if (!hasDescription && hasActivityTag) {
            if (titleWraps) {
                lp.topMargin = DensityUtil.dp2px(getContext(), 86.0F);
                rl_add_cart.setLayoutParams(lp);
            } else {
                lp.topMargin = DensityUtil.dp2px(getContext(), 71.0F);
                rl_add_cart.setLayoutParams(lp);
            }
        } else if (hasDescription && hasActivityTag) {
            if (titleWraps) {
                lp.topMargin = DensityUtil.dp2px(getContext(), 104.0F);
                rl_add_cart.setLayoutParams(lp);
            } else {
                lp.topMargin = DensityUtil.dp2px(getContext(), 89.0F);
                rl_add_cart.setLayoutParams(lp);
            }
        }
    }

    /**
     * Both the whole card and the add-cart button route here, and VdsAgent records the click
     * before anything else.
     */
    @OnClick({R.id.cl_regular_list_item, R.id.rl_regular_add_cart})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.cl_regular_list_item:
                // SkuFlg == 1进入的是限时抢购商品详情
                if (EmptyUtil.isNull(product)) return;
                // A click before any non-null bind returns early. Flash-sale products open the
                // flash-sale detail with getActivity_id, getId and getMdmCode; other products open
                // the regular detail by getId. The fixed string arguments must keep their
                // positions to match the ProductNavigator parameter lists.
                if (product.getSkuFlg() == 1) {
                    ProductNavigator.openFlashSaleDetail(getContext(), product.getActivity_id(), product.getId(), product.getMdmCode(),
                            "", "", "", "",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单");
                } else {
                    ProductNavigator.openProductDetail(getContext(), product.getId(),
                            "", "", "", "", "", "", "", "",
                            "购物车常购", "购物车常购", "", "", "", "", "", "", "", "",
                            "", "", "", "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单");
                }
                // 商品点击事件埋点
                TrackUtil.trackEvent(getContext(), "cartsellerclick_n", product.getId(), product.getItem_name());
                break;
            case R.id.rl_regular_add_cart:
                // 点击快捷加车
                if (EmptyUtil.isNull(product)) return;
                // Quick add mirrors the detail choice. Flash-sale products open
                // NewLiveSalesListSkuView with getLimited_cnt, and others open
                // QuickPurchaseSkuView. Each sheet is shown with its own fragment tag, and the
                // cast means getContext() must be a FragmentActivity.
                if (product.getSkuFlg() == 1) {
                    // 加入到购物车参数写死
                    NewLiveSalesListSkuView.newInstance(true, product.getLimited_cnt(), product.getMdmCode(), String.valueOf(product.getActivity_id()),
                            "", "", "", "",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单").show(((FragmentActivity) getContext()).getSupportFragmentManager(), "regular_add_cart_flash");
                } else {
                    QuickPurchaseSkuView.newInstanceWithDetails(product.getId(), product.getItem_name(), "", "", true,
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "-", "-",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单",
                            "购物车-常购清单").show(((FragmentActivity) getContext()).getSupportFragmentManager(), "regular_add_cart_normal");
                }
                break;
        }
    }
}
