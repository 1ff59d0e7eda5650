/*
 * Holds static state for the product pages and runs exposure tracking for product lists.
 * bindExposure reports on bind and at every scroll stop, and bindRecommend reports as an enclosing
 * scroll view scrolls. Both feed report, which posts one OpenSearchBean per product per list on
 * EventBus. Per-list state lives in WeakHashMaps keyed by the views and guarded by the reported
 * map's lock, so a list that is dropped takes its seen set with it. Nothing is posted without a
 * non-empty request id and AppConfig.enableTrace.
 */
package cn.velrelor.union.util;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.union.bean.OpenSearchBean;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.UserHelper;

/**
 * State the pages share: flags a page sets when it pauses or goes, the product page's scroll
 * offset, the visible range of a staggered grid, and the exposure of product lists. A product
 * shown by a list that came from the search engine (it has a request id) is reported once per list
 * as an "expose" trace record, posted like the cards' "click" records, while tracing is on.
 */
public final class PageStateHolder {
    /**
     * These flags are plain static fields with no synchronization, read and written directly by
     * the pages.
     */
    public static boolean paused;
    public static boolean listPageDestroyed;
    public static boolean isProductListNeedRefresh;
    public static boolean needRefresh;
    public static boolean dialogDestroyed;

    private static int scrollYDistance;
    /** The products each list has reported, so that each is reported once. */
    private static final Map<RecyclerView, Set<String>> reported = new WeakHashMap<>();
    /**
     * Holds the listener each recommendation scroll view has now. A repeat bind therefore replaces
     * it without adding another attach listener, and onNoMoreData can tell whether one was set.
     */
    private static final Map<View, View.OnScrollChangeListener> recommendListeners = new WeakHashMap<>();
    /** The request id each list was last bound with. */
    private static final Map<RecyclerView, String> requestIds = new WeakHashMap<>();

    private PageStateHolder() {
    }

    public static int getScrollYDistance() {
        return scrollYDistance;
    }

    public static void setScrollYDistance(int distance) {
        scrollYDistance = distance;
    }

