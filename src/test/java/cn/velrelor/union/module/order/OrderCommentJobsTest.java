/*
 * Starts the seeded shop server, loads history order H1001 through OrderApi, and opens each screen
 * the way OrderNavigator starts it: the intent recorded by a bare activity is built into the real
 * screen, so the screen gets the order's extras. The first test picks stars, types a text, answers
 * the picture picker with a generated PNG, submits, then checks the stored comment and how the
 * look screen draws it. The second submits incomplete forms and checks each refusal toast, that
 * the screen stays open and that the order's comment status stays 0.
 */
package cn.velrelor.union.module.order;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.OrderComment;
import cn.velrelor.union.module.order.ui.OrderCommentActivity;
import cn.velrelor.union.module.order.ui.OrderLookCommentActivity;
import cn.velrelor.union.module.order.widget.OrderCommentImageRecyclerView;

/** Rating a finished order (stars, a text, a picture uploaded), then looking at the rating; a form without stars is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderCommentJobsTest {
    private ShopServer server;
    private final OrderApi api = new OrderApi();

    @Before
    public void setUp() throws Exception {
        server = TestShop.start(RuntimeEnvironment.getApplication());
        // The click debounce is reset so the first taps in this test are not dropped.
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFinishedOrderIsRatedWithAPictureAndTheRatingIsShown() throws Exception {
        OrderBean order = api.loadHistoryOrder("H1001").toBlocking().first();
        ActivityController<OrderCommentActivity> form = open(order, OrderCommentActivity.class);
        OrderCommentActivity screen = form.get();
        form.visible();
        // iv_4 on satisfaction and iv_5 on speed set those ratings to 4 and 5, which come back as
        // stored rate 4 and as 5 speed stars.
        screen.findViewById(R.id.vc_satisfaction).findViewById(R.id.iv_4).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.vc_speed).findViewById(R.id.iv_5).performClick();
        ((EditText) screen.findViewById(R.id.edit)).setText("送货很快");
        // The permission is granted so the take-picture tap starts the picker.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OrderCommentImageRecyclerView images = screen.findViewById(R.id.rv_img);
        // Idling lets the image list show its take-picture item before the tap.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        images.findViewById(R.id.iv_take_picture).performClick();
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picker is answered with a file URI to the generated PNG; the list then holds one
        // picture.
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        assertEquals(1, images.getItems().size());
        // The menu button submits, and the screen finishes once the server accepts the comment.
        screen.findViewById(R.id.toolbar_tv_menu).performClick();
        await(screen::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        // The stored comment keeps the satisfaction rate and the one uploaded photo.
        OrderComment saved = api.loadComment("H1001").toBlocking().first();
        assertEquals(4, saved.getOrder_meet_rate());
        assertEquals(1, saved.getOrder_photo().size());
        OrderLookCommentActivity look = open(api.loadHistoryOrder("H1001").toBlocking().first(), OrderLookCommentActivity.class).get();
        LinearLayout stars = look.findViewById(R.id.ll_spsiti_star);
        // The look screen draws one star view per rating point: 4 for satisfaction and 5 for
        // speed.
        await(() -> stars.getChildCount() == 4);
        assertEquals(5, ((LinearLayout) look.findViewById(R.id.ll_speed_star)).getChildCount());
        assertEquals("送货很快", ((TextView) look.findViewById(R.id.tv_comment)).getText().toString());
    }

    @Test
    public void aRatingWithoutStarsIsRefusedAndNothingIsSent() {
        OrderBean order = api.loadHistoryOrder("H1001").toBlocking().first();
        OrderCommentActivity screen = open(order, OrderCommentActivity.class).get();
        ((EditText) screen.findViewById(R.id.edit)).setText("还行");
        // Submitting with text but no stars is refused, first asking for the goods rating.
        screen.findViewById(R.id.toolbar_tv_menu).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写商品评价", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.vc_satisfaction).findViewById(R.id.iv_3).performClick();
        // With only satisfaction set, the next refusal asks for the delivery speed.
        screen.findViewById(R.id.toolbar_tv_menu).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写配送速度", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
        // Nothing was stored: the order's comment status is still 0.
        assertEquals(0, api.loadHistoryOrder("H1001").toBlocking().first().getComment_status());
    }

    private static <T extends Activity> ActivityController<T> open(OrderBean order, Class<T> screen) {
        // A bare activity is the starting point; the navigator's intent is read back and must name
        // the expected screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        if (screen == OrderCommentActivity.class) OrderNavigator.openCommitComment(from, order);
        else OrderNavigator.openLookComment(from, order);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup();
    }

    private static File picture() throws Exception {
        // A small solid bitmap is written as PNG into the cache directory to serve as the picked
        // picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
