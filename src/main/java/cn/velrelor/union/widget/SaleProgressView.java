/*
 * Draws a rounded sale track and fills it from the left in proportion to a percentage clamped to
 * 0..100, with a text label laid over both. setProgress stores the percentage, builds the label
 * and calls invalidate to ask for a redraw. onMeasure takes its height from the label's font, and
 * onDraw paints track, fill and label in that order so the text stays on top. The text colour and
 * size come from layout attributes, while the two bar colours are fixed.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.velrelor.union.R;

/**
 * Flash-sale progress bar: a grey track filled in red by the share sold, labelled "已抢N%", or
 * "已抢光" once everything is sold.
 */
public class SaleProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle is reused for both the track and the fill, so onDraw allocates nothing each
     * frame.
     */
    private final RectF rect = new RectF();
    private int percentage;
    private String label = "";

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SaleProgressView);
        textPaint.setColor(array.getColor(R.styleable.SaleProgressView_saleTextColor, Color.WHITE));
        // The default size is 9sp, scaled by scaledDensity so it follows the user's font scale: at
        // scaledDensity 2.0 it is 18px.
        textPaint.setTextSize(array.getDimension(R.styleable.SaleProgressView_saleTextSize,
                9 * getResources().getDisplayMetrics().scaledDensity));
        // The attribute array is recycled only after both values have been read from it.
        array.recycle();
        trackPaint.setColor(0xFFFFD9D9);
        fillPaint.setColor(0xFFE53935);
    }

    /** Total and sold counts, and the server's sold percentage (clamped to 0..100). */
    public void setProgress(int total, int sold, int percentage) {
        this.percentage = Math.max(0, Math.min(100, percentage));
        // The label reads sold out only when total is positive and sold reaches it, so total 0
        // always gives a percentage label. The label uses the clamped value: a server value of 130
        // shows 已抢100%.
        label = total > 0 && sold >= total ? "已抢光" : "已抢" + this.percentage + "%";
        invalidate();
    }

    /** As wide as it is given, as tall as its label: wrap_content would otherwise take all the room left. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The height is one and a half text lines plus padding. For example, ascent -20 and
        // descent 5 give 25, then 25 * 3 / 2 = 37 after integer division.
        int height = (int) Math.ceil(fm.descent - fm.ascent) * 3 / 2 + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact parent height replace this value and an at-most height cap it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // At 0% no fill is drawn at all, leaving only the track.
        if (percentage > 0) {
            // This reuses the track rectangle and moves only its right edge: width 300 at 40%
            // gives a right edge at 120.
            rect.right = getWidth() * percentage / 100f;
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // x = radius keeps the text clear of the rounded left end. The y value puts the text's
        // vertical middle on the bar's centre line, because (ascent + descent) / 2 is the offset
        // from the baseline to the glyphs' midpoint.
        canvas.drawText(label, radius, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
