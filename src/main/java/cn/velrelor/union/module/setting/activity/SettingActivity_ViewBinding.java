/*
 * Connects SettingActivity to the views of its screen. The constructor resolves thirteen clickable
 * views plus two plain views, line_logout_top and line_push_top. Each clickable view gets a
 * debounced listener that calls target.click(v), and ten of them are also cast and stored in
 * activity fields. unbind nulls the twelve activity fields, clears the thirteen listeners through
 * the private references held here, and refuses to run a second time.
 */
package cn.velrelor.union.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.SettingActionView;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;
    /**
     * One reference per clickable view, kept independent of the activity's fields. viewSaSecret,
     * viewSaUserAgreement and viewTvMyAddress are the only handle on those three views, because
     * the activity has no field for them.
     */
    private View viewSaMy;
    private View viewSaAccount;
    private View viewSaPush;
    private View viewSaCleanCache;
    private View viewSaSuggest;
    private View viewSaAbout;
    private View viewSaRevisePsd;
    private View viewTvLogout;
    private View viewSaLogOff;
    private View viewSaSecret;
    private View viewSaRelevanceWechat;
    private View viewSaUserAgreement;
    private View viewTvMyAddress;

    /**
     * target is final because every anonymous listener below captures it and calls click on it
     * when its view is tapped.
     */
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // These two are stored as plain View, with no cast and no listener, so any view type with
        // that id satisfies them.
        target.line_logout_top = Utils.findRequiredView(source, R.id.line_logout_top, "field 'line_logout_top'");
        target.line_push_top = Utils.findRequiredView(source, R.id.line_push_top, "field 'line_push_top'");
        // This pattern repeats for each clickable view: findRequiredView fails fast if the id is
        // missing, castView fails if the view is not a SettingActionView, the view is remembered
        // for unbind, and then the listener is attached.
        view = Utils.findRequiredView(source, R.id.sa_my, "field 'saMy' and method 'click'");
        target.saMy = Utils.castView(view, R.id.sa_my, "field 'saMy'", SettingActionView.class);
        viewSaMy = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so a fast double
        // tap does not run click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sa_account, "field 'saAccount' and method 'click'");
        target.saAccount = Utils.castView(view, R.id.sa_account, "field 'saAccount'", SettingActionView.class);
        viewSaAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sa_push, "field 'saPush' and method 'click'");
        target.saPush = Utils.castView(view, R.id.sa_push, "field 'saPush'", SettingActionView.class);
        viewSaPush = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sa_clean_cache, "field 'saCleanCache' and method 'click'");
        target.saCleanCache = Utils.castView(view, R.id.sa_clean_cache, "field 'saCleanCache'", SettingActionView.class);
        viewSaCleanCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sa_suggest, "field 'saSuggest' and method 'click'");
        target.saSuggest = Utils.castView(view, R.id.sa_suggest, "field 'saSuggest'", SettingActionView.class);
        viewSaSuggest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sa_about, "field 'saAbout' and method 'click'");
        target.saAbout = Utils.castView(view, R.id.sa_about, "field 'saAbout'", SettingActionView.class);
        viewSaAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sa_revise_psd, "field 'saRevisePsd' and method 'click'");
        target.saRevisePsd = Utils.castView(view, R.id.sa_revise_psd, "field 'saRevisePsd'", SettingActionView.class);
        viewSaRevisePsd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // tvLogout is cast to TextView rather than SettingActionView. The description names the
        // field, so a type mismatch error points straight to it.
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'click'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        viewTvLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sa_log_off, "field 'saLogOff' and method 'click'");
        target.saLogOff = Utils.castView(view, R.id.sa_log_off, "field 'saLogOff'", SettingActionView.class);
        viewSaLogOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sa_relevance_wechat, "field 'saRelevanceWechat' and method 'click'");
        target.saRelevanceWechat = Utils.castView(view, R.id.sa_relevance_wechat, "field 'saRelevanceWechat'", SettingActionView.class);
        viewSaRelevanceWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // From here on, views are bound only for their click. The description mentions just the
        // method, and no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.sa_secret, "method 'click'");
        viewSaSecret = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sa_user_agreement, "method 'click'");
        viewSaUserAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_address, "method 'click'");
        viewTvMyAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Calling unbind twice throws. this.target is cleared first, and the local copy is used
        // for the rest of the method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity must not use these fields, or it will hit a
        // NullPointerException.
        target.line_logout_top = null;
        target.line_push_top = null;
        target.saMy = null;
        target.saAccount = null;
        target.saPush = null;
        target.saCleanCache = null;
        target.saSuggest = null;
        target.saAbout = null;
        target.saRevisePsd = null;
        target.tvLogout = null;
        target.saLogOff = null;
        target.saRelevanceWechat = null;

        // Listener removal goes through the private references, not the activity fields nulled
        // just above, and that is why those references exist. It covers all thirteen clickable
        // views, including the three that have no activity field.
        viewSaMy.setOnClickListener(null);
        viewSaMy = null;
        viewSaAccount.setOnClickListener(null);
        viewSaAccount = null;
        viewSaPush.setOnClickListener(null);
        viewSaPush = null;
        viewSaCleanCache.setOnClickListener(null);
        viewSaCleanCache = null;
        viewSaSuggest.setOnClickListener(null);
        viewSaSuggest = null;
        viewSaAbout.setOnClickListener(null);
        viewSaAbout = null;
        viewSaRevisePsd.setOnClickListener(null);
        viewSaRevisePsd = null;
        viewTvLogout.setOnClickListener(null);
        viewTvLogout = null;
        viewSaLogOff.setOnClickListener(null);
        viewSaLogOff = null;
        viewSaRelevanceWechat.setOnClickListener(null);
        viewSaRelevanceWechat = null;
        viewSaSecret.setOnClickListener(null);
        viewSaSecret = null;
        viewSaUserAgreement.setOnClickListener(null);
        viewSaUserAgreement = null;
        viewTvMyAddress.setOnClickListener(null);
        viewTvMyAddress = null;
    }
}
