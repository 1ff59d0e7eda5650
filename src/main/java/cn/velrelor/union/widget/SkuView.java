/*
 * Shows a bottom-anchored dialog fragment in which the user enters quantities per packing unit for
 * each SKU of one product and adds them to the cart. onCreateView injects the presenters, binds
 * the views and registers with EventBus; initViews then asks ProductPresenter for the product
 * detail and cart count, and the answers come back through the ProductDetailView callbacks
 * (showProductDetail, updateCartCount, addToCartSuccess, handleError). Quantities live in the
 * unit_count lists of the adapter's SKU beans. They are snapped to minimum-order multiples when
 * the keyboard hides and turned into piece totals by multiplying with each unit's count when the
 * cart request is built. After a successful add, the fragment sends tracking events and reloads
 * the detail with needRefreshList set, so the reload rebuilds only the SKU list. The source and
 * filter fields passed to newInstance travel unchanged into every tracking, recommendation and
 * cart call.
 */
package cn.velrelor.union.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.base.lisenter.OnSoftKeyboardListener;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.util.PriceFormatter;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.arrival.AddArrivalBean;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.NewAddCartBean;
import cn.velrelor.union.bean.product.NewAddCartSkuBean;
import cn.velrelor.union.bean.product.ProActsListBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.event.ArrivalEvent;
import cn.velrelor.union.event.CartCountEvent;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.KeyboardHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.home.mvp.HomePresenter;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.product.mvp.ProductDetailView;
import cn.velrelor.union.module.product.mvp.ProductPresenter;
import cn.velrelor.union.module.product.ui.adapter.NewProductDetailsAdapter;
import cn.velrelor.union.module.web.widget.LiveProductSkuView;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.LoginUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;
import com.umeng.airec.RecAgent;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkuView extends RxDialogFragment implements ProductDetailView, View.OnLayoutChangeListener, KeyboardUtil.KeyboardListener {

    private String channel;
    private NewProductDetailsAdapter skuAdapter;
    private String activityId;
    private ProductDetailsBean productDetails;
    private UserHelper userHelper;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_prop_1)
    RelativeLayout rlProp1;
    @BindView(R.id.tv_prop_1)
    TextView tvProp1;
    @BindView(R.id.rl_prop_2)
    RelativeLayout rlProp2;
    @BindView(R.id.tv_prop_2)
    TextView tvProp2;
    @BindView(R.id.rl_prop_3)
    RelativeLayout rlProp3;
    @BindView(R.id.tv_prop_3)
    TextView tvProp3;
    @BindView(R.id.tv_begin_order_1)
    TextView tvBeginOrder1;
    @BindView(R.id.tv_begin_order_2)
    TextView tvBeginOrder2;
    @BindView(R.id.tv_begin_order_3)
    TextView tvBeginOrder3;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.rl_cart_count)
    RelativeLayout rlCartCount;
    @BindView(R.id.cart_count)
    TextView cartCout;
    @BindView(R.id.img_content)
    ImageView imgContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_name)
    TextView tvName;
    @Inject
    ProductPresenter productPresenter;
    @Inject
    HomePresenter trackPresenter;
    private View rootView;
    /**
     * The three property rows, their texts and their begin-order labels, grouped in onCreateView
     * so index 0 to 2 address the same row in each array.
     */
    private RelativeLayout[] propLayouts;
    private TextView[] propTexts;
    private TextView[] tvBeginOrders;
    /**
     * Collects the current SKU list under "sku_list" and the product unit under "unit"; the keys
     * are overwritten on each detail load and each add to cart.
     */
    private Map<Object, Object> extraParams = new HashMap();
    private Dialog bigImageDialog;
    private String imageUrl;
    private ImageView bigImageView;
    private String itemId;
    private String itemName;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.view_cover)
    View viewCover;
    private View contentView;
    /**
     * Display height in pixels from onCreateView, used by onLayoutChange as the base of the
     * keyboard threshold.
     */
    private int screenHeight = 0;
    //埋点参数
    private String eventId;
    private String sourceId;
    private String sceneId;
    /**
     * 0 until the user accepts the 160015 confirm dialog, then 1 so later 160015 errors resend
     * without asking; onCreateView resets it to 0.
     */
    private int joinConfirmed;

    private String sourcePage;


    private String firstSourceType = "-";//流量来源类型
    private String firstSourceName = "-";//来源名称
    //筛选项
    private String filterType = "-";
    private String filterName = "-";
    private String filterId = "-";
    private String ifEmpty = "-";
    private String landingSourceType = "-";
    private String landingSourceName = "-";
    private String landingSourceId = "-";
    private String postId = "-";
    private String postName = "-";
    private boolean switchModel;
    private OnSoftKeyboardListener softKeyboardListener;
    /**
     * Scratch counters for the add-to-cart check, kept as fields and reset at the start of each
     * click and each SKU respectively.
     */
    private int zeroUnitCount;
    private int emptySkuCount;
    /**
     * When true, onStart gives the dialog window the pull-up animation style.
     */
    private boolean pullUp;
    /**
     * Whether this is empty decides the source label, trace value, codes and sceneId sent to
     * RecAgent and written into each cart SKU.
     */
    private String traceInfo;
    /**
     * Holds "pieces,salePrice" for the SKU currently being reported in addToCartSuccess; for
     * example 12 pieces at "3.5" gives "12,3.5".
     */
    private String skuPriceInfo;

    /**
     * Builds the dialog by assigning every argument straight to its field; flag becomes pullUp,
     * and the rest are the product, image and tracking values read later by the load, cart and
     * tracking code.
     */
    public static SkuView newInstance(String itemId, String imageUrl, String itemName, String eventId, String activityId, boolean flag, String sourceId, String sourcePage, String channel, String traceInfo, String sceneId,
                             String firstSourceType, String firstSourceName, String filterType, String filterName, String filterId,
                             String ifEmpty, String landingSourceType, String landingSourceName, String landingSourceId, String postId, String postName) {
        SkuView skuView = new SkuView();
        skuView.pullUp = flag;
        skuView.itemId = itemId;
        skuView.imageUrl = imageUrl;
        skuView.itemName = itemName;
        skuView.eventId = eventId;
        skuView.activityId = activityId;
        skuView.sourceId = sourceId;
        skuView.channel = channel;
        skuView.sourcePage = sourcePage;
        skuView.traceInfo = traceInfo;
        skuView.sceneId = sceneId;
        skuView.firstSourceType = firstSourceType;
        skuView.firstSourceName = firstSourceName;
        skuView.filterType = filterType;
        skuView.filterName = filterName;
        skuView.filterId = filterId;
        skuView.ifEmpty = ifEmpty;
        skuView.landingSourceType = landingSourceType;
        skuView.landingSourceName = landingSourceName;
        skuView.landingSourceId = landingSourceId;
        skuView.postId = postId;
        skuView.postName = postName;
        return skuView;
    }

    public void onCartSyncDone() {

    }

    /**
     * Selects the list-only path in showProductDetail; addToCartSuccess sets it, and setupSkuList
     * flips it back to false, so only the reload that follows an add skips the header update.
     */
    private boolean needRefreshList = false;
    /**
     * Created without a Looper argument, so it is bound to the looper of the thread that
     * constructs the fragment; it handles the delayed view-tracking message and also runs the
     * image-set task posted from createBigImageDialog.
     */
    private Handler messageHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 103 is queued by onResume 2000 ms after resuming when no detail had
                // arrived yet; by the time it fires the detail may be there, otherwise every
                // product attribute is sent as "-".
                case 103://商品详情页停留超2s
                    if (!EmptyUtil.isNull(productDetails)) {
                        TrackUtil.trackProductView(getContext(), TrackUtil.getEntryType(getContext()), channel, productDetails.getBrand(), productDetails.getSeries(), productDetails.getGoodsType(), productDetails.getIfNew(),
                                productDetails.getFirstCate(), productDetails.getSecondCate(), productDetails.getThirdCate(), productDetails.getFourthCate(), firstSourceType, firstSourceName, filterType,
                                filterName, filterId, itemId, itemName, ifEmpty, landingSourceType, landingSourceName, landingSourceId, postId, postName);
                    } else {
                        TrackUtil.trackProductView(getContext(), TrackUtil.getEntryType(getContext()), channel, "-", "-", "-", "-",
                                "-", "-", "-", "-", firstSourceType, firstSourceName, filterType,
                                filterName, filterId, itemId, itemName, ifEmpty, landingSourceType, landingSourceName, landingSourceId, postId, postName);
                    }
                    break;
            }
        }
    };

    /**
     * Handles the service, collect and cart icons; the service icon only shows a not-yet-available
     * toast.
     */
    @OnClick({R.id.iv_custom_service, R.id.iv_collection, R.id.iv_shop_cart})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_custom_service://打开客服

                ToastUtil.show("该功能全力开发中，敬请期待哦～");
                break;
            case R.id.iv_collection:

                toggleCollect();
                break;
            case R.id.iv_shop_cart:
                CartNavigator.openCart(getContext());
                break;
        }
    }

    /**
     * Runs once from onCreateView after injection and binding, because it uses productPresenter
     * and the bound views right away.
     */
    private void initViews() {
        // Rounded rectangle with a 16 px radius behind the content; tapping that area hides the
        // soft keyboard using the root view's window token.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(16.0F);
        gradientDrawable.setColor(getResources().getColor(R.color.app_bg2));
        rlView.setBackground(gradientDrawable);
        rlView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            //关闭软键盘
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        });

        // When the keyboard hides, every SKU's typed quantities are parsed, snapped to the unit's
        // minimum order, written back into the bean, and the subtotal and price are recomputed.
        KeyboardHelper.setKeyboardListener(getActivity(), new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                viewCover.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewCover, View.GONE);
                try {
                    // Any exception from this pass, for example from a non-numeric unit count or
                    // sale price, is caught below and stops the remaining items silently.
                    for (int i = 0; i < skuAdapter.items.size(); i++) {
                        NewProductDetailsAdapter.Item item = skuAdapter.items.get(i);
                        List<IndentProductDetail.UnitBean> units = item.units;
                        for (int j = 0; j < item.sku.getUnit_count().size(); j++) {
                            // An empty field leaves a at 0, so clearing a field sets that unit's
                            // count to zero.
                            int a = 0;
                            if (!TextUtils.isEmpty(item.etProps[j].getText().toString())) {
                                try {
                                    a = Integer.parseInt(item.etProps[j].getText().toString());
                                    // Text longer than 8 characters is cleared and counted as 0,
                                    // which keeps the later count-times-pieces products from
                                    // growing too large.
                                    if (item.etProps[j].getText().toString().length() <= 8) {
                                        // With moq 6, an entry of 4 is raised to 6, and an entry
                                        // of 14 is cut to 14 / 6 * 6 = 12; exact multiples such as
                                        // 12 stay as typed.
                                        if (a % units.get(j).getMoq() != 0 && a < units.get(j).getMoq()) {
                                            a = units.get(j).getMoq();
                                            item.etProps[j].setText(String.valueOf(a));
                                        } else if (a % units.get(j).getMoq() != 0 && a > units.get(j).getMoq()) {
                                            a = a / units.get(j).getMoq() * units.get(j).getMoq();
                                            item.etProps[j].setText(String.valueOf(a));
                                        }
                                    } else {
                                        a = 0;
                                        item.etProps[j].getText().clear();
                                    }
                                } catch (Exception e) {
                                    a = 0;
                                    item.etProps[j].getText().clear();
                                }
                            }
                            // initialCounts mirrors unit_count so the subtotal loop below can read
                            // the updated value for this index.
                            item.initialCounts[j] = a;
                            item.sku.getUnit_count().set(j, a);
                            int totalNum = 0;
                            // Sums count times pieces per unit over all units; counts [2, 1] with
                            // unit counts "6" and "1" give 13 pieces, and the price becomes 13
                            // times sale_price.
                            for (int k = 0; k < item.sku.getUnit_count().size(); k++) {
                                totalNum = totalNum + item.initialCounts[k] * Integer.valueOf(units.get(k).getCount());
                            }
                            item.sku.setTotalCnt(String.valueOf(totalNum));
                            item.tv_total_num.setText("小计 " + totalNum + " 个");
                            item.tv_total_price.setText("¥" + PriceFormatter.format(totalNum * Double.valueOf(item.sku.getSale_price())));
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                viewCover.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewCover, View.VISIBLE);
            }
        });
        // An empty activityId loads the plain detail with activity 0; a non-empty one must parse
        // as an integer.
        if (EmptyUtil.isEmpty(activityId)) {
            productPresenter.getProductDetail(itemId, 0, sourceId, false, 0);
        } else {
            productPresenter.getProductDetail(itemId, Integer.valueOf(activityId), sourceId, false, 0);
        }
        // The answer arrives in updateCartCount, which sets the badge.
        productPresenter.getCartCount();
        ImageLoader.loadImage(imgContent, imageUrl, R.mipmap.img_loading);
        if (!EmptyUtil.isEmpty(itemName))
            tvName.setText(itemName);
        // Must come before the image click listener below, which shows bigImageDialog.
        createBigImageDialog();
        // Tapping the image opens the enlarged view only when LiveProductSkuView.liveType is 1.
        if (LiveProductSkuView.liveType == 1) {
            imgContent.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                bigImageDialog.show();
                VdsAgent.showDialog(bigImageDialog);
            });
        }
        // Closing uses dismissAllowingStateLoss, so it also works after the host's state has been
        // saved.
        ivClose.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismissAllowingStateLoss();
        });

        // Nothing happens until showProductDetail has set productDetails and the adapter.
        tvAddCart.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            //加入购物车
            if (productDetails == null) return;
            emptySkuCount = 0;
            // A SKU counts as empty when all of its unit counts are 0; a SKU with no units counts
            // as empty too, because 0 equals a size of 0.
            for (IndentProductDetail.SkuListBean bean : skuAdapter.getData()) {
                zeroUnitCount = 0;
                for (int a = 0; a < bean.getUnit_count().size(); a++) {
                    if (bean.getUnit_count().get(a) == 0) {
                        zeroUnitCount++;
                    }
                }
                if (zeroUnitCount == bean.getUnit_count().size()) {
                    emptySkuCount++;
                }
            }
            // The request goes out only if at least one SKU has a non-zero unit; with an empty
            // list the toast is shown.
            if (emptySkuCount == skuAdapter.getData().size()) {
                ToastUtil.show("请添加商品");
            } else {
                //加入购物车
                addToCart(false);
            }
        });
    }

    /**
     * Sends a click point log with the item id and eventId, then builds one cart SKU for each row
     * whose piece total is non-zero; isContinue is passed as the request's checked flag, and
     * handleError passes true after a 160015 response.
     */
    private void addToCart(boolean isContinue) {
        List<String> item_id = new ArrayList<>();
        extraParams.put("sku_list",skuAdapter.getData());
        item_id.add(productDetails.getItem_id());
        trackPresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(getContext()),
                DateUtil.getCurrentDate(),
                String.valueOf(userHelper.getUserInfo().getId()),
                DeviceInfoHelper.getOsVersion(getContext()),
                DeviceInfoHelper.getVersionName(getContext()),
                "click",
                item_id,
                "",
                "",
                "",
                "",
                "",
                "",
                eventId,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
        ));
        NewAddCartBean addCartBean = new NewAddCartBean();
        List<NewAddCartSkuBean> cartSkuBeanList = new ArrayList<>();
        for (int i = 0; i < skuAdapter.getData().size(); i++) {
            int total = 0;
            NewAddCartSkuBean addCartSkuBeanList = new NewAddCartSkuBean();
            for (int j = 0; j < skuAdapter.getData().get(i).getUnit_count().size(); j++) {
                // Row i of getUnit_list must line up with SKU i and unit j; for example unit
                // counts [2, 0] with pieces "12" and "1" give a total of 24.
                total = total + skuAdapter.getData().get(i).getUnit_count().get(j) * Integer.valueOf(productDetails.getUnit_list().get(i).get(j).getCount());
            }
            // SKUs that add up to 0 pieces are left out of the request.
            if (total != 0) {
                addCartSkuBeanList.setMdmCode(skuAdapter.getData().get(i).getMdm_code());
                addCartSkuBeanList.setSkuNum(total);
                addCartSkuBeanList.setTraceInfo(EmptyUtil.isEmpty(traceInfo)?"":traceInfo);
                // With no traceInfo, a fixed scene code is sent instead of sceneId.
                addCartSkuBeanList.setSceneId(EmptyUtil.isEmpty(traceInfo)?"-102":sceneId);
                addCartSkuBeanList.setFirstSourceType(firstSourceType);
                addCartSkuBeanList.setFirstSourceName(firstSourceName);
                addCartSkuBeanList.setFilterType(filterType);
                addCartSkuBeanList.setFilterName(filterName);
                addCartSkuBeanList.setFilterID(filterId);
                addCartSkuBeanList.setIfEmpty(ifEmpty);
                addCartSkuBeanList.setLandingSourceType(landingSourceType);
                addCartSkuBeanList.setLandingSourceName(landingSourceName);
                addCartSkuBeanList.setLandingSourceID(landingSourceId);
                addCartSkuBeanList.setPostID(postId);
                addCartSkuBeanList.setPostName(postName);
                // The activity id is attached only when one was given, and it must parse as an
                // integer.
                if (!EmptyUtil.isEmpty(activityId))
                    addCartSkuBeanList.setActivityId(Integer.valueOf(activityId));
                cartSkuBeanList.add(addCartSkuBeanList);
            }
        }
        addCartBean.setIsChecked(isContinue);
        addCartBean.setSkus(cartSkuBeanList);
        // The outcome is reported through addToCartSuccess or handleError.
        productPresenter.addToCart(addCartBean);
    }

    /**
     * Rebuilds the adapter and list from the reloaded detail without touching the name,
     * description or collect icon, then flips needRefreshList so the next load takes the full
     * path.
     */
    private void setupSkuList() {
        skuAdapter = new NewProductDetailsAdapter(getActivity(), productDetails.getUnit_list());
        rvList.setAdapter(skuAdapter);

        extraParams.put("unit",productDetails.getUnit());
        // Each SKU bean gets the product-level unit before it is handed to the adapter.
        for (IndentProductDetail.SkuListBean skuListBean : productDetails.getSku_list()){
            skuListBean.setUnit(productDetails.getUnit());
        }
        skuAdapter.setData(productDetails.getSku_list());
        needRefreshList = !needRefreshList;
    }

    /**
     * Flips the like state locally first, updates the icon, and reports to RecAgent and tracking
     * only when the item becomes liked; the presenter then receives the new state in both
     * directions.
     */
    private void toggleCollect() {
        if (productDetails == null) {
            return;
        }
        productDetails.setIs_like(!productDetails.getIs_like());
        if (productDetails.getIs_like()) {
            ivCollection.setImageResource(R.mipmap.icon_collect_selected);
            if (LoginUtil.isLogin(userHelper)) {
                // The recommendation user id is "userId-storeId" from the logged-in user's
                // selected shop.
                RecAgent.setUserId(userHelper.getUserInfo().getId() + "-" + userHelper.getUserInfo().getShop_selected().getStore_id());
                RecAgent.setLogin(true);
                RecAgent.onRecEvent(getContext(), EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba", EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo, productDetails.getItem_id(), "item", LoginUtil.getRecUserInfo(getContext(), userHelper, ""), RecAgent.BHV_EVT_TYPE.collect, "1", EmptyUtil.isEmpty(traceInfo) ? "108" : "101", EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
            }
            TrackUtil.trackCollect(getContext(), productDetails.getItem_id(), productDetails.getItem_name(), productDetails.getBrand(), productDetails.getSeries(), productDetails.getGoodsType(),
                    productDetails.getIfNew(), productDetails.getFirstCate(), productDetails.getSecondCate(), productDetails.getThirdCate(), productDetails.getFourthCate());
        } else {
            ivCollection.setImageResource(R.mipmap.icon_collect);
        }
        productPresenter.setCollect(productDetails.getIs_like(), productDetails.getItem_id());
    }

    /**
     * Opens the URL stream and decodes it, blocking until the download ends, so it has to run off
     * the main thread; any IOException gives null, and the result is logged either way.
     */
    private Drawable loadDrawable(String imageUrl) {
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(new URL(imageUrl).openStream(), "image.jpg");
        } catch (IOException e) {
            Log.d("test", e.getMessage());
            drawable = null;
        }
        if (drawable == null) {
            Log.d("test", "null drawable");
        } else {
            Log.d("test", "not null drawable");
        }
        return drawable;
    }

    //动态生成ImageView
    @SuppressLint("ResourceType")
    private ImageView getImageView() {
        final ImageView imageView = new ImageView(getContext());

        // 用子线程加载的网络图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                imageView.setImageDrawable(loadDrawable(imageUrl));
            }

        }).start();

        return imageView;
    }

    /**
     * Receives the detail from getProductDetail, both on the first load and on the reload after
     * each add to cart; the reload after an add only rebuilds the SKU list.
     */
    @Override
    public void showProductDetail(ProductDetailsBean productDetails) {
        this.productDetails = productDetails;
        if (needRefreshList) {
            setupSkuList();
            return;
        }

        if (productDetails.getIs_like()) {
            ivCollection.setImageResource(R.mipmap.icon_collect_selected);
        } else {
            ivCollection.setImageResource(R.mipmap.icon_collect);
        }
        tvDesc.setText(productDetails.getItem_desc());
        // A new adapter is created on every full load, so quantities typed earlier are dropped and
        // the counts in the fresh SKU beans are used.
        skuAdapter = new NewProductDetailsAdapter(getActivity(), productDetails.getUnit_list());
        rvList.setAdapter(skuAdapter);

        extraParams.put("unit",productDetails.getUnit());
        for (IndentProductDetail.SkuListBean skuListBean : productDetails.getSku_list()){
            skuListBean.setUnit(productDetails.getUnit());
        }
        skuAdapter.setData(productDetails.getSku_list());
        tvName.setText(productDetails.getItem_name());
        // Reports a stay behaviour to RecAgent for logged-in users, with codes that depend on
        // whether traceInfo is empty.
        if (LoginUtil.isLogin(userHelper)) {
            RecAgent.setUserId(userHelper.getUserInfo().getId() + "-" + userHelper.getUserInfo().getShop_selected().getStore_id());
            RecAgent.setLogin(true);
            RecAgent.onRecEvent(getContext(), EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba", EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo, productDetails.getItem_id(), "item", LoginUtil.getRecUserInfo(getContext(), userHelper, ""), RecAgent.BHV_EVT_TYPE.stay, "1", EmptyUtil.isEmpty(traceInfo) ? "103" : "101", EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
        }
    }

    @Override
    public void showFlashProductDetail(FlashProductDetailsBean productDetailsBean) {

    }

    @Override
    public void showProActs(ProActsListBean proActsListBean) {

    }

    /**
     * Shows the network-error toast.
     */
    public void onLoadFailed() {
        ToastUtil.showNetworkError(getContext());
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void onArrivalRemindResult(boolean success) {
    }

    /**
     * Runs on the main thread for each ArrivalEvent; the SKU's item id must parse as an integer,
     * and the result is reported through onArrivalRemindResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addArrivalRemindEvent(ArrivalEvent arrivalEvent) {
        //新增到货提醒
        AddArrivalBean addArrivalBean = new AddArrivalBean();
        addArrivalBean.setItemID(Integer.parseInt(arrivalEvent.getSkuListBean().getItem_id()));
        addArrivalBean.setSkuID(arrivalEvent.getSkuListBean().getSku_id());
        addArrivalBean.setDrpCode(arrivalEvent.getSkuListBean().getMdm_code());
        productPresenter.addArrivalRemind(addArrivalBean);
    }

    /**
     * Shows the badge only for a non-empty count other than "0", but posts CartCountEvent with the
     * raw count in every case so other screens stay in step.
     */
    @Override
    public void updateCartCount(ProductCartCountBean productCartCountBean) {
        if (!EmptyUtil.isEmpty(productCartCountBean.getCount()) && !"0".equals(productCartCountBean.getCount())) {
            rlCartCount.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlCartCount, View.VISIBLE);
            cartCout.setText(productCartCountBean.getCount());
        } else {
            rlCartCount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlCartCount, View.GONE);
        }
        EventBus.getDefault().post(new CartCountEvent(productCartCountBean.getCount()));
    }


    /**
     * Builds the enlarged image dialog: the image view's height is set to the screen width, and
     * the dialog window is as wide as the display.
     */
    private void createBigImageDialog() {
        bigImageDialog = new Dialog(getContext(), R.style.dialog);

        RelativeLayout abnormalLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_bigimage, null);
        bigImageView = abnormalLayout.findViewById(R.id.iv_img);
        ViewGroup.LayoutParams lp = bigImageView.getLayoutParams();
        lp.height = ScreenUtil.getScreenWidth(getContext());
        bigImageView.setLayoutParams(lp);
        // 用子线程加载的网络图片
        try {
            // The image is fetched on a background thread and set on the view on the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Downloaded off the main thread; a failed load passes null, which leaves the
                    // view empty.
                    final Drawable drawable = loadDrawable(imageUrl);
                    messageHandle.post(() -> bigImageView.setImageDrawable(drawable));
                }

            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }


        bigImageDialog.getWindow().setContentView(abnormalLayout);
        // The width comes from the default display of the host activity's window manager, so
        // getActivity must not be null here.
        Display d = getActivity().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = bigImageDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕宽度
        bigImageDialog.getWindow().setAttributes(p);     //设置生效
        // A tap outside the enlarged image closes it.
        bigImageDialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog

    }


    /**
     * Swallows IllegalStateException, which the fragment transaction in super.show throws when the
     * host state has already been saved, so the dialog is just not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
            VdsAgent.showDialogFragment(this, manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addToCartSuccess(String message) {
        LoadingHelper.dismissLoading(getActivity());
        ToastUtil.show(message);
        // Setting this makes the detail reload below take the list-only path in showProductDetail,
        // which resets the quantities shown.
        needRefreshList = true;
        CartNavigator.needRefreshCart = true;
        CartNavigator.needRefreshCount = true;
        // Recomputes each row's piece total the same way addToCart did, and reports add-to-cart
        // tracking and a RecAgent cart event only for rows with a non-zero total, using the row
        // index as the position.
        for (int i = 0; i < skuAdapter.getData().size(); i++) {
            int total = 0;
            for (int j = 0; j < skuAdapter.getData().get(i).getUnit_count().size(); j++) {
                total = total + skuAdapter.getData().get(i).getUnit_count().get(j) * Integer.valueOf(productDetails.getUnit_list().get(i).get(j).getCount());
            }
            skuPriceInfo = total + "," + skuAdapter.getData().get(i).getSale_price();
            if (total != 0) {
                TrackUtil.trackAddCart(getContext(), sourcePage, channel, productDetails.getItem_id(),
                        String.valueOf(skuAdapter.getData().get(i).getSku_id()),
                        productDetails.getItem_name(), String.valueOf(i), channel, skuAdapter.getData().get(i).getActivityType(), skuAdapter.getData().get(i).getActivityName(), skuAdapter.getData().get(i).getActivityId(), skuAdapter.getData().get(i).getActivityLevel()
                        , skuAdapter.getData().get(i).getBrand(), skuAdapter.getData().get(i).getSeries(), skuAdapter.getData().get(i).getGoodsType(),
                        skuAdapter.getData().get(i).getIfNew(), skuAdapter.getData().get(i).getFirstCate(), skuAdapter.getData().get(i).getSecondCate(),
                        skuAdapter.getData().get(i).getThirdCate(), skuAdapter.getData().get(i).getFourthCate(), firstSourceType, firstSourceName, filterType,
                        filterName, filterId, ifEmpty, landingSourceType, landingSourceName, landingSourceId, postId, postName);
                if (LoginUtil.isLogin(userHelper)) {
                    RecAgent.setUserId(userHelper.getUserInfo().getId() + "-" + userHelper.getUserInfo().getShop_selected().getStore_id());
                    RecAgent.setLogin(true);
                    RecAgent.onRecEvent(getContext(), EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba", EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo, productDetails.getItem_id(), "item", LoginUtil.getRecUserInfo(getContext(), userHelper, ""), RecAgent.BHV_EVT_TYPE.cart, EmptyUtil.isEmpty(traceInfo) ? "1" : skuPriceInfo, EmptyUtil.isEmpty(traceInfo) ? "105" : "101", EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
                }
            }
        }
        // One extra product-level add-to-cart event follows the per-SKU ones, with "-" in place of
        // a SKU id.
        TrackUtil.trackAddCart(getContext(), sourcePage, channel, productDetails.getItem_id(), productDetails.getItem_name(), "-", channel, productDetails.getBrand(), productDetails.getSeries(), productDetails.getGoodsType(),
                productDetails.getIfNew(), productDetails.getFirstCate(), productDetails.getSecondCate(), productDetails.getThirdCate(), productDetails.getFourthCate(), firstSourceType, firstSourceName, filterType, filterName, filterId,
                ifEmpty, landingSourceType, landingSourceName, landingSourceId, postId, postName);
        //刷新UI
        if (EmptyUtil.isEmpty(activityId)) {
            productPresenter.getProductDetail(itemId, 0, sourceId, false, 0);
        } else {
            productPresenter.getProductDetail(itemId, Integer.valueOf(activityId), sourceId, false, 0);
        }
    }


    /**
     * Loading is dismissed for any error, but only ServerException codes get a dialog or toast;
     * other throwables are otherwise ignored.
     */
    @Override
    public void handleError(Throwable throwable) {
        LoadingHelper.dismissLoading(getActivity());
        if (throwable instanceof ServerException) {
            switch (((ServerException) throwable).getCode()) {
                case 160014:
                    LoadingHelper.showMessageDialog(getActivity(), throwable.getMessage());
                    break;
                // The first 160015 asks for confirmation and resends with isContinue true once
                // accepted; after that, later 160015 errors resend at once.
                case 160015:
                    if (joinConfirmed == 0) {
                        LoadingHelper.showConfirmDialog(getActivity(), () -> {
                            addToCart(true);
                            joinConfirmed = 1;
                        }, throwable.getMessage(), "确认加入", "不加入");
                    } else {
                        addToCart(true);
                    }
                    break;
                // The item is no longer available, so after the toast the dialog closes itself.
                case 419:
                    ToastUtil.show("商品已下架");
                    dismissAllowingStateLoss();
                    break;
                default:
                    ToastUtil.show(getContext(), throwable.getMessage());
                    break;
            }
        }
    }

    /**
     * Forwards KeyboardUtil's visibility changes to the listener set through
     * setOnSoftKeyboardLisenter, if there is one.
     */
    @Override
    public void onKeyboardVisibilityChanged(boolean state, int height) {
        if (state) {
            if (softKeyboardListener != null) {
                softKeyboardListener.onSoftKeyboardShow();
            }
        } else {
            if (softKeyboardListener != null) {
                softKeyboardListener.onSoftKeyboardHide();
            }
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog title bar; the theme argument 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection, view binding and userHelper must all be ready before initViews, which calls
        // the presenters and sets up callbacks that use them.
        InjectHelper.getComponent(this).inject(this);
        rootView = inflater.inflate(R.layout.view_sku_dialog, container, false);
        ButterKnife.bind(this, rootView);
        // The check keeps a second registration from happening if the view is created again for
        // the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userHelper = new UserHelper(getContext());
        joinConfirmed = 0;
        propLayouts = new RelativeLayout[]{rlProp1, rlProp2, rlProp3};
        propTexts = new TextView[]{tvProp1, tvProp2, tvProp3};
        tvBeginOrders = new TextView[]{tvBeginOrder1, tvBeginOrder2, tvBeginOrder3};


        KeyboardUtil.setScrollable(true);
        contentView = rootView;
        // 获取屏幕高度
        screenHeight = getHeight();
        int heightDifference = screenHeight / 3;
        initViews();
        return rootView;
    }


    /**
     * 获取屏幕高度
     */
    private int getHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        return dm.heightPixels;
    }

    /**
     * Clears the keyboard listener, unregisters from EventBus, and removes a pending 103 message
     * so view tracking cannot fire after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        softKeyboardListener = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (messageHandle != null) {
            messageHandle.removeMessages(103);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Decides keyboard visibility from where the content view sits on screen and forwards the
     * result to softKeyboardListener.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 获取contentView当前的显示位置
        int[] location = new int[2];
        contentView.getLocationOnScreen(location);

        // 判断键盘是否弹出
        // 只需判断当前位置 location[1]（即contentView的y坐标）是否小于键盘弹出临界线（屏幕高度 - 键盘高度）
        // 此处10是偏移量，防止位置提前弹出
        if (screenHeight - ((int) (ScreenUtil.getScreenHeight(getContext()) * 0.63f)) - ScreenUtil.dp2px(getContext(), 10.0f) > location[1]) {
            // 键盘弹出
            if (softKeyboardListener != null) {
                softKeyboardListener.onSoftKeyboardShow();
            }
        } else {
            // 键盘隐藏
            if (softKeyboardListener != null) {
                softKeyboardListener.onSoftKeyboardHide();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Refreshes the cart count on each resume; view tracking is sent now if the detail is loaded,
     * otherwise it is delayed 2 s through message 103.
     */
    @Override
    public void onResume() {
        super.onResume();
        productPresenter.getCartCount();
        if (EmptyUtil.isNull(productDetails)) {
            messageHandle.sendEmptyMessageDelayed(103, 2000);
        } else {
            TrackUtil.trackProductView(getContext(), TrackUtil.getEntryType(getContext()), channel, productDetails.getBrand(), productDetails.getSeries(), productDetails.getGoodsType(), productDetails.getIfNew(),
                    productDetails.getFirstCate(), productDetails.getSecondCate(), productDetails.getThirdCate(), productDetails.getFourthCate(), firstSourceType, firstSourceName, filterType,
                    filterName, filterId, itemId, itemName, ifEmpty, landingSourceType, landingSourceName, landingSourceId, postId, postName);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog takes 75% of the screen height, full width, anchored to the bottom.
        int h = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.75F);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, h);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5F); // 灰度
        // This transparent background replaces the semi-transparent drawable set above, so the
        // dimming comes from FLAG_DIM_BEHIND at 0.5.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The window is neither resized nor panned for the keyboard; keyboard state is handled by
        // the cover view and the listeners instead.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (pullUp) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }

    }

    /**
     * eventId is sent with the click point log in addToCart.
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * The listener receives show and hide calls from onKeyboardVisibilityChanged and
     * onLayoutChange, and onDestroy clears it.
     */
    public void setOnSoftKeyboardLisenter(OnSoftKeyboardListener onSoftKeyboardLisenter) {
        softKeyboardListener = onSoftKeyboardLisenter;
    }

    public void onStateChanged(boolean state) {

    }

}
