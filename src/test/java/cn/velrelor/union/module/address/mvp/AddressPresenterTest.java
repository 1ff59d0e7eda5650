/*
 * Runs the address form presenter and the list presenter against a local ShopServer started fresh
 * for each test. One Screen object is both presenters' view and their lifecycle provider. Each
 * test saves through the form, waits for the answer to land in Screen.saved, then lists through
 * the second presenter and waits for Screen.listed. Because the server is new per test, the list
 * holds one address before any save, which the assertions count on.
 */
package cn.velrelor.union.module.address.mvp;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.AddrBean;
import cn.velrelor.union.bean.AreaBean;
import cn.velrelor.union.bean.address.AddAddressBean;
import cn.velrelor.union.module.address.ShopApi;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/** The address form's and list's presenters against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressPresenterTest {
    private ShopServer server;
    /**
     * A single Screen is shared, so the form's result and the list's result land in separate
     * fields of the same object.
     */
    private final Screen screen = new Screen();
    private AddressPresenter form;
    private AddressPresenter2 list;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // TestShop.start is given the application before the presenters are built, so their
        // ShopApi calls reach this test's server.
        server = TestShop.start(app);
        form = new AddressPresenter(screen, screen, new ShopApi());
        list = new AddressPresenter2(screen, screen, new ShopApi());
    }

    @After
    public void tearDown() {
        // Stopping the server per test keeps each test's saved addresses from reaching the next.
        server.stop();
    }

    @Test
    public void addedAddressIsListed() {
        form.addAddress(address("13900000002", 0));
        // The presenter answers asynchronously, so the test waits until saved is set instead of
        // reading it at once.
        await(() -> screen.saved != null);
        assertNull(screen.saved.getErrorMessage());
        list.getAddrs();
        await(() -> screen.listed != null);
        // A new address is appended after the one already on the server, so it is taken from the
        // end of the list.
        AddrBean added = screen.listed.get(screen.listed.size() - 1);
        // The id returned on save matches the listed row, so the list really contains the saved
        // record.
        assertEquals(screen.saved.getId(), added.getId());
        assertEquals("李雷", added.getName());
        // The listed address joins province, city, district, place name and detail with no
        // separators.
        assertEquals("浙江省杭州市西湖区西溪银泰城3 号楼 201", added.getAddress());
    }

    @Test
    public void wrongPhoneIsSentBackToThePhoneRow() {
        form.addAddress(address("12345", 0));
        await(() -> screen.saved != null);
        // Index 1 points the form at its phone row, the second field.
        assertEquals(1, screen.saved.getIndex());
        assertEquals("请填写正确的手机号码", screen.saved.getErrorMessage());
        list.getAddrs();
        await(() -> screen.listed != null);
        // Only the address present before the test is listed, proving the refused save stored
        // nothing.
        assertEquals(1, screen.listed.size());
    }

    @Test
    public void newDefaultAddressTakesTheMarkFromTheOld() {
        // A landline in area-code form is accepted as a phone, and the 1 asks for the new address
        // to become the default.
        form.addAddress(address("0571-88886666", 1));
        await(() -> screen.saved != null);
        list.getAddrs();
        await(() -> screen.listed != null);
        // The address that was there first loses its default mark once the new default is saved.
        assertEquals(0, screen.listed.get(0).getDefaultAddress());
        assertEquals(1, screen.listed.get(1).getDefaultAddress());
        assertEquals(1, screen.listed.get(1).getIsDefault());
    }

    /**
     * Builds a form payload with fixed name and place, so tests vary only the phone and the
     * default flag.
     */
    private static AddAddressBean address(String phone, int isDefault) {
        AddAddressBean bean = new AddAddressBean();
        bean.setName("李雷");
        bean.setPhone(phone);
        bean.setProvince("浙江省");
        bean.setCity("杭州市");
        bean.setDistrict("西湖区");
        bean.setPoiName("西溪银泰城");
        bean.setDetailAddress("3 号楼 201");
        bean.setDefaultAddress(isDefault);
        return bean;
    }

    /** Waits for the io thread's answer, letting the main looper deliver it. */
    /** The form and the list as the presenters see them, alive for the whole test. */
    private static class Screen implements AddressView2<AddrBean>, AddrListView<AddrBean>, LifecycleProvider<ActivityEvent> {
        /**
         * The subject starts at RESUME, so streams bound to it are active from the first call.
         */
        private final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create(ActivityEvent.RESUME);
        AddrBean saved;
        /**
         * Left null until the list presenter answers, which is what the awaits test for.
         */
        List<AddrBean> listed;
        Throwable error;

        @Override public void setServerData(AddrBean data) { saved = data; }
        @Override public void setServerData(List<AddrBean> data) { listed = data; }
        @Override public void setProvices(AreaBean areaBean) { }
        @Override public void deleteAddrSuccess() { }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        @Override public void showError(Throwable throwable) { error = throwable; }

        @Override public Observable<ActivityEvent> lifecycle() { return lifecycle.asObservable(); }
        @Override public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
            return RxLifecycle.bindUntilEvent(lifecycle, event);
        }
        @Override public <T> LifecycleTransformer<T> bindToLifecycle() {
            // Streams end only on DESTROY, which this subject never emits, so requests are never
            // cut off during a test.
            return RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY);
        }
    }
}
