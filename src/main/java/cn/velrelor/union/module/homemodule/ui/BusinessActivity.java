/*
 * Shows a screen of business channels in a header above a list of posts, and sends page and click
 * point logs. afterPostCreate injects the presenter, postAdapter and statPresenter and reads
 * entry-source labels from the intent. It then wraps postAdapter with a header, attaches it and
 * requests business data. The presenter answers through showBusinessList, which fills the header
 * and the posts. Event-bus handlers keep each post's favourite flag in step with like events.
 * Point logs go through statPresenter on post clicks and on every pause.
 */
package cn.velrelor.union.module.homemodule.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.homechild.BusinessListBean;
import cn.velrelor.union.bean.homechild.HomeChildBean;
import cn.velrelor.union.bean.homechild.LiveDetailBean;
import cn.velrelor.union.bean.homechild.LivePostBean;
import cn.velrelor.union.bean.homechild.ProVideoListBean;
import cn.velrelor.union.bean.live.LiveProductListBean;
import cn.velrelor.union.event.PostLikeEvent;
import cn.velrelor.union.event.PostLikeEvent2;
import cn.velrelor.union.event.PostClickEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.module.home.adapter.BusinessPostAdapter;
import cn.velrelor.union.module.homemodule.mvp.HomePresenter;
import cn.velrelor.union.module.homemodule.mvp.HomeVideoView;
import cn.velrelor.union.module.homemodule.widget.BusinessHeaderView;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessActivity extends BaseEventActivity implements HomeVideoView {
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @Inject
    HomePresenter presenter;
    @Inject
    BusinessPostAdapter postAdapter;
    // 数据埋点
    @Inject
    MainPresenter statPresenter;
    /**
     * Lets the header and footer views sit around postAdapter's posts; it is built in
     * afterPostCreate and used in showBusinessList, so data must not arrive before setup.
     */
    private RcvAdapterWrapper wrapper;
    private String title;
    private BusinessHeaderView headerView;
    private UserHelper userHelper;

    /**
     * The four entry-source labels start as the placeholder text and are replaced in
     * afterPostCreate only by non-empty intent extras; they go to both headerView and postAdapter.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";

    @Override
    public int getLayout() {
        return R.layout.act_business;
    }

    /**
     * Left empty, like the next three callbacks: this screen displays only what showBusinessList
     * delivers.
     */
    @Override
    public void showHomeChild(boolean isRefresh, HomeChildBean bean) {

    }

    @Override
    public void showLiveProducts(LiveProductListBean bean) {

    }

    @Override
    public void showProVideos(ProVideoListBean bean) {

    }

    @Override
    public void showLiveDetail(LiveDetailBean bean) {

    }

    @Override
    public void showBusinessList(BusinessListBean bean) {
        // An empty list only switches to the loading state and stops here.
        if (EmptyUtil.isEmpty(bean.getList())) {
            showLoading();
            return;
        }

        if (!EmptyUtil.isEmpty(bean.getList())) {
            // Each non-empty result inflates a fresh footer view and hands it to the wrapper.
            View footerView = View.inflate(this, R.layout.view_common_footer, null);
            wrapper.setFooterView(footerView);
        }

        // The header gets the full list plus the entry-source labels and the same referrer label
        // three times, matching the three referrer values given to postAdapter in afterPostCreate.
        headerView.bindChannels(bean.getList(), enterSource, enterSourcePageId, enterSourceName, enterSourceType,"生意经","生意经","生意经");
        // The posts come from the third entry of the list, so they are set only when it exists.
        if (bean.getList().size() > 2) {
            postAdapter.setData(bean.getList().get(2).getPosts());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickPointEvent(PostClickEvent event) {
        // Logs a post click with device id, current date, user id, version name and model in the
        // leading slots, the post id and event id in their positional slots, and empty or null
        // elsewhere; userHelper must already be set by afterPostCreate.
        statPresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(this),
                DateUtil.getCurrentDate(),
                String.valueOf(userHelper.getUserInfo().getId()),
                DeviceInfoHelper.getVersionName(this),
                DeviceInfoHelper.getDeviceModel(this), "click",
                null, "", "", "", "", event.getPost_id(), "",
                event.getEventId(), "", "", "", "", "", "", "", ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProductOperation(PostLikeEvent event) {
        if (EmptyUtil.isNull(event)) {
            return;
        }
        // Post ids are ints while event ids are strings, so each id is turned into text before
        // comparing; a post with id 42 matches an event id of "42". Only the first match is
        // updated and redrawn.
        for (LivePostBean postBean : postAdapter.getData()) {
            if (Integer.toString(postBean.getId()).equals(event.getId())) {
                postBean.setFavourite(event.isFavourite());
                // indexOf looks the matched post up again to get its row position, so only that
                // row in postAdapter is redrawn.
                postAdapter.notifyItemChanged(postAdapter.getData().indexOf(postBean));
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikePost(PostLikeEvent2 event) {
        // Unlike onEventProductOperation, this handler first passes the new favourite state and id
        // to the presenter, then updates the matching post locally in the same way.
        presenter.likePost(event.isFavourite(),event.getId());
        for (LivePostBean postBean : postAdapter.getData()) {
            if (Integer.toString(postBean.getId()).equals(event.getId())) {
                postBean.setFavourite(event.isFavourite());
                postAdapter.notifyItemChanged(postAdapter.getData().indexOf(postBean));
                break;
            }
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Only shows the throwable's message as a toast; the list and status view are left as they
        // are.
        ToastUtil.show(throwable.getMessage());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not only on leaving through the back action, so switching away from
        // the app also sends this point log with the fixed return event id.
        statPresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(this),
                DateUtil.getCurrentDate(),
                String.valueOf(userHelper.getUserInfo().getId()),
                DeviceInfoHelper.getVersionName(this),
                DeviceInfoHelper.getDeviceModel(this), "click",
                null, "", "", "", "", "", "",
                "首页_生意经_返回", "", "", "",
                "", "", "", "", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Sets GrowingIO page variables on each resume; JSONObject.put declares JSONException,
            // which is only printed here.
            AbstractGrowingIO.getInstance().setPageVariable(this, new JSONObject().put("pageType_pvar", "文章列表页").put("pageName_pvar", "生意经首页"));
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come first, because presenter, postAdapter and statPresenter stay null
        // until then and are all used below.
        InjectHelper.getComponent(this).inject(this);
        initVaryView(rlvList);
        userHelper = new UserHelper(this);
        title = getIntent().getStringExtra("business_title");
        // Each extra is read once to test and again to use; a missing or empty extra keeps the
        // placeholder text, so an extra of "" still gives the placeholder.
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源")) ? "未定义" : getIntent().getStringExtra("进入来源");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源页面id")) ? "未定义" : getIntent().getStringExtra("进入来源页面id");
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "未定义" : getIntent().getStringExtra("进入来源名称");
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "未定义" : getIntent().getStringExtra("进入来源类型");
        String enterSourceParentPageId = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面ID")) ? "" : getIntent().getStringExtra("上级页面ID");
        String enterSourceParentPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "" : getIntent().getStringExtra("上级页面名称");
        String enterSourceParentPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "" : getIntent().getStringExtra("上级页面类型");
        setupToolbar(title);
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        // The wrapper is built from the list's layout manager, so setLayoutManager must run before
        // it.
        wrapper = new RcvAdapterWrapper(postAdapter, rlvList.getLayoutManager());
        headerView = new BusinessHeaderView(this);
        rlvList.setAdapter(wrapper);

        postAdapter.setEnterSource(enterSource);
        postAdapter.setEnterSourcePageId(enterSourcePageId);
        postAdapter.setEnterSourceName(enterSourceName);
        postAdapter.setEnterSourceType(enterSourceType);
        postAdapter.setReferrerPage("生意经");
        postAdapter.setReferrerPageName("生意经");
        postAdapter.setReferrerPageType("生意经");
        wrapper.setHeaderView(headerView);
        // The request comes last, after wrapper and headerView exist, because showBusinessList
        // uses both.
        presenter.getBusinessData();
    }
}
