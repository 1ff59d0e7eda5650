/*
 * A NestedScrollView that passes each scroll change to one optional listener, with itself and the
 * new and old x and y offsets, after the superclass has handled the change.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {

    private OnScrollChangedListener scrollListener = null;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged2(this, l, t, oldl, oldt);
        }
    }

    /**
     * Only the last listener set receives calls, and passing null stops them.
     */
    public void setOnScollChangedListener(OnScrollChangedListener l) {
        this.scrollListener = l;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged2(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
