/*
 * Runs MessagePresenter and MessagePresenter2 against a ShopServer, whose URL is written straight
 * into AppConfig.apiHost before ApiClient.init. Both presenters get a fresh MessageApi from its
 * generated factory and a started RxFragmentActivity as host. One shared Screen records every
 * callback: type lists are appended, so a later load is compared with an earlier one by index, and
 * showError throws, so any failed request fails the test.
 */
package cn.velrelor.union.module.message;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.arrival.DeleteArrivalItemBean;
import cn.velrelor.union.bean.arrival.MyArrivalListBean;
import cn.velrelor.union.bean.message.InteractiveMsgBean;
import cn.velrelor.union.bean.message.MsgListBean;
import cn.velrelor.union.bean.message.MsgTypeListBean;
import cn.velrelor.union.bean.message.MsgTypeListItemBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.message.mvp.MessageListView;
import cn.velrelor.union.module.message.mvp.MessagePresenter;
import cn.velrelor.union.module.message.mvp.MessagePresenter2;

/** The message centre's jobs through its presenters, MessageApi and the network layer, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessagePresenterTest {
    /**
     * Host supplies only a lifecycle to the presenters; it has no views.
     */
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private MessagePresenter centre;
    private MessagePresenter2 lists;
    /**
     * Screen is created with each test instance, so every test starts with empty lists and null
     * fields.
     */
    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        centre = new MessagePresenter(screen, MessageApi_Factory.create().get(), host);
        lists = new MessagePresenter2(screen, MessageApi_Factory.create().get(), host);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void openingATypesMessagesReadsThemAndItsUnreadCountGoes() {
        centre.getMsgTypeListData();
        // A list size of 1 marks the first answer, whose seeded unread counts are 2 for
        // accout_notice and 1 for product_notice.
        await(() -> screen.types.size() == 1);
        assertEquals("2", type(screen.types.get(0), "accout_notice").getUnreadCnt());
        assertEquals("1", type(screen.types.get(0), "product_notice").getUnreadCnt());

        // The id taken from the first type list selects which type's messages load.
        lists.loadMessages(true, type(screen.types.get(0), "accout_notice").getId());
        await(() -> screen.page != null);
        assertEquals("优惠券即将过期", screen.page.getData().get(0).getTitle());
        assertEquals(2, screen.page.getData().size());

        // The second answer lands at index 1: loading the messages left accout_notice's count as
        // an empty string, while product_notice still shows 1.
        centre.getMsgTypeListData();
        await(() -> screen.types.size() == 2);
        assertEquals("", type(screen.types.get(1), "accout_notice").getUnreadCnt());
        assertEquals("1", type(screen.types.get(1), "product_notice").getUnreadCnt());
    }

    @Test
    public void remindersPickedTogetherAreDeletedAsTheScreenJoinsTheirIds() {
        DeleteArrivalItemBean picked = new DeleteArrivalItemBean();
        // Ids are joined with a trailing comma, as the screen joins its picks; here a1 is the only
        // one.
        picked.setIds("a1,");
        centre.deleteArrivalItems(picked);
        await(() -> !screen.deleted.isEmpty());
        assertEquals(Boolean.TRUE, screen.deleted.get(0));

        centre.getMyArrivalList();
        await(() -> screen.arrivals != null);
        // After a1 is deleted, only a2 remains in the reminder list.
        assertEquals(1, screen.arrivals.getCart().size());
        assertEquals("a2", screen.arrivals.getCart().get(0).getId());
    }

    /**
     * Finds a type by its key, and an unlisted key fails with an AssertionError instead of
     * returning null.
     */
    private static MsgTypeListItemBean type(MsgTypeListBean list, String type) {
        for (MsgTypeListItemBean item : list.getList()) {
            if (type.equals(item.getType())) return item;
        }
        throw new AssertionError("type " + type + " not listed");
    }

    static class Screen implements MessageListView {
        final List<MsgTypeListBean> types = new ArrayList<>();
        final List<Boolean> deleted = new ArrayList<>();
        MsgListBean page;
        MyArrivalListBean arrivals;

        @Override public void onMsgTypeList(MsgTypeListBean bean) { types.add(bean); }
        @Override public void onListLoaded(boolean isRefresh, MsgListBean bean) { page = bean; }
        @Override public void onMsgLoaded(boolean isRefresh, InteractiveMsgBean bean) { }
        @Override public void onMyArrivalListLoaded(MyArrivalListBean bean) { arrivals = bean; }
        @Override public void onDeleteResult(boolean isSuccess) { deleted.add(isSuccess); }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        /**
         * Throwing turns any error the presenters report into a test failure.
         */
        @Override public void showError(Throwable throwable) { throw new AssertionError(throwable); }
    }
}