    public static void hideView(View view) {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        view.setVisibility(View.INVISIBLE);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** {first, last} visible adapter positions over all spans; NO_POSITION where none; null without a layout manager. */
    public static int[] findVisibleRange(StaggeredGridLayoutManager layoutManager) {
        if (layoutManager == null) {
            return null;
        }
        int first = RecyclerView.NO_POSITION;
        int last = RecyclerView.NO_POSITION;
        // Each span gives its own first position, NO_POSITION for an empty span, and the smallest
        // real one wins, e.g. spans {5, 3} give 3 and {-1, 4} give 4.
        for (int p : layoutManager.findFirstVisibleItemPositions(null)) {
            if (p != RecyclerView.NO_POSITION && (first == RecyclerView.NO_POSITION || p < first)) first = p;
        }
        for (int p : layoutManager.findLastVisibleItemPositions(null)) {
            // NO_POSITION is -1, so any real last position beats it, e.g. {8, 9} give 9.
            if (p > last) last = p;
        }
        return new int[]{first, last};
    }

    /**
     * Reports the products now in view and, once per list, again whenever the list comes to rest.
     * {@code queryType} names the list for its caller; the record carries the request id.
     */
    public static void bindExposure(Context context, UserHelper userHelper, RecyclerView list,
                                    CommonRcvAdapter<HomeProductBean> adapter, String queryType, String requestId) {
        boolean first;
        // The check and the insert happen under one lock, so repeated binds of one list add a
        // single scroll listener.
        synchronized (reported) {
            first = !reported.containsKey(list);
            if (first) reported.put(list, new HashSet<>());
            // The request id is replaced on every bind, and the scroll listener reads it when
            // scrolling stops. The seen set is kept across binds, so a product already reported
            // under an earlier id is not reported again.
            requestIds.put(list, requestId);
        }
        if (first) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        String currentId;
                        synchronized (reported) {
                            currentId = requestIds.get(recyclerView);
                        }
                        // The data is also read when scrolling stops, so pages loaded later are
                        // covered. The adapter used is the one from the first bind.
                        reportRange(context, userHelper, recyclerView, adapter.getData(), currentId);
                    }
                }
            });
        }
        // Reports what is visible now, since no scroll may follow the bind.
        reportRange(context, userHelper, list, adapter.getData(), requestId);
    }

    /** The product page's recommendations sit in a scroll view: rows are reported as the page scrolls them into view. */
    public static void bindRecommend(Context context, UserHelper userHelper, View scrollView, RecyclerView list, HomeProListBean data) {
        synchronized (reported) {
            // No listener goes on the list itself here. The seen set only has to exist, because
            // report skips lists without one.
            if (!reported.containsKey(list)) reported.put(list, new HashSet<>());
        }
        // The listener captures this call's data, so a later bind with new data replaces it.
        View.OnScrollChangeListener listener = (v, x, y, oldX, oldY) ->
                reportShown(context, userHelper, list, data.getData(), data.getOpenSearchRequestId());
        // put returns the previous listener, which is null only on the first bind for this scroll
        // view, so the attach-state listener is added once.
        if (recommendListeners.put(scrollView, listener) == null) {
            scrollView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                private View.OnScrollChangeListener held;

                @Override
                public void onViewAttachedToWindow(View v) {
                    if (held != null) recommendListeners.put(v, held);
                    held = null;
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // While the view is detached, its entry is taken out of the map and kept in
                    // held, then put back on reattach. The scroll view's own listener stays set.
                    held = recommendListeners.remove(v);
                }
            });
        }
        // This replaces any scroll-change listener set earlier on the scroll view.
        scrollView.setOnScrollChangeListener(listener);
        // Rows already in view are reported without waiting for a scroll.
        reportShown(context, userHelper, list, data.getData(), data.getOpenSearchRequestId());
    }

    /** No recommendations came: the page stops watching its scroll view for them. */
    public static void onNoMoreData(View scrollView) {
        // Only a scroll view bound here has its listener cleared.
        if (recommendListeners.remove(scrollView) != null) {
            scrollView.setOnScrollChangeListener(null);
        }
    }

    private static void reportRange(Context context, UserHelper userHelper, RecyclerView list, List<HomeProductBean> items, String requestId) {
        RecyclerView.LayoutManager lm = list.getLayoutManager();
        int first;
        int last;
        // Only staggered-grid and linear layout managers, grids included since they extend the
        // linear one, are handled. Any other manager reports nothing.
        if (lm instanceof StaggeredGridLayoutManager) {
            int[] range = findVisibleRange((StaggeredGridLayoutManager) lm);
            first = range[0];
            last = range[1];
        } else if (lm instanceof LinearLayoutManager) {
            first = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else {
            return;
        }
        // An empty list gives NO_POSITION. For a staggered grid, first is NO_POSITION only when
        // every span is empty.
        if (first == RecyclerView.NO_POSITION) return;
        // Adapter positions count the header rows of an RcvAdapterWrapper, and subtracting them
        // gives data indices. E.g. with two headers, adapter position 2 is item 0, and the headers
        // become negative indices that report skips.
        int headers = list.getAdapter() instanceof RcvAdapterWrapper ? ((RcvAdapterWrapper) list.getAdapter()).getHeaderCount() : 0;
        for (int position = first; position <= last; position++) {
            report(context, userHelper, list, items, position - headers, requestId);
        }
    }

    private static void reportShown(Context context, UserHelper userHelper, RecyclerView list, List<HomeProductBean> items, String requestId) {
        int headers = list.getAdapter() instanceof RcvAdapterWrapper ? ((RcvAdapterWrapper) list.getAdapter()).getHeaderCount() : 0;
        Rect rect = new Rect();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // getLocalVisibleRect is true when any part of the child is unclipped by its parents,
            // such as the scroll view's viewport. isShown also needs every ancestor to be visible.
            if (child.getLocalVisibleRect(rect) && child.isShown()) {
                // A child being removed can give NO_POSITION, which turns negative here and is
                // skipped.
                report(context, userHelper, list, items, list.getChildAdapterPosition(child) - headers, requestId);
            }
        }
    }

    private static void report(Context context, UserHelper userHelper, RecyclerView list, List<HomeProductBean> items, int index, String requestId) {
        // These checks run before the seen set is touched, so a product skipped here is not marked
        // and can still be reported later.
        if (items == null || index < 0 || index >= items.size() || TextUtils.isEmpty(requestId) || !AppConfig.enableTrace) {
            return;
        }
        HomeProductBean product = items.get(index);
        Set<String> seen;
        synchronized (reported) {
            seen = reported.get(list);
        }
        // Set.add returns false for an id already seen, which makes each product count once per
        // list.
        if (product == null || seen == null || !seen.add(product.getId())) {
            return;
        }
        UserBean user = userHelper == null ? null : userHelper.getUserInfo();
        // The trace param carries the product id, "goods", "expose" and the request id. The other
        // fields are device and app details, with an empty user id and store when there is no
        // user.
        EventBus.getDefault().post(new OpenSearchBean(
                TraceUtil.buildTraceParam(product.getId(), "goods", "expose", "", requestId),
                "Android", SystemUtil.getSystemVersion(), SystemUtil.getDeviceBrand(), SystemUtil.getSystemModel(),
                "7.9.27", "Android", "1.0.0", user == null ? "" : String.valueOf(user.getId()),
                user == null ? "" : user.getStore(), SystemUtil.getDefaultPackageNames(context)[0]));
    }
}
