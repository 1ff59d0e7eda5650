/*
 * A plain view that paints itself semi-transparent black (alpha 0x80 of 0xFF, about half opacity)
 * and is clickable, so taps on it are consumed instead of reaching the views underneath.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dimmed shade the list screens lay over their content while a filter panel is open; the screens
 * show and hide it and close the panel when it is tapped.
 */
public class ShadowView extends View {
    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#80000000"));
        setClickable(true);
    }
}
