/*
 * Static helpers for a RecyclerView's scrolling. A scroll listener reports changes in the
 * back-to-top button's visibility. Wrappers read the scroll offset or jump or glide to a position,
 * and use the LinearLayoutManager call when the list has one.
 */
package cn.velrelor.union.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolling of the screens' lists, and the "back to top" button: it shows once a list is scrolled
 * further than its own height (one screen) and hides when it comes back within it.
 */
public class RecyclerViewHelper {

    public interface BackTopListener {
        void onBackTopVisibilityChanged(boolean visible);
    }

    public static void setBackTopVisibilityListener(RecyclerView list, BackTopListener listener) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // A boxed Boolean, so null means nothing has been reported yet: the first scroll
            // always reports, and after that only changes do.
            private Boolean visible;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // E.g. a list 1800 px tall shows the button at 2000 px scrolled and hides it again
                // at 1500; exactly equal counts as hidden.
                boolean now = getScrollY(recyclerView) > recyclerView.getHeight();
                if (visible == null || visible != now) {
                    visible = now;
                    listener.onBackTopVisibilityChanged(now);
                }
            }
        });
    }

    /** How far the list is scrolled down, in px. */
    public static int getScrollY(RecyclerView list) {
        return list.computeVerticalScrollOffset();
    }

    /** Scrolls the list back to its start, so that its scroll listeners see it settle at the top. */
    public static void scrollToTop(RecyclerView list) {
        list.smoothScrollToPosition(0);
    }

    /** Brings the item at position to the top of the list. */
    public static void scrollToPosition(RecyclerView list, int position) {
        scrollToPositionWithOffset(list, position, 0);
    }

    /** Brings the item at position to offset px below the list's start. */
    public static void scrollToPositionWithOffset(RecyclerView list, int position, int offset) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        // scrollToPositionWithOffset places the item exactly; other managers fall back to
        // scrollToPosition, which ignores offset and only makes the item visible.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, offset);
        } else {
            list.scrollToPosition(position);
        }
    }
}
