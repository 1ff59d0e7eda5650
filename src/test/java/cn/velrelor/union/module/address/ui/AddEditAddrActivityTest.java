/*
 * Robolectric tests for the address form (AddEditAddrActivity), the address list
 * (AddressListActivity) and the place search (PoiNearByActivity), run against a ShopServer started
 * in setUp and stopped in tearDown. Each test builds its screens with Robolectric, fills or taps
 * views by id, and hands activity results over itself with receiveResult. It then polls with await
 * until the server's answer shows on screen. The list tests expect one seeded address at the
 * start, and savedAddressIsListed expects two once it has added one. Geometry checks and row
 * lookups depend on layout(), which forces a fixed 720 by 1280 pixel measure.
 */
package cn.velrelor.union.module.address.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.AddrBean;
import cn.velrelor.union.bean.address.PoiItemEntity;
import cn.velrelor.union.module.address.AddressNavigator;
import cn.velrelor.union.widget.SettingActionView;

/**
 * The address list and form: the list shows its rows (its empty view once the last is deleted); the form's rows are
 * one line each; saving is possible only with name, phone and a place; a saved or edited address is listed; an area
 * picked is saved; the server's refusal is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddEditAddrActivityTest {
    /**
     * The server the screens talk to; setUp starts it for each test and tearDown stops it.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // TestShop.start returns the running server so tearDown can stop it;
        // areaRowTappedWithoutTheProvincesKeepsTheForm stops it early so the form's requests fail.
        server = TestShop.start(app);
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Adds an address through the form, checks the address handed back in the result, then checks
     * that a freshly opened list holds two rows: the seeded one and the new one.
     */
    @Test
    public void savedAddressIsListed() {
        // The type extra "add" opens the form for a new address; the edit tests instead reuse the
        // intent the list itself starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditAddrActivity.class).putExtra("type", "add");
        AddEditAddrActivity form = Robolectric.buildActivity(AddEditAddrActivity.class, intent).setup().get();
        ((SettingActionView) form.findViewById(R.id.addr_name_sav)).setEditTxt("李雷");
        ((SettingActionView) form.findViewById(R.id.addr_phone_sav)).setEditTxt("13900000002");
        // Name and phone alone are not enough: with no place picked yet, the save button must not
        // be clickable.
        assertFalse(form.findViewById(R.id.tv_save_address).isClickable());
        // The place search answers with a PoiItemEntity under poi_nearby_detail_bean; only
        // building info and city are set, and both appear in the saved address text checked below.
        PoiItemEntity place = new PoiItemEntity();
        place.setBuildingInfo("西溪银泰城");
        place.setCity("杭州市");
        Intent picked = new Intent().putExtra("poi_nearby_detail_bean", place);
        // Tapping the place row starts the place search; the test answers that started intent
        // itself with result code 1 and the picked place, as if a place had been chosen.
        form.findViewById(R.id.addr_detail_sav).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1, picked);
        ((SettingActionView) form.findViewById(R.id.addr_house_number)).setEditTxt("3 号楼");
        // With name, phone, place and house number all filled, the button turns clickable.
        assertTrue(form.findViewById(R.id.tv_save_address).isClickable());
        // Runs the main looper's queued tasks before the save tap, so anything the edits posted
        // has already run.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_save_address).performClick();
        // Saving waits for the server's answer, so the test polls until the form finishes instead
        // of checking at once.
        await(form::isFinishing);
        AddrBean saved = shadowOf(form).getResultIntent().getParcelableExtra("addrBean");
        // Worked example: city 杭州市, building 西溪银泰城 and house number 3 号楼 are joined with no
        // separator into the expected address.
        assertEquals("杭州市西溪银泰城3 号楼", saved.getAddress());

        // A new list screen loads from the server, so the added address shows beside the seeded
        // one, giving two rows.
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        await(() -> list.mRecyclerView.getAdapter().getItemCount() == 2);
    }

    /**
     * Deletes the only seeded address through its revealed delete button and the confirmation
     * dialog, then expects the empty view in place of the rows.
     */
    @Test
    public void listShowsTheSeededAddressThenItsEmptyViewOnceItIsDeleted() {
        AddressListActivity list = openList();
        RecyclerView rows = list.mRecyclerView;
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(rows.getParent() != null); // the rows are in place, not the empty view

        // The rows need a measured layout before getChildAt returns them and before their heights
        // can be compared.
        layout(list);
        View delete = ((android.view.ViewGroup) rows.getChildAt(0)).getChildAt(1); // the swiped row's 删除
        delete.setVisibility(View.VISIBLE); // as the swipe shows it
        // The list is laid out again after the visibility change so the delete button gets a
        // height; that height must equal the whole row's.
        layout(list);
        assertEquals(rows.getChildAt(0).getHeight(), delete.getHeight());
        delete.performClick();
        // The confirmation is a DialogFragment found by the tag loading_helper_dialog; its
        // positive button confirms the delete.
        DialogFragment ask = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("loading_helper_dialog");
        ((AlertDialog) ask.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Once the last row is gone the RecyclerView is taken out of its parent, so a null parent
        // means the empty view now stands in its place.
        await(() -> rows.getParent() == null);
        // The empty view is reached as the parent of its add-address button, and text() gathers
        // the words of all its TextViews for the contains check.
        View empty = ((View) list.findViewById(R.id.tv_add_address).getParent());
        assertTrue(text(empty).contains("还没有收货地址"));
    }

    /**
     * Checks all seven form rows at the forced 720 by 1280 layout: each must be 48dp tall, rounded
     * to pixels, and must hold its title and its field on one line.
     */
    @Test
    public void formRowsAreOneLineEachWithTitleBesideField() {
        AddEditAddrActivity form = Robolectric.buildActivity(AddEditAddrActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddEditAddrActivity.class).putExtra("type", "add")).setup().get();
        layout(form);
        // Converts dp to pixels for the height check; at density 1.5, for example, 48 * 1.5 gives
        // a row height of 72 pixels.
        float density = form.getResources().getDisplayMetrics().density;
        for (int id : new int[]{R.id.addr_name_sav, R.id.addr_phone_sav, R.id.area_sav, R.id.addr_detail_sav,
                R.id.addr_house_number, R.id.addr_label, R.id.addr_default_sav}) {
            View row = form.findViewById(id);
            assertEquals(Math.round(48 * density), row.getHeight());
            View title = row.findViewById(R.id.setting_action_title_txt);
            // The field depends on the row: the label row's label group, the place row's location
            // group, the area row's arrow, the default row's switch, and otherwise the text field.
            View field = row.findViewById(id == R.id.addr_label ? R.id.ll_label : id == R.id.addr_detail_sav
                    ? R.id.ll_addr_location : id == R.id.area_sav ? R.id.setting_action_right_nav_img
                    : id == R.id.addr_default_sav ? R.id.setting_action_switch : R.id.setting_action_value_edt);
            // A field that starts at or right of the title's right edge sits beside the title, not
            // below it.
            assertTrue(field.getLeft() >= title.getRight());
        }
        // The save button must end above the 1280-pixel bottom edge, so the whole form fits on the
        // screen.
        assertTrue(form.findViewById(R.id.tv_save_address).getBottom() < 1280);
    }

    /**
     * Edits the seeded address from its row's edit icon, saves a new receiver name, and checks
     * that the list shows it after it receives the form's result.
     */
    @Test
    public void editedAddressIsListed() {
        AddressListActivity list = openList();
        await(() -> list.mRecyclerView.getAdapter().getItemCount() == 1);
        layout(list);
        list.mRecyclerView.getChildAt(0).findViewById(R.id.addr_edit_img).performClick();
        // The edit intent is the one the list started for a result, so it carries the seeded
        // address into the form.
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        AddEditAddrActivity form = Robolectric.buildActivity(AddEditAddrActivity.class, edit).setup().get();
        // The form opens filled in: the place row shows the seeded address's building.
        assertEquals("文三数码大厦", ((TextView) form.findViewById(R.id.addr_detail_sav).findViewById(R.id.tv_addr)).getText().toString());
        ((SettingActionView) form.findViewById(R.id.addr_name_sav)).setEditTxt("王芳芳");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_save_address).performClick();
        await(form::isFinishing);
        // The form's result code and intent are handed back to the list by hand, as the system
        // would on return; the list must then show the new name in its rows.
        shadowOf(list).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        await(() -> text(list.mRecyclerView).contains("收货人：王芳芳"));
    }

    /**
     * Opens the area picker for the seeded address, turns its province wheel one row on, confirms,
     * saves, and expects the new province and city in the saved address.
     */
    @Test
    public void areaPickedForAnEditedAddressIsSaved() {
        AddressListActivity list = openList();
        await(() -> list.mRecyclerView.getAdapter().getItemCount() == 1);
        layout(list);
        list.mRecyclerView.getChildAt(0).findViewById(R.id.addr_edit_img).performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        AddEditAddrActivity form = Robolectric.buildActivity(AddEditAddrActivity.class, edit).setup().get();
        // The picker dialog shows only once the province list has come from the server, so the tap
        // is repeated until a dialog exists.
        await(() -> {
            form.findViewById(R.id.area_sav).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        // the picker starts on the saved 浙江省 杭州市; its province wheel turned one on, to 江苏省 南京市
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // the wheels are the views with an accessibility node provider, the province's first
        picker.findViewsWithText(found, "wheel", View.FIND_VIEWS_WITH_ACCESSIBILITY_NODE_PROVIDERS);
        // The first view found is taken as the province wheel, following the order noted above.
        NumberPicker provinces = (NumberPicker) found.get(0);
        // Runs the queued main-looper tasks first, so the wheel has finished setting up before it
        // is scrolled.
        shadowOf(Looper.getMainLooper()).idle();
        // The wheel shows three rows, so scrolling by a third of its height moves it by exactly
        // one row.
        provinces.scrollBy(0, -provinces.getHeight() / 3); // a finger's drag up by one row
        found.clear();
        // The confirm button is found by its text 确定 and is the first match.
        picker.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        form.findViewById(R.id.tv_save_address).performClick();
        await(form::isFinishing);
        AddrBean saved = shadowOf(form).getResultIntent().getParcelableExtra("addrBean");
        // Province and city in the result both come from the picker, replacing the seeded 浙江省 and
        // 杭州市.
        assertEquals("江苏省", saved.getProvince_name());
        assertEquals("南京市", saved.getCity_name());
    }

    /**
     * Fills name, phone and a place but no house number, taps save, and expects the message 请填写门牌号
     * as a toast while the form stays open.
     */
    @Test
    public void houseNumberLeftEmptyShowsTheServersRefusal() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditAddrActivity.class).putExtra("type", "add");
        AddEditAddrActivity form = Robolectric.buildActivity(AddEditAddrActivity.class, intent).setup().get();
        ((SettingActionView) form.findViewById(R.id.addr_name_sav)).setEditTxt("李雷");
        ((SettingActionView) form.findViewById(R.id.addr_phone_sav)).setEditTxt("13900000002");
        PoiItemEntity place = new PoiItemEntity();
        place.setBuildingInfo("西溪银泰城");
        form.findViewById(R.id.addr_detail_sav).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1, new Intent().putExtra("poi_nearby_detail_bean", place));
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_save_address).performClick();
        // Polled, because the message only comes once the save request has been answered.
        await(() -> "请填写门牌号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void areaRowTappedWithoutTheProvincesKeepsTheForm() {
        server.stop(); // the province list's request fails
        AddEditAddrActivity form = Robolectric.buildActivity(AddEditAddrActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddEditAddrActivity.class).putExtra("type", "add")).setup().get();
        // With the server stopped the province list cannot load; tapping the area row must leave
        // the form open.
        form.findViewById(R.id.area_sav).performClick();
        // Lets the failed request's handling run on the main looper before the form is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
    }

    /**
     * Granting fine location alone passes LocationUtil's permission check, which accepts either
     * permission; the screen then waits on a location listener, and destroying it must remove that
     * listener.
     */
    @Test
    public void placeSearchLeftBeforeAPositionFixStopsWaitingForIt() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ActivityController<PoiNearByActivity> search = Robolectric.buildActivity(PoiNearByActivity.class).setup();
        // A listener registered right after setup shows the screen is still waiting for a fix.
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        // The screen is destroyed before any fix arrives; the lifecycle hook in
        // LocationUtil.startLocation must then call removeUpdates.
        search.pause().stop().destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    /**
     * Opens the list the way the app does: AddressNavigator starts it from a plain host activity,
     * and the started intent is used to build the list screen.
     */
    private static AddressListActivity openList() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        AddressNavigator.openMyAddress(settings);
        return Robolectric.buildActivity(AddressListActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    /**
     * Forces a 720 by 1280 pixel measure and layout on the whole window so rows exist as children
     * and have sizes; it has to be called again after any visibility change.
     */
    private static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /**
     * Collects the text of a view tree depth first: a TextView gives its text, a group joins its
     * children's texts with newlines, and any other view gives an empty string.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) all.append(text(group.getChildAt(i))).append('\n');
        }
        return all.toString();
    }
}
