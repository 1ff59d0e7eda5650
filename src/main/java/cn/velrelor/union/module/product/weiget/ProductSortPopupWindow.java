/*
 * Shows a full-width popup with five sort options. Tapping one highlights it, greys the rest,
 * closes the popup, and reports the option's position to the sort listener only when it differs
 * from the last one reported. Showing the popup below an anchor also calls setActive(true) on the
 * menu listener. Instances come from create, which inflates the sort layout and binds the option
 * views.
 */
package cn.velrelor.union.module.product.weiget;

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

import java.util.List;

public class ProductSortPopupWindow extends PopupWindow {

    private OnSortListener sortListener;
    private ProductListMenuView.OnMenuOperationListener menuListener;

    /**
     * Position of the last reported option; it starts at 0, so a first tap on the first option
     * reports nothing.
     */
    private int currentIndex = 0;

    /**
     * List order follows this id order, so a view's position here is the index sent to
     * onSortSelected.
     */
    @BindViews({R.id.dc_default, R.id.dc_sale_desc, R.id.dc_hot, R.id.dc_price_descending, R.id.dc_price_ascending})
    List<TextView> textViewList;

    private ProductSortPopupWindow(View view, OnSortListener sortListener, ProductListMenuView.OnMenuOperationListener listener) {
        super(view.getContext());
        this.sortListener = sortListener;
        this.menuListener = listener;
        ButterKnife.bind(this, view);
        setAnimationStyle(R.style.FadeInOutPopupProductAnimation);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view);
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static ProductSortPopupWindow create(Context context, OnSortListener listener, ProductListMenuView.OnMenuOperationListener listener_menu) {
        View viewContent = View.inflate(context, R.layout.view_product_list_sort,null);
        return new ProductSortPopupWindow(viewContent, listener, listener_menu);
    }

    @OnClick({R.id.dc_default, R.id.dc_sale_desc, R.id.dc_hot, R.id.dc_price_descending, R.id.dc_price_ascending})
    public void onClick(View v){
        int index = 0;
        for (TextView textView : textViewList){
            textView.setTextColor(Color.parseColor("#333333"));
            if (v.getId() == textView.getId()){
                textView.setTextColor(Color.parseColor("#FDD23C"));
                index = textViewList.indexOf(v);
            }
        }
        dismiss();
        // Picking the already-current option only closes the popup, with no callback.
        if (index != currentIndex){
            currentIndex = index;
            if (sortListener != null){
                sortListener.onSortSelected(currentIndex);
            }
        }
    }

    public ProductSortPopupWindow showAtBottomOf(View targetAnchor) {
        // The y value adds the status bar height to the anchor's bottom edge, which is measured
        // within its parent; e.g. bottom 120 plus bar 60 places the popup at y 180, x 0.
        super.showAtLocation(targetAnchor, Gravity.NO_GRAVITY, 0 ,targetAnchor.getBottom() + StatusBarUtils.getStatusBarHeight(targetAnchor.getContext()));
        if (menuListener != null){
            menuListener.setActive(true);
        }
        return this;
    }

    public interface OnSortListener {

        /**
         * 0-默认 1-销量降序 2-人气降序 3-价格降序 4-价格升序
         * @param index
         */
        void onSortSelected(int index);

    }
}
