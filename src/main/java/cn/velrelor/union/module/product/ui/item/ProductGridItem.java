/*
 * Binds one product into a two-column grid cell: it sizes the cell and cover image from the screen
 * width, fills name, price, cover text, stock labels and cart or booking icons from a ProductBean,
 * and wires the click handlers. What the cell shows, and what tapping the price does, depends on
 * the signed-in user's type, read through UserHelper on every bind. Types 10 and 11 get a
 * permission prompt in place of price, stock and the add-cart button. Tapping the cell tracks the
 * click and opens product detail, with a source chosen from promotionCode or categoryCode. The
 * add-cart icon opens a QuickPurchaseSkuView sheet, and the constructor arguments supply the
 * source codes and tracking values that every bind reuses.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.event.LoginEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.ui.adapter.ProTestAdapter;
import cn.velrelor.union.module.product.widget.PermissionDialog;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;

public class ProductGridItem extends AdapterItem<ProductBean> {

    @BindView(R.id.product_sriv)
    SelectableRoundedImageView imageView;

    @BindView(R.id.iv_booking)
    ImageView ivBooking;
    //加入购物车按钮
    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;
    @BindView(R.id.iv_added_cart)
    ImageView ivAddedCart;

    @BindView(R.id.product_name_txt)
    TextView nameTxt;
    @BindView(R.id.product_price_txt)
    TextView priceTxt;
    //普通商品的分类
    private String categoryCode;
    @BindView(R.id.tv_product_list_stock)
    TextView tvProListStock;
    @BindView(R.id.tv_retail_sales_stock)
    TextView tvSalesStock;
    @BindView(R.id.tv_okura_stock)
    TextView tvOkuraStock;
    @BindView(R.id.tv_off_shelf)
    TextView tvOffShelf;

    /**
     * Recreated on each bindData call; its user type decides price, stock, cart and price-tap
     * behaviour for the whole bind.
     */
    private UserHelper userHelper;
    /**
     * Set only by the two-argument constructor; when non-empty it takes precedence over
     * categoryCode when a cell tap opens the detail page.
     */
    private String promotionCode;
    /**
     * Passed to every click-tracking call and to the quick-purchase sheet; the two-argument
     * constructor leaves this and sourceModule null.
     */
    private String sourcePage;
    private String sourceModule;

    /**
     * All seven tracking values start as a fixed placeholder label and are replaced only by the
     * ten-argument constructor; they are forwarded to the detail page and to the quick-purchase
     * sheet.
     */
    private String trackParam1 = "未定义";
    private String trackParam2 = "未定义";
    private String trackParam3 = "未定义";
    private String trackParam4 = "未定义";
    private String trackParam5 = "未定义";
    private String trackParam6 = "未定义";
    private String trackParam7 = "未定义";

    @BindView(R.id.content)
    RelativeLayout content;

    /**
     * Keeps the default tracking values and no promotion code, so cell taps are routed by
     * categoryCode.
     */
    public ProductGridItem(String categoryCode, String sourcePage, String sourceModule) {
        this.categoryCode = categoryCode;
        this.sourcePage = sourcePage;
        this.sourceModule = sourceModule;
    }

    /**
     * Same as the three-argument form but also supplies the seven tracking values forwarded on
     * taps.
     */
    public ProductGridItem(String categoryCode, String sourcePage, String sourceModule,
                           String trackParam1, String trackParam2, String trackParam3,
                           String trackParam4, String trackParam5, String trackParam6,
                           String trackParam7) {
        this.categoryCode = categoryCode;
        this.sourcePage = sourcePage;
        this.sourceModule = sourceModule;
        this.trackParam1 = trackParam1;
        this.trackParam2 = trackParam2;
        this.trackParam3 = trackParam3;
        this.trackParam4 = trackParam4;
        this.trackParam5 = trackParam5;
        this.trackParam6 = trackParam6;
        this.trackParam7 = trackParam7;
    }

    /**
     * Promotion-list form: with a non-empty promotionCode every cell tap opens the detail page
     * with source "3" and this code.
     */
    public ProductGridItem(String categoryCode, String promotionCode) {
        this.categoryCode = categoryCode;
        this.promotionCode = promotionCode;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_product_grid_item;
    }

    @Override
    public void bindData(ProductBean productBean, int position) {
        if (productBean != null) {
            //绑定布局时的参数，这里为其设置宽和高
            int p2Width = ScreenUtil.dp2px(getContext(), 10) * 3;
            int paddingHeight = ScreenUtil.dp2px(getContext(), 8.0f);
            // Three 10dp gutters are taken from the screen width and the rest is split into two
            // columns; for example, a 1080px screen at density 3 gives p2Width 90 and imgWidth
            // (1080 - 90) / 2 = 495.
            int imgWidth = (ScreenUtil.getScreenWidth(getContext()) - p2Width) / 2;
            //显示图片
            ViewGroup.LayoutParams parames = new RelativeLayout.LayoutParams(imgWidth, (int) (imgWidth / 0.6465517f));

            float imageRatio = 1.0f;
            ((RelativeLayout.LayoutParams) parames).setMargins(0, 0, ScreenUtil.dp2px(getContext(), 10.0f), 0);
            // The cell is taller than it is wide: with imgWidth 495 its height is (int) (495 /
            // 0.6465517) = 765. A 10dp right margin separates it from the neighbouring cell.
            content.setLayoutParams(parames);

            // With imageRatio 1 the image is a square less 15dp of height: on the same screen
            // imgWidth2 = 540 - 45 = 495 and imgHeight2 = 495 - 45 = 450.
            int imgWidth2 = ScreenUtil.getScreenWidth(getContext()) / 2 -
                    ScreenUtil.dp2px(getContext(), 15.0f);
            int imgHeight2 = (int) (imgWidth2 / imageRatio) - ScreenUtil.dp2px(getContext(), 15.0f);

            ViewGroup.LayoutParams parames2 = new RelativeLayout.LayoutParams(imgWidth2, imgHeight2);

            ((RelativeLayout.LayoutParams) parames2).
                    setMargins(ScreenUtil.dp2px(getContext(), 0.7f), ScreenUtil.dp2px(getContext(), 0.7f),
                            ScreenUtil.dp2px(getContext(), 0.7f), ScreenUtil.dp2px(getContext(), 0.7f));
            imageView.setLayoutParams(parames2);

            if (EmptyUtil.isEmpty(productBean.getCoverText())) {
                tvOffShelf.setVisibility(View.GONE);
                // Each visibility change is also reported to VdsAgent, the GrowingIO SDK hook,
                // right after it is applied.
                VdsAgent.onSetViewVisibility(tvOffShelf, View.GONE);
            } else {
                RelativeLayout.LayoutParams parames4 = (RelativeLayout.LayoutParams) tvOffShelf.getLayoutParams();

                // The cover text sits halfway down the image less 10dp, for example 450 / 2 - 30 =
                // 195px from the top; in this branch the text is non-empty, so the checks below
                // pick the visible case.
                parames4.setMargins(0, imgHeight2 / 2 - ScreenUtil.dp2px(getContext(), 10.0f), 0, 0);
                tvOffShelf.setLayoutParams(parames4);
                tvOffShelf.setText(EmptyUtil.isEmpty(productBean.getCoverText()) ? "" : productBean.getCoverText());
                tvOffShelf.setVisibility(EmptyUtil.isEmpty(productBean.getCoverText()) ? View.GONE : View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvOffShelf,
                        EmptyUtil.isEmpty(productBean.getCoverText()) ? View.GONE : View.VISIBLE);
            }

            userHelper = new UserHelper(getContext());
            ProTestAdapter proTestAdapter = new ProTestAdapter();
            String productName = "";
            productName = productBean.getName();
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            // Fallback price text is the yen sign plus exactly two decimals, so a price of 12.5
            // becomes "￥12.50"; a non-empty showPrice is shown instead.
            String p = "￥" + decimalFormat.format(productBean.getPrice());

            ImageLoader.loadImage(imageView,
                    productBean.getCover_image_url(),
                    R.mipmap.img_loading);

            // The added-to-cart mark follows only the bean's cart flag, whatever the user type.
            ivAddedCart.setVisibility(productBean.isCartFlag() ? View.VISIBLE : View.GONE);
            //产品名
            ProductNameHelper.getInstance().setProductName(getContext(), nameTxt, productBean);
            //产品价格
            priceTxt.setText(EmptyUtil.isEmpty(productBean.getShowPrice()) ? p : productBean.getShowPrice());

            try {
                // The source argument is chosen in order: the promotion code with "3"; else, when
                // categoryCode is longer than 7, its first 8 characters ("0102030405" gives
                // "01020304", and an 8-character code is passed whole); else a fixed browse label.
                content.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    TrackUtil.trackProductClick(getContext(),
                            sourcePage, sourceModule, productBean.getId(), productBean.getName()
                            , "", "", "", "", "", "", "", "");
                    // Both tracking calls run before navigation, so the click is recorded even if
                    // opening the page fails.
                    TrackUtil.trackEntryType(sourcePage, "-");
                    if (!EmptyUtil.isEmpty(promotionCode)) {
                        ProductNavigator.openProductDetail(getContext(), String.valueOf(productBean.getId()), "3", promotionCode, "", "",
                                trackParam1, trackParam2, trackParam3, trackParam4, trackParam5, trackParam6, trackParam7);
                    } else if (categoryCode.length() > 7) {
                        ProductNavigator.openProductDetail(getContext(), String.valueOf(productBean.getId()),
                                categoryCode.substring(0, 8), "", "", "",
                                trackParam1, trackParam2, trackParam3, trackParam4, trackParam5, trackParam6, trackParam7);
                    } else {
                        ProductNavigator.openProductDetail(getContext(), String.valueOf(productBean.getId()),
                                "商品_浏览_", "", "", "",
                                trackParam1, trackParam2, trackParam3, trackParam4, trackParam5, trackParam6, trackParam6);
                    }
                });
            } catch (Exception e) {
            }


            // Types 10 and 11 hide both stock labels. The four checks below are mutually
            // exclusive, so exactly one runs for every other type; stock is compared to "0" as
            // text, so null or any other value counts as in stock.
            if (userHelper.getUserInfo().getType() == 10 ||
                    userHelper.getUserInfo().getType() == 11) {
                tvSalesStock.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvSalesStock, View.GONE);
                tvOkuraStock.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvOkuraStock, View.GONE);
            } else {
                // Both stocks "0": the store label shows the fixed no-stock text in product_color,
                // and the warehouse label is hidden.
                if ("0".equals(productBean.getDeliver_stock()) && "0".equals(productBean.getCompany_stock())) {
                    tvSalesStock.setTextColor(getContext().getResources().getColor(R.color.product_color));
                    tvSalesStock.setText("无");
                    tvSalesStock.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvSalesStock, View.VISIBLE);
                    tvOkuraStock.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvOkuraStock, View.GONE);
                }
                // Only warehouse stock: for example, deliver "0" and company "25" show just the
                // warehouse label followed by 25.
                if ("0".equals(productBean.getDeliver_stock()) && !"0".equals(productBean.getCompany_stock())) {
                    tvSalesStock.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvSalesStock, View.GONE);
                    tvOkuraStock.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvOkuraStock, View.VISIBLE);
                    tvOkuraStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                    tvOkuraStock.setText("大仓 " + productBean.getCompany_stock());
                }
                // Only store stock: the store label shows the deliver count, and the warehouse
                // label is hidden.
                if ("0".equals(productBean.getCompany_stock()) && !"0".equals(productBean.getDeliver_stock())) {
                    tvOkuraStock.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvOkuraStock, View.GONE);
                    tvSalesStock.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvSalesStock, View.VISIBLE);
                    tvSalesStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                    tvSalesStock.setText("门市 " + productBean.getDeliver_stock());
                }
                // Both stocks present: both labels are shown, each with its count, in
                // product_list_stock colour.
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
            // Types 10 and 11 see a fixed prompt text in place of the price; every other type gets
            // showPrice when it is non-empty, otherwise the formatted fallback.
            if (userHelper.getUserInfo().getType() == 10 ||
                    userHelper.getUserInfo().getType() == 11) {
                priceTxt.setText("点击此处获取权限");
                tvProListStock.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvProListStock, View.GONE);
                ivAddCart.setVisibility(View.GONE);
            } else {
                tvProListStock.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvProListStock, View.VISIBLE);
                priceTxt.setText(!EmptyUtil.isEmpty(productBean.getShowPrice()) ? productBean.getShowPrice() : p);
                ivAddCart.setVisibility(productBean.getItem_type() == 3 ? View.GONE : View.VISIBLE);
                ivAddCart.setVisibility(productBean.getOnSale() ? View.VISIBLE : View.GONE);
            }

            if (userHelper.getUserInfo().getType() == 10) {
                priceTxt.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // Type 10 posts a LoginEvent through the default EventBus.
                    EventBus.getDefault().post(new LoginEvent());
                });
            }

            //弹出获取权限对话框
            if (userHelper.getUserInfo().getType() == 11) {
                // getContext() must be a FragmentActivity, or the cast throws ClassCastException
                // when the price is tapped.
                priceTxt.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    PermissionDialog dialog = PermissionDialog.newInstance();
                    dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "product_item_getpermission");
                });
            }

            // This runs after the permission branch, so for types 10 and 11 the add-cart button
            // stays hidden even for an on-sale item.
            ivAddCart.setVisibility(productBean.getOnSale() && userHelper.getUserInfo().getType() != 10
                    && userHelper.getUserInfo().getType() != 11 ? View.VISIBLE : View.GONE);
            // The booking icon marks item type 3, independent of user type and sale state.
            ivBooking.setVisibility(productBean.getItem_type() == 3 ? View.VISIBLE : View.GONE);

            ivAddCart.setImageResource(R.mipmap.img_new_add_cart);
            // An add-cart tap is tracked like a cell tap, then opens QuickPurchaseSkuView for this
            // product with categoryCode, the source codes and the tracking values. It is shown on
            // the activity's fragment manager, so this too needs a FragmentActivity context.
            ivAddCart.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                TrackUtil.trackProductClick(getContext(),
                        sourcePage, sourceModule, productBean.getId(), productBean.getName()
                        , "", "", "", "", "", "", "", "");
                TrackUtil.trackEntryType(sourcePage, "-");
                QuickPurchaseSkuView.newInstanceWithDetails(productBean.getId(), productBean.getName(), categoryCode, "",
                        true, "0", sourcePage, sourceModule, "", "","-","-","-", "-",
                        "-","-","-","-","-","-","-","-","-",
                        trackParam1, trackParam2,
                        trackParam3, trackParam4, trackParam6, trackParam6, trackParam7).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "product_item");
            });


        }
    }
}
