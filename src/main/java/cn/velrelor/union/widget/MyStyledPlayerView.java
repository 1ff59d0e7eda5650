/*
 * Renders a player view whose content is clipped to a rounded outline and can be ringed by a
 * stroke. dispatchDraw and onDraw each rebuild the same outline from the shape fields, checking
 * circular first, then capsule, then one shared radius, and otherwise the four per-corner radii.
 * The setters change those fields and call invalidate so the next draw uses them. At their
 * defaults the radii and strokeWidth are zero, so the outline is a plain rectangle with no stroke.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import cn.velrelor.union.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public class MyStyledPlayerView extends StyledPlayerView {
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    private float allRadius;
    private int strokeColor;
    private float strokeWidth;
    private boolean useAllRadius = false;
    private boolean circular;
    private boolean capsule = false;
    /**
     * Package-visible switch that gates only the stroke in dispatchDraw; onDraw checks strokeWidth
     * alone.
     */
    boolean strokeEnabled = true;

    public MyStyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        int width = getWidth();
        int height = getHeight();

        if (circular) {
            // Half the width and half the height as x and y radii make a full ellipse: a 200 by
            // 100 view gets radii 100 and 50.
            path.addRoundRect(new RectF(0, 0, width, height), width / 2, height / 2, Path.Direction.CW);
        } else if (capsule) {
            // Half the shorter side rounds the short ends into semicircles: 200 by 100 gives
            // radius 50, leaving a 100-pixel straight run on the long edges.
            int radius = Math.min(width, height);
            path.addRoundRect(new RectF(0, 0, width, height), radius / 2, radius / 2, Path.Direction.CW);
        } else if (useAllRadius) {
            path.addRoundRect(new RectF(0, 0, width, height), allRadius, allRadius, Path.Direction.CW);
        } else {
            // The array holds x,y pairs clockwise from top-left, which is why bottom-right comes
            // before bottom-left.
            path.addRoundRect(new RectF(0, 0, width, height), new float[]{
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius},
                    Path.Direction.CW);
        }
        // The fill is painted before the clip and before the children, so it sits behind them
        // inside the outline.
        if ((getBackground() != null && width > 0 && height > 0 && getBackground() instanceof ColorDrawable)) {
            // draw background
            Paint background_Paint = new Paint();
            ColorDrawable colorDrawable = (ColorDrawable) getBackground();
            int backgroundColor = getContext().getResources().getColor(R.color.white);
            background_Paint.setColor(backgroundColor);
            background_Paint.setAntiAlias(true);
            canvas.drawPath(path, background_Paint);
        }
        // Clipping before super draws the children cuts the video and controls to the outline; the
        // clip stays active, so the stroke below is clipped too.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);

        if (strokeEnabled && strokeWidth > 0) {
            // draw stroke
            Paint stroke_Paint = new Paint();
            stroke_Paint.setStrokeWidth(strokeWidth);
            stroke_Paint.setColor(strokeColor);
            stroke_Paint.setStyle(Paint.Style.STROKE);
            stroke_Paint.setAntiAlias(true);
            // A stroke is centred on the path, so with the clip active only the inner half of
            // strokeWidth stays visible.
            canvas.drawPath(path, stroke_Paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int width = getWidth();
        int height = getHeight();

        if (circular) {
            path.addRoundRect(new RectF(0, 0, width, height), width / 2, height / 2, Path.Direction.CW);
        } else if (capsule) {
            int radius = Math.min(width, height);
            path.addRoundRect(new RectF(0, 0, width, height), radius / 2, radius / 2, Path.Direction.CW);
        } else if (useAllRadius) {
            path.addRoundRect(new RectF(0, 0, width, height), allRadius, allRadius, Path.Direction.CW);
        } else {
            path.addRoundRect(new RectF(0, 0, width, height), new float[]{
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius},
                    Path.Direction.CW);
        }

        canvas.clipPath(path);

        // Same outline and clip as dispatchDraw, but with no background fill.
        super.onDraw(canvas);

        if (strokeWidth > 0) {
            // draw stroke
            Paint stroke_Paint = new Paint();
            stroke_Paint.setStrokeWidth(strokeWidth);
            stroke_Paint.setColor(strokeColor);
            stroke_Paint.setStyle(Paint.Style.STROKE);
            stroke_Paint.setAntiAlias(true);
            canvas.drawPath(path, stroke_Paint);
        }
    }

    public void setAllRadius(float allRadius) {
        // circular is cleared because it outranks useAllRadius, but capsule is left as it is and
        // still wins when set.
        this.circular = false;
        this.useAllRadius = true;
        this.allRadius = allRadius;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }
}
