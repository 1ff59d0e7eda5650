/*
 * Indeterminate spinner configured in code: both constructors end in the two-argument one, which
 * applies the platform's default progress bar style and then tints it.
 */
package cn.velrelor.sdk.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import cn.velrelor.sdk.R;

/**
 * The spinning wheel shown while a picture or page loads: an indeterminate progress bar in the
 * app's colour.
 */
public class ProgressWheel extends ProgressBar {

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        // Any style set in the layout is layered over the progressBarStyle theme attribute as the
        // default.
        super(context, attrs, android.R.attr.progressBarStyle);
        setIndeterminate(true);
        // The colour is resolved against the context's theme, so a themed colorPrimary is
        // honoured.
        setIndeterminateTintList(ColorStateList.valueOf(
                getResources().getColor(R.color.colorPrimary, context.getTheme())));
    }
}
