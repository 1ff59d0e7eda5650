/*
 * Draws a rounded progress bar in three layers on each onDraw: a grey image clipped to a rounded
 * rectangle, a red image clipped to a rounded rectangle whose width follows the progress, and two
 * text labels whose pixels over the filled part turn white. updateProgress and updateProgressText
 * store a count and a whole percent and post a redraw. onDraw then turns these into a 0 to 1
 * progress value that the three draw methods share. The draw methods read the width, height, rect,
 * radius and baseline that onSizeChanged sets.
 */
package cn.velrelor.union.module.crowd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.velrelor.union.R;

import java.text.DecimalFormat;

public class CrowdProgressView extends View {
    private int height;
    private int width;
    //文字
    private Paint textPaint;
    //进度条中间笔画
    private Paint strokePaint;
    private RectF rect;
    /**
     * Fill fraction recomputed in every onDraw from percent, so 37 becomes 0.37. It is 0 when
     * successCount is 0 and is clamped to 1 in drawRedProgress.
     */
    private float progress;
    /**
     * Label inset in dp, read from an integer attribute and converted to pixels with dpToPx at
     * each use.
     */
    private float textMarginDp;
    //文字大小
    private float textSize;
    //圆角半径
    private float radius;
    //文字的颜色
    private int textColor;
    //文字的y轴
    private float textBaseline;
    private String leftLabel;
    private String rightLabel;
    private Paint bitmapPaint;
    //笔画宽度
    private float strokeWidth;
    private Bitmap greyBitmap;
    private Bitmap redBitmap;
    private int greyImageResId;
    private int redImageResId;
    private PorterDuffXfermode xfermode;
    private boolean visible;
    /**
     * Grey layer bitmap kept across draws; it is created at the first draw with the size known
     * then.
     */
    private Bitmap cacheBitmap;
    /**
     * Values from the last update call; percent is a whole number, such as 45 for 45%.
     */
    private int successCount;
    private int percent;

    public CrowdProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaints();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, so 3dp at density 1.5 gives 4.5
     * + 0.5, which is 5.
     */
    private int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Paints an opaque rounded rectangle into the cache bitmap, then draws the grey image with
     * SRC_IN so only the image pixels inside that shape remain. This gives the image rounded
     * corners before the result is copied onto the view.
     */
    private void drawGreyBar(Canvas canvas) {
        //画灰色背景
        if (cacheBitmap == null)
            cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas cacheBitmapCanvas = new Canvas(cacheBitmap);
        if (greyBitmap == null) {
            greyBitmap = BitmapFactory.decodeResource(getResources(), greyImageResId);
        }
        cacheBitmapCanvas.drawRoundRect(rect, radius, radius, bitmapPaint);
        bitmapPaint.setXfermode(xfermode);
        cacheBitmapCanvas.drawBitmap(greyBitmap, null, rect, bitmapPaint);
        canvas.drawBitmap(cacheBitmap, 0, 0, null);
        // Cleared because bitmapPaint is shared with drawRedProgress, whose first rounded
        // rectangle must draw without the transfer mode.
        bitmapPaint.setXfermode(null);

    }

    /**
     * Nothing is drawn at zero progress. Otherwise the mask runs from strokeWidth to (width -
     * strokeWidth) * progress while the red image is still stretched over the full rect, so the
     * bar is cut off rather than squeezed; width 200, strokeWidth 1 and progress 0.5 end the fill
     * at x 99.5.
     */
    private void drawRedProgress(Canvas canvas) {
        if (progress == 0)
            return;
        //画红色进度
        Bitmap redBitmapCache = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas redCacheBitmap = new Canvas(redBitmapCache);
        if (redBitmap == null)
            redBitmap = BitmapFactory.decodeResource(getResources(), redImageResId);
        if (progress > 1.00f) {
            progress = 1.00f;
        }
        RectF rectF = new RectF(strokeWidth, strokeWidth, (width - strokeWidth) * progress, height - strokeWidth);
        redCacheBitmap.drawRoundRect(rectF, radius, radius, bitmapPaint);
        bitmapPaint.setXfermode(xfermode);
        redCacheBitmap.drawBitmap(redBitmap, null, rect, bitmapPaint);
        canvas.drawBitmap(redBitmapCache, 0, 0, null);
        bitmapPaint.setXfermode(null);
    }

