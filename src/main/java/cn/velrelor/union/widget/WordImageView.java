/*
 * Draws the view's content description as centred dark grey 20sp text on top of whatever the
 * ImageView draws. With no description, only the image is drawn.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A picture whose art is a plain placeholder: writes its content description (its word) over the placeholder. */
public class WordImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x33, 0x33, 0x33));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() == null) return;
        // Centre alignment makes x the text's middle. For y, height 100 with ascent -19 and
        // descent 5 gives (100 + 19 - 5) / 2 = 57, which puts the glyphs' midpoint at the view's
        // centre.
        canvas.drawText(getContentDescription().toString(), getWidth() / 2f,
                (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
