/*
 * Shows the consent dialog over a bare FragmentActivity, recreates the activity, and checks that
 * the restored dialog still shows its message and title and that cancel removes it.
 */
package cn.velrelor.union.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cn.velrelor.union.R;

/** The consent question with its 《…》 links. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyPolicyDialogTest {

    @Test
    public void theQuestionKeepsItsTextsWhenTheScreenIsRecreated() {
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Of the texts passed, only the message and the title are read back after recreation.
        PrivacyPolicyDialog.newInstance(null, "同意", "不同意", "请阅读《隐私政策》和《用户协议》", "温馨提示")
                .show(page.get().getSupportFragmentManager(), "privacy");
        // Idling commits the show transaction, so the dialog exists before the activity is
        // recreated.
        ShadowLooper.idleMainLooper();
        page.recreate();
        ShadowLooper.idleMainLooper();
        // After recreation the dialog is a new instance, found again by the same tag.
        PrivacyPolicyDialog again = (PrivacyPolicyDialog) page.get().getSupportFragmentManager().findFragmentByTag("privacy");
        assertEquals("请阅读《隐私政策》和《用户协议》", ((TextView) again.getView().findViewById(R.id.tv_message)).getText().toString());
        assertEquals("温馨提示", ((TextView) again.getView().findViewById(R.id.tv_dialog_title)).getText().toString());
        // Cancel dismisses the dialog; once the looper has idled, the tag finds no fragment.
        again.getView().findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(page.get().getSupportFragmentManager().findFragmentByTag("privacy"));
    }
}
