/*
 * Shows the tracking details of one shipment: a web view loads the route page, and a list below it
 * shows a header plus one row per logistics event. On creation the activity injects its presenter,
 * reads the express number and logistics type from the intent, builds the list, and then asks the
 * presenter for data. The presenter answers through showLogistics or showError, and both rely on
 * the views and the adapter being set up first. Lifecycle callbacks pass pause and resume on to
 * the web view, record page-view tracking on resume, and tear the web view down on destroy.
 */
package cn.velrelor.union.module.logistics.ui;

import android.graphics.Color;
import cn.velrelor.union.util.SystemUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.component.web.WebViewListener;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.logistics.LogisticsBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.config.UrlConfig;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.logistics.Widget.LogisticsHeadView;
import cn.velrelor.union.module.logistics.mvp.LogisticsPresenter;
import cn.velrelor.union.module.logistics.mvp.LogisticsView;
import cn.velrelor.union.module.logistics.ui.adapter.LogisticsAdapter;
import cn.velrelor.union.module.product.widget.IdeaScrollView;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class LogisticsActivity extends BaseActivity implements WebViewListener, LogisticsView {
    @BindView(R.id.logistics_webview)
    BaseWebView webview;
    @Inject
    LogisticsPresenter presenter;
    @BindView(R.id.rv_logistics_info_list)
    RecyclerView rv_logistics_info_list;
    @BindView(R.id.logistics_ideaScrollView)
    IdeaScrollView logisticsIdeaScrollView;
    private LogisticsAdapter adapter;
    private RcvAdapterWrapper adapterWrapper;
    private LogisticsHeadView headView;
    private LinearLayoutManager layoutManager;
    private String expressNumber;
    /**
     * Stays 0 when the intent carries no logistics type.
     */
    private int logisticsType=0;

    /**
     * Load errors of the web view are ignored, so the list still shows when the route page fails.
     */
    @Override
    public void onReceivedError() {

    }

    @Override
    public int getLayout() {
        return R.layout.act_logistics;
    }

    /**
     * Must run before the presenter is asked for data, since showLogistics writes into headView
     * and adapter, which are created here.
     */
    private void setupRecyclerView() {
        adapter = new LogisticsAdapter();
        layoutManager = new LinearLayoutManager(this);
        headView=new LogisticsHeadView(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_logistics_info_list.setLayoutManager(layoutManager);
        // The wrapper lets headView appear as a header row above the adapter's event rows.
        adapterWrapper = new RcvAdapterWrapper(adapter, layoutManager);
        adapterWrapper.setHeaderView(headView);
        rv_logistics_info_list.setAdapter(adapterWrapper);
        // 白色圆角背景
        GradientDrawable  drawable= new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The radius of 16 is passed to GradientDrawable as pixels, with no dp conversion.
        drawable.setCornerRadius(16);
        drawable.setColor(getResources().getColor(R.color.white));
        rv_logistics_info_list.setBackground(drawable);
    }

    @Override
    public void showError(Throwable e) {
        // A failed load shows the error text and closes the page rather than leaving an empty
        // screen.
        ToastUtil.show(e.getMessage());
        finish();
    }

    @Override
    public void finish() {
        // Set on every exit path, including the close button and showError, before the activity
        // finishes.
        UrlConfig.lastPageName = "物流详情页";
        super.finish();
    }

    @OnClick(R.id.rl_logistics_close)
    @Instrumented
    void onClick(View view){
        VdsAgent.onClick(this, view);
        if(view.getId()==R.id.rl_logistics_close){
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // The web view is removed from its parent before destroy() so the destroyed view no longer
        // sits in the layout, and it is then nulled.
        if (webview != null) {
            webview.removeAllViews();
            ((ViewGroup)webview.getParent()).removeView(webview);
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Relies on webview still being set; it is only cleared in onDestroy.
        webview.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
        // Each resume reports a page view and marks this page as the current one in AppConfig.
        TrackUtil.trackPageView(this,"logisticinfopage_n",LogisticsActivity.class.getSimpleName(),"物流详情页","物流详情页");
        AppConfig.currentPageClass=LogisticsActivity.class.getSimpleName();
        AppConfig.currentPageTitle="物流详情页";
        AppConfig.currentPageName="物流详情页";
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection comes first because presenter is used at the end of this method.
        InjectHelper.getComponent(this).inject(this);
        SystemUtil.setStatusBarColor2(Color.TRANSPARENT, this);
        webview.setWebViewListener(this);
        expressNumber = getIntent().getStringExtra("express_number");
        // getIntExtra falls back to 0 when the extra is absent, so the type ends as the passed
        // value or 0.
        logisticsType =EmptyUtil.isNull(getIntent().getIntExtra("logistics_type",0))?0:getIntent().getIntExtra("logistics_type",0);
        setupRecyclerView();
        presenter.getLogistics(expressNumber,logisticsType);
    }

    @Override
    public void showLogistics(LogisticsBean logisticsBean) {
        // A null result leaves the screen as it is.
        if(EmptyUtil.isNull(logisticsBean)){
            return;
        }
        String trailUrl = logisticsBean.getTrailUrl();
        webview.loadUrl(trailUrl);
        // The same URL is also reported to the VdsAgent tracking hook.
        VdsAgent.loadUrl(webview, trailUrl);
        headView.setData(logisticsBean);
        adapter.setData(logisticsBean.getData());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the web view itself load every link the route page opens.
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }
}
