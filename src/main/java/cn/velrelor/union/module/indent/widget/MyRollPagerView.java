/*
 * Shows the banner as a screen-wide square and ignores user swipes until setScanScroll(true) is
 * called. It releases Jzvd players on page scroll state changes when the adapter's static
 * videoView is set. Both touch methods read the scanScroll flag, which starts false.
 */
package cn.velrelor.union.module.indent.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import cn.jzvd.Jzvd;
import cn.velrelor.union.module.product.ui.adapter.NewBannerAdapter;

import com.jude.rollviewpager.RollPagerView;

/**
 * 描述 对lib的RollPagerView进行定制化修改
 */
public class MyRollPagerView extends RollPagerView {
    private boolean scanScroll;// 是否可以滚动
    private Point screenSize;

    public MyRollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenSize = new Point();
        // The screen size is read once here and used by every later measure pass.
        wm.getDefaultDisplay().getSize(screenSize);
    }
    /**
     * 默认不允许用户滑动，不可滚动时拦截全部触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scanScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // Returning true sends the gesture to onTouchEvent, which swallows it, so child views
            // get no touches either.
            return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽高都设为屏幕宽度
        super.onMeasure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getMode(heightMeasureSpec)));
        // Super measures with the width size and the height mode, then this call overrides the
        // result, e.g. 1080x1080 on a 1080-pixel-wide screen, whatever the parent allows.
        setMeasuredDimension(screenSize.x, screenSize.x);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // 轮播中存在视频时，通知播放器处理
        if (NewBannerAdapter.videoView != null) {
            // Only runs when the adapter's static videoView is set, and it runs on every scroll
            // state change, including the return to idle.
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!scanScroll) return true;// 不允许滑动时直接消费事件
        return super.onTouchEvent(e);
    }

    /**
     * 设置RollPagerView是否可以滚动，默认不允许滚动
     */
    public void setScanScroll(boolean isScroll) {
        scanScroll = isScroll;
    }
}
