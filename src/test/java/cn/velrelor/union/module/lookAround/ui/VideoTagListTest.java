/*
 * Builds a horizontal RecyclerView in a bare Robolectric activity, gives VideoTagListAdapter three
 * labels, and measures and lays the list out by hand so that all three rows exist as children. The
 * adapter's tap callback is a method reference that appends to a list, so the reported place is
 * read from that list afterwards. TestShop.enableClicks is called before any view exists, and the
 * main looper is idled after the tap, before the place is checked.
 */
package cn.velrelor.union.module.lookAround.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.video.VideoTagListBean;
import cn.velrelor.union.module.lookAround.ui.adapter.VideoTagListAdapter;

/** The feed's label strip: a text label or an image label, the chosen one marked, a tap reporting its place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoTagListTest {

    @Test
    public void chosenTextLabelIsMarkedImageLabelShowsItsImageAndTapsReportPlace() throws Exception {
        TestShop.enableClicks();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> tapped = new ArrayList<>();
        // Each reported place is appended to tapped, and the test asserts the whole list, so a
        // second report or a missing one fails.
        VideoTagListAdapter adapter = new VideoTagListAdapter(tapped::add);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The rows are a selected type-1 text label, a type-2 label with an empty name that
        // renders as image only, and an unselected type-1 label at adapter position 2, which is
        // the place the tap must report.
        adapter.setData(Arrays.asList(label(1, "新品", true), label(2, "", false), label(1, "陈列", false)));
        // The layout is done by hand because there is no frame loop, and the 1080 pixel width must
        // fit all three rows or getChildAt(2) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);

        View chosen = list.getChildAt(0);
        TextView chosenName = chosen.findViewById(R.id.tv_tag_name);
        assertEquals("新品", chosenName.getText().toString());
        // A selected text label is drawn in look_around_tab_selected_color with its marker
        // visible, while the unselected row at index 2 uses sort_text_gray and hides the marker.
        assertEquals(activity.getColor(R.color.look_around_tab_selected_color), chosenName.getCurrentTextColor());
        assertEquals(View.VISIBLE, chosen.findViewById(R.id.view_selected_label).getVisibility());

        View image = list.getChildAt(1);
        // The type-2 row hides its name view and shows iv_tag; it was built unselected, so its
        // marker is gone too.
        assertEquals(View.GONE, image.findViewById(R.id.tv_tag_name).getVisibility());
        assertEquals(View.VISIBLE, image.findViewById(R.id.iv_tag).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.view_selected_label).getVisibility());

        View other = list.getChildAt(2);
        assertEquals(activity.getColor(R.color.sort_text_gray), ((TextView) other.findViewById(R.id.tv_tag_name)).getCurrentTextColor());
        assertEquals(View.GONE, other.findViewById(R.id.view_selected_label).getVisibility());
        // The click goes to the row's cl_video_tag container, not to its text view.
        other.findViewById(R.id.cl_video_tag).performClick();
        // lets ButterKnife's click debouncer re-enable clicks before the next test
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The single entry 2 is the adapter position of the third label.
        assertEquals(Arrays.asList(2), tapped);
    }

    /**
     * Every label gets the same image width and image URL, so rows differ only in type, name and
     * selected state.
     */
    private static VideoTagListBean.ListBean label(int type, String name, boolean selected) {
        VideoTagListBean.ListBean label = new VideoTagListBean.ListBean();
        label.setLabelType(type);
        label.setLabelName(name);
        label.setImgWidth(40);
        label.setLabelImgUrl("https://img.example.com/label.png");
        label.setSelected(selected);
        return label;
    }
}
