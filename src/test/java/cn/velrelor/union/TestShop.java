/*
 * Test helpers that start a local shop server, point the app's environment and network layer at
 * it, and then act as a user would: sign in, read the cart, tap views and wait for answers. start
 * must run before signIn, cartLines or inCart, since all three send requests through the network
 * layer it sets up. inCart also needs signIn first, because it reads the signed-in cart. tap and
 * await drive Robolectric's main looper.
 */
package cn.velrelor.union;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.velrelor.develop.DevelopApp;
import cn.velrelor.develop.EnvConfig;
import cn.velrelor.develop.storage.DevelopStorage;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.cart.NewCarts;
import cn.velrelor.union.module.cart.CartApi;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.login.LoginApi;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the shop server stand-in and points the app at it the way UnionApplication does: the develop
 * environment chosen with the stand-in's address, AppConfig set from it, the network layer started.
 */
public final class TestShop {
    /** How long a test waits for an answer: only a test that really fails reaches it, also on a busy machine. */
    public static final int ANSWER_SECONDS = 120;

    private TestShop() {
    }

    /**
     * Starts a new server on every call and returns it; the caller must stop it.
     */
    public static ShopServer start(Context app) throws IOException {
        ShopServer server = new ShopServer().start();
        // The choice is stored, then read back through fresh storage on the next line, so
        // AppConfig gets what storage now holds rather than the object built here.
        new DevelopStorage(app).selectEnv(new EnvConfig(DevelopApp.ENV_DEVELOP, server.url(), "", ""));
        AppConfig.setEnvConfig(DevelopApp.getInstance().getEnvConfig(new DevelopStorage(app).getSelectedEnv()));
        ApiClient.init(app);
        return server;
    }

    /** Signs the README's seeded account in through the app's own sign-in request, keeping the user as the app does. */
    public static void signIn(Context app) {
        new UserHelper(app).saveUserInfo(new LoginApi().loginByPassword("13912345678", "union2024").toBlocking().first());
    }

    /** The lines of the signed-in shop's cart, group after group, as the cart's own request answers them. */
    public static List<Cart> cartLines() {
        List<Cart> lines = new ArrayList<>();
        // first() blocks until the request answers; each group's lines are appended in the order
        // the answer lists them.
        for (NewCarts group : new CartApi().loadCarts().toBlocking().first().carts) lines.addAll(group.getCart());
        return lines;
    }

    /** How many of sku {@code skuId} the signed-in shop's cart holds, over its lines. */
    public static int inCart(String skuId) {
        int n = 0;
        // Lines of the same sku add up, so counts 2 and 3 give 5, and no matching line gives 0.
        // skuId must not be null, since equals is called on it.
        for (Cart line : cartLines()) if (skuId.equals(line.getSku_id())) n += line.getCnt();
        return n;
    }

    /** ButterKnife re-enables clicks through a post that an earlier test's reset main looper dropped: enables them. */
    public static void enableClicks() throws ReflectiveOperationException {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so no instance is passed.
        enabled.setBoolean(null, true);
    }

    /** A finger's touch at {@code view}'s centre, where it shows on the screen, given to {@code window}'s root. */
    public static void tap(View window, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // This is the top-left in window coordinates plus half the size: a view at (100, 200)
        // sized 80 by 40 is tapped at (140, 220).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the touch posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until {@code done} holds, for at most {@link #ANSWER_SECONDS}. */
    public static void await(BooleanSupplier done) {
        // The 1000L keeps the product a long: 120 seconds gives a deadline 120000 ms away.
        long until = System.currentTimeMillis() + ANSWER_SECONDS * 1000L;
        // A condition that already holds returns at once, without idling the looper.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > until) throw new AssertionError("no answer in time");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives work on other threads, such as the server's answer, time
                // to run between looper passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
