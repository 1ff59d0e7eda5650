/*
 * Shows the message list for one message type, chosen by the msg_type_id extra, with paging.
 * afterPostCreate injects, styles the toolbar, reads the type and tracking extras, copies them all
 * into the adapter, then requests the first page; results arrive in onListLoaded. onResume sets
 * GrowingIO page variables and, for the "msg_air_drop" type, also records a page view and writes
 * the page names into AppConfig's static fields.
 */
package cn.velrelor.union.module.message.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.arrival.MyArrivalListBean;
import cn.velrelor.union.bean.message.InteractiveMsgBean;
import cn.velrelor.union.bean.message.MsgListBean;
import cn.velrelor.union.bean.message.MsgTypeListBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.message.adapter.NewMessageDetailListAdapter;
import cn.velrelor.union.module.message.mvp.MessageListView;
import cn.velrelor.union.module.message.mvp.MessagePresenter2;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.TrackUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import javax.inject.Inject;

import org.json.JSONObject;

public class MessageDetailActivity extends BaseRecyclerActivity implements MessageListView {

    @BindView(R.id.rlv_message_detail)
    RecyclerView rlvMessageDetail;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.toolbar_layout)
    AppBarLayout appBarLayout;

    /**
     * Read from the msg_type extra; it goes to the adapter and is compared with "msg_air_drop" in
     * onResume.
     */
    private String msgType;

    /**
     * The msg_show_style extra, default 0, passed on to the adapter unchanged.
     */
    private int showStyle;

    private RcvAdapterWrapper wrapper;

    @Inject
    NewMessageDetailListAdapter adapter;

    @Inject
    MessagePresenter2 presenter;

    private int msgTypeId;

    /**
     * Replaced in afterPostCreate by the msg_title extra, which may be null; the adapter gets "-"
     * whenever it is empty.
     */
    private String referrerPageName = "";

    /**
     * This field and the three below default to "未定义" and keep it when the matching extra is
     * missing or empty.
     */
    private String enterSource = "未定义"; // 进入来源

    private String enterSourcePageId = "未定义"; // 进入来源页面id

    private String enterSourceName = "未定义"; // 进入来源名称

    private String enterSourceType = "未定义"; // 进入来源类型


    /**
     * Makes the title bold, sets a white status bar and offsets the app bar. On API 21 and up its
     * top margin is the status bar height, on API 19 and 20 it is 0, and below 19 the params stay
     * as they are; the cast needs the app bar's parent to be a LinearLayout.
     */
    private void setupToolbar() {
        tvTitle.getPaint().setFakeBoldText(true);
        SystemUtil.setStatusBarColor2(Color.WHITE, this);
        LinearLayout.LayoutParams linearLP = (LinearLayout.LayoutParams) appBarLayout.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            linearLP.topMargin = StatusBarUtils.getStatusBarHeight(this);
            appBarLayout.setLayoutParams(linearLP);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            linearLP.topMargin = 0;
            appBarLayout.setLayoutParams(linearLP);
        }
    }

    /**
     * All tracking values must reach the adapter before it is set on the list.
     */
    private void setupAdapter() {
        adapter.setMsgType(msgType);
        adapter.setShowStyle(showStyle);
        adapter.setEnterSource(enterSource);
        adapter.setEnterSourcePageId(enterSourcePageId);
        adapter.setEnterSourceName(enterSourceName);
        adapter.setEnterSourceType(enterSourceType);
        // The referrer page is the type id as text, so an id of 5 becomes "5".
        adapter.setReferrerPage(String.valueOf(msgTypeId));
        adapter.setReferrerPageName(EmptyUtil.isEmpty(referrerPageName) ? "-" : referrerPageName);
        adapter.setReferrerPageType("消息详情页");
        rlvMessageDetail.setLayoutManager(new LinearLayoutManager(this));
        wrapper = new RcvAdapterWrapper(adapter, rlvMessageDetail.getLayoutManager());
        rlvMessageDetail.setAdapter(wrapper);
    }

    @Override
    public void loadData(boolean refresh) {
        // Every page asks for the same msgTypeId; only the refresh flag changes.
        presenter.loadMessages(refresh, msgTypeId);
    }

    @Override
    public void onLoadingState(boolean isLoading) {

    }

    @Override
    public void onRefreshState(boolean isRefresh) {

    }

    @Override
    public void onEmptyState(boolean isEmpty) {

    }

    @Override
    public void onMsgLoaded(boolean isRefresh, InteractiveMsgBean bean) {

    }

    @Override
    public void onMsgTypeList(MsgTypeListBean bean) {

    }

    @Override
    public void onListLoaded(boolean isRefresh, MsgListBean bean) {
        // An empty first page shows the empty state and stops paging. An empty later page goes
        // to handleListResult instead. A null bean or null data throws.
        if (isRefresh && bean.getData().isEmpty()) {
            showEmpty();
            // Paging is stopped here because handleListResult is skipped on this path.
            paginator.setHasMoreDataToLoad(false);
            return;
        }
        adapter.updateData(isRefresh, bean.getData());
        handleListResult(bean.getData());
    }

    @Override
    public void onMyArrivalListLoaded(MyArrivalListBean bean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, so appBarLayout must already be bound by then, or this
        // line throws.
        appBarLayout.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // JSONObject.put declares JSONException; the catch below takes it along with any
            // tracking failure, which then only prints a stack trace.
            AbstractGrowingIO.getInstance().setPageVariable(this, new JSONObject().put("pageType_pvar", "消息详情页").put("pageName_pvar", referrerPageName));
            // With the constant first, a null msgType simply skips this block.
            if ("msg_air_drop".equals(msgType)) {
                TrackUtil.trackPageView(this, "senddriectinfopage_n", this.getClass().getSimpleName(), "总部直投消息页", "总部直投消息页");
                // These static AppConfig fields are overwritten with this page's class name and
                // titles, and this class never resets them.
                AppConfig.pageClassName = this.getClass().getSimpleName();
                AppConfig.pageTitle = "总部直投消息页";
                AppConfig.pageName = "总部直投消息页";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.act_msg_detail;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection comes first because setupAdapter configures the injected adapter and loadData
        // calls the injected presenter.
        InjectHelper.getComponent(this).inject(this);

        // The private setupToolbar() styles the bar; the one-argument setupToolbar below sets the
        // title.
        setupToolbar();
        msgTypeId = getIntent().getIntExtra("msg_type_id", 0);
        msgType = getIntent().getStringExtra("msg_type");

        showStyle = getIntent().getIntExtra("msg_show_style", 0);

        // Each extra is read twice; a missing or empty value falls back to "未定义".
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源")) ? "未定义" : getIntent().getStringExtra("进入来源"); // 进入来源
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源页面id")) ? "未定义" : getIntent().getStringExtra("进入来源页面id"); // 进入来源页面id
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "未定义" : getIntent().getStringExtra("进入来源名称"); // 进入来源名称
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "未定义" : getIntent().getStringExtra("进入来源类型"); // 进入来源类型
        // The three parent-page values are read into locals and not used later in this method.
        String parentPageId = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面ID")) ? "" : getIntent().getStringExtra("上级页面ID");
        String parentPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "" : getIntent().getStringExtra("上级页面名称");
        String parentPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "" : getIntent().getStringExtra("上级页面类型");

        referrerPageName = getIntent().getStringExtra("msg_title");
        if (EmptyUtil.isEmpty(referrerPageName)) {
            setupToolbar("");
        } else {
            setupToolbar(referrerPageName);
        }

        // setupAdapter must follow the extra reads because it copies those fields; paging and the
        // state view then get the list with its adapter already set.
        setupAdapter();
        setupPaginate(rlvMessageDetail);
        initVaryView(rlvMessageDetail);
        loadData(true);
    }
}
