/*
 * Message centre screen that lists message types and offers clearing all messages, deleting one
 * type, and a header prompting the user to enable notifications. afterPostCreate reads tracking
 * source values from the Intent, wires the RecyclerView through a wrapper that can hold a header,
 * and requests the type list. The presenter answers through onMsgTypeList and the delete and clear
 * callbacks, which request the list again on success. onResume also reloads the list, drops the
 * notification header once notifications are enabled, and reports page-view analytics. EventBus
 * events log message-type clicks and close the notification header.
 */
package cn.velrelor.union.module.message.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.arrival.MyArrivalListBean;
import cn.velrelor.union.bean.message.InteractiveMsgBean;
import cn.velrelor.union.bean.message.MsgListBean;
import cn.velrelor.union.bean.message.MsgTypeListBean;
import cn.velrelor.union.bean.message.MsgTypeListItemBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.MessageTypeEvent;
import cn.velrelor.union.event.NotificationEvent;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.message.adapter.NewMessageAdapter;
import cn.velrelor.union.module.message.mvp.MessageListView;
import cn.velrelor.union.module.message.mvp.MessagePresenter;
import cn.velrelor.union.module.message.widget.NewMessageHeaderView;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 消息列表
 */
public class NewMessageActivity extends BaseEventActivity implements MessageListView, NewMessageAdapter.OnItemClickListener {

    //未定义
    private String enterSource = "未定义";
    /**
     * The source and referrer fields keep the placeholder value until afterPostCreate overwrites
     * them from Intent extras; onResume sends them in analytics.
     */
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";
    /**
     * Created in initRecyclerView and read when logging click events; null before that.
     */
    private UserHelper userHelper;
    @BindView(R.id.rlv_message)
    RecyclerView rlvMessage;
    @BindView(R.id.iv_clear_msg)
    ImageView ivClearMsg;
    @BindView(R.id.toolbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindString(R.string.news_centre_title)
    String title;

    @Inject
    NewMessageAdapter adapter;
    @Inject
    MessagePresenter presenter;
    /**
     * Used only to upload click point logs.
     */
    @Inject
    MainPresenter mainPresenter;

    private NewMessageHeaderView headerView;
    /**
     * Kept so the header can be removed later, from onResume or on a NotificationEvent.
     */
    private RcvAdapterWrapper wrapperAdapter;

    /**
     * Set in initRecyclerView and queried again in onResume, so the header follows a permission
     * change made while the screen was away.
     */
    private NotificationManagerCompat notificationManager;

    /**
     * The notification header is added only when notifications are disabled at setup time.
     */
    private void initRecyclerView() {
        userHelper = new UserHelper(this);

        ivClearMsg.setVisibility(View.VISIBLE);
        notificationManager = NotificationManagerCompat.from(this);

        rlvMessage.setLayoutManager(new LinearLayoutManager(this));
        // Built after the layout manager is set, because the wrapper takes the manager from the
        // RecyclerView.
        wrapperAdapter = new RcvAdapterWrapper(adapter, rlvMessage.getLayoutManager());

        headerView = new NewMessageHeaderView(this);
        // If notifications are already enabled, the header is never attached.
        if (!notificationManager.areNotificationsEnabled()) {
            wrapperAdapter.setHeaderView(headerView);
        }

        rlvMessage.setAdapter(wrapperAdapter);

        // Enter-source values come from the Intent. The referrer for pages opened from here is
        // this list page, and the incoming referrer values become the adapter's current page.
        adapter.setEnterSource(enterSource);
        adapter.setEnterSourceName(enterSourceName);
        adapter.setEnterSourcePageId(enterSourcePageId);
        adapter.setEnterSourceType(enterSourceType);

        adapter.setReferrerPage("我的消息列表页");
        adapter.setReferrerPageName("我的消息列表页");
        adapter.setReferrerPageType("我的消息列表页");
        adapter.setCurrentPage(referrerPage);
        adapter.setCurrentPageName(referrerPageName);
        adapter.setCurrentPageType(referrerPageType);
        adapter.setOnItemClick(this::onItemClick);
    }

    @Override
    public void onListLoaded(boolean isRefresh, MsgListBean bean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the app bar background to white after the base class's creation work.
        appBarLayout.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection comes first, since initRecyclerView and the list request use the injected
        // adapter and presenters.
        InjectHelper.getComponent(this).inject(this);
        adjustTopMargin();
        // 第一步：获取进入页面的来源Id
        enterSource = "消息";
        // Each extra falls back to the placeholder when it is missing or empty; an Intent without
        // the page id extra leaves enterSourcePageId as the placeholder. These must be set before
        // initRecyclerView, which copies them into the adapter.
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源页面id")) ? "未定义" : getIntent().getStringExtra("进入来源页面id");
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "未定义" : getIntent().getStringExtra("进入来源名称");
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "未定义" : getIntent().getStringExtra("进入来源类型");

        referrerPage = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面ID")) ? "未定义" : getIntent().getStringExtra("上级页面ID");
        referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "未定义" : getIntent().getStringExtra("上级页面名称");
        referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "未定义" : getIntent().getStringExtra("上级页面类型");
        tvTitle.getPaint().setFakeBoldText(true);
        setupToolbar(title);
        initRecyclerView();
        // The empty and error states are shown in place of the message list.
        initVaryView(rlvMessage);
        restoreVaryView();
        presenter.getMsgTypeListData();

        // Records this screen's simple class name and its type and name labels in the shared
        // static AppConfig fields.
        AppConfig.currentPage = NewMessageActivity.class.getSimpleName();
        AppConfig.currentPageType = "我的消息页";
        AppConfig.currentPageName = "我的消息页";
    }

    @Override
    public void onMsgLoaded(boolean isError, InteractiveMsgBean bean) {

    }

    @OnClick(R.id.iv_clear_msg)
    void clearMsg(View view) {
        // Clears all messages; the result arrives in onMsgClearResult.
        presenter.clearMsg();
    }

    @Override
    public void onMsgClearResult(boolean isSuccess) {
        // Only success gets a toast and a reload; a failed clear changes nothing on screen.
        if (isSuccess) {
            ToastUtil.show("清除成功");
            presenter.getMsgTypeListData();
        }
    }

    @Override
    public void onMsgDeleteResult(boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.show("删除成功");
            presenter.getMsgTypeListData();
        }
    }

