/*
 * Paints a divider drawable between the cells of a grid or staggered-grid RecyclerView.
 * getItemOffsets reserves the divider's intrinsic width to the right of each item and its
 * intrinsic height below it. It drops the bottom space for the last row, and otherwise the right
 * space for the last column, judged from the span count and the adapter's item count. onDraw then
 * paints a horizontal strip under each attached child and a vertical strip to its right, measured
 * from the child's margins.
 */
package cn.velrelor.union.module.home.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {


    /**
     * Shared by all items; its intrinsic width and height set both the reserved offsets and the
     * painted strip sizes.
     */
    private Drawable divider;

    public DividerGridItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    /**
     * Returns -1 only for other layout managers, and the row and column checks then return false
     * without using it.
     */
    private int getSpanCount2(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    /**
     * For a grid or a vertical staggered grid, positions fill rows from left to right, so an item
     * is in the last column when pos+1 is a multiple of spanCount: with 3 spans, positions 2, 5
     * and 8. Each item counts as one span wide.
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((pos + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                // childCount is a local copy, so trimming it leaves the caller's value alone.
                // Example for a horizontal staggered grid: 10 items and 3 spans give 10 - 1 = 9,
                // so only position 9 counts as the last column.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For a grid or a vertical staggered grid, the last row starts at childCount rounded down to a
     * multiple of spanCount. Example: 7 items and 3 spans give 7 - 1 = 6, so only position 6. For
     * a horizontal staggered grid, every spanCount-th position counts.
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                              int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            childCount = childCount - childCount % spanCount;
            if (pos >= childCount)
                return true;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                childCount = childCount - childCount % spanCount;
                // 如果是最后一行，则不需要绘制底部
                if (pos >= childCount)
                    return true;
            } else {

                if ((pos + 1) % spanCount == 0) {
                    return true;
                }

            }
        }
        return false;
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Walks only attached children, so only items laid out on screen get dividers.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            // The divider width is added on the right so the strip also covers the corner where it
            // meets the vertical strip of the same child.
            final int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);

        }
    }

    /**
     * Each strip sits just right of the child's right margin, spans the child's full height
     * including the top and bottom margins, and is one intrinsic width wide.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

    }

    /**
     * RecyclerView's default getItemOffsets(Rect, View, RecyclerView, State) forwards to this
     * position-based overload, passing the child's layout position.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition,
                               RecyclerView parent) {
        int spanCount = getSpanCount2(parent);
        // Uses the adapter's full item count, not the attached children, so the last row and
        // column are judged over the whole list.
        int childCount = parent.getAdapter().getItemCount();
        if (isLastRow(parent, itemPosition, spanCount, childCount))// 如果是最后一行，则不需要绘制底部
        {
            // The last-row check comes first, so an item that is in both the last row and the last
            // column keeps its right space.
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else if (isLastColumn(parent, itemPosition, spanCount, childCount))// 如果是最后一列，则不需要绘制右边
        {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(),
                    divider.getIntrinsicHeight());
        }
    }

    /**
     * onDraw paints beneath the items, into the space that getItemOffsets reserved.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }
}
