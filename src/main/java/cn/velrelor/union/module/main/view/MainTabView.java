/*
 * Builds a row of five equal-width tabs in code, each a label with a small red badge over its top
 * centre, and keeps one selected index that sets the label colours. A tap calls setCurrentItem,
 * which selects the tab and moves an attached ViewPager without animation; a page change in the
 * pager calls select back, so either side can lead. The mine badge is derived from three stored
 * counters, so any one of its setters redraws it from all of them.
 */
package cn.velrelor.union.module.main.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * The main screen's bottom tab bar: home, categories, look-around, cart and mine, kept in step with the
 * pager (a tap switches the page, a swipe moves the selection). Badges: fresh videos on the look-around tab;
 * unread messages plus unread IM messages on the mine tab, or a dot there when only red packets wait.
 */
public class MainTabView extends LinearLayout {
    /**
     * Tab indexes; they must match the LABELS order and the pager's page order, since the label
     * and badge arrays and the pager all use the same index.
     */
    public static final int HOME = 0, CATEGORY = 1, LOOK_AROUND = 2, CART = 3, MINE = 4;
    private static final String[] LABELS = {"首页", "分类", "必看", "购物车", "我的"};
    private static final int SELECTED = 0xFFE8383D, NORMAL = 0xFF666666;

    private final TextView[] labels = new TextView[LABELS.length];
    private final TextView[] badges = new TextView[LABELS.length];
    private ViewPager pager;
    /**
     * -1 only until the constructor selects HOME, so getCurrentItem returns a real tab from
     * construction on.
     */
    private int current = -1;
    private int unreadMessages, unreadIm, redPackets;

    public MainTabView(Context context) {
        this(context, null);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        for (int i = 0; i < LABELS.length; i++) {
            // Width 0 with weight 1 shares the bar equally among the five tabs.
            addView(tab(context, i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(HOME);
    }

    private View tab(Context context, final int index) {
        FrameLayout tab = new FrameLayout(context);
        TextView label = new TextView(context);
        label.setText(LABELS[index]);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setGravity(Gravity.CENTER);
        tab.addView(label, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        int pad = dp(3);
        badge.setPadding(pad, 0, pad, 0);
        badge.setMinWidth(dp(8));
        badge.setMinHeight(dp(8));
        GradientDrawable red = new GradientDrawable();
        red.setColor(SELECTED);
        red.setCornerRadius(dp(8));
        badge.setBackground(red);
        badge.setVisibility(GONE);
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // The badge is anchored at the top centre and then pushed 18dp right and 4dp down, so it
        // sits over the label's upper right rather than on its middle.
        at.leftMargin = dp(18);
        at.topMargin = dp(4);
        tab.addView(badge, at);
        tab.setOnClickListener(v -> setCurrentItem(index));
        labels[index] = label;
        badges[index] = badge;
        return tab;
    }

    /**
     * Converts dp to pixels with the screen density, rounded; e.g. 8dp at density 2.75 gives 22.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setCurrentItem(int index) {
        if (index < 0 || index >= LABELS.length) return;
        select(index);
        // Skips the pager when it has no adapter or already shows the page; false switches without
        // the scroll animation. The pager then fires onPageSelected, which selects the same index
        // again.
        if (pager != null && pager.getAdapter() != null && pager.getCurrentItem() != index) {
            pager.setCurrentItem(index, false);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    private void select(int index) {
        current = index;
        for (int i = 0; i < labels.length; i++) {
            labels[i].setTextColor(i == index ? SELECTED : NORMAL);
            labels[i].setSelected(i == index);
        }
    }

    /** The look-around tab's label, switched with a short pop. */
    public void setScaleInterpolator(String label) {
        labels[LOOK_AROUND].setText(label);
        ScaleAnimation pop = new ScaleAnimation(0.6f, 1f, 0.6f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        pop.setDuration(300);
        labels[LOOK_AROUND].startAnimation(pop);
    }

    public void setFreshVideoNum(String count) {
        int n = number(count);
        // Counts above 99 show as 99+, e.g. 150 gives 99+, while 0 passes null so the badge hides.
        show(badges[LOOK_AROUND], n > 0 ? (n > 99 ? "99+" : String.valueOf(n)) : null, false);
    }

    public void setUnreadMessageCounter(String count) {
        unreadMessages = number(count);
        showMine();
    }

    public void setImUnreadMessageCounter(int count) {
        unreadIm = Math.max(count, 0);
        showMine();
    }

    public void setRedPackgetCounter(int count) {
        redPackets = Math.max(count, 0);
        showMine();
    }

    private void showMine() {
        int unread = unreadMessages + unreadIm;
        // The message and IM counts add up, e.g. 60 + 50 gives 99+; only when both are zero and
        // red packets wait does the badge show as an empty dot.
        show(badges[MINE], unread > 0 ? (unread > 99 ? "99+" : String.valueOf(unread)) : "", unread == 0 && redPackets > 0);
    }

    private static void show(TextView badge, String text, boolean dot) {
        // Hidden when there is neither a dot nor text; a dot keeps the badge visible with no text,
        // so its 8dp minimum size draws a small round mark.
        if (!dot && TextUtils.isEmpty(text)) {
            badge.setVisibility(GONE);
            return;
        }
        badge.setText(dot ? "" : text);
        badge.setVisibility(VISIBLE);
    }

    /** A count as the server sends it (text); anything not a positive number counts as none. */
    private static int number(String count) {
        // Empty, non-numeric or negative text all give 0, e.g. " 7 " gives 7, while "-3" or "abc"
        // gives 0.
        if (TextUtils.isEmpty(count)) return 0;
        try {
            return Math.max(Integer.parseInt(count.trim()), 0);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
