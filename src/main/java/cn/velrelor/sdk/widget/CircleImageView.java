/*
 * Round image view by clipping: the circle path is rebuilt on each size change from the padded
 * content area and applied as a clip around the normal image drawing, so scale type and drawable
 * handling stay those of AppCompatImageView.
 */
package cn.velrelor.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its picture cut to the largest circle centred in the view (avatars,
 * round category icons).
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * Reused across draws, so onDraw allocates nothing.
     */
    private final Path circle = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reset first, or the old circle would stay in the path beside the new one.
        circle.reset();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = w - left - getPaddingRight();
        float height = h - top - getPaddingBottom();
        // Example: a 100×80 view with padding 10 all round has an 80×60 content area, centre (50,
        // 40) and radius 30.
        circle.addCircle(left + width / 2f, top + height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring to that count limits the clip to the image and leaves the canvas as
        // it was for whatever draws after.
        int save = canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
