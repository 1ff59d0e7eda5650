/*
 * Shared helpers for the product list tests. shop() prepares the shop server, Realm, the signed-in
 * user, clicks and an online network, and must run before any screen opens. open() and closeAll()
 * pair up through the static OPENED list, so every host and screen a test opens is destroyed in
 * its tearDown. texts(), shows() and popupView() read the view tree; texts() lays the list out
 * itself first, because Robolectric does not lay out RecyclerView rows on its own.
 */
package cn.velrelor.union.module.product.ui;

import static cn.velrelor.union.TestShop.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;

/** What the product list screens' tests share: the signed-in shop, opening a screen the way the app does, waiting. */
final class ListScreens {
    private ListScreens() {
    }

    /** The shop stand-in with the seeded user signed in; ButterKnife's clicks enabled again. */
    static ShopServer shop() throws Exception {
        ShopServer server = TestShop.start(RuntimeEnvironment.getApplication());
        // the search history the result list keeps, as UnionApplication sets it up
        io.realm.Realm.init(RuntimeEnvironment.getApplication());
        io.realm.Realm.setDefaultConfiguration(new io.realm.RealmConfiguration.Builder().build());
        TestShop.signIn(RuntimeEnvironment.getApplication());
        TestShop.enableClicks();
        // the device is online: its network reaches the internet
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capability is set on the active network, which is the one the app asks about.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        return server;
    }

    /**
     * Static, so it outlives a single test instance; closeAll empties it, which keeps one test's
     * screens out of the next.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** The screen {@code navigate} starts from another screen, built as started; {@link #closeAll} destroys it. */
    static <T extends Activity> T open(Class<T> screen, Consumer<Activity> navigate) {
        // A plain Activity is enough to host the navigation call; it goes into OPENED too, so
        // closeAll destroys it.
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        OPENED.add(host);
        navigate.accept(host.get());
        Intent started = shadowOf(host.get()).getNextStartedActivity();
        // Fails with the started class name when the navigation opened a different screen than the
        // one asked for.
        if (!started.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + started.getComponent().getClassName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, started).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Destroys the screens opened, so none of them hears a later test's events; stops the shop. */
    static void closeAll(ShopServer server) {
        // Each controller runs pause, stop and destroy in opening order, hosts and screens alike.
        for (ActivityController<?> controller : OPENED) controller.pause().stop().destroy();
        OPENED.clear();
        server.stop();
    }

    /** The texts of view {@code id} that show in the list's rows now laid out. */
    static List<String> texts(RecyclerView list, int id) {
        // Measuring and laying out first makes the RecyclerView attach rows for its current
        // adapter data. The 20000 px height leaves room for every row in these tests.
        lay(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            // Rows whose view is missing, not a TextView, or hidden are skipped, so list indices
            // can fall behind child indices.
            if (v instanceof TextView && v.isShown()) texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    /** Whether a view showing {@code text} is on the screen. */
    static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    /**
     * Searches depth first. isShown requires every ancestor to be visible too, so text inside a
     * hidden container does not count.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** View {@code id} of the popup window shown last. */
    static View popupView(int id) {
        // Only the popup shown last is searched; an AssertionError names the id when there is no
        // popup or it lacks that view.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = popup == null ? null : popup.getContentView().findViewById(id);
        if (v == null) throw new AssertionError("no popup shows " + id);
        return v;
    }

    static void lay(View view) {
        // Fixed exact sizes of 1080 by 20000 px, whatever the configured screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    static void idle() {
        // Runs the main looper's tasks that are due now, such as fragment commits and work posted
        // by clicks; delayed tasks still need the clock advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
