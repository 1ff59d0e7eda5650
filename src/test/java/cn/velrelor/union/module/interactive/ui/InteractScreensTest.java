/*
 * Walks the Q&A screens under ShopServerApplication, whose server field is the running ShopServer.
 * Each test starts from a signed-in InteractListActivity. Screens opened by a click are built by
 * hand from the intent the previous activity recorded. Rows are found through the layout manager
 * after a manual measure and layout at 720 pixels wide. Network-bound state is polled with
 * TestShop.await, and the main looper is idled wherever posted work must finish before a toast or
 * the next click is checked. One test reroutes the list endpoint to return no rows, to reach the
 * empty state.
 */
package cn.velrelor.union.module.interactive.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.union.R;
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.event.InteractRefreshEvent;
import cn.velrelor.union.module.common.PhotoActivity;
import cn.velrelor.union.module.interactive.widget.GridImageRecyclerView;

/**
 * The business Q&A as a signed-in user goes through it: the questions, one with its answers and its
 * pictures in the photo viewer, asking with text and a picked picture, and the questions the code refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class)
public class InteractScreensTest {
    private ShopServerApplication app;
    private InteractListActivity list;

    @Before
    public void setUp() throws Exception {
        app = (ShopServerApplication) RuntimeEnvironment.getApplication();
        TestShop.enableClicks();
        // Clicks are enabled and the session signed in before the list activity is built, because
        // its first load starts during setup.
        TestShop.signIn(app);
        list = Robolectric.buildActivity(InteractListActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The server belongs to the application, so it is stopped through app.
        app.server.stop();
    }

    @Test
    public void aQuestionOpensWithItsAnswersAndItsPicturesPageInTheViewer() {
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        // The server starts with two questions listed.
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("门店冷柜的温度设多少合适？照片是现在的设置。", text(row(rows, 0), R.id.tv_content));
        // tv_num shows the question's answer count, one here.
        assertEquals("1", text(row(rows, 0), R.id.tv_num));

        row(rows, 0).findViewById(R.id.rl_container).performClick();
        InteractDetailActivity detail = Robolectric.buildActivity(InteractDetailActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView answers = detail.findViewById(R.id.rlv_list);
        // The detail shows two rows for this question: the question followed by its one answer.
        await(() -> answers.getAdapter().getItemCount() == 2); // the question over its one answer
        assertEquals("王芳", text(row(answers, 0), R.id.tv_from));
        assertEquals("冷藏2到8度，冷冻零下18度以下。", text(row(answers, 1), R.id.tv_content));

        RecyclerView pictures = row(answers, 0).findViewById(R.id.rv_img);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Laid out so findViewByPosition returns the first picture's view.
        layout(pictures);
        pictures.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv).performClick();
        Intent viewer = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), viewer.getComponent().getClassName());
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class, viewer).setup().get();
        TextView position = photos.findViewById(R.id.tv_position);
        // The label is the 1-based position over the picture count, and it follows the pager when
        // the page changes.
        assertEquals("1/2", position.getText().toString());
        ((ViewPager) photos.findViewById(R.id.pager)).setCurrentItem(1);
        assertEquals("2/2", position.getText().toString());
    }

    @Test
    public void aQuestionAskedWithAPictureIsListedAwaitingReviewAndTakesNoAnswerYet() throws Exception {
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        await(() -> rows.getAdapter().getItemCount() == 2);
        InteractionCNActivity ask = openAsk();
        ((EditText) ask.findViewById(R.id.edit)).setText("新品海报什么时候寄到？");

        // Storage permission is granted before the tap, and the test then expects the picker
        // intent.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView pictures = ask.findViewById(R.id.rv_img);
        layout(pictures);
        pictures.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_take_picture).performClick();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(ask).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Intent picked = new Intent();
        // The pick is returned as ClipData with one file URI pointing to the PNG written to the
        // cache directory.
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(picture("poster.png"))));
        // Feeds the picker result back to the asking screen as if the user had chosen the file.
        Shadows.shadowOf(ask).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        assertEquals(1, ((GridImageRecyclerView) pictures).getItems().size());
        // the picture is uploaded to the shop's file store as soon as it is picked
        assertEquals(1, ((GridImageRecyclerView) pictures).getUploadKeys()
                .timeout(TestShop.ANSWER_SECONDS, java.util.concurrent.TimeUnit.SECONDS).toBlocking().first().size());

        // Lets the upload's posted callbacks run before publishing.
        shadowIdle();
        ask.findViewById(R.id.toolbar_tv_menu).performClick();
        // The asking screen finishes once publishing succeeds.
        await(ask::isFinishing);
        assertEquals("发布成功,等待审核", ShadowToast.getTextOfLatestToast());
        // The list reloads with three questions, and the new one is first.
        await(() -> rows.getAdapter().getItemCount() == 3
                && "新品海报什么时候寄到？".equals(text(row(rows, 0), R.id.tv_content)));
        RecyclerView shown = row(rows, 0).findViewById(R.id.rv_img);
        assertEquals(1, shown.getAdapter().getItemCount());

        // under review, it takes no answer yet
        row(rows, 0).findViewById(R.id.rl_container).performClick();
        InteractDetailActivity detail = Robolectric.buildActivity(InteractDetailActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // Only the question row is present, because nothing answers it while it is under review.
        await(() -> detail.findViewById(R.id.rlv_list) != null
                && ((RecyclerView) detail.findViewById(R.id.rlv_list)).getAdapter().getItemCount() == 1);
        shadowIdle();
        // On the detail screen this control starts an answer, which is refused while the question
        // is under review.
        detail.findViewById(R.id.tv_new_topic).performClick();
        shadowIdle();
        assertEquals("话题暂未通过审核，请稍后回复", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReloadThatFindsNoQuestionsShowsTheEmptyState() {
        RecyclerView rows = list.findViewById(R.id.rlv_list);
        await(() -> rows.getAdapter().getItemCount() == 2);
        View refresh = list.findViewById(R.id.refresh_layout);
        ViewGroup holder = (ViewGroup) refresh.getParent();
        // The refresh layout's index is kept so the view that replaces it can be found at the same
        // place.
        int at = holder.indexOfChild(refresh);
        // From here on, the list endpoint answers with an empty data_info array.
        app.server.route("GET /v1/interactions", (s, r) -> {
            JSONObject none = new JSONObject();
            none.put("data_info", new JSONArray());
            return none;
        });
        // Posting the refresh event makes the list reload from the rerouted endpoint.
        EventBus.getDefault().post(new InteractRefreshEvent(1)); // as after a question is asked
        // The refresh layout leaves the hierarchy once the empty state takes its place.
        await(() -> list.findViewById(R.id.refresh_layout) == null);
        View shown = holder.getChildAt(at);
        assertEquals(app.getString(R.string.sdk_vary_empty), shown instanceof TextView ? ((TextView) shown).getText().toString() : null);
    }

    @Test
    public void anEmptyOrOverlongQuestionIsRefused() {
        InteractionCNActivity ask = openAsk();
        EditText edit = ask.findViewById(R.id.edit);
        // Whitespace only counts as no content.
        edit.setText("   ");
        ask.findViewById(R.id.toolbar_tv_menu).performClick();
        shadowIdle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // new char[201] holds 201 NUL characters, each replaced, so the text is one character over
        // the 200 limit.
        edit.setText(new String(new char[201]).replace('\0', '问'));
        // The character counter is visible for text this long.
        assertTrue(ask.findViewById(R.id.tv_text_count).isShown());
        ask.findViewById(R.id.toolbar_tv_menu).performClick();
        shadowIdle();
        assertEquals("请输入200个字以内的内容", ShadowToast.getTextOfLatestToast());
        // Neither refusal closes the asking screen.
        assertFalse(ask.isFinishing());
    }

    private InteractionCNActivity openAsk() {
        list.findViewById(R.id.tv_new_topic).performClick();
        Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(InteractionCNActivity.class, intent).setup().get();
    }

    private File picture(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        // A small 40 by 30 bitmap filled with one colour, written as PNG. PNG ignores the quality
        // argument.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3F51B5);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 720, view.getMeasuredHeight());
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        // Finds the row by adapter position rather than child index, so a header child does not
        // shift the lookup.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void shadowIdle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