    /**
     * Draws both labels in textColor on a transparent bitmap. It then paints a white rounded
     * rectangle matching the red fill with SRC_IN, which recolours only pixels that already hold
     * text, so text over the filled part turns white and the rest keeps textColor.
     */
    private void drawLabels(Canvas canvas) {
        String leftLabel = "满" + successCount + "个成功";
        String rightLabel = String.format("完成%s％", percent);
        float measureTextLeft = textPaint.measureText(leftLabel);
        float measureTextRight = textPaint.measureText("已成功");

        Bitmap alphaMark = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas cacheBitmapCanvas2 = new Canvas(alphaMark);
        textPaint.setColor(textColor);

        if (progress < 0.8f) {
            cacheBitmapCanvas2.drawText(rightLabel, dpToPx(textMarginDp), textBaseline, textPaint);
            // Right-aligned: x is the width minus the measured label width minus the inset.
            cacheBitmapCanvas2.drawText(leftLabel, width - measureTextLeft - dpToPx(textMarginDp), textBaseline, textPaint);
        } else if (progress < 1) {
            cacheBitmapCanvas2.drawText(rightLabel, dpToPx(textMarginDp), textBaseline, textPaint);
            cacheBitmapCanvas2.drawText(leftLabel, width - measureTextLeft - dpToPx(textMarginDp), textBaseline, textPaint);
        } else {
            // At progress 1 or more, the right-hand text becomes 已成功, aligned by its own measured
            // width.
            cacheBitmapCanvas2.drawText(rightLabel, dpToPx(textMarginDp), textBaseline, textPaint);
            cacheBitmapCanvas2.drawText("已成功", width - measureTextRight - dpToPx(textMarginDp), textBaseline, textPaint);
        }

        //用遮罩把进度范围内的文字画成白色
        textPaint.setXfermode(xfermode);
        textPaint.setColor(Color.WHITE);
        cacheBitmapCanvas2.drawRoundRect(new RectF(strokeWidth, strokeWidth, (width - strokeWidth) * progress,
                height - strokeWidth), radius, radius, textPaint);
        canvas.drawBitmap(alphaMark, 0, 0, null);
        textPaint.setXfermode(null);
    }

    /**
     * Reads the SaleProgressView attributes, each with a default such as a 1dp stroke, 9sp text
     * and margin 10. The TypedArray is recycled once every value has been copied out.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SaleProgressView);
        textColor = typedArray.getColor(R.styleable.SaleProgressView_saleTextColor, getResources().getColor(R.color.white));
        strokeWidth = typedArray.getDimension(R.styleable.SaleProgressView_saleStrokeWidth, dpToPx(1));
        rightLabel = typedArray.getString(R.styleable.SaleProgressView_saleRightLabel);
        leftLabel = typedArray.getString(R.styleable.SaleProgressView_saleLeftLabel);
        greyImageResId = typedArray.getResourceId(R.styleable.SaleProgressView_saleGreyImage, R.mipmap.img_grey);
        redImageResId = typedArray.getResourceId(R.styleable.SaleProgressView_saleRedImage, R.mipmap.img_red);
        textMarginDp = typedArray.getInteger(R.styleable.SaleProgressView_saleTextMargin, 10);
        textSize = typedArray.getDimension(R.styleable.SaleProgressView_saleTextSize, spToPx(9));
        visible = typedArray.getBoolean(R.styleable.SaleProgressView_saleShowIcon, false);
        typedArray.recycle();
    }

    private void initPaints() {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);

        // SRC_IN keeps source pixels only where the destination already has alpha; both bar layers
        // and the text mask rely on this.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

        if (leftLabel != null)
            textPaint.measureText(leftLabel);
        if (rightLabel != null)
            textPaint.measureText(rightLabel);
    }

    /**
     * Same rounding as dpToPx but with scaledDensity, so the text size follows the user's font
     * scale.
     */
    private int spToPx(float sp) {
        return (int) (sp * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Expects digits followed by exactly one trailing character, so 45% gives 45. An empty string,
     * or digits that do not parse, throws before any redraw is posted.
     */
    public void updateProgressText(int successCount,String percent){
        this.successCount=successCount;
        this.percent=Integer.valueOf(percent.substring(0,percent.length()-1));
        // postInvalidate lets both setters be called from threads other than the UI thread.
        postInvalidate();
    }

    public void updateProgress(int successCount, int percent) {
        this.successCount = successCount;
        this.percent = percent;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean showIcon = visible;
        // A zero count forces an empty bar even when percent is not zero.
        if (successCount == 0) {
            progress = 0;
        } else {
            DecimalFormat df = new DecimalFormat("0.00");
            // Rounds percent / 100 to two decimals through text, so 37 gives 0.37 and 120 gives
            // 1.20; drawRedProgress later clamps the latter to 1.
            progress = Float.parseFloat(df.format(percent / 100f));
        }
        // Order matters: red draws over grey, and drawLabels runs last so its white text lands on
        // the red fill and its mask uses the progress that drawRedProgress clamped.
        drawGreyBar(canvas);
        drawRedProgress(canvas);
        drawLabels(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // A quarter of the height, so a bar 40px tall gets 10px corners.
        radius = height / 4f;

        if (rect == null)
            rect = new RectF(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);

        if (textBaseline == 0) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Centres the text vertically. Because ascent is negative, half the height minus the
            // halves of descent and ascent puts the baseline below the centre; height 40, ascent
            // -10 and descent 3 give 20 - (1 + -5) = 24 with integer halves.
            textBaseline = (height / 2) - ((fontMetricsInt.descent / 2) + (fontMetricsInt.ascent / 2));
        }
    }
}
