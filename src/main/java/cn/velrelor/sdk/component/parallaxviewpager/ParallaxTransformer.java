/*
 * Makes ViewPager pages slide over one another during a swipe instead of moving side by side.
 * transformPage first clears a page's translation. Depending on mode, it then either gives the
 * page on one side an overlay translation or raises the page on the other side to the top of its
 * parent's drawing order. The overlay translation cancels the pager's own horizontal offset and
 * adds back an interpolated share of the page width minus outset, so the page moves only partway.
 * mode must be set before the first transformPage call, because a switch on a null enum throws
 * NullPointerException.
 */
package cn.velrelor.sdk.component.parallaxviewpager;

import android.animation.FloatEvaluator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.ViewPager;

public class ParallaxTransformer implements ViewPager.PageTransformer {
    private Interpolator interpolator = new LinearInterpolator();
    private Mode mode;
    private FloatEvaluator evaluator;
    private int outset;
    private float outsetFraction;

    public ParallaxTransformer() {
        outsetFraction = 0.5f;
        evaluator = new FloatEvaluator();
    }

    /**
     * Raises the page so it draws above its siblings. Nothing happens if it is already the last
     * child, which is the one drawn on top. On KitKat and older, the call is followed by an
     * explicit layout request and a redraw of the parent.
     */
    private void bringViewToFront(View view) {
        ViewGroup l = (ViewGroup) view.getParent();
        int childCount = l.getChildCount();
        int pos = l.indexOfChild(view);
        if (pos == childCount - 1) {
            return;
        }
        view.bringToFront();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            view.requestLayout();
            l.invalidate();
        }
    }

    private void applyOverlayTranslation(View view, float position) {
        float translationX;
        int pageWidth = view.getWidth();
        if (outset <= 0) {
            // When no positive outset has been set, it is derived once from the first measured
            // page. For example, width 1000 and fraction 0.5 give 500, and that value is kept
            // afterward.
            outset = (int) (outsetFraction * (float) view.getWidth());
        }
        if (position < 0.0f) {
            translationX = interpolator.getInterpolation(Math.abs(position));
            translationX = -evaluator.evaluate(translationX, 0, pageWidth - outset);
        } else {
            translationX = interpolator.getInterpolation(position);
            translationX = evaluator.evaluate(translationX, 0, pageWidth - outset);
        }
        // The term -width*position pins the page where it would rest, then the interpolated amount
        // is added back. With width 1000, outset 500, position 0.5 and a linear interpolator,
        // evaluate gives 250 and the translation is -500+250 = -250.
        translationX = (float) (-view.getWidth()) * position + translationX;
        view.setTranslationX(translationX);
    }

    public Interpolator getInterpolator() {
        return this.interpolator;
    }

    public Mode getMode() {
        return this.mode;
    }

    public int getOutset() {
        return this.outset;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOutset(int outset) {
        this.outset = outset;
    }

    public void setOutsetFraction(float outsetFraction) {
        this.outsetFraction = outsetFraction;
    }

    @Override
    public void transformPage(View view, float position) {
        // Clearing first means a page that takes no overlay branch keeps no offset left over from
        // an earlier frame.
        view.setTranslationX(0.0f);
        if (position == 0.0f) {
            return;
        }
        // LEFT_OVERLAY translates pages to the right and lifts pages to the left above the rest;
        // RIGHT_OVERLAY does the mirror image.
        switch (mode) {
            case LEFT_OVERLAY:
                if (position > 0.0f) {
                    applyOverlayTranslation(view, position);
                    return;
                } else if (position >= 0.0f) {
                    return;
                } else {
                    bringViewToFront(view);
                    return;
                }
            case RIGHT_OVERLAY:
                if (position < 0.0f) {
                    applyOverlayTranslation(view, position);
                    return;
                } else if (position <= 0.0f) {
                    return;
                } else {
                    bringViewToFront(view);
                    return;
                }
            default:
                return;
        }
    }
}
