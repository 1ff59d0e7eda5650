/*
 * Shows one product in a web page with a native toolbar and bottom bar. A presenter loads the
 * product from the intent's product id, and showProductDetail then builds a ProductSkuView, loads
 * the product's H5 page and fills the collect, comment and action controls. The skuView field is
 * the shared state: the click handlers, share and event subscribers read the product through
 * skuView.getDetailsBean(). The clicks and share return early while skuView is still null.
 * EventBus events keep the collect flag, the comment count and the page's cart counts in step with
 * other screens.
 */
package cn.velrelor.union.module.product.ui;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.component.web.WebViewListener;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sharesdk.ShareCallback;
import cn.velrelor.sharesdk.ShareManager;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.PreStoreBean;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.ProductViewedEvent;
import cn.velrelor.union.event.CommentCountEvent;
import cn.velrelor.union.event.ProductCollectEvent;
import cn.velrelor.union.event.ProductNotifyEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.JsonHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.comment.CommentNavigator;
import cn.velrelor.union.module.common.PhotoActivity;
import cn.velrelor.union.module.mine.BusinessUserChecker;
import cn.velrelor.union.module.product.AddCartEvent;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.mvp.PreStorePresenter;
import cn.velrelor.union.module.product.mvp.PreStoreView;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.ImageSaver;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.ProductSkuView;
import cn.velrelor.union.widget.dialog.ImageLongClickDialogFragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.graphics.drawable.DrawableCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Serves as the web view's listener, which routes link clicks, and as the presenter's view, which
 * receives the loaded product or a load error.
 */
public class ProductActivity extends BaseEventActivity implements WebViewListener, PreStoreView {

    @BindView(R.id.webView)
    BaseWebView webView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    PreStorePresenter presenter;
    @BindView(R.id.toolbar_rl)
    RelativeLayout toolbarRl;
    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;
    UserHelper userInfoHelper;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Stays null until showProductDetail runs. Its details bean is the one product object that the
     * bottom bar, share and event handlers read and change.
     */
    private ProductSkuView skuView;

