/*
 * Drives this ordering home screen around one shared form id, dhFormId, and the presenter that
 * loads data for it. The id starts from the intent extra (0 when absent), and a SwitchIndentEvent
 * can replace it. On every resume, and on each switch event, the screen asks the presenter for
 * home data and shows a loading dialog. The presenter answers through showHomeData or showError,
 * and both dismiss that dialog. showHomeData stores the bean, adopts its form id and uses the
 * bean's view type to show either the main panel or one of three empty-state panels. The click
 * handlers read dhFormId to open the order, order-list and bill screens, the switch panel, the
 * scanner or tracked pages.
 */
package cn.velrelor.union.module.newIndent.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentHomeBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.SwitchIndentEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.indent.ui.IndentBaseActivity;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.union.module.newIndent.MVP.NewIndentHomePresenter;
import cn.velrelor.union.module.newIndent.MVP.NewIndentHomeView;
import cn.velrelor.union.module.newIndent.NewIndentRouter;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.NewIndentSwitchIndentPanel;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订货会
 */
public class NewIndentHomeActivity extends IndentBaseActivity implements NewIndentHomeView {


    /**
     * Filled by InjectHelper in afterPostCreate; onResume and switchNewIndentEvent call it, so it
     * must be injected before either runs.
     */
    @Inject
    NewIndentHomePresenter presenter;
    @BindView(R.id.toolbar_rl)
    RelativeLayout toolbar_rl;
    @BindView(R.id.tv_empty_scan)
    TextView tv_empty_scan;

    /**
     * showHomeData keeps this main panel and rl_empty mutually exclusive for every view type it
     * handles.
     */
    @BindView(R.id.rl_new_indent_home)
    ConstraintLayout rl_new_indent_home;
    @BindView(R.id.rl_empty)
    ConstraintLayout rl_empty;
    @BindView(R.id.tv_new_indent_status_desc)
    TextView tv_new_indent_status_desc;
    @BindView(R.id.iv_new_indent_status)
    ImageView iv_new_indent_status;
    @BindView(R.id.tv_new_indent_locked)
    TextView tv_new_indent_locked;
    @BindView(R.id.tv_added_product)
    TextView tv_added_product;
    @BindView(R.id.iv_new_indent_lock)
    ImageView iv_new_indent_lock;
    @BindView(R.id.iv_switch_indent)
    ImageView iv_switch_indent;
    @BindView(R.id.indent_date)
    TextView indent_date;
    @BindView(R.id.tv_my_bill)
    TextView tv_my_bill;
    @BindView(R.id.new_indent_title)
    TextView new_indent_title;
    @BindView(R.id.tv_order_now)
    TextView tv_order_now;
    @BindView(R.id.cl_other_feature)
    ConstraintLayout cl_other_feature;
    @BindView(R.id.cl_order_list)
    ConstraintLayout cl_order_list;
    @BindView(R.id.cl_order_detail)
    ConstraintLayout cl_order_detail;
    @BindView(R.id.cl_my_bill)
    ConstraintLayout cl_my_bill;
    @BindView(R.id.cl_bottom_half)
    ConstraintLayout cl_bottom_half;
    @BindView(R.id.tv_order_list_amount)
    TextView tv_order_list_amount;


    @Override
    public int getLayout() {
        return R.layout.act_new_indent_home;
    }

    /**
     * Last bean delivered to showHomeData; it stays null until the first successful load, which is
     * why the order-detail click checks it.
     */
    private NewIndentHomeBean homeBean;
    /**
     * Form id sent to the presenter, the routes and the feedback page; 0 until set from the intent
     * extra, a switch event or a loaded bean.
     */
    private int dhFormId = 0;


