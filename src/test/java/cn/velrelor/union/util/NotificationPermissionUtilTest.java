/*
 * Checks that NotificationPermissionUtil.shouldPrompt allows a prompt, then refuses it for the
 * following six days and allows it again on the seventh.
 */
package cn.velrelor.union.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationPermissionUtilTest {

    @Test
    public void theUserIsAskedAtMostOnceAWeek() {
        Context app = RuntimeEnvironment.getApplication();
        // Any fixed instant serves; only the day offsets from it matter. Each Robolectric test
        // gets a fresh application, so the first call sees no earlier prompt.
        long monday = TimeUnit.DAYS.toMillis(20000);
        assertTrue(NotificationPermissionUtil.shouldPrompt(app, monday));
        // Six days after the first prompt the week has not passed, so the answer is no.
        assertFalse(NotificationPermissionUtil.shouldPrompt(app, monday + TimeUnit.DAYS.toMillis(6)));
        assertTrue(NotificationPermissionUtil.shouldPrompt(app, monday + TimeUnit.DAYS.toMillis(7)));
    }
}
