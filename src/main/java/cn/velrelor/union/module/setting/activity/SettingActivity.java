/*
 * Runs the settings screen, whose rows cover profile, account, password, legal pages, cache
 * cleanup, push, WeChat link, account removal, logout and address. afterPostCreate injects the
 * user helper and two presenters, then fills row state from the cached user record, the push state
 * and the measured cache size; users of type 10 get most account rows hidden. Taps go through
 * click, which navigates, runs local work, or asks a presenter for a server action behind a
 * confirmation dialog. Presenters answer through the view callbacks, which refresh the stored
 * user, dismiss the helper's dialog or leave the screen. Injection must run before any click or
 * callback, since all of them read the injected fields.
 */
package cn.velrelor.union.module.setting.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.helper.luban.Luban;
import cn.velrelor.sdk.helper.rxjava.RxSchedulers;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.HttpMsgBean;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.event.AccountChangeEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.address.AddressNavigator;
import cn.velrelor.union.module.lookAround.util.ExoCacheManager;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.setting.SettingNavigator;
import cn.velrelor.union.module.setting.mvp.contract.MyInfoEditView;
import cn.velrelor.union.module.setting.mvp.contract.RevisePsdView;
import cn.velrelor.union.module.setting.mvp.presenter.MyInfoEditPresenter;
import cn.velrelor.union.module.setting.mvp.presenter.RevisePsdPresenter;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.SettingActionView;
import cn.velrelor.union.widget.dialog.BaseNoSubtitleDialog;
import cn.velrelor.union.widget.dialog.CommonDialog;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.FileUtil;
import cn.velrelor.sdk.util.StringUtils;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.trello.rxlifecycle.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SettingActivity extends BaseActivity implements RevisePsdView, MyInfoEditView {
    @Override
    public void onSubmitResult(boolean success) {

    }

    @Override
    public void onAccountLogOff(boolean success) {
        // Only success reacts: a toast, then this screen closes and the main screen opens; a
        // failure shows nothing here.
        if (success) {
            ToastUtil.show("账户已注销");
            finish();
            MainNavigator.openMain(this);
        }
    }

    @Override
    public void onWechatUnbound(boolean success) {
        // This callback changes neither wechatNickname nor the row text; those change only when
        // showUserInfo runs.
        if (success) {
            ToastUtil.show("已解除关联");
            fragmentHelper.dismiss();
        }
    }

    @Override
    public void showUserInfo(UserBean bean) {
        // A null bean is ignored; otherwise the stored user is replaced by clearing then saving,
        // and wechatNickname is refreshed, which decides what a later tap on the WeChat row does.
        if (!EmptyUtil.isNull(bean)) {
            userManager.clearUserInfo();
            userManager.saveUserInfo(bean);
            wechatNickname = bean.getWechat_nickname();

            // Both branches show the navigation arrow; only the text differs, the not-linked label
            // for an empty nickname versus the nickname itself.
            if (EmptyUtil.isEmpty(wechatNickname)) {
                saRelevanceWechat.setShowNavImg(true);
                saRelevanceWechat.setNavigationText("未关联");
            } else {
                saRelevanceWechat.setShowNavImg(true);
                saRelevanceWechat.setNavigationText(wechatNickname);
            }
        }

    }

    @Override
    public void onUserUpdated(boolean success, UserBean bean) {

    }

    @Override
    public void onMsgReceived(HttpMsgBean bean) {

    }

    @BindView(R.id.sa_my)
    SettingActionView saMy;

    @BindView(R.id.sa_account)
    SettingActionView saAccount;

    @BindView(R.id.sa_revise_psd)
    SettingActionView saRevisePsd;

    @BindView(R.id.sa_suggest)
    SettingActionView saSuggest;

    @BindView(R.id.sa_about)
    SettingActionView saAbout;

    @BindView(R.id.sa_clean_cache)
    SettingActionView saCleanCache;

    @BindView(R.id.sa_push)
    SettingActionView saPush;

    @BindView(R.id.sa_relevance_wechat)
    SettingActionView saRelevanceWechat;

    @BindView(R.id.sa_log_off)
    SettingActionView saLogOff;

    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @BindView(R.id.line_logout_top)
    View line_logout_top;

    @BindView(R.id.line_push_top)
    View line_push_top;

    /**
     * Holds the cached user record that afterPostCreate, the callbacks and the address check all
     * read.
     */
    @Inject
    UserHelper userManager;
    /**
     * Created in afterPostCreate and used for the logout confirmation and for dismissing after an
     * unlink, so it is null until then.
     */
    private LoadingHelper fragmentHelper;

    @Inject
    RevisePsdPresenter settingPresenter;
    @Inject
    MyInfoEditPresenter profilePresenter;

    /**
     * Empty means no WeChat link; click reads it to decide whether the WeChat row opens the unlink
     * dialog.
     */
    private String wechatNickname = "";

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection comes first because every following line and every click reads userManager or
        // the presenters.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("更多");
        fragmentHelper = new LoadingHelper(getSupportFragmentManager());
        // The push row is selected while push is running, so it mirrors the live JPush state
        // rather than a saved preference.
        saPush.setSelected(!JPushInterface.isPushStopped(getApplicationContext()));

        // The cache size is measured synchronously here, once when the screen is set up.
        saCleanCache.setNavigationText(getCacheSize());

        // A missing user record yields an empty nickname, so the row shows the not-linked label.
        wechatNickname = EmptyUtil.isNull(userManager.getUserInfo()) ? "" : userManager.getUserInfo().getWechat_nickname();
        if (EmptyUtil.isEmpty(wechatNickname)) {
            saRelevanceWechat.setShowNavImg(true);
            saRelevanceWechat.setNavigationText("未关联");
        } else {
            saRelevanceWechat.setShowNavImg(true);
            saRelevanceWechat.setNavigationText(wechatNickname);
        }
        int type = userManager.getUserInfo().getType();
        // For users of type 10 the logout, profile, password, feedback and account-removal rows
        // and the two divider lines are hidden; each VdsAgent call reports the visibility change
        // to the analytics agent.
        if (userManager.getUserInfo().getType() == 10) {
            tvLogout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvLogout, View.GONE);
            saMy.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(saMy, View.GONE);
            saRevisePsd.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(saRevisePsd, View.GONE);
            saSuggest.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(saSuggest, View.GONE);
            saLogOff.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(saLogOff, View.GONE);
            line_logout_top.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(line_logout_top, View.GONE);
            line_push_top.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(line_push_top, View.GONE);
        }
    }

    @OnClick({R.id.sa_my, R.id.sa_account, R.id.sa_revise_psd, R.id.sa_suggest, R.id.sa_secret, R.id.sa_about, R.id.sa_user_agreement, R.id.sa_clean_cache,
            R.id.sa_push, R.id.tv_logout, R.id.tv_my_address, R.id.sa_log_off, R.id.sa_relevance_wechat})
    void click(View v) {
        // ButterKnife calls click for a tap on any listed id; the switch picks the action from the
        // tapped view's id.
        switch (v.getId()) {
            case R.id.sa_my:
                SettingNavigator.startProfile(this);
                break;
            case R.id.sa_account:
                SettingNavigator.openAccount(this);
                break;
            case R.id.sa_revise_psd:
                SettingNavigator.openRevisePsd(this);
                break;
            case R.id.sa_secret:
                // Both legal rows open a fixed page through SettingNavigator and differ only in
                // the address.
                SettingNavigator.openWebPage(this, "https://portal.example/active_h5/page/user-agreement.html");
                break;
            case R.id.sa_about:
                SettingNavigator.openAbout(this);
                break;
            case R.id.sa_user_agreement:
                SettingNavigator.openWebPage(this, "https://portal.example/active_h5/page/user-policy-android.html");
                break;
            case R.id.sa_clean_cache:
                // Glide's clearDiskCache must not run on the main thread, so the cleanup is
                // wrapped in an Observable whose threads RxSchedulers.applySchedulers sets. It
                // clears Glide's disk cache, the Luban folder, the Fresco caches and
                // ExoCacheManager in that order.
                Observable.create(new Observable.OnSubscribe<Boolean>() {
                    @Override
                    public void call(final Subscriber<? super Boolean> subscriber) {
                        Glide.get(SettingActivity.this)
                                .clearDiskCache();
                        try {
                            FileUtil.deleteFolder(SettingActivity.this.getCacheDir()
                                    .getAbsolutePath() +
                                    File.separator +
                                    Luban.CACHE_DIR);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Fresco.getImagePipeline()
                                .clearCaches();

                        ExoCacheManager.clear();

                        // Emits a single true; the success lambda then shows a toast and
                        // re-measures the sizes so the row shows the new total.
                        subscriber.onNext(true);
                    }
                })
                        .compose(RxSchedulers.applySchedulers())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(success -> {
                                    if (success) {
                                        ToastUtil.show(this, "清除成功");
                                        saCleanCache.setNavigationText(getCacheSize());
                                    }
                                },
                                throwable -> throwable.printStackTrace());
                break;
            case R.id.sa_push:
                // The selection flips first and the new state picks the action; for example a
                // selected row tapped becomes unselected and push is stopped.
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    JPushInterface.resumePush(getApplicationContext());
                } else {
                    JPushInterface.stopPush(getApplicationContext());
                }
                break;
            case R.id.sa_relevance_wechat:
                // With no nickname the tap does nothing; with one, a dialog confirms before the
                // presenter unbinds, and its result arrives in onWechatUnbound.
                if (EmptyUtil.isEmpty(wechatNickname)) {
                    //未关联
                } else {//解除关联
                    CommonDialog.newInstance(new CommonDialog.ActionListener() {
                        @Override
                        public void onConfirm() {
                            settingPresenter.unbindWechat();
                        }

                        @Override
                        public void onCancel() {//取消

                        }
                    }, "取消", "解除关联", "您是否要解除微信关联", "解除后，领红包、领券等场景需要重新授权").show(getSupportFragmentManager(), "common_dialog");
                }
                break;
            case R.id.sa_log_off:
                // Account removal is confirmed in a dialog first; the presenter's answer comes
                // back through onAccountLogOff.
                BaseNoSubtitleDialog.newInstance(new BaseNoSubtitleDialog.OnActionListener() {
                    @Override
                    public void onSure() {
                        settingPresenter.logOff();
                    }

                    @Override
                    public void onCancel() {

                    }
                }, "确定", "取消", "注销账户后，您将无法登录星云商家APP，确定注销？").show(getSupportFragmentManager(), "log_off_dialog");
                break;
            case R.id.tv_logout:
                // After confirmation local state is dropped before the server call: the cached
                // user, the analytics user id and the whole order preferences file. Then the
                // presenter logs out, an AccountChangeEvent with 0 is posted for other screens,
                // and the activity closes without waiting for a logout result.
                fragmentHelper.showLogoutConfirm(() -> {
                    userManager.clearUserInfo();
                    //自定义退出登录逻辑
                    AbstractGrowingIO.getInstance().clearUserId();
                    SharedPreferences share2 = getSharedPreferences("order", MODE_PRIVATE);
                    if (share2 != null) {
                        SharedPreferences.Editor edit1 = share2.edit();
                        edit1.clear();
                        // commit writes synchronously, so the cleared preferences are on disk
                        // before the presenter call and finish.
                        edit1.commit();
                    }
                    settingPresenter.logout();
                    EventBus.getDefault().post(new AccountChangeEvent(0));
                    finish();
                });
                break;
            case R.id.tv_my_address:
                // Address management needs a user type other than 10 and a selected store whose id
                // parses to a positive number; for example a store id of "0" shows the bind-store
                // toast and stops.
                if (userManager.getUserInfo().getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                    return;
                }

                if (Integer.valueOf(userManager.getUserInfo().getShop_selected().getStore_id()) <= 0) {
                    ToastUtil.show(R.string.go_bind_store);
                    return;
                }

                AddressNavigator.openMyAddress(this);
                break;
        }
    }

    /**
     * Sums three disk caches: Glide's default folder under getCacheDir, the Luban folder, and
     * Fresco's reported disk size clamped at 0 so a negative value cannot lower the total. The
     * byte count is then formatted for display; any exception yields an empty string, leaving the
     * row text blank.
     */
    public String getCacheSize() {
        try {
            return StringUtils.formatFileSize(FileUtil.getFolderSize(new File(getCacheDir(), "image_manager_disk_cache")) +
                    FileUtil.getFolderSize(new File(getCacheDir()
                            .getAbsolutePath(), Luban.CACHE_DIR)) +
                    Math.max(Fresco.getImagePipeline()
                            .getUsedDiskCacheSize(), 0L)
                    + 0L);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }
}
