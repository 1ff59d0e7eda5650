/*
 * Only item offsets are set; nothing is drawn. A header shifts every index down by one. The column
 * is taken from the staggered span index when such params are present, because staggered items
 * need not alternate columns, and from index parity otherwise.
 */
package cn.velrelor.union.widget.itemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing for a two-column waterfall (staggered) list: {@code horizontal} px at the outer edges and
 * in total between the columns (half on each side), {@code top} above the first row, {@code bottom}
 * below every item. With {@code hasHeader}, item 0 is a full-width header and gets no spacing.
 */
public class FallsSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int top;
    private final int bottom;
    private final boolean hasHeader;

    public FallsSpacesItemDecoration(int horizontal, int top, int bottom) {
        this(horizontal, top, bottom, false);
    }

    public FallsSpacesItemDecoration(int horizontal, int top, int bottom, boolean hasHeader) {
        this.horizontal = horizontal;
        this.top = top;
        this.bottom = bottom;
        this.hasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || (hasHeader && position == 0)) {
            return;
        }
        // For example, with a header, position 3 becomes index 2: column 0 by parity, and no top
        // gap.
        int index = hasHeader ? position - 1 : position;
        int column = index % 2;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // With horizontal 20, column 0 gets left 20 and right 10, and column 1 gets left 10 and
        // right 20, so the gap between columns is also 20.
        outRect.left = column == 0 ? horizontal : horizontal / 2;
        outRect.right = column == 0 ? horizontal / 2 : horizontal;
        // Indexes 0 and 1 form the first row.
        outRect.top = index < 2 ? top : 0;
        outRect.bottom = bottom;
    }
}
