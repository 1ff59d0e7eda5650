/*
 * Lays out a real RecyclerView holding LiveTalkAdapter so that rows are bound, then inspects the
 * span on each bound row's text. Eight identical messages go in, and two rows are checked to show
 * that the name's colour depends only on the row's position.
 */
package cn.velrelor.union.module.web.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.velrelor.union.R;
import cn.velrelor.union.bean.live.LiveTalkBean;

/** The live room's talk: each speaker's name coloured by the row's last digit (0-4, 5-9 again). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveTalkAdapterTest {

    @Test
    public void theNameTakesTheColourOfItsRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is attached to the list, and the list to the activity, before data arrives,
        // as a screen would do it.
        LiveTalkAdapter adapter = new LiveTalkAdapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        List<LiveTalkBean> talk = new ArrayList<>();
        // Eight rows with the same speaker and message, so only the position can explain any
        // difference in colour.
        for (int i = 0; i < 8; i++) {
            LiveTalkBean bean = new LiveTalkBean();
            bean.setUsername("李雷");
            bean.setMsg(": 好");
            talk.add(bean);
        }
        adapter.setData(talk);
        // A measure and layout at 720×1280 make the list create and bind its rows, so getChildAt
        // returns bound views.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        // Position 1 takes color_live_two; position 7 falls in the repeat 5-9 two places in, so it
        // takes color_live_three.
        assertNameColour(activity, list.getChildAt(1), R.color.color_live_two);
        assertNameColour(activity, list.getChildAt(7), R.color.color_live_three);
    }

    private static void assertNameColour(Activity activity, View row, int colour) {
        Spanned text = (Spanned) ((TextView) row.findViewById(R.id.tv_talk_msg)).getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // The adapter writes the name directly followed by the message, so ": 好" supplies the
        // separator here.
        assertEquals("李雷: 好", text.toString());
        assertEquals(1, spans.length);
        // The single span ends at 2, the length of "李雷", so only the name is coloured and the
        // message keeps the default colour.
        assertEquals(2, text.getSpanEnd(spans[0]));
        assertEquals(activity.getResources().getColor(colour), spans[0].getForegroundColor());
    }
}
