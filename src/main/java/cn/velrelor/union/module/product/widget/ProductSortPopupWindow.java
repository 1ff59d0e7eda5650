/*
 * Shows five sort options in a popup and reports the chosen option's position to an
 * OnSortSelectedListener. A tap resets every option's text color, highlights the tapped one and
 * dismisses the popup. The listener is called only when the position differs from the last one
 * stored, so picking the current sort again just closes the popup. Positions follow the order of
 * ids in @BindViews, starting at 0 for dc_default.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.union.R;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ProductSortPopupWindow extends PopupWindow {
    /**
     * The order of ids here sets each option's index, from 0 to 4 in the listed order. onClick
     * uses the same list to find the tapped option.
     */
    @BindViews({R.id.dc_default, R.id.dc_sale_desc, R.id.dc_hot, R.id.dc_price_descending, R.id.dc_price_ascending})
    List<TextView> textViewList;

    private ProductListMenuView.MenuListener menuListener;
    private ProductSortPopupWindow.OnSortSelectedListener sortListener;
    /**
     * Starts at 0, matching the default entry (index 0) that is active before any selection.
     */
    private int selectedIndex = 0;

    public interface OnSortSelectedListener {
        void onSortSelected(int index);
    }

    private ProductSortPopupWindow(View view, ProductSortPopupWindow.OnSortSelectedListener listener, ProductListMenuView.MenuListener menuListener) {
        super(view.getContext());
        this.sortListener = listener;
        this.menuListener = menuListener;
        ButterKnife.bind(this, view);
        setAnimationStyle(R.style.FadeInOutPopupProductAnimation);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view);
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static ProductSortPopupWindow create(Context context, ProductSortPopupWindow.OnSortSelectedListener listener, ProductListMenuView.MenuListener menuListener) {
        View view = View.inflate(context, R.layout.view_product_list_sort, null);
        return new ProductSortPopupWindow(view, listener, menuListener);
    }


    public ProductSortPopupWindow showBelow(View anchor) {
        // The y offset is the anchor's bottom plus the status bar height, with x fixed at 0. For
        // example, a bottom of 150px and an 80px status bar give y = 230.
        int offset = anchor.getBottom() + StatusBarUtils.getStatusBarHeight(anchor.getContext());
        super.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, offset);
        VdsAgent.showAtLocation(this, anchor, Gravity.NO_GRAVITY, 0, offset);
        if (menuListener != null)
            menuListener.setShadowVisible(true);
        return this;
    }


    @OnClick({R.id.dc_default, R.id.dc_sale_desc, R.id.dc_hot, R.id.dc_price_descending, R.id.dc_price_ascending})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The local index shadows the field, so the stored value is still available for the
        // comparison below. It stays 0 only if no listed id matches the tapped view.
        int selectedIndex = 0;
        for (TextView textView : textViewList) {
            textView.setTextColor(Color.parseColor("#333333"));
            if (view.getId() == textView.getId()) {
                textView.setTextColor(Color.parseColor("#FDD23C"));
                selectedIndex = textViewList.indexOf(view);
            }
        }
        // The popup closes on every tap, even when the same option is picked again.
        dismiss();
        // For example, after index 2 is stored, tapping that option again returns here with no
        // callback. Tapping index 4 instead stores 4 and reports it.
        if (selectedIndex == this.selectedIndex)
            return;
        this.selectedIndex = selectedIndex;
        if (sortListener != null) {
            sortListener.onSortSelected(selectedIndex);
        }
    }

}
