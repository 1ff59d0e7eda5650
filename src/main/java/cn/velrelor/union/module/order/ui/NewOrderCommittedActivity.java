/*
 * Drives the page shown after an order is submitted: a status header, an available-points claim
 * section, a point-task list, a lottery image and a paged two-column product grid. afterPostCreate
 * injects the two presenters, places the app bar under the transparent status bar, builds the
 * views and grid, then calls loadData, which sends four requests at once. Each request answers
 * through its own show callback, so the sections fill in whatever order replies arrive. The last
 * product page and the integral detail are kept in fields so later paging and the claim-all click
 * can use them. Clicks route to navigation, presenter calls and tracking events. onResume and the
 * panel-close event write this page's identity into the shared AppConfig fields.
 */
package cn.velrelor.union.module.order.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.integral.GetIntegralBean;
import cn.velrelor.union.bean.integral.IntegralDetailBean;
import cn.velrelor.union.bean.integral.IntegralTaskListItemBean;
import cn.velrelor.union.bean.order.PointLotteryBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.PanelCloseEvent;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.union.module.mine.event.OrderSubmitEvent;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter2;
import cn.velrelor.union.module.order.mvp.OrderCommittedPresenter;
import cn.velrelor.union.module.integral.mvp.IntegralView2;
import cn.velrelor.union.module.order.mvp.contract.OrderCommittedView;
import cn.velrelor.union.module.order.ui.adapter.CommittedOrderAdapter;
import cn.velrelor.union.module.product.ui.adapter.HomeProductListAdapter;
import cn.velrelor.union.module.product.widget.IdeaScrollView;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.IntegralJumpHelper;
import cn.velrelor.union.util.PageStateHolder;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for both the order and the integral presenter, and also listens to
 * ideaScrollView's scan callback.
 */
