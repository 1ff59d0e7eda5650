/*
 * Tests the order remark panel and the report chooser dialog, each shown on a FragmentActivity
 * host built in setUp, with TestShop's server running and clicks enabled. orderedSku first saves a
 * SKU list for product 1 through IndentApi so the server holds an order line, and openRemarks then
 * shows the panel and waits until the remark the server holds has been put into its text box.
 * Results are checked both on screen, through toasts and dialogs, and by reading back through
 * IndentApi, so a passing test means the server's state changed too, or stayed unchanged for a
 * refused remark.
 */
package cn.velrelor.union.module.indent;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.IndentBean;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.bean.indent.IndentStatistics;
import cn.velrelor.union.module.indent.widget.ChooseReportDialog;
import cn.velrelor.union.widget.IndentRemarksView;
import cn.velrelor.union.widget.dialog.ConfirmDialog;

/**
 * The remark panel of an ordered SKU (kept on the order's line; too long a remark refused) and the report
 * chooser handing its choice back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IndentPanelsTest {
    private ShopServer server;
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        server = TestShop.start(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        // The host is finished before the server is stopped.
        host.finish();
        server.stop();
    }

    @Test
    public void remarkSavedThroughThePanelIsOnTheOrderLine() {
        IndentRemarksView panel = openRemarks(orderedSku());
        panel.getEditTextRemarks().setText("请随货附发票");
        panel.getView().findViewById(R.id.tv_sure).performClick();
        // Dismissal can take effect after the click, so the wait accepts either a panel with no
        // dialog or one whose dialog is no longer showing.
        await(() -> panel.getDialog() == null || !panel.getDialog().isShowing());
        assertEquals("备注成功", ShadowToast.getTextOfLatestToast());

        // Reading open order 1 back checks that the remark reached the first SKU line on the
        // server, not just the panel.
        IndentBean order = new IndentApi().getOpenOrder(1).toBlocking().first();
        assertEquals("请随货附发票", order.getSku_list().get(0).getRemark());
        // A freshly opened panel loads the same remark, so the saved value is the one the server
        // now returns.
        assertEquals("请随货附发票", openRemarks(orderedSku()).getEditTextRemarks().getText().toString());
    }

    @Test
    public void remarkOverOneHundredCharactersIsRefused() {
        IndentRemarksView panel = openRemarks(orderedSku());
        // 101 characters, one more than the limit the refusal message names.
        char[] text = new char[101];
        Arrays.fill(text, '备');
        panel.getEditTextRemarks().setText(new String(text));
        // Idling the main looper runs the queued work, so the warning toast is already shown when
        // the next line reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("备注不能超过100个字", ShadowToast.getTextOfLatestToast());
        panel.getView().findViewById(R.id.tv_sure).performClick();
        // The refusal comes as a ConfirmDialog under the tag loading_helper_dialog, so the test
        // waits for that fragment type before reading its message.
        await(() -> host.getSupportFragmentManager().findFragmentByTag("loading_helper_dialog") instanceof ConfirmDialog);
        AlertDialog refused = (AlertDialog) ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("loading_helper_dialog")).getDialog();
        assertEquals("备注不能超过100个字", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // The panel stays open, and the remark held for YC1001-W is still empty, so the over-long
        // text was never saved.
        assertTrue(panel.getDialog().isShowing());
        assertEquals("", new IndentApi().getRemark("YC1001-W").toBlocking().first().getRemark());
    }

    @Test
    public void remarkPanelKeepsItsSkuWhenTheScreenIsRecreated() {
        // The test builds its own controller rather than using host, because it needs recreate.
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        IndentRemarksView.newInstance(orderedSku(), true).show(page.get().getSupportFragmentManager(), "indent_remarks");
        page.get().getSupportFragmentManager().executePendingTransactions();
        // recreate destroys and rebuilds the activity; the fragment manager restores the panel
        // under the same tag, so the instance found below is the restored one.
        page.recreate();
        IndentRemarksView again = (IndentRemarksView) page.get().getSupportFragmentManager().findFragmentByTag("indent_remarks");
        again.getEditTextRemarks().setText("请随货附发票");
        again.getView().findViewById(R.id.tv_sure).performClick();
        await(() -> "备注成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful save from the restored panel shows that it still knows which SKU it belongs
        // to.
        assertEquals("请随货附发票", new IndentApi().getRemark("YC1001-W").toBlocking().first().getRemark());
    }

    @Test
    public void reportChooserHandsItsChoiceBack() {
        ArrayList<IndentStatistics.StatisticsBean> labels = new ArrayList<>();
        // The two labels are added in order, so the second name sits at position 1.
        for (String name : new String[]{"订货汇总", "品类分析"}) {
            IndentStatistics.StatisticsBean label = new IndentStatistics.StatisticsBean();
            label.setType_name(name);
            labels.add(label);
        }
        Bundle args = new Bundle();
        // The chooser reads its height and label list from these argument keys.
        args.putInt("Height", 120);
        args.putParcelableArrayList("Label", labels);
        ChooseReportDialog chooser = new ChooseReportDialog();
        chooser.setArguments(args);
        // One-element arrays let the lambda write values out, since it can only capture
        // effectively final locals.
        String[] chosen = new String[1];
        int[] at = {-1};
        chooser.setListener((tab, position) -> {
            chosen[0] = tab;
            at[0] = position;
        });
        chooser.show(host.getSupportFragmentManager(), "report");
        // Idling lets the show transaction run, so the chooser's view exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = chooser.getView().findViewById(R.id.rv_list);
        // Width is exact and height is at most 2000, so the list takes only as much height as its
        // rows need.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 2000);
        // Clicking child 1 must report "品类分析" at position 1 and remove the chooser, which is why
        // its tag is gone afterwards.
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("品类分析", chosen[0]);
        assertEquals(1, at[0]);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("report"));
    }

    /** The first SKU of product 1, ordered, as the product page's row hands it to the panel. */
    private IndentProductDetail.SkuListBean orderedSku() {
        IndentApi api = new IndentApi();
        IndentProductDetail detail = api.getProductDetail("1").toBlocking().first();
        // The first SKU's unit counts become 2 and 0, and the whole list is saved with 1, so the
        // server holds an ordered line before the SKU is returned.
        detail.getSku_list().get(0).setUnit_count(new ArrayList<>(Arrays.asList(2, 0)));
        api.saveSkuList(1, detail.getSku_list()).toBlocking().first();
        return detail.getSku_list().get(0);
    }

    private IndentRemarksView openRemarks(IndentProductDetail.SkuListBean sku) {
        IndentRemarksView panel = IndentRemarksView.newInstance(sku, true);
        panel.show(host.getSupportFragmentManager(), "indent_remarks");
        host.getSupportFragmentManager().executePendingTransactions();
        EditText edit = panel.getEditTextRemarks();
        assertNotNull(edit);
        android.text.Editable asked = edit.getText();
        // setText replaces the Editable, so a different object than the one captured at show time
        // means the held remark has been put in, even when that remark is empty.
        await(() -> edit.getText() != asked); // the remark the shop holds is put in
        return panel;
    }
}
