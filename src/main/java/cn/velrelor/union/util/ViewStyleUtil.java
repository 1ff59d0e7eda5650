/*
 * Builds GradientDrawable backgrounds and text spans and applies them straight to the given views;
 * every setter that takes a view returns quietly when it is null. Colour strings all go through
 * parseColor, and every gradient goes through gradient(), which lets a single colour act as a
 * solid fill. Most span methods build a fresh SpannableString from the text each time. The
 * highlightText pair instead keeps the spans already shown, so ranges can be added call by call.
 */
package cn.velrelor.union.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import cn.velrelor.union.bean.address.PoiLightIndex;

/**
 * Styles views in code: rounded solid/stroked backgrounds (colours as "#RRGGBB" strings, "" for none),
 * gradients, and text spans (a part of a price in another size, highlighted parts of a text).
 * Radii and stroke widths are in pixels unless a method takes a Context to convert dp.
 */
public final class ViewStyleUtil {

    private ViewStyleUtil() {
    }

    /**
     * Rounded background: {@code solidColor} fill ("" = transparent), a {@code strokeWidth}-pixel border in
     * {@code strokeColor} (none when 0 or ""). The view's content is clipped to the rounded shape, so an image
     * gets rounded corners too.
     */
    public static void setRoundBackground(View view, float radius, String solidColor, int strokeWidth, String strokeColor) {
        // A null context is fine here because the seven-argument overload never reads it.
        setRoundBackground(null, view, radius, radius, solidColor, strokeWidth, strokeColor);
    }

    /** Rounded background filled with {@code solidColor}, no border. */
    public static void setRoundBackground(Context context, View view, float radius, String solidColor) {
        // The radius is applied as pixels; the context is passed on but not used for any
        // conversion.
        setRoundBackground(context, view, radius, radius, solidColor, 0, "");
    }

    /** Like {@link #setRoundBackground(View, float, String, int, String)} with the top and bottom corners rounded by their own radius. */
    public static void setRoundBackground(Context context, View view, float topRadius, float bottomRadius,
                                          String solidColor, int strokeWidth, String strokeColor) {
        if (view == null) return;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The eight values are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // the first four set the top corners and the last four the bottom ones.
        drawable.setCornerRadii(new float[]{topRadius, topRadius, topRadius, topRadius,
                bottomRadius, bottomRadius, bottomRadius, bottomRadius});
        drawable.setColor(parseColor(solidColor));
        // A border needs both a positive width and a colour; either one missing leaves the shape
        // without a stroke.
        if (strokeWidth > 0 && !TextUtils.isEmpty(strokeColor)) {
            drawable.setStroke(strokeWidth, parseColor(strokeColor));
        }
        view.setBackground(drawable);
        // Clipping follows the background's rounded outline, so it is turned on only when some
        // corner is rounded; with radii 0 and 0 the content is not clipped.
        view.setClipToOutline(topRadius > 0 || bottomRadius > 0);
    }

    /** Oval (a dot) filled with {@code solidColor}, with an optional border. */
    public static void setOvalBackground(View view, String solidColor, int strokeWidth, String strokeColor) {
        if (view == null) return;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(parseColor(solidColor));
        if (strokeWidth > 0 && !TextUtils.isEmpty(strokeColor)) {
            drawable.setStroke(strokeWidth, parseColor(strokeColor));
        }
        view.setBackground(drawable);
    }

