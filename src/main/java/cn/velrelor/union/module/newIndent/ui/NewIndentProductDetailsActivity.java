/*
 * Shows one product of an order form: a cover-image banner, price, name, activity tags, a related
 * product strip and an HTML detail page in a WebView, plus the count of SKUs already in the order
 * list. afterPostCreate asks the presenter for the detail and the summary at the same time. The
 * presenter answers through showDetail and showSummary, and each of them fills its part of the
 * screen and dismisses the shared loading dialog. The previous and next buttons repeat the same
 * two requests for a neighbouring index. While a page loads, the WebView stays hidden, and the
 * page script reports its content height through WebHeightBridge, which resizes and reveals the
 * view.
 */
package cn.velrelor.union.module.newIndent.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.component.web.WebViewListener;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.ProgressWheel;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentProDetailBean;
import cn.velrelor.union.bean.newIndent.NewIndentSummary;
import cn.velrelor.union.bean.product.ProductGroupListBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.JsonHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UrlRouter;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.common.PhotoActivity;
import cn.velrelor.union.module.indent.ui.IndentBaseActivity;
import cn.velrelor.union.module.indent.widget.MyRollPagerView;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.newIndent.MVP.NewIndentDetailPresenter;
import cn.velrelor.union.module.newIndent.MVP.NewIndentDetailView;
import cn.velrelor.union.module.newIndent.NewIndentRouter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentBannerAdapter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentProductGroupAdapter;
import cn.velrelor.union.module.product.widget.IdeaScrollView;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.NewIndentActivityListQuickPanel;
import cn.velrelor.union.widget.NewIndentQuickPurchasePanel;

