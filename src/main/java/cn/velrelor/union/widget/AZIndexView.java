/*
 * Draws a vertical strip of index letters and reports which letter a finger is on. Letters sit in
 * fixed rows of 8dp plus 10sp each, with the selected one backed by a filled circle. Touches are
 * mapped back onto the same rows, update selectedIndex and trigger a redraw. setAzLetterList
 * supplies the letters and resets the selection, setOnSelectedLetterFocused moves it from outside,
 * and the listener receives the row index with a code for down, move or up.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.union.R;

import java.util.List;

public class AZIndexView extends View {
    private int viewWidth;
    private int viewHeight;
    /**
     * Null until setAzLetterList; while null every touch is swallowed and nothing is drawn.
     */
    private List<String> letters;
    Paint textPaint = new Paint();
    Paint circlePaint = new Paint();
    /**
     * Starts at -1, so no circle is drawn before a list is set.
     */
    private int selectedIndex = -1;//当前选择的字母索引
    private Context context;
    private OnTouchingLetterChangedListener touchListener;

    public interface OnTouchingLetterChangedListener {
        /**
         * The second argument is 0 on down, 2 on move and 1 on up, the same values as
         * MotionEvent's action codes.
         */
        void onLetterTouched(int selectIndex, int s);
    }

    public AZIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches that arrive before letters are set are consumed and ignored.
        if (letters == null) {
            return true;
        }
        final int action = event.getAction();
        final float y = event.getY();//点击y坐标
        final int oldChoose = selectedIndex;//上次触屏点位置
        final OnTouchingLetterChangedListener listener = touchListener;
        // Maps the touch y onto the same fixed row spacing (8dp plus 10sp per row) used in
        // drawing.
        int indexClick = (int) (y / (DensityUtil.dp2px(context, 8f) + DensityUtil.sp2px(context, 10f)));//第几个字母
        // Example: with rows of 36 px, y = 100 gives row 2; rows past the end clamp to the last
        // letter, and an empty list clamps to -1, so down and move change nothing while up reports
        // -1.
        if (indexClick < 0) {
            indexClick = 0;
        } else if (indexClick > letters.size() - 1) {
            indexClick = letters.size() - 1;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Down and move notify and repaint only when the row changed and a listener is
                // set; without a listener the selection does not move.
                if (oldChoose != indexClick && listener != null) {
                    if (indexClick >= 0 && indexClick < letters.size()) {
                        listener.onLetterTouched(indexClick, 0);
                        selectedIndex = indexClick;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldChoose != indexClick && listener != null) {
                    if (indexClick >= 0 && indexClick < letters.size()) {
                        listener.onLetterTouched(indexClick, 2);
                        selectedIndex = indexClick;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Up reports the row even when it is unchanged and leaves the selection as it is.
                if (listener != null) {
                    listener.onLetterTouched(indexClick, 1);
                }
                break;
        }

        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!EmptyUtil.isEmpty(letters)) {
            for (int i = 0; i < letters.size(); i++) {
                // Paint settings are applied inside the loop because textPaint.reset() at its end
                // clears them for each letter.
                textPaint.setColor(getResources().getColor(R.color.middle_title_font_D));
                textPaint.setTextSize(DensityUtil.sp2px(context, 10f));
                textPaint.setAntiAlias(true);

                circlePaint.setColor(getResources().getColor(R.color.app_theme));
                circlePaint.setStyle(Paint.Style.FILL);
                float xPos = viewWidth / 2 - textPaint.measureText(letters.get(i)) / 2;
                // The baseline of letter i sits at (i + 1) rows; its circle is centred 4dp above
                // that baseline with a radius of half the view width.
                float yPos = DensityUtil.dp2px(context, 8f) * (i + 1) + DensityUtil.sp2px(context, 10f) * (i + 1);

                float circlePos = viewWidth / 2;
                float circleYPos = DensityUtil.dp2px(context, 8f) * (i + 1) + DensityUtil.sp2px(context, 10f) * (i + 1) - DensityUtil.dp2px(context, 8f) / 2;
                if (i == selectedIndex) {
                    canvas.drawCircle(circlePos, circleYPos, viewWidth / 2, circlePaint);
                }
                canvas.drawText(letters.get(i), xPos, yPos, textPaint);
                textPaint.reset();
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes whatever the mode, so the width used for centring is the size the
        // parent offered.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setAzLetterList(List<String> letterList) {
        this.letters = letterList;
        // A new list selects its first letter.
        selectedIndex = 0;
        invalidate();
    }

    public void setOnSelectedLetterFocused(int position) {
        selectedIndex = position;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener touchingLetterChangedListener) {
        this.touchListener = touchingLetterChangedListener;
    }
}