    @Override
    public void onDeleteResult(boolean isSuccess) {

    }

    /**
     * An empty type list leaves the previous items in place and shows the empty state.
     */
    @Override
    public void onMsgTypeList(MsgTypeListBean bean) {
        if (bean.getList().isEmpty()) {
            showEmpty();
            return;
        }
        adapter.setData(bean.getList());
        // Sends one tracking event for each type shown, carrying the type's name.
        for (MsgTypeListItemBean item : bean.getList()) {
            TrackUtil.trackEvent(this, "myinfoview_n", item.getName());
        }
    }

    @Override
    public void onMyArrivalListLoaded(MyArrivalListBean bean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickPointEvent(MessageTypeEvent messageTypeEvent) {

        // Runs on the main thread for each MessageTypeEvent. It logs a click with device id,
        // current date, user id, app version, device model and the event's message type. It needs
        // userHelper, which initRecyclerView creates.
        mainPresenter.uploadPointLog(MainNavigator.buildPointLog(
                DeviceInfoHelper.getDeviceId(this),
                DateUtil.getCurrentDate(),
                String.valueOf(userHelper.getUserInfo().getId()),
                DeviceInfoHelper.getVersionName(this),
                DeviceInfoHelper.getDeviceModel(this),
                "click", null,
                "",
                messageTypeEvent.getMsgType(),
                "",
                "",
                "",
                "",
                "首页_消息_消息列表_消息详情", "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
        ));

    }

    @Override
    public void onItemClick(int position, int msgTypeId) {
        // Position is ignored; the type id alone selects what to delete, and onMsgDeleteResult
        // reloads the list.
        presenter.deleteMsg(msgTypeId);
    }

    @Override
    protected void onResume() {
        // Exceptions from header removal, tracking or building the JSON page variables are caught,
        // so the list reload and super.onResume still run.
        try {
            // Permission may have been granted in system settings while the screen was away, so
            // the header is removed here; it is not added back if notifications are disabled
            // again.
            if (notificationManager.areNotificationsEnabled()) {
                wrapperAdapter.removeHeaderView();
            }
            Map<String, String> properties = new HashMap<String, String>();
            properties.put("enterSource_var_n", enterSource);
            properties.put("enterSourcePageId_var_n", enterSourcePageId);
            properties.put("enterSourceName_var_n", enterSourceName);
            properties.put("enterSourceType_var_n", enterSourceType);
            properties.put("referrerpage_var_n", referrerPage);
            properties.put("referrerpagename_var_n", referrerPageName);
            properties.put("referrerpagetype_var_n", referrerPageType);
            properties.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            TrackUtil.trackEvent(this, "myinfoview_u", properties);
            JSONObject pageVariable = new JSONObject()
                    .put("pageType_pvar", "消息列表").put("pageName_pvar", "消息列表");
            AbstractGrowingIO.getInstance().setPageVariable(this, pageVariable);
        } catch (Exception e) {
        }
        // Reloads the type list on every resume.
        presenter.getMsgTypeListData();
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeNotification(NotificationEvent notificationEvent) {
        // Removes the header whatever the current permission state.
        wrapperAdapter.removeHeaderView();

    }

    /**
     * 动态调整顶部的距离
     */
    private void adjustTopMargin() {
        // On Lollipop and later the app bar is pushed down by the status bar height, so it sits
        // below the white status bar. On KitKat the margin is zeroed, and older versions leave the
        // layout untouched. The cast requires the app bar's layout params to be LinearLayout
        // params.
        SystemUtil.setStatusBarColor2(Color.WHITE, this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) appBarLayout
                .getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0及以上
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
            appBarLayout.setLayoutParams(layoutParams);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.topMargin = 0;
            appBarLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.act_new_message;
    }
}
