/*
 * Runs the app's launch flow. afterPostCreate notes whether the intent came from a push, builds a
 * presenter and wires the two consent buttons. It then reads the first-run flag from private
 * preferences: while the flag is true or missing, the consent panel is shown and nothing else
 * happens until a button is pressed; otherwise enter runs at once. enter records the launch, picks
 * the main or sign-in screen from the stored login state, and finishes this activity.
 */
package cn.velrelor.union.module.guide.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.api.Api;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.guide.mvp.SplashPresenter;
import cn.velrelor.union.module.login.LoginNavigator;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.util.LoginUtil;

/**
 * The launcher: shows the splash, then opens the main screen (the sign-in screen when no one is signed in). On the first run it first asks for consent to
 * the user agreement and privacy policy; agreeing clears the "firstrun"/"first" flag (UnionApplication starts
 * the push, analytics and crash-report SDKs only once it is cleared, from the next launch on), refusing closes
 * the app.
 */
public class SplashActivity extends BaseActivity {
    /** This launch came from tapping a push notification: MainActivity then opens the user's page once and clears it. */
    public static boolean fromPush = false;

    static final String FIRST_RUN_PREFS = "firstrun";
    static final String FIRST_RUN_KEY = "first";
    /** JPush's extra on the launch intent when a notification sent through a vendor channel is tapped. */
    static final String PUSH_EXTRA = "JMessageExtra";

    private SplashPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // This runs on every launch, so a plain start resets a true value left over from an
        // earlier push launch.
        fromPush = isFromPush(getIntent());
        // The presenter is given the application context, so it does not hold on to this activity.
        presenter = new SplashPresenter(getApplicationContext(), new Api());
        findViewById(R.id.btn_splash_agree).setOnClickListener(v -> agree());
        findViewById(R.id.btn_splash_disagree).setOnClickListener(v -> finish());
        // A missing key reads as true, so a fresh install always shows the consent panel.
        if (firstRun().getBoolean(FIRST_RUN_KEY, true)) {
            findViewById(R.id.ll_splash_privacy).setVisibility(View.VISIBLE);
        } else {
            enter();
        }
    }

    private SharedPreferences firstRun() {
        return getSharedPreferences(FIRST_RUN_PREFS, Context.MODE_PRIVATE);
    }

    private void agree() {
        // commit writes synchronously, so the cleared flag is on disk before enter finishes this
        // activity and before any later start reads it.
        firstRun().edit().putBoolean(FIRST_RUN_KEY, false).commit();
        enter();
    }

    /** The main screen for a signed-in user; the sign-in screen (with no close button: nothing is under it) otherwise. */
    private void enter() {
        presenter.record();
        if (LoginUtil.isLogin(new UserHelper(this))) {
            MainNavigator.openMain(this);
        } else {
            LoginNavigator.openLogin(this, 0);
        }
        // Finishing after the start call takes the splash out of the back stack, so Back from the
        // next screen does not return here.
        finish();
    }

    static boolean isFromPush(Intent intent) {
        // A null intent, or an extra that is absent or empty, gives false.
        return intent != null && !TextUtils.isEmpty(intent.getStringExtra(PUSH_EXTRA));
    }
}