    /**
     * One-time styling called from afterPostCreate: it bolds four labels, gives the two card areas
     * rounded white backgrounds and gives the three tiles and the scan button colored rounded
     * fills, with those radii converted from dp to pixels by dp2px.
     */
    private void setupViews() {
        tv_empty_scan.getPaint().setFakeBoldText(true);
        tv_order_list_amount.getPaint().setFakeBoldText(true);
        tv_my_bill.getPaint().setFakeBoldText(true);
        tv_order_now.getPaint().setFakeBoldText(true);
        cl_other_feature.setBackground(ViewStyleUtil.createRoundDrawable(this, true, 12, getResources().getColor(R.color.white)));
        cl_bottom_half.setBackground(ViewStyleUtil.createRoundDrawable(this, false, 12, getResources().getColor(R.color.white)));
        ViewStyleUtil.setRoundBackground(cl_order_list, DensityUtil.dp2px(this, 8), "#FFFAF1", 0, "");
        ViewStyleUtil.setRoundBackground(cl_order_detail, DensityUtil.dp2px(this, 8), "#FFF4F4", 0, "");
        ViewStyleUtil.setRoundBackground(cl_my_bill, DensityUtil.dp2px(this, 8), "#FFFAF1", 0, "");
        ViewStyleUtil.setRoundBackground(tv_empty_scan, DensityUtil.dp2px(this, 21), "#FDD23C", 0, "");

    }


    /**
     * Dismisses the loading dialog raised by onResume or a switch event, so a failed load doesn't
     * leave it on screen, then toasts the throwable's message.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        LoadingHelper.dismissLoading(this);
        ToastUtil.show(e.getMessage());
    }


    /**
     * Opens the tracked suggestion-feedback page for this screen, tagging it with the API host, a
     * page category, the current dhFormId as targetId and a user string.
     */
    @OnClick(R.id.iv_suggest_feed_back)
    public void feedback() {
        UserHelper userHelper = new UserHelper(this);
        // A user of type 10 only gets a login prompt and never reaches the feedback page.
        if (userHelper.getUserInfo().getType() == 10) {
            ToastUtil.show("请登录");
        } else {
            Map<String, Object> data = new HashMap<>();
            data.put("apiHost", AppConfig.apiHost);
            data.put("pageCategory", "订货会页");
            data.put("targetId", String.valueOf(dhFormId));
            // userInfo is "-n_n" when there is no usable user, otherwise "-<id>_<store>" with "n"
            // when no shop is selected; for example, id 42 with selected store 7 gives "-42_7".
            if (EmptyUtil.isNull(userHelper) || EmptyUtil.isNull(userHelper.getUserInfo())
                    || userHelper.getUserInfo().getType() == 10 ||
                    userHelper.getUserInfo().getType() == 0) {
                data.put("userInfo", "-n_n");
            } else {
                data.put("userInfo", "-" + userHelper.getUserInfo().getId() + "_" + (EmptyUtil.isNull(userHelper.getUserInfo().getShop_selected()) ? "n" : userHelper.getUserInfo().getShop_selected().getStore_id()));
            }
            TrackManager.getInstance().openPage(data, "SuggestFeedBackPage", 1);
        }

    }

