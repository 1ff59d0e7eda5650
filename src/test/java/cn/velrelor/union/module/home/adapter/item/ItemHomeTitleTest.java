/*
 * Binds two "selling_title" rows through ItemHomeTitle inside a real RecyclerView, one with a
 * title and one with an empty title. An anonymous CommonRcvAdapter returns a new ItemHomeTitle for
 * every type. The list is attached to an activity and given a 720 by 1280 layout pass so both rows
 * get views. Then the first row's visibility and text and the second row's visibility and height
 * are read.
 */
package cn.velrelor.union.module.home.adapter.item;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeItem;

/** The "selling_title" row of the home feed: shown with its title, or collapsed when it has none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemHomeTitleTest {

    @Test
    public void titledRowShowsItAndUntitledRowTakesNoRoom() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // createItem ignores the type, so every row is bound by ItemHomeTitle whatever its cell
        // type.
        CommonRcvAdapter<NewHomeItem> adapter = new CommonRcvAdapter<NewHomeItem>() {
            @Override
            public AdapterItem<NewHomeItem> createItem(Object type) {
                return new ItemHomeTitle();
            }
        };
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The empty second title is the case that must collapse.
        adapter.setData(Arrays.asList(row("为你推荐"), row("")));
        // Without this measure and layout pass the RecyclerView has no child views for getChildAt
        // to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        View titled = list.getChildAt(0);
        assertEquals(View.VISIBLE, titled.getVisibility());
        assertEquals("为你推荐", ((TextView) titled.findViewById(R.id.tv_selling_title)).getText().toString());
        View untitled = list.getChildAt(1);
        assertEquals(View.GONE, untitled.getVisibility());
        // The untitled row must be both GONE and given a zero layout height.
        assertEquals(0, untitled.getLayoutParams().height);
    }

    /**
     * Builds a row with the cell type ItemHomeTitle serves and the given title, which may be
     * empty.
     */
    private static NewHomeItem row(String title) {
        NewHomeItem item = new NewHomeItem();
        item.setCell_type("selling_title");
        item.setSelling_title(title);
        return item;
    }
}
