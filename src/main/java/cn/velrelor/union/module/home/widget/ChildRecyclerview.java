/*
 * A RecyclerView that decides, gesture by gesture, whether it or its parent gets a drag, and
 * pauses pull-to-refresh on a SmartRefreshLayout while the drag lasts. dispatchTouchEvent blocks
 * parent interception on down. It sorts the gesture once it moves more than 5 px from the down
 * point. It gives the drag back to the parent when the drag is horizontal, leaves the view's
 * height, or pushes past the top or bottom edge. setSmartRefreshLayout must be called before
 * touches arrive, since every move, up and cancel call into it.
 */
package cn.velrelor.union.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChildRecyclerview extends RecyclerView {
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Only stored and returned by its accessors; the touch logic never reads it.
     */
    private RecyclerView recyclerView;

    /**
     * Y of the previous event; it is compared with the current Y to tell which way the finger is
     * moving for the edge checks.
     */
    private float lastY;
    /**
     * Touch-down point; the 5 px threshold and the vertical/horizontal split are measured from
     * here, not from the last event.
     */
    private float downX, downY;


    public ChildRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
    // 0: 未判定, 1: 竖直滑动, 2: 水平滑动或交给父View
    private int mScrollDirection = 0;
    private boolean isAtBottom() {
        return !canScrollVertically(1);
    }

    private boolean isAtTop() {
        return !canScrollVertically( -1 );
    }
    /**
     * Only adjusts parent interception, then returns whatever RecyclerView's own dispatch returns,
     * so it never consumes an event itself.
     */
    @Override public boolean dispatchTouchEvent( MotionEvent e ) {
        float curX = e.getX();
        float curY = e.getY();

        switch( e.getAction() ) {
            case MotionEvent.ACTION_DOWN: {
                downX = curX;
                downY = curY;
                lastY = curY;

                mScrollDirection = 0;
                // Claims the gesture up front so the parent cannot intercept before the direction
                // is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Runs on every move, so refresh stays off until up or cancel.
                smartRefreshLayout.setEnableRefresh( false );
                // 通过移动的距离判断当前意图是竖直滑动还是水平滑动
                if( mScrollDirection == 0 ) {
                    float dx = Math.abs( curX - downX );
                    float dy = Math.abs( curY - downY );
                    // Example: down at (100,100), move to (103,110): dx 3, dy 10, past the
                    // threshold with dx < dy, so the drag is vertical. A move of exactly 5 on both
                    // axes stays undecided.
                    if( dx > 5 || dy > 5 ) {
                        // 判断为竖直滑动，由自身处理
                        if( dx < dy ) {
                            mScrollDirection = 1;
                        }
                        // 判断为水平滑动，交给父View处理
                        else {
                            mScrollDirection = 2;
                        }
                    }
                }

                // 处理嵌套在父View中时的滑动冲突
                if( getParent() != null && mScrollDirection != 0 ) {
                    // 触点移出自身范围时，交给父View处理
                    mScrollDirection = (curY < 0 || curY > getMeasuredHeight()) ? 2 : mScrollDirection;

                    // 已在顶部仍向下拖动，或已在底部仍向上拖动，交给父View处理
                    if( (isAtTop() && lastY < curY)
                            || (isAtBottom() && lastY > curY)
                        )
                    {
                        // Once the direction is 2 it stays 2 for the rest of the gesture, because
                        // sorting only runs while it is 0. Example: at the top with lastY 200 and
                        // curY 210, the drag passes to the parent.
                        mScrollDirection = 2;
                    }

                    // Only a confirmed vertical drag, still inside the view and not past an edge,
                    // keeps the parent blocked.
                    getParent().requestDisallowInterceptTouchEvent( mScrollDirection == 1 );
                }

                // Updated after the edge check so the next move compares against this event's Y.
                lastY = curY;
                break;
            }
            case MotionEvent.ACTION_UP:
                smartRefreshLayout.setEnableRefresh( true );
                break;
            case MotionEvent.ACTION_CANCEL:
                smartRefreshLayout.setEnableRefresh( true );
                // Cancel also lets the parent intercept again.
                getParent().requestDisallowInterceptTouchEvent( false );
                break;
        }
        return super.dispatchTouchEvent( e );
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
