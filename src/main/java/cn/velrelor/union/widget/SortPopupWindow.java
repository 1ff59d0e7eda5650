/*
 * Builds a dropdown of two text options from an inflated layout, colours the option matching
 * currentSort, and on a tap dismisses and reports that option's index (0 or 1) as the sort type.
 * create is the only way to build one, because the constructor is private. show measures the
 * content first so the popup's right edge can line up with the anchor's.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.velrelor.union.R;

/**
 * The column page's sort menu under its sort icon: newest (0) or hottest (1). The current sort is
 * highlighted; a tap closes the menu and hands the chosen sort to the listener, which decides
 * whether it changed.
 */
public class SortPopupWindow extends PopupWindow {

    public interface OnSortSelectListener {
        void onSortSelected(int sortType);
    }

    private SortPopupWindow(View view, OnSortSelectListener listener, int currentSort) {
        super(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With the focusable flag passed to super, a transparent background plus outside touch
        // lets a tap outside the menu close it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The array order defines the values: index 0 reports sort 0 and index 1 reports sort 1.
        TextView[] options = {view.findViewById(R.id.tv_sort_newest), view.findViewById(R.id.tv_sort_hottest)};
        for (int i = 0; i < options.length; i++) {
            final int sortType = i;
            // A currentSort outside 0..1 leaves both options grey.
            options[i].setTextColor(Color.parseColor(i == currentSort ? "#FF6A00" : "#333333"));
            options[i].setOnClickListener(v -> {
                dismiss();
                listener.onSortSelected(sortType);
            });
        }
    }

    public static SortPopupWindow create(Context context, OnSortSelectListener listener, int currentSort) {
        return new SortPopupWindow(View.inflate(context, R.layout.view_sort_popup, null), listener, currentSort);
    }

    /** Opens the menu below {@code anchor}, its end edge on the anchor's (the icon stands at the bar's end). */
    public void show(View anchor) {
        // The content is measured before the popup is shown, so its width is known before the
        // offset is worked out.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The x offset is the anchor width minus the menu width: a 48px anchor and a 120px menu
        // give -72, so the two right edges line up.
        showAsDropDown(anchor, anchor.getWidth() - getContentView().getMeasuredWidth(), 0);
    }
}
