/*
 * Pager adapter decorator for looping. getCount adds two boundary pages, and every position goes
 * through toRealPosition before instantiate and destroy calls reach the real adapter. Optional
 * boundary caching keeps the pages destroyed at the first and last real inner positions in
 * toDestroy, keyed by inner position, and returns them when that position is instantiated again.
 * notifyDataSetChanged drops the cache, and the other lifecycle calls pass straight through.
 */
package cn.velrelor.sdk.component.loopviewpager;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps the caller's adapter for LoopViewPager: the inner pages are the real ones with a copy of
 * the last page before the first and a copy of the first page after the last, so paging past
 * either end lands on the other one. Inner position 1 is real position 0.
 */
public class LoopPagerAdapterWrapper extends PagerAdapter {
    private final PagerAdapter adapter;
    /**
     * Keyed by inner position; it fills only while boundaryCaching is on.
     */
    private SparseArray<Object> toDestroy = new SparseArray<>();
    private boolean boundaryCaching;

    public LoopPagerAdapterWrapper(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * With caching on, the pages at the real first and last inner positions are kept when the
     * pager lets them go, and handed back when their copies at the ends are asked for.
     */
    public void setBoundaryCaching(boolean boundaryCaching) {
        this.boundaryCaching = boundaryCaching;
    }

    public PagerAdapter getRealAdapter() {
        return adapter;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    public int toRealPosition(int position) {
        int realCount = getRealCount();
        // With no real pages, 0 is returned so the modulo below never divides by zero.
        if (realCount == 0) {
            return 0;
        }
        // Example with 3 real pages (inner 0 to 4): inner 0 gives (0-1)%3 = -1, raised to 2, the
        // last page; inner 4 gives 3%3 = 0, the first; inner 1 gives 0.
        int realPosition = (position - 1) % realCount;
        if (realPosition < 0) {
            realPosition += realCount;
        }
        return realPosition;
    }

    public int toInnerPosition(int realPosition) {
        return realPosition + 1;
    }

    private int getRealFirstPosition() {
        return 1;
    }

    private int getRealLastPosition() {
        return getRealFirstPosition() + getRealCount() - 1;
    }

    @Override
    public void notifyDataSetChanged() {
        // A fresh cache, since cached pages may no longer match the changed data.
        toDestroy = new SparseArray<>();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Always two more than the real pages, so an empty real adapter still reports 2.
        return getRealCount() + 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = toRealPosition(position);
        if (boundaryCaching) {
            // Only the same inner position can reuse a cached page; the copy at the opposite end
            // is instantiated fresh.
            Object cached = toDestroy.get(position);
            if (cached != null) {
                toDestroy.remove(position);
                return cached;
            }
        }
        return adapter.instantiateItem(container, realPosition);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int realFirst = getRealFirstPosition();
        int realLast = getRealLastPosition();
        int realPosition = toRealPosition(position);
        // With caching on, a page at inner position 1 or at the last real inner position is kept
        // rather than destroyed; for example, with 3 real pages those are positions 1 and 3.
        if (boundaryCaching && (position == realFirst || position == realLast)) {
            toDestroy.put(position, object);
        } else {
            adapter.destroyItem(container, realPosition, object);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader classLoader) {
        adapter.restoreState(bundle, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        adapter.setPrimaryItem(container, position, object);
    }
}
