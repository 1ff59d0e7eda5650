/*
 * Shows a product's detail page in a web view, with a native bottom bar for collecting,
 * commenting, adding to cart and sharing. afterPostCreate reads a ProductDetailsBean from the
 * launching intent and finishes at once if it is empty. That bean then holds the page's state: its
 * is_like flag drives the collect button and its comment count drives the comment label. Clicks
 * and main-thread EventBus events update the bean first and then redraw from it. Collect changes
 * are both broadcast as ProductCollectEvent and sent through the injected presenter, while several
 * page and cart callbacks here are left empty.
 */
package cn.velrelor.union.module.product.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.component.web.WebViewListener;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sharesdk.ShareCallback;
import cn.velrelor.sharesdk.ShareManager;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.bean.product.ProductIsAddedCartResultBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.CommentCountEvent;
import cn.velrelor.union.event.ProductCollectEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.comment.CommentNavigator;
import cn.velrelor.union.module.product.AddCartEvent;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.mvp.ProductCartView;
import cn.velrelor.union.module.product.mvp.ProductDetailsPresenter;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.SkuView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewProductDetailsWebActivity extends BaseEventActivity implements WebViewListener, ProductCartView {
    @BindView(R.id.webView)
    BaseWebView webView;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @Inject
    ProductDetailsPresenter presenter;

    /**
     * Set once from the intent extra. Every handler below except share reads it without a null
     * check, so they depend on afterPostCreate having finished the activity when the extra was
     * empty.
     */
    private ProductDetailsBean productDetails;

    @Override
    public void onPageFinished(WebView webView, String url) {
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Link handling is delegated to WebManager.shouldHandleUri; its boolean result decides whether the
        // WebView itself loads the URL.
        return WebManager.shouldHandleUri(this, Uri.parse(url));
    }

    public void onLoadComplete() {

    }

    @Override
    public void onProductDetailsLoaded(ProductDetailsBean bean) {
    }

    @Override
    public void onFlashProductLoaded(FlashProductDetailsBean bean) {
    }

    @Override
    public void showCartCount(ProductCartCountBean bean) {
    }

    @Override
    public void onAddedCartStateLoaded(ProductIsAddedCartResultBean bean) {
    }

    @Override
    public void onShareTypeLoaded(String shareType) {
    }

    @Override
    public void setGuideVisible(boolean isShow) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public int getLayout() {
        return R.layout.act_new_product_web;
    }

    /**
     * The loading indicator is always dismissed first. Only a ServerException produces a toast;
     * any other throwable ends there with no message.
     */
    @Override
    public void showError(Throwable throwable) {
        LoadingHelper.dismissLoading(this);
        if (throwable instanceof ServerException) {
            // Code 419 is the one case that closes the page, after its toast. Every other server
            // code only shows the generic error toast, and the user stays on the page.
            if (((ServerException) throwable).getCode() == 419) {
                // 商品已退市
                ToastUtil.show("商品已下架");
                finish();
            } else {
                ToastUtil.show("服务器错误");
            }
        }

    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must run first so presenter is set before any click or event can reach
        // collectProduct.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("商品详情");


        // The bean is read under this key. If it is empty, the activity finishes and returns
        // before the web view or any button is set up.
        productDetails = (ProductDetailsBean) getIntent().getSerializableExtra("cn.velrelor.union.module.details");
        if (EmptyUtil.isEmpty(productDetails)) {
            finish();
            return;
        }
        // Draws the collect button from the intent's is_like before the page loads, so the button
        // is correct while the web content is still loading.
        showCollectState();
        // The listener is set before loadUrl, so link handling through shouldOverrideUrlLoading
        // already applies to the first page.
        webView.setWebViewListener(this);
        String detailUrl = productDetails.getDetail_url();
        webView.loadUrl(detailUrl);
        // The same detail URL is passed to VdsAgent.loadUrl right after the web view starts
        // loading it.
        VdsAgent.loadUrl(webView, detailUrl);

        // The share icon is shown or hidden once per launch from AppConfig.shareEnabled; share()
        // is reached only through this icon's click.
        ivShare.setVisibility(AppConfig.shareEnabled ? View.VISIBLE : View.GONE);
        // The cart icon only opens the cart screen. Adding this product goes through the SKU
        // sheet, opened from tv_action or from an AddCartEvent.
        ivAddCart.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            CartNavigator.openCart(this);
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventActionAddCart(AddCartEvent addCartEvent) {
        // Opens the SKU sheet with the item id, cover and name carried by the event rather than
        // those of productDetails. The remaining arguments match the tv_action case, but the
        // fragment tag differs.
        SkuView.newInstance(
                addCartEvent.itemId,
                addCartEvent.coverUrl,
                addCartEvent.itemName,
                "商品网页", "", true,
                "0", "", "",
                "", "",
                "-",
                "-",
                "-",
                "-",
                "-",
                "-",
                "-",
                "-",
                "-",
                "-",
                "-"

        ).show(getSupportFragmentManager(), "product_web_page");
    }

    @OnClick({R.id.ll_collection, R.id.ll_comment, R.id.tv_action})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ll_collection:
                // The flip is local and optimistic: the UI, the broadcast and the server call all
                // use the new value, and nothing here reverts it if collectProduct fails.
                productDetails.setIs_like(!productDetails.getIs_like());
                showCollectState();
                ProductBean productBean = new ProductBean();
                productBean.setId(productDetails.getItem_id());
                // ProductBean takes is_like as an int, so the new value true is sent as 1 and
                // false as 0. For example, a product that was collected before the click is
                // broadcast with 0.
                productBean.setIs_like(productDetails.getIs_like() ? 1 : 0);
                EventBus.getDefault().post(new ProductCollectEvent(productBean));
                // The presenter receives the new state, not the old one: collecting a product that
                // was not collected passes true.
                presenter.collectProduct(productDetails.getIs_like(), productDetails.getItem_id());
                break;
            case R.id.ll_comment:
                CommentNavigator.openComment(this, productDetails.getItem_id());
                break;
            case R.id.tv_action:
                // get(0) takes the first cover image URL, so this path needs a non-empty cover
                // list. The sheet is shown under the tag product_web, which is distinct from the
                // tag the event handler uses.
                SkuView.newInstance(productDetails.getItem_id(),
                        productDetails.getCover_image_url().get(0),
                        productDetails.getItem_name(), "商品网页", "", true, "0",
                        "", "", "",
                        "", "-",
                        "-",
                        "-",
                        "-",
                        "-",
                        "-",
                        "-",
                        "-",
                        "-",
                        "-",
                        "-"
                ).show(getSupportFragmentManager(), "product_web");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyCommentCount(CommentCountEvent commentCountEvent) {
        // The event carries no product id, so every such event changes this page's count. Type 101
        // adds one and 201 subtracts one; for example, a count of 5 with type 101 shows 6. Any
        // other type leaves the count unchanged, but the label is still redrawn.
        if (commentCountEvent.getType() == 101) {
            productDetails.setComments_count(productDetails.getComments_count() + 1);
        } else if (commentCountEvent.getType() == 201) {
            productDetails.setComments_count(productDetails.getComments_count() - 1);
        }
        tvComment.setText(String.valueOf(productDetails.getComments_count()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductCollectEvent(ProductCollectEvent event) {
        // Another product's collect state is not this page's: its button stays as it is.
        if (!productDetails.getItem_id().equals(event.getId())) {
            return;
        }
        // 刷新收藏按钮
        productDetails.setIs_like(event.isLike());
        showCollectState();
    }

    /**
     * Shows the collect button for productDetails' current is_like.
     */
    private void showCollectState() {
        if (productDetails.getIs_like()) {
            ivCollection.setImageResource(R.mipmap.icon_post_liked);
            tvCollection.setText("已收藏");
        } else {
            ivCollection.setImageResource(R.mipmap.icon_post_unlike);
            tvCollection.setText("收藏");
        }
    }

    @OnClick(R.id.iv_share)
    public void share(View view) {
        // Only this handler checks productDetails for null. When a bean is present, it passes the
        // whole bean and the item name to ShareManager, and the success callback does nothing.
        if (productDetails != null) {
            ShareManager.getInstance().share(this,
                    productDetails,
                    "web商品详情页", productDetails.getItem_name(), new ShareCallback() {
                        @Override
                        public void onSuccess(String message, int code) {

                        }
                    });
        }

    }
}
