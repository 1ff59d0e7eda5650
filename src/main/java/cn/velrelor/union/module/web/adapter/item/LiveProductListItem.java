/*
 * Fills one product row on a live page from a HomeProductBean and wires the row's click actions.
 * The bean's skuFlg (1, 2 or anything else) picks the prefix, the progress widget, whether coupon
 * tags or stock are shown, and which detail screen or SKU dialog a tap opens. User type 10 or 11
 * replaces the price with a permission prompt. The channel and tracking values given to the
 * constructor are passed to every navigation and tracking call. traceInfo and sceneId are copied
 * from the bean on each bind and read by the click listeners when they fire.
 */
package cn.velrelor.union.module.web.adapter.item;

import cn.velrelor.sdk.util.FastClickUtil;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.event.LoginEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.crowd.CrowdRouter;
import cn.velrelor.union.module.crowd.widget.CrowdListSkuView;
import cn.velrelor.union.module.crowd.widget.CrowdProgressView;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.widget.PermissionDialog;
import cn.velrelor.union.module.web.widget.LiveProductSkuView;
import cn.velrelor.union.util.LoginUtil;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.NewLiveSalesListSkuView;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.SaleProgressView;

import com.umeng.airec.RecAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * One instance serves one row. Every view field is bound by id from item_home_product_list_item,
 * so each id must exist in that layout.
 */
