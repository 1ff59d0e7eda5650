/*
 * Sends requests through Api to a ShopServer started fresh for each test. A posted address comes
 * back parsed into a bean and shows up in the list. A request the server refuses surfaces as a
 * ServerException that carries its status and message.
 */
package cn.velrelor.union.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.address.AddAddressBean;

/** Requests through Api and the network layer to the shop server stand-in, chosen as the develop environment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiTest {
    private ShopServer server;

    @Before
    public void chooseServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void addedAddressComesBackAsBeanAndIsListed() {
        AddAddressBean sent = new AddAddressBean();
        sent.setName("李雷");
        sent.setPhone("13900000002");
        sent.setDetailAddress("天目山路 8 号");
        Api api = new Api();
        AddAddressBean added = api.<AddAddressBean>post("/v1/addresses", sent, AddAddressBean.class)
                .toBlocking().single();
        assertEquals("李雷", added.getName());
        // A TypeReference captures the generic List type, which a class literal can't express.
        List<AddAddressBean> listed = api.<List<AddAddressBean>>get("/v1/addresses", null,
                new TypeReference<List<AddAddressBean>>() {}.getType()).toBlocking().single();
        // The address is matched by phone with anyMatch, so other addresses the server already
        // holds don't affect the result.
        assertTrue(listed.stream().anyMatch(a -> "13900000002".equals(a.getPhone())));
    }

    @Test
    public void refusedRequestArrivesAsServerException() {
        AddAddressBean unknown = new AddAddressBean();
        unknown.setName("韩梅梅");
        try {
            // The server doesn't hold id 999; its refusal reaches the caller as a ServerException
            // thrown from the blocking call.
            new Api().put("/v1/addresses/999", unknown, AddAddressBean.class).toBlocking().single();
            fail("the server changed an address it doesn't have");
        } catch (ServerException e) {
            assertEquals(404, e.getCode());
            assertEquals("/v1/addresses/999 was not found", e.getMessage());
        }
    }
}