public class NewOrderCommittedActivity extends BaseRecyclerActivity
        implements OrderCommittedView, IntegralView2, IdeaScrollView.OnScanScrollChangedListener {
    @BindView(R.id.rlv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_available_integral_section)
    RelativeLayout rl_available_integral_section;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.ll_integral_task)
    LinearLayout ll_integral_task;
    @BindView(R.id.ll_integral_task_list)
    LinearLayout ll_integral_task_list;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_order_tips)
    TextView tv_order_tips;
    @BindView(R.id.tv_view_order_detail)
    TextView tv_view_order_detail;
    @BindView(R.id.tv_back_home)
    TextView tv_back_home;
    @BindView(R.id.rl_available_integral_layout)
    RelativeLayout rl_available_integral_layout;
    @BindView(R.id.ll_available_integral_item_layout)
    LinearLayout ll_available_integral_item_layout;
    @BindView(R.id.tv_available_integral)
    TextView tv_available_integral;
    @BindView(R.id.tv_get_integral)
    TextView tv_get_integral;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_list_head)
    TextView tv_list_head;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.iv_punch_egg)
    ImageView iv_punch_egg;
    @BindView(R.id.tv_do_tasks_to_get_integral)
    TextView tv_do_tasks_to_get_integral;
    @BindView(R.id.rl_app_bar)
    RelativeLayout rl_app_bar;
    /**
     * Adds the loading footer around productAdapter. It is built only after initRecyclerView,
     * because it needs both that adapter and the grid's layout manager.
     */
    private RcvAdapterWrapper adapterWrapper;
    private SpacesItemDecoration spacesDecoration;
    private HomeProductListAdapter productAdapter;
    CommittedOrderAdapter committedOrderAdapter;
    @Inject
    OrderCommittedPresenter orderPresenter;
    @Inject
    IntegralPresenter2 integralPresenter;

    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;
    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;
    @BindDimen(R.dimen.rv_padding_left_right)
    int rcv_padding_left_right;
    @Inject
    UserHelper exposureHelper;
    /**
     * Holds the most recent product page; onLoadMore checks its hasNext flag. It stays null until
     * the first page arrives, and until then no further page is requested.
     */
    private HomeProListBean productListBean;
    /**
     * Set by showIntegralDetail and sent whole in the claim-all request. While it is null, the
     * claim click returns without doing anything.
     */
    private IntegralDetailBean integralDetail;

    @Override
    public int getLayout() {
        return R.layout.act_new_order_committed;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection has to run first, because loadData uses orderPresenter and integralPresenter,
        // which are null until this call.
        InjectHelper.getComponent(this).inject(this);
        setStatusBarColor(Color.TRANSPARENT);
        // The status bar is made transparent, so content draws under it; the top margin pushes the
        // custom bar below it. The cast requires rl_app_bar to sit inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_app_bar.getLayoutParams();
        params.topMargin = StatusBarUtils.getStatusBarHeight(this);
        rl_app_bar.setLayoutParams(params);
        initView();
        initRecyclerView();
        // The wrapper, not productAdapter itself, goes to the RecyclerView, so footer changes in
        // showProductList show up in the grid.
        adapterWrapper = new RcvAdapterWrapper(productAdapter, mRecyclerView.getLayoutManager());
        mRecyclerView.setAdapter(adapterWrapper);
        initVaryView(mRecyclerView);
        loadData(true);
    }

    private void initRecyclerView() {
        productAdapter = new HomeProductListAdapter();
        productAdapter.setPageName("提交订单页");
        productAdapter.setPageType("提交订单页");

        productAdapter.setQueryType("");
        productAdapter.setEventId("");
        productAdapter.setHintKey("");

        productAdapter.setCallType("");
        productAdapter.setActivityId("");
        productAdapter.setKeyWordsType("");
        productAdapter.setShowStyle(0);
        productAdapter.setEnterSource("提交订单结果页-猜你喜欢");
        productAdapter.setEnterSourcePageId("提交订单结果页-猜你喜欢");
        productAdapter.setEnterSourceName("提交订单结果页-猜你喜欢");
        productAdapter.setEnterSourceType("提交订单结果页-猜你喜欢");
        productAdapter.setReferrerPage("提交订单结果页");
        productAdapter.setReferrerPageName("提交订单结果页");
        productAdapter.setReferrerPageType("提交订单结果页");

        // Two columns. Vertical scrolling is turned off, and nested scrolling is disabled below,
        // so the outer IdeaScrollView scrolls the whole page rather than the grid.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Keeps up to 200 off-screen item views attached for reuse without rebinding.
        mRecyclerView.setItemViewCacheSize(200);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Sets a 10dp gap in both directions, and its last argument matches the grid's span count
        // of 2.
        spacesDecoration = SpacesItemDecoration.create(ScreenUtil.dp2px(this, 10f), ScreenUtil.dp2px(this, 10f), 2);
        mRecyclerView.setPadding(rcv_padding_left_right, rcv_padding_top, rcv_padding_left_right, rcv_padding_bottom);
        mRecyclerView.addItemDecoration(spacesDecoration);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initView() {
        tv_title.getPaint().setFakeBoldText(true);
        tv_order_status.getPaint().setFakeBoldText(true);
        tv_order_tips.getPaint().setFakeBoldText(true);
        tv_back_home.getPaint().setFakeBoldText(true);
        tv_view_order_detail.getPaint().setFakeBoldText(true);
        tv_list_head.getPaint().setFakeBoldText(true);
        tv_do_tasks_to_get_integral.getPaint().setFakeBoldText(true);
        tv_get_integral.getPaint().setFakeBoldText(true);

        // Makes pill shapes with a 22dp radius: back-home gets a transparent fill and a 1dp
        // outline, order-detail a solid fill with no stroke. The points section gets a lighter 6dp
        // card.
        ViewStyleUtil.setRoundBackground(tv_back_home, DensityUtil.dp2px(this, 22f), "#00000000", DensityUtil.dp2px(this, 1f), "#BF9300");
        ViewStyleUtil.setRoundBackground(tv_view_order_detail, DensityUtil.dp2px(this, 22f), "#FDD23C", 0, "");
        ViewStyleUtil.setRoundBackground(rl_available_integral_section, DensityUtil.dp2px(this, 6f), "#19FDD23C", 0, "");
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_punch_egg.getLayoutParams();
        //按图片宽高比计算高度
        params.height = (int) ((ScreenUtil.getScreenWidth(this) - DensityUtil.dp2px(this, 24f)) * 0.26210827F);
        // Worked example: a 1080px screen with 24dp at density 3 being 72px gives (int)(1008 ×
        // 0.26210827) = 264px.
        iv_punch_egg.setLayoutParams(params);
        ViewStyleUtil.setRoundBackground(iv_punch_egg, DensityUtil.dp2px(this, 12f), "", 0, "");
        // Clips the image to the outline of its 12dp rounded background, so the picture's corners
        // are cut round too.
        iv_punch_egg.setClipToOutline(true);
        ideaScrollView.setScanScrollChangedListener(this);
        ideaScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha rises by 2 per pixel scrolled and is capped at 255. For example, scrollY
                // 60 gives alpha 120, and from 128px on the bar stays fully opaque white.
                int max = 255;
                int alpha = scrollY * 2;
                if (alpha > max) {
                    alpha = max;
                }
                app_bar_layout.setBackgroundColor((Color.argb(alpha, 255, 255, 255)));
            }
        });
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Only the product request gets isRefresh; the three integral requests are sent the same
        // way on every load.
        orderPresenter.loadProductList(isRefresh);
        integralPresenter.loadIntegralInfo(true, false);
        // Every task the server lists is shown, with no cap on the count.
        integralPresenter.getIntegralTaskList();
        integralPresenter.getPointLottery();
    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onGetPointsResult(boolean b) {
        // A successful claim hides the whole available-points section; a failed one leaves the
        // page as it was.
        if (b) {
            ToastUtil.show("领取成功");
            rl_available_integral_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showIntegralDetail(IntegralDetailBean bean) {
        // A null reply keeps whatever the section showed before, and integralDetail keeps its last
        // value.
        if (EmptyUtil.isNull(bean)) {
            return;
        }
        this.integralDetail = bean;
        if (!EmptyUtil.isEmpty(bean.getEffectiveDetailDisplayList())) {
            rl_available_integral_layout.setVisibility(View.VISIBLE);
            // Old rows are cleared first, so a repeated reply replaces the rows instead of adding
            // to them.
            ll_available_integral_item_layout.removeAllViews();
            View availableIntegralItem;
            // At most four rows are shown; six entries, for example, give four rows.
            int size = bean.getEffectiveDetailDisplayList().size() > 4 ? 4 : bean.getEffectiveDetailDisplayList().size();
            for (int i = 0; i < size; i++) {
                availableIntegralItem = LayoutInflater.from(this).inflate(R.layout.view_single_available_integral, null);
                TextView tv_available_integral_from = availableIntegralItem.findViewById(R.id.tv_available_integral_from);
                TextView tv_available_integral_cnt = availableIntegralItem.findViewById(R.id.tv_available_integral_cnt);

                tv_available_integral_from.getPaint().setFakeBoldText(true);

                // A null point value is shown as "0" instead of a missing number.
                tv_available_integral_cnt.setText(EmptyUtil.isNull(bean.getEffectiveDetailDisplayList().get(i).getPoint()) ? "0" : String.valueOf(bean.getEffectiveDetailDisplayList().get(i).getPoint()));
                tv_available_integral_from.setText(bean.getEffectiveDetailDisplayList().get(i).getDisplayName());
                ll_available_integral_item_layout.addView(availableIntegralItem);
            }
            // Hides the total text when it is null or zero, while the per-source rows above stay
            // visible.
            if (EmptyUtil.isNull(bean.getEffectivePoint()) || bean.getEffectivePoint() == 0) {
                tv_available_integral.setVisibility(View.GONE);
            } else {
                tv_available_integral.setVisibility(View.VISIBLE);
                SpannableString spannableString;
                String totalIntegral = String.valueOf(bean.getEffectivePoint());
                spannableString = new SpannableString("可领" + totalIntegral + "积分");
                TextAppearanceSpan highLightTextAppearanceSpan = new TextAppearanceSpan(this, R.style.AvailableIntegralCnt);
                // The span covers only the number. The prefix is two characters, so a total of 150
                // makes "可领150积分", with the span running from 2 to 5.
                int start = 2;
                int end = ("可领" + totalIntegral).length();
                spannableString.setSpan(highLightTextAppearanceSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_available_integral.setText(spannableString);
            }
        } else {
            rl_available_integral_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore() {
        // Before the first page arrives there is nothing to page from, so scrolling to the end
        // does nothing.
        if (EmptyUtil.isNull(productListBean)) {
            return;
        }
        if (productListBean.isHasNext()) {
            orderPresenter.loadProductList(false);
        }
    }

    @Override
    public void onTaskJumpResult(boolean b, IntegralTaskListItemBean bean) {
        if (b) {
            IntegralJumpHelper.getInstance().jump(this, bean.getJumpType(), bean.getJumpPageId(), bean.getJumpUrl(), "", "提交订单结果页");
        }
    }

    @Override
    public void showIntegralTasks(List<IntegralTaskListItemBean> list) {
        // An empty or null list hides the whole task block; otherwise the old rows are replaced
        // with one fresh row per task.
        ll_integral_task.setVisibility(EmptyUtil.isEmpty(list) ? View.GONE : View.VISIBLE);
        if (EmptyUtil.isEmpty(list)) {
            return;
        }
        if (!EmptyUtil.isEmpty(list)) {
            ll_integral_task_list.removeAllViews();
            View integralTaskItem;
            for (int i = 0; i < list.size(); i++) {
                integralTaskItem = View.inflate(this, R.layout.item_integral_task, null);
                // Each row gets a new holder that is not kept anywhere; its click listeners
                // capture that row's bean.
                ViewHolder viewHolder = new ViewHolder(integralTaskItem);
                viewHolder.bindData(list.get(i));
                ll_integral_task_list.addView(integralTaskItem);
            }
        }
    }

    @Override
    public void showProductList(boolean b, HomeProListBean bean) {
        // A null reply leaves both the grid and productListBean unchanged, so paging keeps using
        // the previous page.
        if (EmptyUtil.isNull(bean)) {
            return;
        }
        productListBean = bean;
        // An empty title keeps the current header text.
        if (!EmptyUtil.isEmpty(bean.getSellingTitle())) {
            tv_list_head.setText(bean.getSellingTitle());
        }
        productAdapter.updateData(b, bean.getData());
        if (bean.isHasNext()) {
            if (adapterWrapper != null) {
                // The footer-count checks keep at most one footer. It is added only when none
                // exists and removed only when exactly one exists, so repeated pages never stack
                // or over-remove footers.
                if (adapterWrapper.getFooterCount() < 1) {
                    View footerView = LayoutInflater.from(this).inflate(R.layout.view_loading_footer, null);
                    adapterWrapper.setFooterView(footerView);
                }
            }
        } else {
            if (adapterWrapper != null) {
                if (adapterWrapper.getFooterCount() == 1) {
                    adapterWrapper.removeFooterView();
                }
            }
        }
        PageStateHolder.bindExposure(this, exposureHelper, mRecyclerView, productAdapter, "6", "");
    }

    @Override
    public void showPointLottery(PointLotteryBean bean) {
        if (EmptyUtil.isNull(bean)) {
            return;
        }
        // A lottery id of 0 or below hides the egg image; any positive id shows it.
        if (bean.getLotteryId() < 1) {
            iv_punch_egg.setVisibility(View.GONE);
        } else {
            iv_punch_egg.setVisibility(View.VISIBLE);
            // An empty image URL falls back to the fixed default image; either way the loading
            // placeholder shows until the image arrives.
            if (EmptyUtil.isEmpty(bean.getImgUrl())) {
                //默认图片
                ImageLoader.loadImage(iv_punch_egg, "https://cdn.example/jifen/zajindan.gif", R.mipmap.img_loading);
            } else {
                ImageLoader.loadImage(iv_punch_egg, bean.getImgUrl(), R.mipmap.img_loading);
            }
        }
    }

    /**
     * An inner class, so its click listeners can reach integralPresenter, getResources and the
     * activity as a Context.
     */
    class ViewHolder {
        @BindView(R.id.tv_integral_task_status)
        TextView tvIntegralTaskStatus;
        @BindView(R.id.tv_integral_task_title)
        TextView tvIntegralTaskTitle;
        @BindView(R.id.tv_get_integral_way)
        TextView tvGetIntegralWay;
        @BindView(R.id.tv_integral_task_cnt)
        TextView tvIntegralTaskCnt;
        @BindView(R.id.rl_integral_task_title_and_desc)
        RelativeLayout rlIntegralTaskTitleAndDesc;
        @BindView(R.id.iv_integral_task_title)
        ImageView ivIntegralTaskTitle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            tvIntegralTaskStatus.getPaint().setFakeBoldText(true);
            tvIntegralTaskCnt.getPaint().setFakeBoldText(true);
        }

        public void bindData(IntegralTaskListItemBean bean) {
            ivIntegralTaskTitle.setVisibility(EmptyUtil.isEmpty(bean.getDescription()) ? View.GONE : View.VISIBLE);
            // A completed task shows the done label, the faded colour and a background alpha of
            // 120 out of 255. An open task gets the normal colour at full alpha.
            tvIntegralTaskStatus.setText(bean.isCompleteFlag() ? "已完成" : "去完成");
            tvIntegralTaskStatus.setTextColor(bean.isCompleteFlag() ? getResources().getColor(R.color.transpant_big_title_font_A) : getResources().getColor(R.color.big_title_font_A));
            tvIntegralTaskStatus.getBackground().setAlpha(bean.isCompleteFlag() ? 120 : 255);
            tvIntegralTaskTitle.setText(bean.getTaskName());
            tvGetIntegralWay.setText(bean.getShortName());
            tvIntegralTaskCnt.setText("+" + bean.getPointStr());

            // Clicks on completed tasks do nothing. Task type 4 is finished directly through the
            // presenter; any other type navigates using the task's jump fields. Both tracking
            // events are sent after either branch.
            tvIntegralTaskStatus.setOnClickListener(view -> {
                if (!bean.isCompleteFlag()) {
                    if (bean.getTaskType() == 4) {
                        integralPresenter.finishTask(bean.getTaskId(), bean);
                    } else {
                        IntegralJumpHelper.getInstance().jump(NewOrderCommittedActivity.this, bean.getJumpType(), bean.getJumpPageId(), bean.getJumpUrl(), "", "提交订单结果页");
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("taskid_var_n", String.valueOf(bean.getTaskId()));
                    map.put("taskname_var_n", bean.getTaskName());
                    map.put("pagename_var_n", "提交订单页");
                    TrackUtil.trackEvent(NewOrderCommittedActivity.this, "Pt_Finish_Click_n", map);
                    map = new HashMap<>();
                    map.put("enterSource_var_n", "积分任务");
                    map.put("enterSourcePageId_var_n", "提交订单页");
                    map.put("enterSourceName_var_n", "提交订单页");
                    map.put("enterSourceType_var_n", "提交订单页");
                    map.put("referrerpage_var_n", "未定义");
                    map.put("referrerpagename_var_n", "未定义");
                    map.put("referrerpagetype_var_n", "未定义");
                    // Records the click time from the current date at the moment of the click, not
                    // when the row was bound.
                    map.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                    map.put("taskid_var_n", String.valueOf(bean.getTaskId()));
                    map.put("taskname_var_n", bean.getTaskName());
                    map.put("pagename_var_n", "提交订单页");
                    map.put("firstEnter_var_n", AppConfig.firstEnter);
                    TrackUtil.trackEvent(NewOrderCommittedActivity.this, "Pt_Finish_Click_u", map);
                }
            });

            // Shows the task's description. The icon is hidden when the description is empty, so
            // this listener only fires for tasks that have one.
            ivIntegralTaskTitle.setOnClickListener(view -> {
                LoadingHelper.showTaskDescription(NewOrderCommittedActivity.this, bean);
            });
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_view_order_detail, R.id.tv_back_home, R.id.tv_get_integral, R.id.iv_punch_egg})
    public void onCLick(View view) {
        // Back only closes this page. Back-home opens the main page first and then closes this
        // one.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back_home:
                MainNavigator.openMain(this);
                finish();
                break;
            case R.id.tv_get_integral:
                // Until the integral detail has arrived there is nothing to claim, so the click is
                // ignored.
                if (EmptyUtil.isNull(integralDetail)) {
                    return;
                }
                GetIntegralBean getIntegralBean = new GetIntegralBean();
                getIntegralBean.setData(integralDetail);
                integralPresenter.batchGetIntegral(getIntegralBean);
                Map<String, String> map = new HashMap<>();
                map.put("pagename_var_n", "提交订单页");
                TrackUtil.trackEvent(NewOrderCommittedActivity.this, "MyPt_GetAll_Click_n", map);
                break;
            // finish only marks the activity to close, so the event post and the order-list
            // navigation still run in this call. The event carries the order parcel from the
            // launching intent, and that is null if the extra was not supplied.
            case R.id.tv_view_order_detail:
                finish();
                EventBus.getDefault().post(new OrderSubmitEvent((OrderBean) getIntent().getParcelableExtra("cn.velrelor.union.module.committed_order")));
                OrderNavigator.startOrderList(this, -1, "订单列表", "联盟订单列表", "联盟订单列表",
                        "联盟订单列表", "未定义", "未定义", "未定义");
                break;
            // map here is the variable declared in the claim case. All switch cases share one
            // scope, so it is reassigned here rather than declared again.
            case R.id.iv_punch_egg:
                //砸金蛋入口
                WebManager.openTopicH5(this, AppConfig.h5Host + "/h5/mg-app-page-v3/eggs", "未定义", "未定义", "未定义", "未定义", "提交订单结果页", "提交订单结果页", "提交订单结果页");
                //增加砸金蛋点击埋点
                map = new HashMap<>();
                map.put("pagename_var_n", "提交订单页");
                TrackUtil.trackEvent(NewOrderCommittedActivity.this, "Pt_GoldEgg_Click_n", map);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanelCloseRevisePageAtrsEvent(PanelCloseEvent event) {
        // Applies the same page identity as onResume, so the shared page fields name this page
        // again once a panel over it closes.
        AppConfig.currentPageClass = NewOrderCommittedActivity.class.getSimpleName();
        AppConfig.currentPageName = "提交订单页";
        AppConfig.currentPageType = "提交订单页";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the front, so a page view is tracked and the shared page fields
        // are reset to this page each time it becomes visible.
        TrackUtil.trackPageView(this, "submitorder_n", NewOrderCommittedActivity.class.getSimpleName(), "提交订单页", "提交订单页");
        AppConfig.currentPageClass = NewOrderCommittedActivity.class.getSimpleName();
        AppConfig.currentPageName = "提交订单页";
        AppConfig.currentPageType = "提交订单页";
    }
}
