/*
 * Binds one product to a list cell: cover, name, price, stock labels, coupon tags, off-shelf cover
 * text, and cart and booking icons. What is shown depends on the signed-in user's type, read from
 * UserHelper on each bind. Users of type 10 or 11 see a permission prompt instead of the price,
 * stock and cart; tapping it posts a LoginEvent for type 10 and opens PermissionDialog for type
 * 11. A tap on the cell records tracking and opens the product detail page for any user, and a tap
 * on the visible cart icon records the same tracking and opens QuickPurchaseSkuView. Views come
 * from ProductListItem_ViewBinding.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.event.LoginEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.widget.PermissionDialog;
import cn.velrelor.union.module.web.widget.LiveProductSkuView;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.QuickPurchaseSkuView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.List;

public class ProductListItem extends AdapterItem<ProductBean> {
    @BindView(R.id.product_sriv)
    ImageView imageView;
    @BindView(R.id.product_name_txt)
    TextView nameTxt;
    @BindView(R.id.product_price_txt)
    TextView priceTxt;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.iv_booking)
    ImageView ivBooking;

    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;
    @BindView(R.id.tv_retail_sales_stock)
    TextView tvSalesStock;
    @BindView(R.id.tv_okura_stock)
    TextView tvOkuraStock;
    @BindView(R.id.ll_tag)
    RelativeLayout tagLayout;
    @BindView(R.id.tv_product_list_stock)
    TextView tvProListStock;
    @BindView(R.id.tv_off_shelf)
    TextView tvOffShelf;
    @BindView(R.id.iv_added_cart)
    ImageView ivAddedCart;
    /**
     * Holds the three coupon views in layout order; bindData fills them by index from the coupon
     * list.
     */
    @BindViews({R.id.tv_discout_1, R.id.tv_discout_2, R.id.tv_discout_3})
    List<TextView> tvsDesc;

    private UserHelper userHelper;

    /**
     * Tracking values passed through unchanged to the detail page and the quick-purchase sheet.
     * The two-argument constructor leaves them at "未定义".
     */
    private String trackChannel = "未定义";
    private String trackPage = "未定义";
    private String trackModule = "未定义";
    private String trackSource = "未定义";
    private String trackCategory = "未定义";
    private String trackPosition = "未定义";
    private String trackTag = "未定义";

    /**
     * productSource and productCategory feed TrackUtil on both clicks; they stay null with the
     * two-argument constructor.
     */
    private String productSource; // 商品列表来源
    private String productCategory; // 商品分类
    /**
     * listCategory and listSource decide the source argument sent to the detail page by the
     * content click handler.
     */
    private String listCategory;
    private String listSource;

    public ProductListItem(String listCategory, String productSource, String productCategory, String trackChannel, String trackPage, String trackModule, String trackSource, String trackCategory, String trackPosition, String trackTag) {
        this.listCategory = listCategory;
        this.productSource = productSource;
        this.productCategory = productCategory;
        this.trackChannel = trackChannel;
        this.trackPage = trackPage;
        this.trackModule = trackModule;
        this.trackSource = trackSource;
        this.trackCategory = trackCategory;
        this.trackPosition = trackPosition;
        this.trackTag = trackTag;

    }

    /**
     * Leaves productSource and productCategory null. A non-empty listSource makes the content
     * click pass "3" and listSource to the detail page.
     */
    public ProductListItem(String listCategory, String listSource) {
        this.listCategory = listCategory;
        this.listSource = listSource;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_product_list_item;
    }

    @Override
    public void bindData(ProductBean model, int position) {
        // A null model returns before any view is touched, so the cell keeps whatever it showed
        // before.
        if (model == null) {
            return;
        }
        // A new UserHelper is built on each bind, and every user-type check below calls
        // getUserInfo afresh.
        userHelper = new UserHelper(getContext());
        String name = model.getName();
        // The fallback price always has two decimals, so 12.5 becomes "￥12.50". It is shown only
        // when getShowPrice is empty.
        DecimalFormat df = new DecimalFormat("0.00");
        String price = "￥" + df.format(model.getPrice());
        if (EmptyUtil.isEmpty(model.getCoverText())) {
            tvOffShelf.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvOffShelf, View.GONE);
        } else {
            tvOffShelf.setText(EmptyUtil.isEmpty(model.getCoverText()) ? "" : model.getCoverText());
            int offShelfVisibility = EmptyUtil.isEmpty(model.getCoverText()) ? View.GONE : View.VISIBLE;
            tvOffShelf.setVisibility(offShelfVisibility);
            VdsAgent.onSetViewVisibility(tvOffShelf, offShelfVisibility);
        }

        ImageLoader.loadImage(imageView, model.getCover_image_url(), R.mipmap.img_loading);
        // The added-to-cart badge follows isCartFlag alone, for every user type.
        ivAddedCart.setVisibility(model.isCartFlag() ? View.VISIBLE : View.GONE);

        // Types 10 and 11 hide both stock labels. For other users, the four checks below cannot
        // overlap and compare against the exact string "0", so a null or "0.00" stock counts as
        // non-zero. For example, deliver "5" with company "0" shows only "门市 5".
        if (userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 11) {
            tvSalesStock.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvSalesStock, View.GONE);
            tvOkuraStock.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvOkuraStock, View.GONE);
        } else {
            // When both stocks are "0", the store label shows "无" in product_color and the
            // warehouse label is hidden.
            if ("0".equals(model.getDeliver_stock()) && "0".equals(model.getCompany_stock())) {
                tvSalesStock.setTextColor(getContext().getResources().getColor(R.color.product_color));
                tvSalesStock.setText("无");
                //显示门市标签
                tvSalesStock.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvSalesStock, View.VISIBLE);
                tvOkuraStock.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvOkuraStock, View.GONE);
            }

            if (("0".equals(model.getDeliver_stock()) && !"0".equals(model.getCompany_stock()))) {
                tvSalesStock.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvSalesStock, View.GONE);
                tvOkuraStock.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvOkuraStock, View.VISIBLE);
                tvOkuraStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                tvOkuraStock.setText("大仓 " + model.getCompany_stock());
            }
            if ("0".equals(model.getCompany_stock()) && !"0".equals(model.getDeliver_stock())) {
                tvOkuraStock.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvOkuraStock, View.GONE);
                tvSalesStock.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvSalesStock, View.VISIBLE);
                tvSalesStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                tvSalesStock.setText("门市 " + model.getDeliver_stock());
            }
            if (!("0".equals(model.getDeliver_stock())) && !("0".equals(model.getCompany_stock()))) {
                tvSalesStock.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvSalesStock, View.VISIBLE);
                tvOkuraStock.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvOkuraStock, View.VISIBLE);
                tvSalesStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                tvOkuraStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                tvSalesStock.setText("门市 " + model.getDeliver_stock());
                tvOkuraStock.setText("大仓 " + model.getCompany_stock());
            }
        }

        ProductNameHelper.getInstance().setProductName(getContext(), nameTxt, model);
        // The same two user types get the permission text in place of the price and lose the stock
        // label and the cart icon. Other users see getShowPrice when it is non-empty, and the
        // formatted price otherwise.
        if (userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 11) {
            priceTxt.setText("点击此处获取权限");
            tvProListStock.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvProListStock, View.GONE);
            ivAddCart.setVisibility(View.GONE);
        } else {
            tvProListStock.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvProListStock, View.VISIBLE);
            priceTxt.setText(EmptyUtil.isEmpty(model.getShowPrice()) ? price : model.getShowPrice());
            ivAddCart.setVisibility(model.getItem_type() == 3 ? View.GONE : View.VISIBLE);
            ivAddCart.setVisibility(model.getOnSale() ? View.VISIBLE : View.GONE);
        }

        if (userHelper.getUserInfo().getType() == 10) {
            priceTxt.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // Type 10 posts a LoginEvent.
                EventBus.getDefault().post(new LoginEvent());
            });

        }
        // Type 11 opens PermissionDialog on tap; the cast requires the item's context to be a
        // FragmentActivity.
        if (userHelper.getUserInfo().getType() == 11) {
            priceTxt.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                PermissionDialog
                        .newInstance()
                        .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "product_item_getpermission");
            });
        }
        // All three coupon views are hidden and blanked first, so a cell with fewer coupons than
        // its previous binding does not keep the old ones.
        for (TextView tv : tvsDesc) {
            tv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv, View.GONE);
            tv.setText("");
        }
        // Coupon i goes into view i. A list longer than three throws on index 3, the catch absorbs
        // it, and only the first three show.
        try {
            if (!EmptyUtil.isEmpty(model.getCoupons_list())) {
                for (int i = 0; i < model.getCoupons_list().size(); i++) {
                    TextView tv = tvsDesc.get(i);
                    tv.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tv, View.VISIBLE);
                    tvsDesc.get(i).setText(model.getCoupons_list().get(i));
                }
            }

        } catch (Exception e) {
        }


        // The try guards only the setting of the listener; exceptions thrown when the listener
        // later runs are not caught here.
        try {
            content.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                TrackUtil.trackProductClick(getContext(), productSource, productCategory, model.getId(), model.getName(), "", "", "", "", "", "", "", "");
                TrackUtil.trackEntryType(productSource, "-");
                // A non-empty listSource sends "3" with listSource. Otherwise a listCategory of
                // eight or more characters sends its first eight ("ABCDEFGHIJ" sends "ABCDEFGH"),
                // and a shorter one sends "商品_浏览_".
                if (!EmptyUtil.isEmpty(listSource)) {
                    ProductNavigator.openProductDetail(getContext(),String.valueOf(model.getId()),
                            "3",listSource,"","",trackChannel, trackPage, trackModule, trackSource, trackCategory, trackPosition, trackTag);
                } else if (listCategory.length() > 7){
                    ProductNavigator.openProductDetail(getContext(), String.valueOf(model.getId()), listCategory.substring(0, 8), "", "", "", trackChannel, trackPage, trackModule, trackSource, trackCategory, trackPosition, trackTag);
                } else {
                    ProductNavigator.openProductDetail(getContext(), String.valueOf(model.getId()), "商品_浏览_", "", "", "", trackChannel, trackPage, trackModule, trackSource, trackCategory, trackPosition, trackTag);
                }
            });
        } catch (Exception e) {
        }

        // Final cart visibility: user types 10/11 never see it; otherwise only onSale decides it,
        // even for item_type 3, where the booking icon is also shown.
        boolean noCartPermission = userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 11;
        ivAddCart.setVisibility(model.getOnSale() && !noCartPermission ? View.VISIBLE : View.GONE);
        // The booking icon does not depend on the cart icon and follows only item_type 3.
        ivBooking.setVisibility(model.getItem_type() == 3 ? View.VISIBLE : View.GONE);
        ivAddCart.setImageResource(R.mipmap.img_new_add_cart);

        // The cart tap repeats the content click's two tracking calls, then opens the
        // quick-purchase sheet with the same arguments in either branch.
        ivAddCart.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            TrackUtil.trackProductClick(getContext(), productSource, productCategory, model.getId(), model.getName(), "", "", "", "", "", "", "", "");
            TrackUtil.trackEntryType(productSource, "-");
            // When LiveProductSkuView.liveType is 1, the sheet is shown through the fragment
            // manager of the static LiveProductSkuView.liveContext under the tag
            // "live_product_item". Otherwise it uses this item's context under "product_item".
            // Either context must be a FragmentActivity.
            if (LiveProductSkuView.liveType == 1) {
                QuickPurchaseSkuView.newInstanceWithDetails(
                        model.getId(),
                        model.getName(),
                        listCategory,
                        "", true, "0",
                        productSource,
                        productCategory,
                        "",
                        "", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", trackChannel, trackPage, trackModule, trackSource, trackCategory, trackPosition, trackTag
                ).show(((FragmentActivity) LiveProductSkuView.liveContext).getSupportFragmentManager(), "live_product_item");
            } else {
                QuickPurchaseSkuView.newInstanceWithDetails(
                        model.getId(),
                        model.getName(),
                        listCategory,
                        "", true, "0",
                        productSource,
                        productCategory,
                        "",
                        "", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", trackChannel, trackPage, trackModule, trackSource, trackCategory, trackPosition, trackTag
                ).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "product_item");
            }
        });
    }

}
