/*
 * Tests the register screens with the ShopServer owned by ShopServerApplication, this class's
 * Robolectric application; tests only read that server and stop it. Screens are built directly or
 * from an Intent carrying the extras a caller sets. The helpers fill SettingActionView fields
 * through their edit boxes, open pickers and press the dialog's 確定-style confirm button found by a
 * breadth-first walk of its view tree, and they drain the main looper after every click. Results
 * are checked through toasts, the activity's finishing state and result code, and what the server
 * stored under /v1/register/applications.
 */
package cn.velrelor.union.module.login.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.indent.UserInfo;
import cn.velrelor.union.widget.SettingActionView;

/**
 * The register screens, started as the host starts them: the area and company lists come from the shop
 * stand-in and fill the pickers; a shop registers; a form the code or the shop refuses shows why and stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class)
public class RegisterActivityTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // The application creates the server; the test only takes it from there.
        server = ((ShopServerApplication) RuntimeEnvironment.getApplication()).server;
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void shopRegistersWithTheAreaPickedFromTheShopsList() {
        RegisterShopActivity screen = Robolectric.buildActivity(RegisterShopActivity.class).setup().get();
        type(screen, R.id.name_sav, "刘洋");
        // pick opens the sex picker and confirms its first choice, which is the stored sex "0"
        // checked below.
        pick(screen, R.id.sex_sav);
        type(screen, R.id.phone_sav, "13700000001");
        // The area list comes from the server, so the click is repeated on each poll until the
        // latest dialog is actually showing.
        await(() -> {
            click(screen.findViewById(R.id.area_sav));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Confirms the first area offered, which gives the city 3301 checked below.
        submitPicker();
        type(screen, R.id.shopNam_sav, "文二路小卖部");
        click(screen.findViewById(R.id.toolbar_tv_menu));

        // Submission completes later; once it succeeds the screen finishes with RESULT_FIRST_USER.
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen).getResultCode());
        // The server keeps this path's entries as a JSON array; entry 0 is the application just
        // sent.
        JSONObject kept = ((JSONArray) server.stored("/v1/register/applications")).getJSONObject(0);
        assertEquals("13700000001", kept.getString("mobile"));
        assertEquals("3301", kept.getString("city"));
        assertEquals("0", kept.getString("sex"));
    }

    @Test
    public void refusedFormsShowWhyAndStay() {
        // by name and phone: the code asks for the phone first; the shop refuses a phone that has an account
        Intent byPhone = new Intent(RuntimeEnvironment.getApplication(), RegisterByPhoneActivity.class).putExtra("TAG_REGISTER", 1);
        // TAG_REGISTER 1 selects the name-and-phone form.
        RegisterByPhoneActivity screen = Robolectric.buildActivity(RegisterByPhoneActivity.class, byPhone).setup().get();
        type(screen, R.id.sav_name, "陈静");
        click(screen.findViewById(R.id.toolbar_tv_menu));
        // Only the name is filled, so the screen refuses with a toast asking for the phone.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.sav_phone, "13912345678");
        click(screen.findViewById(R.id.toolbar_tv_menu));
        // The server refuses 13912345678 as already registered, and the screen shows that as a
        // toast; the answer arrives later, so the test polls for it.
        await(() -> "该手机号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast()));
        // A refused form keeps the screen open.
        assertFalse(screen.isFinishing());

        // a shop's form: the companies come from the shop; a wrong invitation code is refused
        UserInfo info = new UserInfo();
        info.setUser_name("刘洋");
        info.setStore("文二路小卖部");
        info.setCompany_name("杭州分公司");
        info.setCompany_code("HZ01");
        info.setType_name("终端");
        info.setUser_type("1");
        ArrayList<UserInfo> infos = new ArrayList<>();
        infos.add(info);
        // TAG_REGISTER 2 selects the shop form, and intent_userinfo passes it a list holding the
        // one UserInfo built above.
        Intent form = new Intent(RuntimeEnvironment.getApplication(), RegisterByPhoneActivity.class)
                .putExtra("TAG_REGISTER", 2).putExtra("intent_userinfo", infos);
        RegisterByPhoneActivity formScreen = Robolectric.buildActivity(RegisterByPhoneActivity.class, form).setup().get();
        // The company list is loaded from the server, so keep clicking until its picker shows.
        await(() -> {
            click(formScreen.findViewById(R.id.sav_belong_company));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // The picker's texts, joined with |, include its title 所属公司.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("所属公司"));
        // Closed without a choice, so the invitation code can then be typed into the form.
        ShadowDialog.getLatestDialog().dismiss();
        type(formScreen, R.id.sav_inviter_number, "NOPE");
        click(formScreen.findViewById(R.id.toolbar_tv_menu));
        await(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(formScreen.isFinishing());
        // The refused invitation leaves nothing stored: the server's application list is still
        // empty.
        assertTrue(((JSONArray) server.stored("/v1/register/applications")).isEmpty());
    }

    /**
     * Sets the text of the edit box inside a SettingActionView; the cast fails for any other kind
     * of view.
     */
    private static void type(Activity screen, int id, String text) {
        ((SettingActionView) screen.findViewById(id)).getValueEdt().setText(text);
    }

    private static void pick(Activity screen, int id) {
        click(screen.findViewById(id));
        submitPicker();
    }

    /** Taps the open picker's 确定 (its current choice, the first). */
    private static void submitPicker() {
        // Takes the most recently shown dialog and taps the first TextView reading 确定 in
        // breadth-first order; if none is found, the test fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (View v : all(dialog.getWindow().getDecorView())) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no 确定");
    }

    /**
     * Joins the text of every TextView under root, each followed by |, so a caller can check for a
     * word with contains.
     */
    private static String texts(View root) {
        StringBuilder b = new StringBuilder();
        for (View v : all(root)) if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        return b.toString();
    }

    /**
     * Returns root and all its descendants in breadth-first order, root first.
     */
    private static java.util.List<View> all(View root) {
        java.util.List<View> out = new ArrayList<>();
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.poll();
            out.add(v);
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        return out;
    }

    /**
     * Idling the main looper after the click runs whatever the click posted before the caller goes
     * on.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
