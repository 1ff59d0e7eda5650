/*
 * Shows three sort rows as a full-width drop-down under the menu bar. create inflates the layout,
 * and the private constructor binds it and sets up the window. showDropDown displays the window
 * and reports true to the menu listener. A tap in onClick clears every row, highlights the tapped
 * one, hands its index to OnSortSelectedListener and closes the window. The index follows the
 * order of ids in @BindViews, which the menu view relies on for its labels and sort codes.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.union.R;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * filter sort
 */
public class HomeProductSortPopupWindow extends PopupWindow {


    private OnSortSelectedListener clickListener;

    /**
     * The order here fixes the reported index: dc_default is 0, dc_sale_desc is 1, dc_hot is 2.
     * selectList uses the same order for the check icons.
     */
    @BindViews({R.id.dc_default, R.id.dc_sale_desc, R.id.dc_hot})
    List<TextView> textViewList;
    @BindViews({R.id.iv_default_select, R.id.iv_sale_select, R.id.iv_hot_select})
    List<ImageView> selectList;

    private int selectedIndex = 0;
    private HomeProductListMenuView.MenuOperationListener menuListener;

    private HomeProductSortPopupWindow(View view, OnSortSelectedListener onClickListener, HomeProductListMenuView.MenuOperationListener menuOperationListener) {
        super(view.getContext());
        this.clickListener = onClickListener;
        this.menuListener = menuOperationListener;
        ButterKnife.bind(this, view);

        setAnimationStyle(R.style.FadeInOutPopupProductAnimation);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view);
        // Neither outside taps nor focus close the window; the menu view closes it itself.
        setOutsideTouchable(false);
        setFocusable(false);

        // Starts with the first row bold, matching selectedIndex 0.
        textViewList.get(0).getPaint().setFakeBoldText(true);

        // A fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }


    public static HomeProductSortPopupWindow create(Context context, OnSortSelectedListener onSortSelectedListener, HomeProductListMenuView.MenuOperationListener menuOperationListener) {
        View view = View.inflate(context, R.layout.view_home_product_list_sort, null);
        return new HomeProductSortPopupWindow(view, onSortSelectedListener, menuOperationListener);
    }

    /**
     * 设置TextView是否加粗。
     *
     * @param textView TextView实例
     * @param isBold   true加粗, false非加粗
     */
    public void setTextBold(TextView textView, boolean isBold) {
        // A null view or paint is skipped, and any error is swallowed, leaving the text as it was.
        // postInvalidate requests a redraw because changing the paint alone does not trigger one.
        if (null != textView) {
            try {
                Paint tp = textView.getPaint();
                if (null != tp) {
                    tp.setFakeBoldText(isBold);
                }
                textView.postInvalidate();
            } catch (Throwable e) {
            }
        }
    }

    public HomeProductSortPopupWindow showDropDown(View anchor) {
        super.showAsDropDown(anchor);
        VdsAgent.showAsDropDown(this, anchor);

        // With no listener, showing the window reports nothing.
        if (menuListener != null) {
            menuListener.onSortDismiss(true);
        }
        return this;
    }

    @OnClick({R.id.dc_default, R.id.dc_sale_desc, R.id.dc_hot})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Every icon is hidden and every row reset first, so only the tapped row ends up
        // highlighted. index stays 0 if no row id matches.
        for (ImageView imgView : selectList) {
            imgView.setVisibility(View.INVISIBLE);//重置选中图标
        }
        int index = 0;
        for (TextView textView : textViewList) {
            setTextBold(textView, false);
            textView.setTextColor(Color.parseColor("#4b4b4b"));
            if (view.getId() == textView.getId()) {
                textView.setTextColor(Color.parseColor("#F84E4E"));
                index = textViewList.indexOf(view);
                selectList.get(index).setVisibility(View.VISIBLE);
                setTextBold(textViewList.get(index), true);
            }
        }
        selectedIndex = index;
        // The listener runs before dismiss, so the menu view's dismissPopups closes this window
        // first.
        if (clickListener != null)
            clickListener.onSortSelected(index);
        dismiss();
    }

    public interface OnSortSelectedListener {
        void onSortSelected(int position);
    }
}
