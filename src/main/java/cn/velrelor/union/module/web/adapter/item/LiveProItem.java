/*
 * Binds one product card in a live-stream product list and switches by item_type between two
 * layouts in the same row: 1 shows the normal layout and 6 the flash-sale layout, with the other
 * hidden. In the normal layout the current user's type from UserHelper decides what shows, and
 * types 10 and 11 see no stock or price but a prompt that leads to login or a permission dialog.
 * Taps open a product or flash-sale detail page or a SKU picker dialog. Several of these dialogs
 * take their fragment manager from the static LiveProductSkuView.liveContext, which must hold a
 * FragmentActivity by then.
 */
package cn.velrelor.union.module.web.adapter.item;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.event.LoginEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.widget.PermissionDialog;
import cn.velrelor.union.module.web.widget.LiveProductSkuView;
import cn.velrelor.union.widget.NewLiveSalesListSkuView;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.SaleProgressView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class LiveProItem extends AdapterItem<HomeProductBean> {

    @BindView(R.id.product_sriv)
    ImageView imageView;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.product_name_txt)
    TextView nameTxt;
    @BindView(R.id.product_price_txt)
    TextView priceTxt;
    @BindView(R.id.tv_okura_stock)
    TextView tvOkuraStock;
    @BindView(R.id.tv_retail_sales_stock)
    TextView tvSalesStock;


    @BindView(R.id.live_product_sriv)
    ImageView proSriv;
    @BindView(R.id.product_flash_name_txt)
    TextView productName;
    @BindView(R.id.tv_sales_numbers)
    TextView tvTotalNums;
    @BindView(R.id.product_flash_price_txt)
    TextView price;
    @BindView(R.id.product_price_cost)
    TextView costPrice;
    @BindView(R.id.iv_booking)
    ImageView ivBooking;
    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;
    @BindView(R.id.iv_flash_add_cart)
    ImageView ivFlashAddCart;
    @BindView(R.id.rl_live_normol)
    RelativeLayout rlLiveNormol;
    @BindView(R.id.rl_live_flash)
    RelativeLayout rlLiveFlash;
    @BindView(R.id.ll_tag)
    RelativeLayout tagLayout;
    @BindView(R.id.tv_product_list_stock)
    TextView tvProListStock;
    @BindView(R.id.spv)
    SaleProgressView spv;
    @BindView(R.id.tv_saled_sign)
    TextView tvSaledSign;
    @BindView(R.id.tv_pro_weight)
    TextView tvProWeight;

    /**
     * There are exactly three coupon slots in layout order, and bindData fills at most these
     * three.
     */
    @BindViews({R.id.tv_discout_1, R.id.tv_discout_2, R.id.tv_discout_3})
    List<TextView> tvsDesc;

    /**
     * Passed as the source id and name whenever a detail page is opened.
     */
    private String sourceId;
    private String sourceName;
    private UserHelper userHelper;

    @Override
    public void bindData(HomeProductBean model, int position) {
        // A null model, or any item_type other than 1 or 6, leaves the row showing whatever it was
        // last bound to.
        if (model != null) {
            // A new UserHelper is built on each bind. Every getUserInfo() below has getType()
            // called on it, so it must not return null.
            userHelper = new UserHelper(getContext());

            if (model.getItem_type() == 1) {//普通商品
                rlLiveNormol.setVisibility(View.VISIBLE);
                rlLiveFlash.setVisibility(View.GONE);
                tvProWeight.setVisibility(View.VISIBLE);
                // Background alpha 150 of 255 keeps the weight badge partly transparent, and the
                // weight is shown in its plain String.valueOf form.
                tvProWeight.getBackground().setAlpha(150);
                tvProWeight.setText(String.valueOf(model.getWeight()));

                String title = model.getName();
                ImageLoader.loadImage(imageView, model.getCover_image_url(), R.mipmap.img_loading);
                // Users of type 10 or 11 get both stock labels hidden, and every other user gets
                // exactly one of the four cases below.
                if (userHelper.getUserInfo().getType() != 10 && userHelper.getUserInfo().getType() != 11) {
                    // Stocks are strings compared with "0", so the four checks cover every
                    // combination exactly once, and a null stock counts as nonzero. With deliver
                    // "0" and company "0", only tvSalesStock shows, reading 无 in product_color.
                    // With deliver "5" and company "0" it reads 门市 5, with deliver "0" and company
                    // "12" it reads 大仓 12, and when both are nonzero both labels show.
                    if ("0".equals(model.getDeliver_stock()) && "0".equals(model.getCompany_stock())) {
                        tvSalesStock.setTextColor(getContext().getResources().getColor(R.color.product_color));
                        tvSalesStock.setText("无");
                        tvSalesStock.setVisibility(View.VISIBLE);
                        tvOkuraStock.setVisibility(View.GONE);
                    }
                    if ("0".equals(model.getDeliver_stock()) && !"0".equals(model.getCompany_stock())) {
                        tvSalesStock.setVisibility(View.GONE);
                        tvOkuraStock.setVisibility(View.VISIBLE);
                        tvOkuraStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                        tvOkuraStock.setText("大仓 " + model.getCompany_stock());
                    }
                    if ("0".equals(model.getCompany_stock()) && !"0".equals(model.getDeliver_stock())) {
                        tvOkuraStock.setVisibility(View.GONE);
                        tvSalesStock.setVisibility(View.VISIBLE);
                        tvSalesStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                        tvSalesStock.setText("门市 " + model.getDeliver_stock());
                    }
                    if (!"0".equals(model.getDeliver_stock()) && !"0".equals(model.getCompany_stock())) {
                        tvSalesStock.setVisibility(View.VISIBLE);
                        tvOkuraStock.setVisibility(View.VISIBLE);
                        tvSalesStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                        tvOkuraStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                        tvSalesStock.setText("门市 " + model.getDeliver_stock());
                        tvOkuraStock.setText("大仓 " + model.getCompany_stock());
                    }
                } else {
                    tvSalesStock.setVisibility(View.GONE);
                    tvOkuraStock.setVisibility(View.GONE);
                }
                nameTxt.setText(title);
                // Users of type 10 or 11 see a prompt in place of the price, with no stock line
                // and no cart icon. Within this branch item_type is 1, so the item_type == 3 test
                // leaves the cart icon visible for every other user.
                if (userHelper.getUserInfo().getType() != 10 && userHelper.getUserInfo().getType() != 11) {
                    tvProListStock.setVisibility(View.VISIBLE);
                    priceTxt.setText(model.getPrice());
                    ivAddCart.setVisibility(model.getItem_type() == 3 ? View.GONE : View.VISIBLE);
                } else {
                    priceTxt.setText("点击此处获取权限");
                    tvProListStock.setVisibility(View.GONE);
                    ivAddCart.setVisibility(View.GONE);
                }
                // For type 10, a tap on the prompt posts a LoginEvent on the default EventBus,
                // while for type 11 it opens a PermissionDialog on liveContext's fragment manager.
                // No listener is set here for other users.
                if (userHelper.getUserInfo().getType() == 10) {
                    priceTxt.setOnClickListener(v ->
                            EventBus.getDefault().post(new LoginEvent()));
                }
                if (userHelper.getUserInfo().getType() == 11) {
                    priceTxt.setOnClickListener(v ->
                            PermissionDialog.newInstance()
                                    .show(((FragmentActivity) LiveProductSkuView.liveContext).getSupportFragmentManager(),
                                            "product_item_getpermission"));
                }
                // Rows are recycled, so all three coupon slots are hidden and emptied before they
                // are refilled.
                for (TextView disc : tvsDesc) {
                    disc.setVisibility(View.GONE);
                    disc.setText("");
                }
                // Fills one slot per coupon, in order. A null list, an entry that is not a
                // CharSequence, or a fourth coupon at tvsDesc.get(3) throws and is swallowed,
                // leaving the slots filled so far. With five coupons, for example, the first three
                // show.
                try {
                    for (int i = 0; i < model.getCoupons_list().size(); i++) {
                        tvsDesc.get(i).setVisibility(View.VISIBLE);
                        tvsDesc.get(i).setText((CharSequence) model.getCoupons_list().get(i));
                    }
                } catch (Exception e) {

                }
                // Opens the product detail page by id, passing fixed live-page labels for the
                // remaining arguments.
                content.setOnClickListener(v ->
                        ProductNavigator.openProductDetail(getContext(), String.valueOf(model.getId()), sourceId, sourceName, "", "直播页", "直播", "直播",
                                "直播", "直播", "直播页", "直播页", "直播页"));
                // Because this branch runs only for item_type 1, the booking icon ends up hidden
                // here.
                ivBooking.setVisibility(model.getItem_type() == 3 ? View.VISIBLE : View.GONE);
                // A cart_exist of 0 shows the add-to-cart image, and any other value shows the
                // already-added one.
                ivAddCart.setImageResource(model.getCart_exist() == 0 ? R.drawable.iv_product_add_cart : R.drawable.iv_product_added_cart);
                ivAddCart.setOnClickListener(v -> {
                    // openType 1 uses LiveProductSkuView.liveContext for the fragment manager.
                    // Otherwise this item's own context must be a FragmentActivity, or the cast
                    // fails.
                    if (LiveProductSkuView.liveType == 1) {
                        QuickPurchaseSkuView.newInstanceWithDetails(model.getId(), model.getName(), "", "", true, "0",
                                "", "", "", "", "-", "-", "-", "-", "-", "-", "-", "-", "-"
                                , "-", "-", "-", "-", "直播", "直播", "直播",
                                "直播", "直播页",  "直播页", "直播页")
                                .show(((FragmentActivity) LiveProductSkuView.liveContext).getSupportFragmentManager(), "live_product_item");
                    } else {
                        QuickPurchaseSkuView.newInstanceWithDetails(model.getId(), model.getName(), "", "", true, "0",
                                "", "", "", "", "-", "-", "-", "-", "-", "-", "-", "-", "-"
                                , "-", "-", "-", "-", "直播", "直播", "直播",
                                "直播", "直播页", "直播页", "直播页")
                                .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "product_item");
                    }
                });
            } else if (model.getItem_type() == 6) {//秒杀
                rlLiveFlash.setVisibility(View.VISIBLE);
                rlLiveNormol.setVisibility(View.GONE);
                ImageLoader.loadImage(proSriv, model.getImg(), R.mipmap.img_loading);
                // Draws the original price struck through beside the special price.
                costPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // Only exactly 100 shows tvSaledSign, at background alpha 72 of 255, so 99 hides
                // it.
                if (model.getPercentage() == 100) {
                    tvSaledSign.setVisibility(View.VISIBLE);
                    tvSaledSign.getBackground().setAlpha(72);
                } else {
                    tvSaledSign.setVisibility(View.GONE);
                }
                productName.setText(model.getItem_name());
                // The total reads 限量 followed by total_cnt, and both prices get a ￥ prefix, so
                // special_price 9.9 and price 19.9 read ￥9.9 and ￥19.9.
                tvTotalNums.setText("限量" + model.getTotal_cnt());
                price.setText("￥" + model.getSpecial_price());
                costPrice.setText("￥" + model.getPrice());
                // The progress view receives total, sold and percentage as separate values, and
                // none is recomputed from the others here.
                spv.setProgress(model.getTotal_cnt(), model.getSold_cnt(), model.getPercentage());

                // Opens the flash-sale SKU dialog with limited_cnt, mdmCode and activity_id,
                // always on liveContext's fragment manager. The normal branch, by contrast, falls
                // back to this item's own context when liveType is not 1.
                ivFlashAddCart.setOnClickListener(view -> NewLiveSalesListSkuView
                        .newInstance(true,
                                model.getLimited_cnt(),
                                model.getMdmCode(),
                                String.valueOf(model.getActivity_id()),
                                "", "", "", "", "直播",
                                "直播", "直播", "直播", "直播页", "直播页", "直播页")
                        .show(((FragmentActivity) LiveProductSkuView.liveContext).getSupportFragmentManager(), "live_sales_product_item"));
                // Uses the bean's act_id and mdm_code getters, which are separate from the
                // activity_id and mdmCode getters passed to the SKU dialog above.
                content.setOnClickListener(v ->
                        ProductNavigator.openFlashSaleDetail(getContext(), model.getAct_id(), model.getId(), model.getMdm_code(), sourceId,
                                sourceName, "", "", "直播", "直播", "直播", "直播", "直播页", "直播页", "直播页"));
            }
        }
    }

    @Override
    public int getLayoutResId() {
        // The normal and flash-sale layouts both live in this single layout resource.
        return R.layout.item_coupons_pro;
    }

}
