/*
 * Tests the splash screen's launch paths under Robolectric. launch builds SplashActivity with a
 * given intent and then idles the main looper, so any navigation it posts has run before the
 * assertions. firstRun reads the firstrun preference, which counts as a first run while it is
 * unset. Each test sets that preference, the saved user or the intent extras, then checks the
 * privacy panel, the next started activity, whether the splash is finishing, and the static
 * fromPush flag.
 */
package cn.velrelor.union.module.guide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.TimeUnit;

import cn.velrelor.union.R;
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.main.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashActivityTest {

    private SplashActivity launch(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Runs work the splash posted during setup, so a navigation it schedules is recorded
        // before the caller looks.
        ShadowLooper.idleMainLooper();
        return splash;
    }

    private static boolean firstRun() {
        // Defaulting to true makes a fresh install count as a first run.
        return RuntimeEnvironment.getApplication().getSharedPreferences("firstrun", Context.MODE_PRIVATE)
                .getBoolean("first", true);
    }

    /**
     * The start chain: the manifest's launcher is the splash, and after the first run it takes a signed-in
     * user straight to the main screen, which comes up with its five tabs.
     */
    @Test
    @Config(application = ShopServerApplication.class)
    public void launcherOpensMainAfterFirstRun() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes the flag synchronously, before the splash reads it.
        app.getSharedPreferences("firstrun", Context.MODE_PRIVATE).edit().putBoolean("first", false).commit();
        // A saved user with a non-empty record makes the splash treat the launch as signed in.
        new UserHelper(app).saveUserInfo(new UserBean(42, "", "陈静", "13912345678", "西湖便利店", 1, true));
        // Resolves the launcher from the manifest, so the check covers the manifest entry and not
        // just the class.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        SplashActivity splash = launch(launcher);

        assertEquals(View.GONE, splash.findViewById(R.id.ll_splash_privacy).getVisibility());
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals("cn.velrelor.union.module.main.ui.MainActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(SplashActivity.fromPush);

        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        // Runs main-looper work due within the next 300 ms, so the pager has its adapter before
        // the tab count is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(5, ((ViewPager) main.findViewById(R.id.v_pager)).getAdapter().getCount());
        // the tabs (the cart tab too) hear the app's events until they are destroyed
        controller.destroy();
    }

    /** No one is signed in yet: agreeing leads to the sign-in screen. */
    @Test
    public void firstRunWaitsForConsentAndAgreeingClearsTheFlag() {
        // With no preference set and no saved user, the splash shows the privacy panel and starts
        // nothing until the user consents.
        SplashActivity splash = launch(new Intent());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_splash_privacy).getVisibility());
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.btn_splash_agree).performClick();

        // Agreeing sets the flag to false, so later launches skip the panel.
        assertFalse(firstRun());
        assertEquals("cn.velrelor.union.module.login.ui.LoginActivity",
                Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingConsentClosesTheAppAndKeepsTheFlag() {
        SplashActivity splash = launch(new Intent());
        // Refusing finishes the splash, starts nothing and leaves the flag true, so the panel
        // shows again on the next launch.
        splash.findViewById(R.id.btn_splash_disagree).performClick();

        assertTrue(splash.isFinishing());
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
        assertTrue(firstRun());
    }

    @Test
    public void aNotificationTapMarksTheLaunchFromPush() {
        // Only the presence of this extra is tested; its JSON carries a message id.
        launch(new Intent().putExtra("JMessageExtra", "{\"msg_id\":\"1\"}"));
        assertTrue(SplashActivity.fromPush);
    }
}
