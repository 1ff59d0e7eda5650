/*
 * getItemOffsets reserves height() px around items, and onDraw paints the divider into exactly
 * those gaps using the same position rules, so the two must change together. Each divider spans
 * the list's width inside its horizontal padding.
 */
package cn.velrelor.union.widget.itemDecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws {@code divider} (at its intrinsic height) between the items of a vertical list; also above
 * the first item when {@code showFirst} and below the last when {@code showLast}.
 */
public class DrawableDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final boolean showFirst;
    private final boolean showLast;

    public DrawableDividerItemDecoration(Drawable divider, boolean showFirst, boolean showLast) {
        this.divider = divider;
        this.showFirst = showFirst;
        this.showLast = showLast;
    }

    /**
     * A null divider gives 0. A drawable with no intrinsic height (-1) is clamped to 0.
     */
    private int height() {
        return divider == null ? 0 : Math.max(0, divider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as those being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position == 0 && showFirst) {
            outRect.top = height();
        }
        // Every item but the last gets a bottom gap. With 5 items, positions 0 to 3 get one, and 4
        // only when showLast.
        if (position < state.getItemCount() - 1 || showLast) {
            outRect.bottom = height();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == 0 && showFirst) {
                // This fills the top gap that getItemOffsets reserved for position 0.
                divider.setBounds(left, child.getTop() - height(), right, child.getTop());
                divider.draw(c);
            }
            if (position < state.getItemCount() - 1 || showLast) {
                divider.setBounds(left, child.getBottom(), right, child.getBottom() + height());
                divider.draw(c);
            }
        }
    }
}
