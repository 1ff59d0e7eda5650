/*
 * A private constructor stores a mode and getItemOffsets branches on it. horizontal and vertical
 * change meaning by mode: in BOTTOM_LEFT they hold the left and bottom gaps, already converted to
 * px.
 */
package cn.velrelor.union.widget.itemDecoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between RecyclerView items, in one of three forms:
 * <ul>
 * <li>{@code new SpacesItemDecoration(space)}: a horizontal row, {@code space} px after every item
 * but the last;</li>
 * <li>{@code new SpacesItemDecoration(bottomDp, leftDp)}: dp below and to the left of every item;</li>
 * <li>{@code create(horizontal, vertical, spanCount)}: a grid with gaps only between cells, the
 * columns kept equally wide (each cell gives up the same share of the gaps).</li>
 * </ul>
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private static final int ROW = 0, BOTTOM_LEFT = 1, GRID = 2;

    private final int mode;
    private final int horizontal;
    private final int vertical;
    private final int spanCount;

    private SpacesItemDecoration(int mode, int horizontal, int vertical, int spanCount) {
        this.mode = mode;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.spanCount = spanCount;
    }

    public SpacesItemDecoration(int space) {
        this(ROW, space, 0, 1);
    }

    public SpacesItemDecoration(int bottomDp, int leftDp) {
        // The arguments come in as bottom then left, but are stored as left then bottom, converted
        // once at construction.
        this(BOTTOM_LEFT, dp(leftDp), dp(bottomDp), 1);
    }

    public static SpacesItemDecoration create(int horizontal, int vertical, int spanCount) {
        // spanCount is clamped to at least 1, so the % and / below never divide by zero.
        return new SpacesItemDecoration(GRID, horizontal, vertical, Math.max(1, spanCount));
    }

    private static int dp(int dp) {
        // This uses the system display density and rounds to the nearest px. For example, 10dp at
        // density 2.75 gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        switch (mode) {
            case ROW:
                int count = state.getItemCount();
                // Every item but the last gets the gap on its right.
                outRect.right = position < count - 1 ? horizontal : 0;
                break;
            case BOTTOM_LEFT:
                outRect.left = horizontal;
                outRect.bottom = vertical;
                break;
            default:
                // For example, with horizontal 30 and 3 spans: column 0 gets 0/20, column 1 gets
                // 10/10, column 2 gets 20/0. Each cell gives up 20 px, and each gap between cells
                // is 30. This assumes each item fills one span.
                int column = position % spanCount;
                outRect.left = column * horizontal / spanCount;
                outRect.right = horizontal - (column + 1) * horizontal / spanCount;
                // Only rows after the first get the top gap.
                outRect.top = position >= spanCount ? vertical : 0;
                break;
        }
    }
}