import com.google.android.material.appbar.AppBarLayout;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewIndentProductDetailsActivity extends IndentBaseActivity implements NewIndentDetailView, View.OnLayoutChangeListener, IdeaScrollView.OnScrollChangedColorListener, WebViewListener {

    @BindView(R.id.webview)
    BaseWebView webView;
    @BindView(R.id.webview_loading)
    ProgressWheel webview_loading;
    @BindView(R.id.banner)
    MyRollPagerView banner;

    @BindView(R.id.tv_item_price)
    TextView tv_item_price;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_add_order_list)
    TextView tv_add_order_list;
    @BindView(R.id.tv_order_list_amount)
    TextView tv_order_list_amount;
    @BindView(R.id.tv_preview_product)
    TextView tv_preview_product;
    @BindView(R.id.tv_next_product)
    TextView tv_next_product;

    @BindViews({R.id.tv_activity_tag1, R.id.tv_activity_tag2, R.id.tv_activity_tag3, R.id.tv_activity_tag4, R.id.tv_activity_tag5,
            R.id.tv_activity_tag6, R.id.tv_activity_tag7, R.id.tv_activity_tag8, R.id.tv_activity_tag9, R.id.tv_activity_tag10})
    List<TextView> activity_tvs;

    @BindView(R.id.tv_more_activities)
    TextView tv_more_activities;
    @BindView(R.id.iv_more_activities)
    ImageView iv_more_activities;

    @BindView(R.id.new_indent_app_bar)
    AppBarLayout new_indent_app_bar;
    @BindView(R.id.tv_appbar_title)
    TextView tv_appbar_title;

    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.tv_product_group_desc)
    TextView productGroupDesc;
    @BindView(R.id.tv_see_all_product)
    TextView seeAllProduct;
    @BindView(R.id.rlv_product_group)
    RecyclerView rlvProductGroup;
    @BindView(R.id.rl_group_title)
    RelativeLayout groupTitle;

    @BindView(R.id.toolbar_rl)
    RelativeLayout toolbar_rl;

    @Inject
    NewIndentDetailPresenter presenter;
    @Inject
    UserHelper userHelper;
    @Inject
    NewIndentProductGroupAdapter productGroupAdapter;

    /**
     * Position of the shown product within the order form. It starts from the intent extra
     * (default 1), is replaced by each loaded detail's index, and is passed to the add-to-cart
     * panel and to reloads in onNewIntent.
     */
    private int index;
    /**
     * Order form id read once from the intent (default 1). Previous and next navigation use the
     * loaded detail's form id instead and never write it back here.
     */
    private int indentId;
    /**
     * Last detail returned by the presenter. It stays null until the first showDetail, so the
     * navigation clicks check it before use.
     */
    private NewIndentProDetailBean detailBean;
    private NewIndentBannerAdapter bannerAdapter;

    @Override
    public void setStatusBarColor(int statusBarColor) {
        super.setStatusBarColor(statusBarColor);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar_rl.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
            toolbar_rl.setLayoutParams(layoutParams);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.topMargin = 0;
            toolbar_rl.setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return UrlRouter.getInstance().route(this, Uri.parse(url));
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView webView, String url) {


    }

    @Override
    public void onLoadResource(WebView webView, String url) {

    }

    @Override
    public void onWebProgress(int progress) {

    }

    public void onWebHeight(float v) {

    }

    public void onWebScroll(float v) {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Registered on the page as "JsNativeCallback" in showDetail. Its methods run on a WebView
     * binder thread, not the UI thread.
     */
    public class WebHeightBridge {
        @JavascriptInterface
        public void getWebHeight(String jsonStr) {
            if (EmptyUtil.isEmpty(jsonStr)) return;
            final int height = (Integer) JsonHelper.toMap(jsonStr).get("height");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // onDestroy sets webView to null, so a callback queued after the activity is
                    // destroyed stops here.
                    if (webView == null) return;
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    layoutParams.height = ScreenUtil.dp2px(NewIndentProductDetailsActivity.this, height);
                    // The spinner is hidden for any reported height. The WebView is only shown and
                    // resized when the height is positive, so a 0 report leaves it hidden.
                    webview_loading.setVisibility(View.GONE);
                    if (height > 0) {
                        webView.setVisibility(View.VISIBLE);
                        webView.setLayoutParams(layoutParams);
                    }
                }
            });
        }

        @JavascriptInterface
        public void H5STARTVIDEOCALLNATIVE(String videoUrl) {

        }
    }

    private Runnable webHeightUpdater = new Runnable() {
        @Override
        public void run() {
            if (webView == null) return;
            webView.measure(0, 0);
            int measureHeight = webView.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
            layoutParams.height = measureHeight;
            webview_loading.setVisibility(View.GONE);
            if (measureHeight > 0) {
                webView.setVisibility(View.VISIBLE);
                webView.setLayoutParams(layoutParams);
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.act_new_indent_product_detail;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must run first, because presenter, userHelper and productGroupAdapter stay
        // null until it does, and the load calls below use the presenter.
        InjectHelper.getComponent(this).inject(this);
        setStatusBarColor(Color.TRANSPARENT);
        webView.setWebViewListener(this);
        // FLAG_SECURE makes the system block screenshots and screen recording of this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        index = getIntent().getIntExtra(NewIndentRouter.EXTRA_INDEX, 1);
        indentId = getIntent().getIntExtra(NewIndentRouter.EXTRA_INDENT_ID, 1);

        initView();
        ideaScrollView.setOnScrollChangedColorListener(this);
        // Both requests go out together and may finish in either order. Whichever of showDetail,
        // showSummary or showError runs first dismisses the loading dialog shown below.
        presenter.loadDetail(indentId, index);
        presenter.loadSummary(indentId);
        LoadingHelper.showLoading(this, 0.0F, false);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setColor(this, Color.TRANSPARENT, null);
    }

    private void initView() {
        tv_item_price.getPaint().setFakeBoldText(true);
        tv_no.getPaint().setFakeBoldText(true);
        tv_product_name.getPaint().setFakeBoldText(true);
        tv_add_order_list.getPaint().setFakeBoldText(true);
        tv_preview_product.getPaint().setFakeBoldText(true);
        tv_next_product.getPaint().setFakeBoldText(true);
        tv_order_list_amount.getPaint().setFakeBoldText(true);
        // Gives the index badge a 4 dp rounded, semi-transparent dark background.
        ViewStyleUtil.setRoundBackground(tv_no, DensityUtil.dp2px(this, 4.0F), "#990C0C0C", 0, "");
    }

    @Override
    public void showProductInfo(NewIndentProDetailBean productInfo) {

    }


    private void initBanner(NewIndentProDetailBean detailBean) {
        // Collects only the URLs for the photo viewer. The adapter also gets the whole bean, and
        // the click handler reads each item's type from it.
        List<String> detailList = new ArrayList<>();
        for (int i = 0; i < detailBean.getCoverImageUrlList().size(); i++) {
            detailList.add(detailBean.getCoverImageUrlList().get(i).getUrl());
        }
        bannerAdapter = new NewIndentBannerAdapter(banner, detailBean, detailList);
        banner.setScanScroll(true);
        banner.setHintView(new ColorPointHintView(NewIndentProductDetailsActivity.this, Color.parseColor("#FDD23C"), Color.parseColor("#404B4B4B")));
        banner.setAdapter(bannerAdapter);
        banner.setOnItemClickListener(position -> {
            // Items whose type is 2 ignore taps. Any other item opens the full-screen viewer on
            // the same URL list at the tapped position.
            if (detailBean.getCoverImageUrlList().get(position).getType() != 2) {
                PhotoActivity.startWithOptions(this, (ArrayList<String>) detailList, position, true);
            }
        });
        // Turning off child clipping and keeping 3 pages on each side lets neighbouring pages draw
        // beside the current one and keeps them ready while swiping.
        banner.getViewPager().setClipChildren(false);
        banner.getViewPager().setOffscreenPageLimit(3);
    }


    @Override
    public void showSummary(final NewIndentSummary summary) {
        LoadingHelper.dismissLoading(NewIndentProductDetailsActivity.this);
        if (EmptyUtil.isNull(summary))
            return;
        // totalSkuCnt is a numeric string. For example, "1200" shows "999+", "0" hides the badge
        // and "37" shows "37".
        if (Integer.valueOf(summary.getTotalSkuCnt()) > 999) {
            tv_order_list_amount.setVisibility(View.VISIBLE);
            tv_order_list_amount.setText("999+");
        } else if (Integer.valueOf(summary.getTotalSkuCnt()) < 1) {
            tv_order_list_amount.setVisibility(View.GONE);
        } else {
            tv_order_list_amount.setVisibility(View.VISIBLE);
            tv_order_list_amount.setText(summary.getTotalSkuCnt());
        }
    }


    @Override
    public void showDetail(NewIndentProDetailBean detailBean) {
        LoadingHelper.dismissLoading(NewIndentProductDetailsActivity.this);
        if (EmptyUtil.isNull(detailBean))
            return;
        ideaScrollView.resetScroll(0, 0);
        this.detailBean = detailBean;
        // Copying the index here keeps later add-to-cart and onNewIntent reloads on the product
        // now shown.
        index = detailBean.getIndex();

        initProductGroup(detailBean);
        iv_more_activities.setVisibility(EmptyUtil.isEmpty(detailBean.getActivityTagList()) ? View.GONE : View.VISIBLE);
        tv_more_activities.setVisibility(EmptyUtil.isEmpty(detailBean.getActivityTagList()) ? View.GONE : View.VISIBLE);

        initBanner(detailBean);
        // A product without a detail URL keeps the WebView in whatever state it had. Navigation
        // hides the WebView before loading, so in that case it stays hidden.
        if (!EmptyUtil.isEmpty(detailBean.getDetailUrl())) {
            webView.addJavascriptInterface(new WebHeightBridge(), "JsNativeCallback");
            webView.loadUrl(detailBean.getDetailUrl());
            webview_loading.setVisibility(View.VISIBLE);
        }
        setItemPriceStyle(detailBean);
        tv_product_name.setText(detailBean.getItemName());
        tv_no.setText(String.valueOf(detailBean.getIndex()));
        tv_add_order_list.setText(detailBean.getInCart() ? "修改订货单" : "加入订货单");

        // Hides all ten tag views first, so tags left over from a previous product disappear when
        // the new one has fewer.
        for (int i = 0; i < activity_tvs.size(); i++) {
            activity_tvs.get(i).setVisibility(View.GONE);
        }
        if (!EmptyUtil.isEmpty(detailBean.getActivityTagList())) {
            int width = 0;
            String joinedTags = "";
            // Lays tags out in one row until they no longer fit, using at most the ten bound
            // views. The measured width is the text of all tags so far, plus 8 dp per tag and 8 dp
            // per gap between tags. It is compared with the screen width minus 40 dp and the
            // widths of the two "more" views. Example at 1 px per dp, with a 360 px screen, 60 px
            // for the "more" views and tags 80, 90 and 100 px wide: the limit is 260. i=0 gives 88
            // and is shown, i=1 gives 194 and is shown, i=2 gives 310, so the third tag is hidden
            // and the loop stops.
            for (int i = 0; i < detailBean.getActivityTagList().size(); i++) {
                if (i >= 10)
                    break;
                joinedTags = joinedTags + detailBean.getActivityTagList().get(i).getActivityTag().trim();
                width = SystemUtil.getTextWidth(activity_tvs.get(i), joinedTags) + DensityUtil.dp2px(this, 8.0F) * (i + 1) + DensityUtil.dp2px(this, 8.0F) * i;
                if (width > SystemUtil.getScreenWidth(this) - DensityUtil.dp2px(this, 40.0F) - iv_more_activities.getWidth() - tv_more_activities.getWidth()) {
                    // A first tag that is too wide alone is still shown, so the row never ends up
                    // empty when tags exist.
                    if (i == 0) {
                        activity_tvs.get(i).setVisibility(View.VISIBLE);
                        activity_tvs.get(i).getPaint().setFakeBoldText(true);
                        activity_tvs.get(i).setText(detailBean.getActivityTagList().get(i).getActivityTag().trim());
                    } else {
                        activity_tvs.get(i).setVisibility(View.GONE);
                    }
                    break;
                } else {
                    activity_tvs.get(i).setVisibility(View.VISIBLE);
                    activity_tvs.get(i).getPaint().setFakeBoldText(true);
                    activity_tvs.get(i).setText(detailBean.getActivityTagList().get(i).getActivityTag().trim());
                }
            }
        }

        if (detailBean.isHasPreviousIndex()) {
            tv_preview_product.setBackground(getResources().getDrawable(R.drawable.bg_preview_product));
            tv_preview_product.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv_preview_product.setBackground(getResources().getDrawable(R.drawable.bg_no_preview_product));
            tv_preview_product.setTextColor(Color.parseColor("#7FFFFFFF"));
        }

        if (detailBean.isHasNextIndex()) {
            tv_next_product.setBackground(getResources().getDrawable(R.drawable.bg_next_product));
            tv_next_product.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv_next_product.setBackground(getResources().getDrawable(R.drawable.bg_no_next_product));
            tv_next_product.setTextColor(Color.parseColor("#7FFFFFFF"));
        }
    }

    private void initProductGroup(NewIndentProDetailBean detailBean) {
        // The title and the list are hidden both when the SKU group is absent and when its list is
        // empty.
        if (EmptyUtil.isNull(detailBean.getSkuListVO())) {
            groupTitle.setVisibility(View.GONE);
            rlvProductGroup.setVisibility(View.GONE);
        } else {
            if (EmptyUtil.isEmpty(detailBean.getSkuListVO().getList())) {
                rlvProductGroup.setVisibility(View.GONE);
                groupTitle.setVisibility(View.GONE);
            } else {
                groupTitle.setVisibility(View.VISIBLE);
                rlvProductGroup.setVisibility(View.VISIBLE);
                seeAllProduct.setOnClickListener(v -> NewIndentRouter.openProductGroup(this, EmptyUtil.isEmpty(detailBean.getMdmCode()) ? "" : detailBean.getMdmCode()));
                productGroupDesc.getPaint().setFakeBoldText(true);
                productGroupDesc.setText(detailBean.getSkuListVO().getDescription());
                // With more than 15 SKUs, one blank ProductGroupListBean is appended to the bean's
                // own list, so the adapter gets one more item than the server sent. The adapter
                // also receives the real count.
                if (detailBean.getSkuListVO().getSkuCount() > 15) {
                    detailBean.getSkuListVO().getList().add(new ProductGroupListBean());
                }
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rlvProductGroup.setLayoutManager(manager);
                rlvProductGroup.setAdapter(productGroupAdapter);
                productGroupAdapter.setSkuCount(detailBean.getSkuListVO().getSkuCount());
                productGroupAdapter.setMdmCode(EmptyUtil.isEmpty(detailBean.getMdmCode()) ? "" : detailBean.getMdmCode());
                productGroupAdapter.setData(detailBean.getSkuListVO().getList());
            }
        }
    }

    @OnClick({R.id.iv_indent_back, R.id.tv_add_order_list, R.id.rl_order_list, R.id.tv_preview_product, R.id.tv_next_product, R.id.iv_more_activities, R.id.tv_more_activities})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_indent_back:
                finish();
                break;
            case R.id.tv_add_order_list:
                // Opens the quantity panel for the current form id and index. It uses the indentId
                // field, which navigation does not change.
                NewIndentQuickPurchasePanel.newInstance(indentId, index, true, "").show(getSupportFragmentManager(), "new_indent_add_cart");
                break;
            case R.id.rl_order_list:
                NewIndentRouter.openOrderList(this, indentId);
                break;
            case R.id.iv_more_activities:
            case R.id.tv_more_activities:
                // detailBean is read with no null check, so these buttons depend on showDetail
                // having run. showDetail only makes them visible when the tag list is not empty.
                NewIndentActivityListQuickPanel.newInstance(detailBean.getActivityTagList(), true).show(getSupportFragmentManager(), "activity_list");
                break;
            case R.id.tv_preview_product:
                if (EmptyUtil.isNull(detailBean))
                    return;
                if (detailBean.isHasPreviousIndex()) {
                    // Hides the old page until WebHeightBridge reports the new page's height. The
                    // next product is loaded with the form id and neighbouring index taken from
                    // the current detail.
                    webView.setVisibility(View.GONE);
                    presenter.loadDetail(detailBean.getDhFormId(), detailBean.getPreviousIndex());
                    presenter.loadSummary(detailBean.getDhFormId());
                    LoadingHelper.showLoading(this, 0.0F, false);
                } else {
                    ToastUtil.show("当前为第一款");
                }
                break;
            case R.id.tv_next_product:
                if (EmptyUtil.isNull(detailBean))
                    return;
                if (detailBean.isHasNextIndex()) {
                    webView.setVisibility(View.GONE);
                    presenter.loadDetail(detailBean.getDhFormId(), detailBean.getNextIndex());
                    presenter.loadSummary(detailBean.getDhFormId());
                    LoadingHelper.showLoading(this, 0.0F, false);
                } else {
                    ToastUtil.show("当前为最后一款");
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is taken out of its parent before destroy(). The field is then set to null,
        // so the bridge's queued runnable and webHeightUpdater return early.
        if (webView != null) {
            webView.removeAllViews();
            webView.removeCallbacks(webHeightUpdater);
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads with the stored fields, not with extras from the new intent, so the activity
        // shows the last loaded product again and refreshes the summary.
        presenter.loadDetail(indentId, index);
        presenter.loadSummary(indentId);
        LoadingHelper.showLoading(this, 0.0F, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }


    @Override
    public void onIndentOrderOperationEvent(OrderOperationEvent event) {

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Scroll offsets from 0 to 255 px become the alpha of the white app bar and the black
        // title. For example, y=0 is fully transparent, y=128 is about half opaque, and anything
        // past 255 stays fully opaque. Negative values leave the colours unchanged.
        if (y >= 0 && y <= 255) {
            //设置标题栏透明
            new_indent_app_bar.setBackgroundColor(Color.argb(y, 255, 255, 255));
            tv_appbar_title.setTextColor(Color.argb(y, 0, 0, 0));
        } else if (y > 255) {
            //大于指定值，标题栏颜色保持不变
            new_indent_app_bar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tv_appbar_title.setTextColor(Color.argb(255, 0, 0, 0));
        }
    }

    @Override
    public void showError(Throwable error) {
        LoadingHelper.dismissLoading(NewIndentProductDetailsActivity.this);
        super.showError(error);
        ToastUtil.show(error.getMessage());
    }

    /**
     * Writes a price or range with a 1-character prefix in 18 dp, whole units in 24 dp and
     * decimals in 18 dp. For "¥12.50" to "¥20.00", the text "¥12.50-¥20.00" gets 18 dp on 0–1, 24
     * dp on 1–3, 18 dp on 3–6, 24 dp on 6–9 (which covers "-¥20") and 18 dp on 9–13. Any
     * exception, including one from an index of -1 when a range side has no ".", is caught and
     * printed, and the text view keeps its previous value.
     */
    void setItemPriceStyle(NewIndentProDetailBean detailBean) {
        try {
            tv_item_price.getPaint().setFakeBoldText(true);
            String minPrice, maxPrice;
            minPrice = detailBean.getMinPrice();
            maxPrice = detailBean.getMaxPrice();
            if (!EmptyUtil.isEmpty(maxPrice)) {
                Spannable price = new SpannableString(minPrice + "-" + maxPrice);
                price.setSpan(new AbsoluteSizeSpan(ScreenUtil.dp2px(this, 18.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                price.setSpan(new AbsoluteSizeSpan(ScreenUtil.dp2px(this, 24.0F)), 1, price.toString().indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                price.setSpan(new AbsoluteSizeSpan(ScreenUtil.dp2px(this, 18.0F)), price.toString().indexOf("."), price.toString().indexOf("-"), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                price.setSpan(new AbsoluteSizeSpan(ScreenUtil.dp2px(this, 24.0F)), price.toString().indexOf("-"), price.toString().indexOf(".", price.toString().indexOf("-")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                price.setSpan(new AbsoluteSizeSpan(ScreenUtil.dp2px(this, 18.0F)), price.toString().indexOf(".", price.toString().indexOf("-")), price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_item_price.setText(price);
            } else if (EmptyUtil.isNonNumeric(minPrice) && (EmptyUtil.isEmpty(maxPrice))) {
                tv_item_price.setText(minPrice.substring(1));
            } else if ((!EmptyUtil.isNonNumeric(minPrice)) && (!EmptyUtil.isEmpty(minPrice))) {
                Spannable price1 = new SpannableString(minPrice);
                price1.setSpan(new AbsoluteSizeSpan(ScreenUtil.dp2px(this, 18.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // A numeric single price without a decimal point, such as "¥12", uses 24 dp from
                // index 1 to the end.
                int dotIndex = price1.toString().indexOf(".");
                price1.setSpan(new AbsoluteSizeSpan(ScreenUtil.dp2px(this, 24.0F)), 1, dotIndex < 0 ? price1.length() : dotIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_item_price.setText(price1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
