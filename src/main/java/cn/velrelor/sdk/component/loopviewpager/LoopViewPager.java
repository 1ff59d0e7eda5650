package cn.velrelor.sdk.component.loopviewpager;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

@SuppressWarnings("unused")
public class LoopViewPager extends ViewPager {

	/**
	 * Wrapped adapter. All methods call adapter methods via this wrapper class.
	 */
	private LoopPagerAdapterWrapper adapterWrapper;
	ViewGroup nestedParent;

	/**
	 * Default constructor
	 */
	protected LoopViewPager() {
		super(null);
	}

	public LoopViewPager(Context context) {
		super(context);
	}

	public LoopViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	private boolean boundaryCaching;

	public void setAutoLoop(boolean b) {

	}

	/**
	 * Set desired behavior of infinite scrolling on boundary images.<br>
	 * <li> True value: first item view always holds last page view and last item
	 * view always holds first page view. However, this behavior can lead to some
	 * issues.
	 * <li> False value: first item view holds second last page view and last item
	 * view holds second page view (item views holding first and last page views
	 * are never shown though). This way is preferred since it prevents some
	 * issues but it is default.
	 * <p>
	 * <p/>
	 *
	 * @param enabled Enable or disable caching.
	 */
	public void setBoundaryCaching(boolean enabled) {
		boundaryCaching = enabled;
		if (adapterWrapper != null) {
			adapterWrapper.setBoundaryCaching(enabled);
		}
	}

	public void setNestedpParent(ViewGroup parent) {
		// The parent's parent must be a RelativeLayout, or the cast throws ClassCastException.
		nestedParent = (RelativeLayout) parent.getParent();
	}

	@Override
	public PagerAdapter getAdapter() {
		// With no adapter set this returns null, and otherwise the caller's adapter rather than
		// the wrapper.
		return adapterWrapper != null ? adapterWrapper.getRealAdapter() : adapterWrapper;
	}

	@Override
	public int getCurrentItem() {
		// Converts the wrapper's inner index to the caller's index, and gives 0 when there is no
		// adapter.
		return adapterWrapper != null ? adapterWrapper.toRealPosition(super.getCurrentItem()) : 0;
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		if (adapterWrapper != null) {
			// Positions are converted to inner wrapper indexes, and calls before setAdapter are
			// dropped.
			super.setCurrentItem(adapterWrapper.toInnerPosition(item), smoothScroll);
		}
	}

	@Override
	public void setCurrentItem(int item) {
		// Skips a call for the page already shown, so no redundant smooth scroll happens.
		if (getCurrentItem() != item) {
			setCurrentItem(item, true);
		}
	}

	/**
	 * Listeners passed here are discarded.
	 */
	@Override
	public void setOnPageChangeListener(OnPageChangeListener listener) {

	}
	public void stopAutoLoop() {
		if (handler != null) {
			handler.removeMessages(0);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopAutoLoop();
	}

	private Handler handler;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (nestedParent != null) {
			// Asks the nested parent not to steal horizontal swipes on every touch event that
			// reaches this pager.
			nestedParent.requestDisallowInterceptTouchEvent(true);
		}
		int action = ev.getAction();
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (nestedParent != null) {
			nestedParent.requestDisallowInterceptTouchEvent(true);
		}
		int action = ev.getAction();
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		Log.i("LoopViewPager", "dispatchTouchEvent:" + ev.getAction());
		if (nestedParent != null) {
			nestedParent.requestDisallowInterceptTouchEvent(true);
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		adapterWrapper = new LoopPagerAdapterWrapper(adapter);
		// Boundary caching set before the adapter existed is applied to the new wrapper.
		adapterWrapper.setBoundaryCaching(boundaryCaching);
		super.setAdapter(adapterWrapper);
		// Moves without animation to real position 0, i.e. the matching inner index in the
		// wrapper.
		setCurrentItem(0, false);
	}

}