    /**
     * Presenter callback for a finished load; the dialog is dismissed before the null check, so it
     * closes even when no data arrives.
     */
    @Override
    public void showHomeData(NewIndentHomeBean bean) {
        LoadingHelper.dismissLoading(this);
        // A null bean leaves the screen exactly as it was, including homeBean and dhFormId.
        if (EmptyUtil.isNull(bean)) return;
        homeBean = bean;
        // Adopting the bean's id makes later reloads and clicks target the form that is actually
        // displayed.
        dhFormId = bean.getDhFormId();
        this.new_indent_title.setText(bean.getName());
        this.indent_date.setText(bean.getDhTimeStr());
        tv_added_product.getPaint().setFakeBoldText(true);
        iv_switch_indent.setVisibility(bean.getHasOtherDh() ? View.VISIBLE : View.GONE);

        // The unsubmitted-goods badge is hidden when the count string is null, empty or "0"; a
        // value such as "3" shows the badge with that text.
        if (EmptyUtil.isEmpty(bean.getUnsubmittedGoodsCntStr()) || "0".equals(bean.getUnsubmittedGoodsCntStr())) {
            tv_order_list_amount.setVisibility(View.GONE);
            // Each visibility change is also reported to the GrowingIO agent, and every branch
            // below repeats this pairing.
            VdsAgent.onSetViewVisibility(tv_order_list_amount, View.GONE);
        } else {
            tv_order_list_amount.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_order_list_amount, View.VISIBLE);
            tv_order_list_amount.setText(bean.getUnsubmittedGoodsCntStr());
        }
        // 1: in progress, 2: locked, 11-13: empty states
        switch (bean.getViewType()) {
            // In-progress state. A view type outside 1, 2, 11, 12 and 13 matches no case, so both
            // panels keep whatever visibility they had before.
            case 1:
                ImageLoader.loadResource(iv_new_indent_lock, R.mipmap.img_new_indent_in_progress);
                tv_new_indent_locked.setText("进行中");
                tv_new_indent_locked.setTextColor(Color.parseColor("#23C600"));
                // Comparing String.valueOf with "0" catches a zero count in whatever form the
                // getter returns it; zero or null shows the invitation text instead of the counts.
                if (EmptyUtil.isNull(bean.getSubmittedOrderCnt()) || "0".equals(String.valueOf(bean.getSubmittedOrderCnt()))) {
                    tv_added_product.setText("进入订货会立即挑选爆款好货");
                } else {
                    String ordersText = "已提交 " + bean.getSubmittedOrderCnt() + " 笔订单";
                    String summaryText = ordersText + "   含 " + bean.getSubmittedGoodsCnt() + " 款商品";
                    // Colors the two numbers red. With 5 orders and 12 items, ordersText is "已提交 5 笔订单"
                    // (length 9); the first span is 3..3, the second is 14..16, covering "12"
                    // after the three spaces and "含 ".
                    ViewStyleUtil.setColorSpanText(summaryText, 3, String.valueOf(bean.getSubmittedOrderCnt()).length() + 2, ordersText.length() + 5, ordersText.length() + 5 + String.valueOf(bean.getSubmittedGoodsCnt()).length(), tv_added_product, Color.parseColor("#FE0100"));
                }
                // Main panel on and empty panel off; tv_empty_scan's visibility is left unchanged
                // in the main-panel cases.
                rl_empty.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rl_empty, View.GONE);
                rl_new_indent_home.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rl_new_indent_home, View.VISIBLE);
                break;
            // The empty-state cases 11, 12 and 13 swap the panels the other way, set the status
            // image and text, and show the scan button only for 12.
            case 11:
                ImageLoader.loadResource(iv_new_indent_status, R.mipmap.img_new_indent_locked);
                tv_new_indent_status_desc.setText("当前终端被禁用，请联系现场工作人员启用");
                rl_empty.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rl_empty, View.VISIBLE);
                rl_new_indent_home.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rl_new_indent_home, View.GONE);
                tv_empty_scan.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_empty_scan, View.GONE);
                break;
            // Locked state: the text reports getDhOrderGoodsCnt rather than the submitted order
            // and goods counts used by case 1.
            case 2:
                ImageLoader.loadResource(iv_new_indent_lock, R.mipmap.img_new_indnet_lock);
                tv_new_indent_locked.setText("已锁单");
                tv_new_indent_locked.setTextColor(getResources().getColor(R.color.product_color));
                tv_added_product.setText("已成功订购 " + bean.getDhOrderGoodsCnt() + " 款商品");
                rl_empty.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rl_empty, View.GONE);
                rl_new_indent_home.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rl_new_indent_home, View.VISIBLE);
                break;
            case 12:
                ImageLoader.loadResource(iv_new_indent_status, R.mipmap.image_address_empty);
                tv_new_indent_status_desc.setText("暂无可参加的订货会，如您已在订货会现场，可扫现场二维码，加入订货会");
                rl_empty.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rl_empty, View.VISIBLE);
                rl_new_indent_home.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rl_new_indent_home, View.GONE);
                tv_empty_scan.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_empty_scan, View.VISIBLE);
                break;
            case 13:
                ImageLoader.loadResource(iv_new_indent_status, R.mipmap.img_new_indent_over);
                tv_new_indent_status_desc.setText("当前订货会已结束，暂不支持进入");
                rl_empty.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rl_empty, View.VISIBLE);
                rl_new_indent_home.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rl_new_indent_home, View.GONE);
                tv_empty_scan.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_empty_scan, View.GONE);
                break;
        }
    }

    /**
     * Single handler for the eight click ids listed above; the feedback icon is handled separately
     * by feedback.
     */
    @OnClick({R.id.iv_indent_home_back, R.id.iv_back, R.id.tv_empty_scan, R.id.iv_switch_indent, R.id.tv_order_now, R.id.cl_order_list, R.id.cl_my_bill, R.id.cl_order_detail})
    @Instrumented
    void onClick(View view) {
        // Reports the click to the GrowingIO agent before dispatching on the view id.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_indent_home_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_empty_scan:
                ScanNavigator.openScan(this, 1, "订购会主页", "订购会主页", "-", "-", "-", "-");
                break;
            case R.id.iv_switch_indent:
                // The panel receives the currently loaded form id.
                NewIndentSwitchIndentPanel.newInstance(dhFormId, true).show(getSupportFragmentManager(), "switch_indent");
                break;
            case R.id.tv_order_now:
                NewIndentRouter.startOrderNow(NewIndentHomeActivity.this, dhFormId);
                break;
            case R.id.cl_order_list:
                NewIndentRouter.startOrderList(NewIndentHomeActivity.this, dhFormId);
                break;
            case R.id.cl_order_detail:
                // Does nothing until home data has loaded, and it reads the bean's form id, which
                // can differ from dhFormId between a switch event and the next showHomeData.
                if (EmptyUtil.isNull(homeBean)) return;
                Map<String, Object> data = new HashMap<>();
                data.put("dhFormId", homeBean.getDhFormId());
                TrackManager.getInstance().openPage(data, "LMNewIndentOrderListPage", 1);
                break;
            case R.id.cl_my_bill:
                NewIndentRouter.startMyBill(NewIndentHomeActivity.this, dhFormId);
                break;
        }
    }

    /**
     * Reloads on every resume, not just the first. A tracking failure is caught and printed, so it
     * can't stop the reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            TrackUtil.trackPageView(this, "tradefair_n", getClass().getSimpleName(), "订货会页", "订货会页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.getHomeData(String.valueOf(dhFormId));
        // This dialog stays up until showHomeData or showError dismisses it.
        LoadingHelper.showLoading(this, 0, false);
    }

    /**
     * EventBus delivers this on the main thread. dhFormId is replaced before the request, so later
     * resumes also reload the newly chosen form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchNewIndentEvent(SwitchIndentEvent event) {
        if (EmptyUtil.isNull(event)) return;
        dhFormId = event.getDhFormId();
        presenter.getHomeData(String.valueOf(dhFormId));
        LoadingHelper.showLoading(this, 0, false);
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection fills presenter, which onResume and the event handler both call.
        InjectHelper.getComponent(this).inject(this);
        // A missing extra gives 0, and that value is sent to the presenter as "0".
        dhFormId = getIntent().getIntExtra(NewIndentRouter.DH_FORM_ID, 0);
        setStatusBarColor(Color.TRANSPARENT);
        setupViews();
        // The cast requires toolbar_rl's layout params to be LinearLayout params; any other parent
        // type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar_rl.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above the toolbar is pushed below the status bar, because
            // setStatusBarColor(Color.TRANSPARENT) lets content draw behind it.
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
            toolbar_rl.setLayoutParams(layoutParams);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.topMargin = 0;
            toolbar_rl.setLayoutParams(layoutParams);
        }
    }
}