public class LiveProductListItem extends AdapterItem<HomeProductBean> {
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.product_sriv)
    ImageView imageView;
    @BindView(R.id.iv_booking)
    ImageView ivBooking;
    @BindView(R.id.product_name_txt)
    TextView nameTxt;
    @BindView(R.id.product_origin_price_txt)
    TextView originPrice;
    @BindView(R.id.product_price_sign_txt)
    TextView priceSign;
    @BindView(R.id.product_price_txt)
    TextView priceTxt;
    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;
    @BindView(R.id.iv_added_cart)
    ImageView ivAddedCart;
    @BindView(R.id.tv_acts_desc)
    TextView tvActsDesc;
    @BindView(R.id.tv_pro_weight)
    TextView tvProWeight;
    @BindView(R.id.tv_saled_sign)
    TextView tvSaledSign;
    @BindView(R.id.tv_limited_cnt)
    TextView tvLimitedCnt;
    @BindView(R.id.npv)
    SaleProgressView saleProgressView;
    @BindViews({R.id.tv_discout_1, R.id.tv_discout_2, R.id.tv_discout_3, R.id.tv_discout_4})
    List<TextView> tvsDesc;
    @BindView(R.id.tv_retail_sales_stock)
    TextView tvSalesStock;
    @BindView(R.id.tv_okura_stock)
    TextView tvOkuraStock;
    @BindView(R.id.tv_product_list_stock)
    TextView tvProListStock;
    @BindView(R.id.tv_off_shelf)
    TextView tvOffShelf;
    @BindView(R.id.crowd_pv)
    CrowdProgressView crowdProgressView;
    @BindView(R.id.rl_acts_tag)
    RelativeLayout rlActsTag;
    /**
     * A new helper is created on every bindData call. The listeners read the user through it when
     * they fire, not when they are set.
     */
    private UserHelper userHelper;
    /**
     * The four constructor values never change after construction and go unchanged into the
     * navigation, dialog and tracking calls.
     */
    private String channelId;
    private String channelName;
    private String trackSource;
    private String trackParam;
    /**
     * traceInfo and sceneId are overwritten on each bind, so a listener reads the values of the
     * bean most recently bound to this instance. An empty traceInfo switches the recommendation
     * event to its fallback arguments.
     */
    private String traceInfo;
    private String sceneId;

    public LiveProductListItem(String channelId, String channelName, String trackSource, String trackParam) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.trackSource = trackSource;
        this.trackParam = trackParam;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_product_list_item;
    }

    @Override
    public void bindData(HomeProductBean productBean, int position) {
        if (productBean != null) {
            userHelper = new UserHelper(getContext());
            traceInfo = productBean.getTraceInfo();
            sceneId = productBean.getSceneId();
            String cnName = productBean.getSkuFlg() != 1 && productBean.getSkuFlg() != 2 ? productBean.getName() : productBean.getItem_name();
            // An empty description uses INVISIBLE, so the tag keeps its space. An empty weight
            // uses GONE and frees its space.
            tvActsDesc.setVisibility(EmptyUtil.isEmpty(productBean.getItem_desc()) ? View.INVISIBLE : View.VISIBLE);
            tvActsDesc.setText(productBean.getItem_desc());
            tvProWeight.setVisibility(EmptyUtil.isEmpty(productBean.getWeight()) ? View.GONE : View.VISIBLE);
            // 150 out of 255 makes the weight badge background partly transparent. It is applied
            // even when the badge is hidden.
            tvProWeight.getBackground().setAlpha(150);
            // skuFlg 1 and 2 put a one-character prefix before the weight; any other value shows
            // the weight as is.
            if (productBean.getSkuFlg() == 1) {
                tvProWeight.setText("限" + productBean.getWeight());
            } else if (productBean.getSkuFlg() == 2) {
                tvProWeight.setText("筹" + productBean.getWeight());
            } else {
                tvProWeight.setText(productBean.getWeight());
            }

            // For crowd items (skuFlg 2) the sold sign's visibility is not touched here.
            if (productBean.getSkuFlg() != 2) {
                // Only exactly 100 shows the sold sign: a percentage of 99 hides it.
                if (productBean.getPercentage() == 100) {
                    tvSaledSign.setVisibility(View.VISIBLE);
                    tvSaledSign.getBackground().setAlpha(72);
                } else {
                    tvSaledSign.setVisibility(View.GONE);
                }
            }
            // Off-sale items get image alpha 60 instead of 255, show the off-shelf label and hide
            // the cart icon. The rules below can still change the cart icon.
            imageView.setAlpha(productBean.getOnSale() ? 255 : 60);
            tvOffShelf.setVisibility(productBean.getOnSale() ? View.GONE : View.VISIBLE);
            ivAddCart.setVisibility(productBean.getOnSale() ? View.VISIBLE : View.GONE);
            // The added-to-cart icon is hidden on every bind.
            ivAddedCart.setVisibility(View.GONE);
            ImageLoader.loadImage(imageView, productBean.getCover_image_url(), R.mipmap.img_loading);
            // For skuFlg 1 the limited count text is set but its view stays hidden, and the sale
            // progress bar takes the slot.
            if (productBean.getSkuFlg() == 1) {
                tvLimitedCnt.setVisibility(View.GONE);
                tvLimitedCnt.setText("限量" + productBean.getTotal_cnt());
                saleProgressView.setVisibility(View.VISIBLE);
                crowdProgressView.setVisibility(View.INVISIBLE);
                // All four coupon views are blanked in each branch, so a rebound row never keeps
                // tags from its previous bean.
                for (TextView textView : tvsDesc) {
                    textView.setVisibility(View.INVISIBLE);
                    textView.setText("");
                }
                saleProgressView.setProgress(productBean.getTotal_cnt(), productBean.getSold_cnt(), productBean.getPercentage());
            } else if (productBean.getSkuFlg() == 2) {
                tvLimitedCnt.setVisibility(View.GONE);
                saleProgressView.setVisibility(View.INVISIBLE);
                crowdProgressView.setVisibility(View.VISIBLE);
                for (TextView textView : tvsDesc) {
                    textView.setVisibility(View.INVISIBLE);
                    textView.setText("");
                }
                // Crowd items show only the crowd progress view, which gets the sold count and
                // percentage.
                crowdProgressView.updateProgress(productBean.getSold_cnt(), productBean.getPercentage());
            } else {
                tvLimitedCnt.setVisibility(View.GONE);
                saleProgressView.setVisibility(View.INVISIBLE);
                crowdProgressView.setVisibility(View.INVISIBLE);
                for (TextView textView : tvsDesc) {
                    textView.setVisibility(View.INVISIBLE);
                    textView.setText("");
                }
                // width holds the running pixel width of every coupon text so far, including tags
                // already hidden. For example, tags of 70, 60 and 60 dp give totals of 70, 130 and
                // 190, so only the third is hidden. A fourth tag would also stay hidden, because
                // the total only grows.
                float width = 0.0f;
                // Coupon tags that push the total width past 180dp stay hidden; extra coupons beyond the views end the loop
                try {
                    // A null coupon list throws on size() and is swallowed by the catch below,
                    // which leaves all four tags hidden.
                    for (int i = 0; i < productBean.getCoupons_list().size(); i++) {
                        tvsDesc.get(i).setVisibility(View.VISIBLE);
                        tvsDesc.get(i).setText(productBean.getCoupons_list().get(i));
                        width += tvsDesc.get(i).getPaint().measureText(productBean.getCoupons_list().get(i));
                        if (ScreenUtil.px2dp(getContext(), width) > 180) {
                            tvsDesc.get(i).setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            // Stock text is hidden for type 10 and 11 users and for limited or crowd items. The
            // sales stock and okura stock views are only ever hidden here.
            if (userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 11 || productBean.getSkuFlg() == 1 || productBean.getSkuFlg() == 2) {
                tvSalesStock.setVisibility(View.GONE);
                tvOkuraStock.setVisibility(View.GONE);
                tvProListStock.setVisibility(View.GONE);
            } else {
                tvProListStock.setVisibility(View.VISIBLE);
                tvProListStock.setText(productBean.getStocksString());
            }
            // setFlags replaces all of the paint's flags with strike-through, clearing any flags
            // that were set before.
            originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            originPrice.setText(productBean.getOriginalPrice());
            ProductNameHelper.getInstance().setProductName(getContext(), nameTxt, productBean);
            // The price must be a non-null string of at least one character: its first character
            // goes to the sign view and the rest to the amount. For example, "¥12.50" becomes "¥"
            // and "12.50". An empty price throws here.
            priceSign.setText(productBean.getPrice().substring(0, 1));
            priceTxt.setText(productBean.getPrice().substring(1, productBean.getPrice().length()));
            // The cart icon is reset on every bind.
            ivAddCart.setImageResource(R.mipmap.img_new_add_cart);
            // Users of type 10 or 11 see a permission prompt instead of the price
            if (userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 11) {
                priceSign.setText("点击此处获取权限");
                priceSign.setTextSize(12);
                // The prompt uses a smaller, non-bold face taken from the price view's typeface.
                priceSign.setTypeface(Typeface.create(priceTxt.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                priceSign.invalidate();
                tvProListStock.setVisibility(View.GONE);
                ivAddCart.setVisibility(View.GONE);
                priceTxt.setVisibility(View.GONE);
            } else {
                // For other users these lines reverse anything a type 10 or 11 bind may have left
                // on this row. The cart icon's final visibility here depends only on item_type 3,
                // after the on-sale rule above.
                tvProListStock.setVisibility((productBean.getSkuFlg() == 1 || productBean.getSkuFlg() == 2) ? View.GONE : View.VISIBLE);
                priceTxt.setVisibility(View.VISIBLE);
                priceTxt.setText(productBean.getPrice().substring(1, productBean.getPrice().length()));
                ivAddCart.setVisibility(productBean.getItem_type() == 3 ? View.GONE : View.VISIBLE);
            }

            // A type 10 user's tap on the prompt posts a LoginEvent on the default EventBus, and
            // its subscribers handle the login.
            if (userHelper.getUserInfo().getType() == 10) {
                priceSign.setOnClickListener(view -> EventBus.getDefault().post(new LoginEvent()));
            }

            // A type 11 user's tap opens the permission dialog. This cast requires the item's
            // context to be a FragmentActivity. The sign's listener is set only for these two user
            // types.
            if (userHelper.getUserInfo().getType() == 11) {
                priceSign.setOnClickListener(view -> PermissionDialog.newInstance()
                        .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "product_item_getpermission"));
            }

            // This try wraps only setting the listener; an exception thrown inside the lambda when
            // tapped is not caught by it.
            try {
                content.setOnClickListener(v -> {
                    // Taps that FastClickUtil counts as too fast do nothing.
                    if (!FastClickUtil.isFastClick()) {
                        // Logged-in users first report a click to RecAgent with the user id
                        // "<userId>-<storeId>". When traceInfo is empty, fixed fallback literals
                        // replace the trace, the scene and two codes; otherwise traceInfo and
                        // sceneId are sent.
                        if (LoginUtil.isLogin(userHelper)) {
                            RecAgent.setUserId(userHelper.getUserInfo().getId() + "-" + userHelper.getUserInfo().getShop_selected().getStore_id());
                            RecAgent.setLogin(true);
                            RecAgent.onRecEvent(getContext(), EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba", EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo, productBean.getItem_id(),
                                    "item", LoginUtil.getRecUserInfo(getContext(), userHelper, trackParam), RecAgent.BHV_EVT_TYPE.click, "1", EmptyUtil.isEmpty(traceInfo) ? "103" : "101", EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
                        }

                        // skuFlg 1 opens the flash-sale detail by activity id and product id, and
                        // tracks the click with the item id.
                        if (productBean.getSkuFlg() == 1) {
                            ProductNavigator.openFlashSaleDetail(getContext(), productBean.getActivity_id(), productBean.getId(),
                                    productBean.getMdmCode(), channelId, channelName, traceInfo, sceneId,
                                    "直播", "直播", "直播", "直播", "直播页", "直播页", "直播页");
                            TrackUtil.trackProductClick(getContext(), "直播页", trackSource, productBean.getItem_id(), productBean.getItem_name(),
                                    productBean.getBrand(), productBean.getSeries(), productBean.getGoodsType(), productBean.getIfNew(),
                                    productBean.getFirstCate(), productBean.getSecondCate(), productBean.getThirdCate(), productBean.getFourthCate());
                        } else if (productBean.getSkuFlg() == 2) {
                            // Crowd items open the crowd detail by product id, and the tracking
                            // call gets a fixed literal in the item-id slot.
                            CrowdRouter.openCrowdDetail(getContext(), productBean.getId(), channelId, channelName);
                            TrackUtil.trackProductClick(getContext(), "直播页", trackSource, "众筹", productBean.getItem_name(),
                                    productBean.getBrand(), productBean.getSeries(), productBean.getGoodsType(), productBean.getIfNew(),
                                    productBean.getFirstCate(), productBean.getSecondCate(), productBean.getThirdCate(), productBean.getFourthCate());
                        } else {
                            // Every other skuFlg opens the normal product detail with the numeric
                            // id turned into a string. The tracking call here also uses that id
                            // rather than item_id.
                            ProductNavigator.openProductDetail(getContext(), String.valueOf(productBean.getId()),
                                    channelId, channelName,
                                    "", "直播页", traceInfo, sceneId,
                                    "直播", "直播", "直播", "直播", "直播页", "直播页", "直播页");
                            TrackUtil.trackProductClick(getContext(), "直播页", trackSource, productBean.getId(), productBean.getItem_name(),
                                    productBean.getBrand(), productBean.getSeries(), productBean.getGoodsType(), productBean.getIfNew(),
                                    productBean.getFirstCate(), productBean.getSecondCate(), productBean.getThirdCate(), productBean.getFourthCate());
                        }

                        // The entry type is tracked after whichever branch ran.
                        TrackUtil.trackEntryType("直播页", "-");
                    }
                });
            } catch (Exception e) {
            }

            // item_type 3 shows the booking icon; for users other than type 10 or 11 the same
            // value hides the cart icon above.
            ivBooking.setVisibility(productBean.getItem_type() == 3 ? View.VISIBLE : View.GONE);

            // Unlike the row click, this listener has no fast-click guard, so repeated taps can
            // open more than one dialog.
            ivAddCart.setOnClickListener(v -> {
                if (LoginUtil.isLogin(userHelper)) {
                    RecAgent.setUserId(userHelper.getUserInfo().getId() + "-" + userHelper.getUserInfo().getShop_selected().getStore_id());
                    RecAgent.setLogin(true);
                    RecAgent.onRecEvent(getContext(), EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba", EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo, productBean.getItem_id(), "item"
                            , LoginUtil.getRecUserInfo(getContext(), userHelper, trackParam), RecAgent.BHV_EVT_TYPE.click, "1", EmptyUtil.isEmpty(traceInfo) ? "103" : "101", EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
                }
                // Limited and crowd SKU dialogs always attach to LiveProductSkuView.liveContext,
                // which must hold a FragmentActivity when the button is tapped.
                if (productBean.getSkuFlg() == 1) {
                    // The limited dialog gets the per-user limit, the MDM code and the activity id
                    // as a string. It is shown first and tracked after.
                    NewLiveSalesListSkuView.newInstance(true, productBean.getLimited_cnt(), productBean.getMdmCode(), String.valueOf(productBean.getActivity_id()),
                            "直播页", trackSource, traceInfo, sceneId, "直播", "直播", "直播", "直播", "直播页", "直播页", "直播页")
                            .show(((FragmentActivity) LiveProductSkuView.liveContext).getSupportFragmentManager(), "live_sales_product_item");
                    TrackUtil.trackProductClick(getContext(), "直播页", trackSource, productBean.getItem_id(), productBean.getName(),
                            productBean.getBrand(), productBean.getSeries(), productBean.getGoodsType(), productBean.getIfNew(),
                            productBean.getFirstCate(), productBean.getSecondCate(), productBean.getThirdCate(), productBean.getFourthCate());
                } else if (productBean.getSkuFlg() == 2) {
                    // The crowd SKU dialog gets only the product id.
                    CrowdListSkuView.newInstance(true, productBean.getId())
                            .show(((FragmentActivity) LiveProductSkuView.liveContext).getSupportFragmentManager(), "crowd_sku");
                    TrackUtil.trackProductClick(getContext(), "直播页", trackSource, "众筹", productBean.getName(),
                            productBean.getBrand(), productBean.getSeries(), productBean.getGoodsType(), productBean.getIfNew(),
                            productBean.getFirstCate(), productBean.getSecondCate(), productBean.getThirdCate(), productBean.getFourthCate());
                } else {
                    // For plain products the click is tracked before the dialog is built, which is
                    // the reverse of the order in the other two branches.
                    TrackUtil.trackProductClick(getContext(), "直播页", trackSource, productBean.getId(), productBean.getName(),
                            productBean.getBrand(), productBean.getSeries(), productBean.getGoodsType(), productBean.getIfNew(),
                            productBean.getFirstCate(), productBean.getSecondCate(), productBean.getThirdCate(), productBean.getFourthCate());
                    // Live type 1 shows the quick purchase dialog on the live host activity;
                    // any other mode uses this item's context, and the two also differ in dialog
                    // tag.
                    if (LiveProductSkuView.liveType == 1) {
                        QuickPurchaseSkuView.newInstanceWithDetails(productBean.getId(), productBean.getName(), channelId,
                                "", true, "0", "直播页", trackSource, traceInfo, sceneId,
                                "-", "-", "-", "-", "-",
                                "-", "-", "-", "-", "-",
                                "-", "-", "-", "直播", "直播", "直播",
                                "直播", "直播页", "直播页", "直播页")
                                .show(((FragmentActivity) LiveProductSkuView.liveContext).getSupportFragmentManager(), "live_product_item");
                    } else {
                        QuickPurchaseSkuView.newInstanceWithDetails(productBean.getId(), productBean.getName(), channelId, "", true, "0",
                                "直播页", trackSource, traceInfo, sceneId, "-", "-", "-", "-", "-",
                                "-", "-", "-", "-", "-",
                                "-", "-", "-", "直播", "直播", "直播",
                                "直播", "直播页", "直播页", "直播页")
                                .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "product_item");
                    }
                }
                // Runs after every branch, whether or not a dialog was shown.
                TrackUtil.trackEntryType("直播页", "-");
            });
        }
    }
}