    /**
     * Loads the gray back icon and returns the result of the wrapper call, which may be null,
     * tinted with the given color. Calling mutate stops the icon's state being shared with other
     * drawables loaded from the same resource.
     */
    private Drawable tintBackIcon(int color) {
        Drawable drawableResFromRid = getResources().getDrawable(R.mipmap.icon_gray_back);
        Drawable drawableResampled = DrawableCompat.r(drawableResFromRid);
        if (drawableResampled != null) {
            drawableResFromRid.mutate();
            DrawableCompat.n(drawableResampled, color);
        }
        return drawableResampled;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_product;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setTranslucent(this, 50, null);
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        webView.setWebViewListener(this);
        // The title starts hidden; the scroll callback fades it in.
        tvTitle.setAlpha(0f);
        // The share button is shown only when AppConfig.shareEnabled is set.
        int shareTo = AppConfig.shareEnabled ? View.VISIBLE : View.GONE;
        ivShare.setVisibility(shareTo);
        ivShare.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onMenuClick(v);
        });
        ivBack.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
        });
        ivAddCart.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The cart opens only after the product has loaded, because skuView is assigned in
            // showProductDetail.
            if (skuView == null) {
                return;
            }
            CartNavigator.openCart(ProductActivity.this);
        });
        // On KitKat and later, pads the toolbar down by the status bar height so its icons sit
        // below the translucent status bar set in initStatusBar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (toolbarRl != null) {
                toolbarRl.setPadding(0, StatusBarUtils.getStatusBarHeight(ProductActivity.this), 0, 0);
                toolbarRl.requestLayout();
            }
        }
        // Builds both back icons once: black for the opaque yellow toolbar and gray for the clear
        // one. The scroll callback only swaps between them.
        Drawable back = tintBackIcon(getResources().getColor(R.color.black));
        Drawable back2 = tintBackIcon(Color.parseColor("#ababab"));
        // Fade in the toolbar while the page scrolls over the header area
        webView.setOnScrollChangedCallback((l, t) -> {
            // Header height is 400/750 of the screen width, minus the toolbar. For example, a 1080
            // px wide screen with a 200 px toolbar gives 576 - 200 = 376.
            int height = (int) ((float) ScreenUtil.getScreenWidth(ProductActivity.this) * 400f / 750f);
            height -= toolbarRl.getHeight();
            if (t <= height) {
                // Gives the scroll fraction through the header. With height 376, t = 188 gives
                // scale 0.5 and bg 127.
                float scale = t * 1.0f / height;
                int bg = (int) (255 * scale);
                // Below 15% the background stays fully clear. For example, t = 50 gives scale
                // 0.13, so bg is forced to 0.
                if (scale < 0.15) {
                    bg = 0;
                }
                toolbarRl.setBackgroundColor(Color.argb(bg, 253, 210, 60));// #FDD23C
                // Icons and the title switch between the gray and the dark set at half the header
                // height.
                if (scale < 0.5) {
                    ivShare.setImageResource(R.mipmap.iv_gray_share);
                    ivAddCart.setImageResource(R.mipmap.iv_gray_cart);
                    ivBack.setImageDrawable(back2);
                    tvTitle.setAlpha(0);
                } else {
                    ivShare.setImageResource(R.mipmap.iv_cart_share);
                    ivAddCart.setImageResource(R.drawable.iv_cart);
                    ivBack.setImageDrawable(back);
                    tvTitle.setAlpha(bg);
                }
            } else {
                // Once scrolled past the header, the toolbar is fully opaque and the title fully
                // shown.
                ivShare.setImageResource(R.mipmap.iv_cart_share);
                ivAddCart.setImageResource(R.drawable.iv_cart);
                ivBack.setImageDrawable(back);
                toolbarRl.setBackgroundColor(Color.argb(255, 253, 210, 60));
                tvTitle.setAlpha(1f);
            }
        });
        initVaryView(webView);
        restoreVaryView();
        // from and favId are passed only on the first load; the reload in showError sends empty
        // strings instead.
        String from = getIntent().getStringExtra("cn.velrelor.union.module.product.product_from");
        String favId = getIntent().getStringExtra("cn.velrelor.union.module.product.product_fav_id");
        presenter.loadProduct(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id"), from, favId);
        // Exposes JsNativeCallbackBridge to page scripts under the name JsNativeCallback.
        webView.addJavascriptInterface(new JsNativeCallbackBridge(), "JsNativeCallback");
        // Acts only on image hits that have a non-empty URL in getExtra(). Returning false leaves
        // the long press unconsumed.
        webView.setOnLongClickListener(v -> {
            WebView webView1 = (WebView) v;
            WebView.HitTestResult htt = webView1.getHitTestResult();
            if (EmptyUtil.isEmpty(htt) || EmptyUtil.isEmpty(htt.getExtra())) {
                return false;
            }
            String extra = htt.getExtra();
            if (htt.getType() != WebView.HitTestResult.IMAGE_TYPE && htt.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                return false;
            }
            // Option 1 opens the image alone in the photo viewer at index 0. Option 2 asks for
            // storage permission and then saves the image under a name taken from the current
            // milliseconds.
            ImageLongClickDialogFragment.newInstance(which -> {
                switch (which) {
                    case 1:
                        ArrayList<String> picUrlList = new ArrayList<>();
                        picUrlList.add(extra);
                        PhotoActivity.startAtPosition(ProductActivity.this, picUrlList, 0);
                        break;
                    case 2:
                        com.tbruyelle.rxpermissions.RxPermissions.getInstance(ProductActivity.this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .P(permission -> {
                                    if (permission.granted) {
                                        ImageSaver.saveImage(ProductActivity.this, System.currentTimeMillis() + ".jpg", extra);
                                    } else if (!permission.shouldShowRequestPermissionRationale) {
                                        ToastUtil.show("请打开SD卡访问权限哦~");
                                    }
                                }, error -> {
                                    error.printStackTrace();
                                });
                        break;
                }
            }).show(getSupportFragmentManager(), "web_save_img");
            return true;
        });
    }

    @Override
    public void showProductDetail(ProductBean productBean) {
        EventBus.getDefault().post(new ProductViewedEvent(productBean.getId()));
        skuView = ProductSkuView.newInstance(productBean, productBean.getItem_type());
        skuView.setUiView(this);
        String data = productBean.getItem_h5_url();
        webView.loadUrl(data);
        VdsAgent.loadUrl(webView, data);

        // is_like 1 shows the collected icon and label; any other value shows the uncollected
        // state.
        if (productBean.getIs_like() == 1) {
            ivCollection.setImageResource(R.mipmap.icon_post_liked);
            tvCollection.setText("已收藏");
        } else {
            ivCollection.setImageResource(R.mipmap.icon_post_unlike);
            tvCollection.setText("收藏");
        }
        tvComment.setText(String.valueOf(productBean.getComments_count()));
        // Item types 1 and 2 get the add-to-cart label. Type 3 is labelled by sell_type, and only
        // sell_type 1 reads as buyable, greyed out for business users. Any other item type keeps
        // the label from the layout.
        switch (productBean.getItem_type()) {
            case 1:
            case 2:
                tvAction.setText("加入购物车");
                tvAction.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 3:
                Map<String, String> bm = new HashMap<>();
                bm.put("商品ID", productBean.getId());
                bm.put("商品名称", productBean.getName());
                switch (productBean.getSell_type()) {
                    case 1:
                        tvAction.setText("立即购买");
                        if (BusinessUserChecker.isBusinessUser(userInfoHelper.getUserInfo().getType())) {
                            tvAction.setBackgroundColor(getResources().getColor(R.color.app_line));
                        } else {
                            tvAction.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                        }
                        break;
                    case 2:
                        tvAction.setText("暂不可订购");
                        tvAction.setBackgroundColor(getResources().getColor(R.color.app_line));
                        break;
                    case 3:
                        tvAction.setText("尚未开始");
                        tvAction.setBackgroundColor(getResources().getColor(R.color.app_line));
                        break;
                    case 4:
                        tvAction.setText("预售已结束");
                        tvAction.setBackgroundColor(getResources().getColor(R.color.app_line));
                        break;
                    default:
                        tvAction.setBackgroundColor(getResources().getColor(R.color.app_line));
                        break;
                }
                break;
        }
    }

    @OnClick({R.id.ll_collection, R.id.ll_comment, R.id.tv_action})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (skuView == null) {
            return;
        }
        ProductBean item = skuView.getDetailsBean();
        if (item == null) {
            return;
        }
        Map<String, String> bm = new HashMap<>();
        bm.put("商品ID", item.getId());
        bm.put("商品型号", item.getItem_no());
        bm.put("商品名称", item.getName());

        switch (view.getId()) {
            case R.id.ll_collection:
                item.setIs_like((item.getIs_like() + 1) % 2);
                if (item.getIs_like() == 1) {
                    ivCollection.setImageResource(R.mipmap.icon_post_liked);
                    tvCollection.setText("已收藏");
                } else {
                    ivCollection.setImageResource(R.mipmap.icon_post_unlike);
                    tvCollection.setText("收藏");
                }
                EventBus.getDefault().post(new ProductCollectEvent(item));
                presenter.setCollect(item.getIs_like() == 1, item.getId());
                break;
            case R.id.ll_comment:
                CommentNavigator.openComment(ProductActivity.this, item.getId());
                break;
            case R.id.tv_action:
                if (item.getItem_type() != 1) {
                    item.getItem_type();
                }
                if (skuView != null) {
                    // Only sell_type 1 opens the SKU sheet. Any other value toasts the action
                    // label that showProductDetail set.
                    if (item.getSell_type() == 1) {

                        // Business users may not order item type 3, even when it is on sale.
                        if (BusinessUserChecker.isBusinessUser(userInfoHelper.getUserInfo().getType()) && 3 == item.getItem_type()) {
                            ToastUtil.show("预售商品暂不支持业务员下单");
                            return;
                        }

                        // Refreshes an already attached sheet instead of showing it again, so the
                        // same fragment is never added twice.
                        if (skuView.isAdded()) {
                            skuView.refresh();
                        } else {
                            skuView.show(getSupportFragmentManager(), "product");
                        }
                    } else {
                        ToastUtil.show(tvAction.getText().toString());
                    }
                }
                break;
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (throwable instanceof ServerException) {
            ServerException ex = (ServerException) throwable;
            switch (ex.getCode()) {
                case 419:
                    ToastUtil.show("商品已下架");
                    finish();
                    break;
                case 420:
                    presenter.requireLogin(this);
                    break;
                case 430:
                case 427:
                    presenter.loadProduct(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id"), "", "");
                    break;
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!WebManager.shouldHandleUri(ProductActivity.this, Uri.parse(url))) {
            WebManager.openUrlOrBrowser(ProductActivity.this, url);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaches the web view from its parent before destroying it, then clears the field so the
        // null check skips it later.
        if (webView != null) {
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onMenuClick(View view) {
        // Shares the loaded product only once skuView exists; the success callback ignores its
        // result.
        if (skuView != null)
            ShareManager.getInstance().share(
                    this,
                    skuView.getDetailsBean(),
                    "品类页",
                    skuView.getDetailsBean().getName(),
                    new ShareCallback() {
                        @Override
                        public void onSuccess(String channel, int result) {
                        }
                    });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventActionAddCart(AddCartEvent event) {
        if (!isResumed()) {
            return;
        }
        ProductBean productBean = new ProductBean();
        productBean.setId(event.itemId);
        productBean.setName(event.name);
        productBean.setCover_image_url(event.coverUrl);
        ProductSkuView view = ProductSkuView.newInstance(productBean, 1);
        view.show(getSupportFragmentManager(), "product_item");
        view.setOnAddProductToCartListener((cart, add) -> {
            // On add, calls the page's JS function named in the event with the item id and chosen
            // count. It then posts ProductNotifyEvent type 1, which this screen also receives.
            if (add) {
                JSONObject jsonObject = new JSONObject();
                // A failed put is only logged; the partly filled object is still sent.
                try {
                    jsonObject.put("item_id", event.itemId);
                    jsonObject.put("num", cart.getCnt());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                webView.getWebClient().callJsFunction(webView, event.jsCallback, jsonObject.toString());
                List<String> pids = new ArrayList<>();
                pids.add(event.itemId);
                EventBus.getDefault().post(new ProductNotifyEvent(pids, 1));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductCollectEvent(ProductCollectEvent event) {
        if (skuView.getDetailsBean() != null && skuView.getDetailsBean().getId().equals(event.getId())) {
            skuView.getDetailsBean().setIs_like(event.isLike() ? 1 : 0);
            if (skuView.getDetailsBean().getIs_like() == 1) {
                ivCollection.setImageResource(R.mipmap.icon_post_liked);
                tvCollection.setText("已收藏");
            } else {
                ivCollection.setImageResource(R.mipmap.icon_post_unlike);
                tvCollection.setText("收藏");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyCommentCount(CommentCountEvent commentCountEvent) {
        // Event type 101 adds one comment and 201 removes one, for example 5 becomes 6 or 4. Other
        // types are ignored.
        if (skuView.getDetailsBean() == null) {
            return;
        }
        if (commentCountEvent.getType() == 101) {
            skuView.getDetailsBean().setComments_count(skuView.getDetailsBean().getComments_count() + 1);
            tvComment.setText(String.valueOf(skuView.getDetailsBean().getComments_count()));
        } else if (commentCountEvent.getType() == 201) {
            skuView.getDetailsBean().setComments_count(skuView.getDetailsBean().getComments_count() - 1);
            tvComment.setText(String.valueOf(skuView.getDetailsBean().getComments_count()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductAddCartNotifyEvent(ProductNotifyEvent event) {
        // Reports each id to the page's CartItemCallBack, with num 1 when the event type is 1 and
        // 0 otherwise. For example, two ids give two JS calls.
        for (String id : event.getIds()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("item_id", id);
                jsonObject.put("num", event.getType() == 1 ? 1 : 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView.getWebClient().callJsFunction(webView, "CartItemCallBack", jsonObject.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the activity's resume and pause on to the web view so its page work follows the
        // screen's visibility.
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onReceivedError() {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onRetry2() {

    }

    @Override
    public void showPreStore(PreStoreBean bean) {
    }

    public class JsNativeCallbackBridge {

        @JavascriptInterface
        public void getTdEventData(String result) {
            // Parses the page's event data only when it is non-empty and a product has loaded.
            if (!EmptyUtil.isEmpty(result) && ProductActivity.this.skuView != null) {
                Map<String, Object> tmpMap = JsonHelper.toMap(result);
                String id = (String) tmpMap.get("eventid");
                String label = (String) tmpMap.get("label");
            }
        }

        @JavascriptInterface
        public void getPhotoList(String photoList) {
            // Expects JSON with an "imgs" list and an integer "index". For example,
            // {"imgs":[a,b],"index":1} opens the viewer on b. An empty list opens nothing.
            Map<String, Object> tmpMap = JsonHelper.toMap(photoList);
            ArrayList picUrlList = (ArrayList) tmpMap.get("imgs");
            int position = (Integer) tmpMap.get("index");
            if (picUrlList.size() != 0)
                PhotoActivity.startAtPosition(ProductActivity.this, picUrlList, position);
        }
    }
}
