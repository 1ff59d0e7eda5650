/*
 * getItemOffsets leaves size px after every item but the last, and onDraw fills exactly those gaps
 * with the paint's colour. The vertical case spans the list's width inside its padding, and the
 * horizontal case spans its height. Both use isLast, so a gap and its fill always agree.
 */
package cn.velrelor.union.widget.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Solid colour divider of {@code size} px between the items of a linear list: below each item but
 * the last for a vertical list ({@link RecyclerView#VERTICAL}), after each but the last for a
 * horizontal one.
 */
public class LinearLayoutColorDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;
    private final int orientation;

    public LinearLayoutColorDivider(Context context, int colorRes, int size, int orientation) {
        // The colour resource is resolved once, here, and stays the same for the decoration's
        // life.
        paint.setColor(ContextCompat.getColor(context, colorRes));
        this.size = size;
        this.orientation = orientation;
    }

    private boolean isLast(View view, RecyclerView parent, int itemCount) {
        // For example, with 4 items, position 3 is last. An empty list (count 0) treats any view
        // as last.
        return parent.getChildAdapterPosition(view) >= itemCount - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent, state.getItemCount())) {
            return;
        }
        // Any orientation value other than VERTICAL is handled as horizontal.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = size;
        } else {
            outRect.right = size;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state.getItemCount())) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + size,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
