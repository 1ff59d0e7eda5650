package cn.velrelor.union.module.address.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.AddrBean;
import cn.velrelor.union.bean.address.PoiItemEntity;
import cn.velrelor.union.widget.SettingActionView;

/** The add-address form: saving is possible only with name, phone and a place; a saved address is listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddEditAddrActivityTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savedAddressIsListed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditAddrActivity.class).putExtra("type", "add");
        AddEditAddrActivity form = Robolectric.buildActivity(AddEditAddrActivity.class, intent).setup().get();
        ((SettingActionView) form.findViewById(R.id.addr_name_sav)).setEditTxt("李雷");
        ((SettingActionView) form.findViewById(R.id.addr_phone_sav)).setEditTxt("13900000002");
        assertFalse(form.findViewById(R.id.tv_save_address).isClickable());
        PoiItemEntity place = new PoiItemEntity();
        place.setBuildingInfo("西溪银泰城");
        place.setCity("杭州市");
        Intent picked = new Intent().putExtra("poi_nearby_detail_bean", place);
        form.findViewById(R.id.addr_detail_sav).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1, picked);
        ((SettingActionView) form.findViewById(R.id.addr_house_number)).setEditTxt("3 号楼");
        assertTrue(form.findViewById(R.id.tv_save_address).isClickable());
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_save_address).performClick();
        await(form::isFinishing);
        AddrBean saved = shadowOf(form).getResultIntent().getParcelableExtra("addrBean");
        assertEquals("杭州市西溪银泰城3 号楼", saved.getAddress());

        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        await(() -> list.mRecyclerView.getAdapter().getItemCount() == 2);
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