    /** Rounded background whose colours run from left to right. */
    public static void setGradientBackground(View view, float radius, int... colors) {
        if (view == null) return;
        GradientDrawable drawable = gradient(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    /** Rounded background whose colours run from top to bottom (a card fading into its page). */
    public static void setBackgroundWithBorder(Context context, View view, float radius, int... colors) {
        if (view == null) return;
        GradientDrawable drawable = gradient(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    /** Square background whose colours run from top to bottom. */
    public static void setGradient(View view, int... colors) {
        setGradient(view, colors, "");
    }

    /**
     * Square background with four colour stops, in the direction named by {@code orientation}
     * ("top_bottom", "bottom_top", "left_right", "right_left"; anything else is top to bottom).
     */
    public static void setGradient(View view, int color0, int color1, int color2, int color3, String orientation) {
        setGradient(view, new int[]{color0, color1, color2, color3}, orientation);
    }

    private static void setGradient(View view, int[] colors, String orientation) {
        if (view == null) return;
        GradientDrawable.Orientation o;
        // Comparing against the literals means a null or unknown orientation falls through to
        // top-to-bottom without a null check.
        if ("bottom_top".equals(orientation)) o = GradientDrawable.Orientation.BOTTOM_TOP;
        else if ("left_right".equals(orientation)) o = GradientDrawable.Orientation.LEFT_RIGHT;
        else if ("right_left".equals(orientation)) o = GradientDrawable.Orientation.RIGHT_LEFT;
        else o = GradientDrawable.Orientation.TOP_BOTTOM;
        view.setBackground(gradient(o, colors));
    }

    private static GradientDrawable gradient(GradientDrawable.Orientation orientation, int[] colors) {
        // A GradientDrawable gradient needs two colours, so a single colour is doubled into a
        // solid fill of that colour.
        if (colors.length == 1) colors = new int[]{colors[0], colors[0]};
        return new GradientDrawable(orientation, colors);
    }

    /**
     * A drawable filled with {@code color}, {@code radiusDp} dp round at the top corners ({@code top} true)
     * or at the bottom corners ({@code top} false), the other two square.
     */
    public static Drawable createRoundDrawable(Context context, boolean top, float radiusDp, int color) {
        // This converts dp to pixels with the screen density; for example, 8 dp at density 2.0
        // gives 16 px.
        float r = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp,
                context.getResources().getDisplayMetrics());
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The pairs run top-left, top-right, bottom-right, bottom-left, so the zeros square off
        // whichever pair of corners is not rounded.
        drawable.setCornerRadii(top ? new float[]{r, r, r, r, 0, 0, 0, 0} : new float[]{0, 0, 0, 0, r, r, r, r});
        return drawable;
    }

    /** A drawable filled with {@code color}, all corners {@code radius} pixels round. */
    public static Drawable createCornerBackground(Context context, float radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Shows {@code text} with the characters from {@code start} to {@code end} (e.g. a price's decimals from the
     * point to the end) at {@code sizeDp}; the rest keeps the view's size. An empty or invalid range resizes nothing.
     */
    public static void setPartialTextSize(String text, int start, int end, TextView textView, int sizeDp) {
        if (textView == null) return;
        if (text == null) text = "";
        SpannableString span = new SpannableString(text);
        // For "12.50" with start 2 and end 5, ".50" is resized; start 3 and end 3, or end 6, leave
        // the whole text at the view's size.
        if (start >= 0 && start < end && end <= text.length()) {
            // The true flag makes the size dip, so sizeDp is scaled by the screen density.
            span.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    /**
     * Shows {@code text} with {@code length} characters from {@code start} in {@code color} (and bold when asked).
     * When the view already shows this text, earlier highlights are kept, so several parts can be highlighted
     * one after another. A range outside the text highlights nothing.
     */
    public static void highlightText(String text, int start, int length, TextView textView, int color, boolean bold) {
        if (textView == null) return;
        if (text == null) text = "";
        CharSequence shown = textView.getText();
        // Reusing the shown text keeps its spans only when the characters match exactly; after
        // "Hello world" with "Hello" in red, highlighting "world" keeps both, but a different text
        // starts over unstyled.
        SpannableString span = shown != null && text.contentEquals(shown) ? new SpannableString(shown) : new SpannableString(text);
        int end = start + length;
        // For "Hello" with start 3 and length 2, end is 5 and "lo" is coloured; length 3 makes end
        // 6 and nothing is coloured.
        if (start >= 0 && length > 0 && end <= text.length()) {
            span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    /** Shows {@code text} with each (index, length) part of {@code lightIndex} in {@code color}. */
    public static void highlightText(String text, TextView textView, int color, List<PoiLightIndex> lightIndex) {
        if (textView == null) return;
        // Setting the plain text first means each highlightText call below finds the same text on
        // the view and adds its range to the earlier ones.
        textView.setText(text);
        if (lightIndex == null) return;
        for (PoiLightIndex index : lightIndex) {
            highlightText(text, index.getIndex(), index.getLength(), textView, color, false);
        }
    }

    /** Shows {@code text} with the characters [start1, end1) and [start2, end2) in {@code color}. */
    public static void setColorSpanText(String text, int start1, int end1, int start2, int end2, TextView textView, int color) {
        if (textView == null) return;
        if (text == null) text = "";
        SpannableString span = new SpannableString(text);
        // Each range is checked on its own, so an invalid first range does not stop the second
        // from being coloured.
        int[][] ranges = {{start1, end1}, {start2, end2}};
        for (int[] r : ranges) {
            if (r[0] >= 0 && r[0] < r[1] && r[1] <= text.length()) {
                span.setSpan(new ForegroundColorSpan(color), r[0], r[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(span);
    }

    /** Text size in sp, text colour, and bold or regular weight. */
    public static void setTextStyle(TextView textView, int sizeSp, int color, boolean bold) {
        if (textView == null) return;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        // Fake bold thickens the glyph strokes without changing the typeface; invalidate() is
        // called because changing the paint alone does not trigger a redraw.
        textView.getPaint().setFakeBoldText(bold);
        textView.invalidate();
    }

    /** The text to show: "" for none. */
    public static CharSequence formatText(String text) {
        return text == null ? "" : text;
    }

    /** Whether a scanned text is a web address. */
    public static boolean isWebUrl(String text) {
        // Surrounding whitespace, such as a trailing newline from a scan, is trimmed before
        // matching, and the whole remaining text must be the address.
        return text != null && Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    /** Whether any part of {@code view} is on the activity's screen (attached, shown and not scrolled out). */
    public static boolean isVisibleOnScreen(Activity activity, View view) {
        if (activity == null || view == null || !view.isShown()) return false;
        Rect screen = new Rect();
        // This is the part of the window not covered by system bars or the soft keyboard.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(screen);
        Rect rect = new Rect();
        // getGlobalVisibleRect is false when the view is fully clipped by its parents; an empty
        // display frame is treated as no limit rather than as nothing visible.
        return view.getGlobalVisibleRect(rect) && (screen.isEmpty() || Rect.intersects(screen, rect));
    }

    /** A colour as {@code #RRGGBB} or {@code #AARRGGBB}; an empty one (a colour the app leaves out) is transparent. */
    public static int parseColor(String color) {
        // Color.parseColor throws IllegalArgumentException for an unknown format, so only null or
        // "" are caught here.
        return TextUtils.isEmpty(color) ? Color.TRANSPARENT : Color.parseColor(color);
    }
}
