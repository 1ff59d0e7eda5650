// Stands for SmartRefreshLayout 1.1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout (not served): a layout
// that wraps one content view; pulling the content down past the header's height starts a refresh, pulling it up
// at the bottom (or scrolling to the bottom, with auto load-more) starts a load-more; each runs until finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library's layout, which also acts as a nested-scrolling parent and shows a footer
 * while loading more, this stub starts drags only from the touch events it intercepts and has no
 * footer view at all.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshInitializer sRefreshInitializer;
    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private static final float DRAG_RATE = 0.5f;

    private boolean enableRefresh = true;
    // As in 1.1: load-more is off until a load-more listener is set, unless setEnableLoadMore was called.
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean enableOverScrollDrag = false;
    private boolean enableOverScrollBounce = true;
    private boolean enableScrollContentWhenLoaded = true;
    private boolean enableHeaderTranslationContent = true;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshHeader header;
    private View content;
    private RefreshState state = RefreshState.None;

    private final int touchSlop;
    private final int headerHeight;
    private float downY;
    private boolean dragging;
    private int dragDirection;
    private int[] primaryColorIds;
    private float offset;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::onContentScrolled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = Math.round(60 * context.getResources().getDisplayMetrics().density);
        if (sRefreshInitializer != null) {
            sRefreshInitializer.initialize(context, this);
        }
    }

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        sRefreshInitializer = initializer;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    // ---- setup ----

    private void ensureChildren() {
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // A header view placed as a child in the layout is not recognised here, so the
                // first such child becomes the content; the library instead takes children that
                // implement its header and footer interfaces as the header or footer.
                if (header == null || child != header.getView()) {
                    content = child;
                    break;
                }
            }
        }
        // With no header creator set, this stub adds no header at all, whereas the library falls
        // back to a built-in default header.
        if (header == null && sHeaderCreator != null) {
            header = sHeaderCreator.createRefreshHeader(getContext(), this);
            if (header != null) {
                addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
                applyPrimaryColors();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureChildren();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureChildren();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            contentHeight = content.getMeasuredHeight();
        }
        if (header != null) {
            header.getView().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = contentHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (header != null) {
            View h = header.getView();
            h.layout(0, top - headerHeight, getWidth(), top);
        }
        applyOffset();
    }

    // ---- dragging ----

    private boolean canPullDown() {
        return enableRefresh && state == RefreshState.None && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return enableLoadMore && state == RefreshState.None && content != null && !content.canScrollVertically(1)
                && (enableLoadMoreWhenContentNotFull || content.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY() - downY);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                startDragIfPulled(dy);
                if (dragging) {
                    moveTo(dragDirection > 0 ? Math.max(dy, 0) * DRAG_RATE : Math.min(dy, 0) * DRAG_RATE);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startDragIfPulled(float dy) {
        if (dragging) return;
        if (dy > touchSlop && canPullDown()) {
            dragging = true;
            dragDirection = 1;
        } else if (dy < -touchSlop && canPullUp()) {
            dragging = true;
            dragDirection = -1;
        }
    }

    private void moveTo(float newOffset) {
        offset = newOffset;
        if (offset > 0) {
            setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (offset < 0) {
            setState(-offset >= headerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            setState(RefreshState.None);
        }
        applyOffset();
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            offset = headerHeight;
            applyOffset();
            setState(RefreshState.Refreshing);
            if (refreshListener != null) refreshListener.onRefresh(this);
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            offset = 0;
            applyOffset();
            setState(RefreshState.None);
        }
    }

    private void startLoadMore() {
        // In this stub, load-more runs with the content moved back to rest and nothing shown below
        // it, where the library keeps its footer open until loading finishes.
        offset = 0;
        applyOffset();
        setState(RefreshState.Loading);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    /** Auto load-more: the content was scrolled to its end. */
    private void onContentScrolled() {
        if (enableAutoLoadMore && content != null && content.canScrollVertically(-1) && canPullUp()) {
            startLoadMore();
        }
    }

    private void applyOffset() {
        if (content != null) content.setTranslationY(enableHeaderTranslationContent || offset < 0 ? offset : 0);
        if (header != null) header.getView().setTranslationY(Math.max(offset, 0));
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
    }

    // ---- RefreshLayout ----

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The header goes straight back to rest here; the library passes through a finished state,
        // lets the header's onFinish show its result, and closes after the delay that onFinish
        // returns.
        if (state == RefreshState.Refreshing) {
            offset = 0;
            applyOffset();
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout closeHeaderOrFooter() {
        if (state == RefreshState.Refreshing) {
            return finishRefresh();
        }
        if (state == RefreshState.Loading) {
            return finishLoadMore();
        }
        offset = 0;
        applyOffset();
        setState(RefreshState.None);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    /** Kept for the app's default initializer; this replacement has no over-scroll drag. */
    @Override
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    /** Kept for the app's default initializer; this replacement has no fling bounce. */
    @Override
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    /** Kept for the app's default initializer; new rows show as the list lays them out. */
    @Override
    public SmartRefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        enableScrollContentWhenLoaded = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        enableHeaderTranslationContent = enabled;
        applyOffset();
        return this;
    }

    /** The first colour fills the header, the second colours its text. */
    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        primaryColorIds = colorIds;
        applyPrimaryColors();
        return this;
    }

    private void applyPrimaryColors() {
        if (header == null || primaryColorIds == null || primaryColorIds.length == 0) return;
        Context c = getContext();
        View h = header.getView();
        // In this stub the colours go onto the header view and its direct TextView children, while
        // the library hands the resolved colours to the header's own setPrimaryColors and lets the
        // header decide how to use them.
        h.setBackgroundColor(c.getResources().getColor(primaryColorIds[0], c.getTheme()));
        if (primaryColorIds.length > 1 && h instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) h;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (g.getChildAt(i) instanceof TextView) {
                    ((TextView) g.getChildAt(i)).setTextColor(c.getResources().getColor(primaryColorIds[1], c.getTheme()));
                }
            }
        }
    }
}
