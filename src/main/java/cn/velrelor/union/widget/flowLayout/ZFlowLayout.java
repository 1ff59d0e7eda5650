/*
 * setChildren adds the tag views with index-reporting click listeners. onMeasure then packs the
 * visible children into lines and records the index of each line's first child in lineStarts.
 * onLayout replays those same lines, and getLineCount and getLineViewCount read them too, so all
 * three are only valid after a measure pass. The layout-params overrides make every child carry
 * MarginLayoutParams, which the casts in measure and layout rely on.
 */
package cn.velrelor.union.widget.flowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children (keyword tags) left to right and wraps to a new line when the next one does
 * not fit the width. After layout it knows how many lines it used and how many children fit in the
 * first lines, so the search history can collapse to two lines.
 */
public class ZFlowLayout extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(View view, int position);
    }

    /** Index of the first child of each line, filled by onMeasure. */
    private final List<Integer> lineStarts = new ArrayList<>();
    private OnTagClickListener onTagClickListener;

    public ZFlowLayout(Context context) {
        super(context);
    }

    public ZFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces all children by the given views, in order; a tap on one reports its index. */
    public void setChildren(List<View> children) {
        removeAllViews();
        for (int i = 0; i < children.size(); i++) {
            final View child = children.get(i);
            // Each listener captures its own position, so a tap reports the child's index in the
            // list given. The current listener is read at tap time, so it can be set after
            // setChildren.
            final int position = i;
            addView(child);
            child.setOnClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position);
            });
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /** The number of lines the children took at the last measure. */
    public int getLineCount() {
        return lineStarts.size();
    }

    /** How many children sit in the first two lines. */
    public int getTwoLineViewCount() {
        return getLineViewCount(2);
    }

    /**
     * The entry at index lines is the first child of the next line, which equals the count of
     * children before it. For example, starts [0,3,5] with lines=2 gives 5. With lines or fewer
     * lines, every child counts.
     */
    int getLineViewCount(int lines) {
        if (lineStarts.size() <= lines) return getChildCount();
        return lineStarts.get(lines);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width means no limit, so everything stays on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        // lineStarts is cleared because onMeasure can run several times per layout.
        lineStarts.clear();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each child is measured against the whole width, since the used width passed is 0.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child that does not fit goes to a new line, unless the line is still empty.
            if (lineStarts.isEmpty() || (lineWidth > 0 && lineWidth + w > maxLineWidth)) {
                // This adds the height of the line just closed, which is 0 before the first line.
                height += lineHeight;
                lineStarts.add(i);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last line is never closed inside the loop, so its height is added here. With no
        // visible child only the padding remains.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY takes the given width, AT_MOST caps the content width at it, and UNSPECIFIED
        // keeps the content width.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed line by line from lineStarts, skipping GONE ones exactly as
        // onMeasure did. A line ends where the next one starts.
        int top = getPaddingTop();
        for (int line = 0; line < lineStarts.size(); line++) {
            int end = line + 1 < lineStarts.size() ? lineStarts.get(line + 1) : getChildCount();
            int left = getPaddingLeft();
            int lineHeight = 0;
            for (int i = lineStarts.get(line); i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            top += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for plain LayoutParams makes ViewGroup convert them through
        // generateLayoutParams(LayoutParams) when a child is added.
        return p instanceof MarginLayoutParams;
    }
}
