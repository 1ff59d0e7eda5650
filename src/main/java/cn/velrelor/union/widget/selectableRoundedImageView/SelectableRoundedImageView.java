/*
 * Clips the drawn image to a rounded rectangle whose four corner radii are set separately in dp.
 * The radii are converted to px once, when set. onDraw rebuilds the clip path from the view's
 * current size on every draw, so a change of size needs no extra step.
 */
package cn.velrelor.union.widget.selectableRoundedImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose four corners can each be rounded by their own radius (clipped when drawn).
 */
public class SelectableRoundedImageView extends AppCompatImageView {

    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Corner radii in dp: top-left, top-right, bottom-left, bottom-right. */
    public void setCornerRadiiDP(float leftTop, float rightTop, float leftBottom, float rightBottom) {
        float density = getResources().getDisplayMetrics().density;
        // Path.addRoundRect reads the corners clockwise from top-left, so the two bottom arguments
        // swap places: (4, 4, 0, 8) becomes 4, 4, 8, 0, and at density 2 the radii array is 8,8,
        // 8,8, 16,16, 0,0.
        float[] corners = {leftTop, rightTop, rightBottom, leftBottom};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = radii[2 * i + 1] = corners[i] * density;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
