/*
 * Lays out a two-column GridLayoutManager of four 100 px tall cells in a 400 by 800 RecyclerView
 * decorated by SpacesItemDecoration.create(20, 30, 2). It then reads each cell's decoration
 * offsets as the difference between the cell's edges and its decorated bounds.
 */
package cn.velrelor.union.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Product grids: gaps only between cells, each column giving up the same width. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpacesItemDecorationTest {

    @Test
    public void gridGapsLieOnlyBetweenCells() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 2));
        // The expected offsets bear out a 20 px gap between columns, a 30 px gap between rows and
        // 2 columns: each column gives up 10 of the 20, and every row after the first gets 30 on
        // top.
        list.addItemDecoration(SpacesItemDecoration.create(20, 30, 2));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        // An exact measure and layout run the decoration without a window, so findViewByPosition
        // can find all four cells.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);

        // left, top, right, bottom offsets of cells 0..3
        int[][] expected = {{0, 0, 10, 0}, {10, 0, 0, 0}, {0, 30, 10, 0}, {10, 30, 0, 0}};
        for (int i = 0; i < 4; i++) {
            View cell = list.getLayoutManager().findViewByPosition(i);
            Rect bounds = new Rect();
            // These bounds include both decoration insets and margins; the cells have no margins,
            // so each difference is the decoration alone.
            list.getDecoratedBoundsWithMargins(cell, bounds);
            assertEquals("cell " + i + " left", expected[i][0], cell.getLeft() - bounds.left);
            assertEquals("cell " + i + " top", expected[i][1], cell.getTop() - bounds.top);
            assertEquals("cell " + i + " right", expected[i][2], bounds.right - cell.getRight());
            assertEquals("cell " + i + " bottom", expected[i][3], bounds.bottom - cell.getBottom());
        }
    }
}
