/*
 * Checks the update flow against a local ShopServer that answers the upgrade route.
 * UpdateChecker.init takes the server's URL; checkUpdate clears the static needCheck flag at once,
 * and a successful answer arrives as a sticky UpgradeEvent on the default EventBus, while a failed
 * request sets needCheck back to true and posts nothing. The flag and sticky events outlive each
 * test, so setUp resets both before registering this test as a subscriber for
 * UpgradeDialogCloseEvent. The dialog tests call UpdateDialogManager directly and inspect the
 * latest AlertDialog through the Robolectric shadow.
 */
package cn.velrelor.union.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.updates.event.UpgradeDialogCloseEvent;
import cn.velrelor.union.updates.event.UpgradeEvent;
import cn.velrelor.union.updates.net.Upgrade;
import cn.velrelor.union.TestShop;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateCheckerTest {
    private ShopServer server;
    private Activity activity;
    /**
     * Set by onClose when a dialog reports it was dismissed; stays null otherwise.
     */
    private Object closed;

    @Before
    public void setUp() throws Exception {
        // the server offers version 99 to any older client
        server = new ShopServer().route("GET /v1/app/upgrade", (s, r) -> {
            JSONObject answer = new JSONObject();
            // Any client below version code 99 is told to update with 1, so the test app always
            // gets an offer.
            answer.put("update", r.query.getIntValue("version_code") < 99 ? 1 : 0);
            answer.put("url", "https://example.org/app.apk");
            return answer;
        }).start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // needCheck is static and a failed or forced case may have left it either way; starting
        // from true makes the clear in checkUpdate observable.
        UpdateChecker.needCheck = true;
        // A sticky UpgradeEvent from an earlier test would satisfy awaitAnswer immediately and
        // give a stale answer.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onClose(UpgradeDialogCloseEvent event) {
        closed = event;
    }

    /**
     * Waits until either outcome is visible: a sticky UpgradeEvent on success, or needCheck
     * flipped back to true on failure. Returns null in the failure case.
     */
    private UpgradeEvent awaitAnswer() {
        TestShop.await(() -> UpdateChecker.needCheck || EventBus.getDefault().getStickyEvent(UpgradeEvent.class) != null);
        return EventBus.getDefault().getStickyEvent(UpgradeEvent.class);
    }

    @Test
    public void theServersAnswerIsPostedStickyForTheMainScreen() throws Exception {
        UpdateChecker.init(server.url());
        UpdateChecker.checkUpdate(activity, true);
        // Checked before awaiting, so this proves the flag is cleared synchronously, before the
        // network answer arrives.
        assertFalse(UpdateChecker.needCheck);

        assertEquals(1, awaitAnswer().getUpgrade().getUpdate());
    }

    @Test
    public void aFailedCheckLeavesTheCheckDue() throws Exception {
        String gone = server.url();
        // The URL now points at a closed port, so the request fails to connect.
        server.stop();
        UpdateChecker.init(gone);
        UpdateChecker.checkUpdate(activity, true);

        awaitAnswer();
        assertTrue(UpdateChecker.needCheck);
        assertNull(EventBus.getDefault().getStickyEvent(UpgradeEvent.class));
    }

    @Test
    public void anOptionalUpdateCanBePutOffAForcedOneCannot() {
        Upgrade upgrade = new Upgrade();
        upgrade.setUpdate(1);
        upgrade.setUrl("https://example.org/app.apk");
        UpdateDialogManager.getInstance().showDialog(activity, upgrade);
        AlertDialog optional = (AlertDialog) ShadowDialog.getLatestDialog();
        // Dismissing the optional prompt with the negative button is expected to post
        // UpgradeDialogCloseEvent; idling runs anything the click queued on the main looper.
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(closed instanceof UpgradeDialogCloseEvent);

        upgrade.setForce(1);
        // Cleared by hand so the forced prompt's positive click is what sets it back to true.
        UpdateChecker.needCheck = false;
        UpdateDialogManager.getInstance().showDialog(activity, upgrade);
        AlertDialog forced = (AlertDialog) ShadowDialog.getLatestDialog();
        // A forced update hides the put-off button rather than removing it.
        assertEquals(android.view.View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(UpdateChecker.needCheck);
    }

    @Test
    public void aForcedPromptLeftOnADestroyedScreenComesBackOnTheNext() {
        Upgrade upgrade = new Upgrade();
        upgrade.setUpdate(1);
        upgrade.setForce(1);
        upgrade.setUrl("https://example.org/app.apk");
        ActivityController<Activity> rotated = Robolectric.buildActivity(Activity.class).setup();
        UpdateDialogManager.getInstance().showDialog(rotated.get(), upgrade);
        AlertDialog left = (AlertDialog) ShadowDialog.getLatestDialog();
        // Destroying the activity leaves the dialog it owned behind, as a rotation would.
        rotated.pause().stop().destroy();

        UpdateDialogManager.getInstance().showDialog(activity, upgrade);
        // The manager must build a fresh dialog for the new activity instead of keeping the stale
        // one, and it must be showing.
        assertNotSame(left, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
