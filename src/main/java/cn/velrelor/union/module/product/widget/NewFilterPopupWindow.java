/*
 * Builds a drop-down popup around an inflated layout holding a three-column grid of filter values,
 * a reset button and a confirm button. Both buttons only post events on the default EventBus;
 * neither closes nor changes the popup. The screen feeds values in through setData and updates the
 * count through setFilterFinishedProductCnt.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductLableChildFilterBean;
import cn.velrelor.union.event.ClickSureFilterEvent;
import cn.velrelor.union.event.ResetFilterEvent;
import cn.velrelor.union.module.product.ui.adapter.ProductChildFilterAdapter;

/**
 * The values of one label filter under the list's label row (HomeProductListActivity,
 * SearchProductListActivity): tapping a value toggles it (its row posts ChildFilterChangedEvent and the
 * screen asks for the new count); reset posts ResetFilterEvent, the confirm button, which shows how many
 * products match, posts ClickSureFilterEvent.
 */
public class NewFilterPopupWindow extends PopupWindow {
    /**
     * Created with the popup and kept for its whole life; setData replaces its values rather than
     * making a new adapter.
     */
    private final ProductChildFilterAdapter adapter = new ProductChildFilterAdapter();
    private final TextView tvSure;

    /**
     * Private, so that create always inflates the layout that holds the ids this constructor looks
     * up.
     */
    private NewFilterPopupWindow(View view) {
        super(view.getContext());
        RecyclerView list = view.findViewById(R.id.rlv_child_filter);
        list.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        adapter.setContext(view.getContext());
        list.setAdapter(adapter);
        tvSure = view.findViewById(R.id.tv_child_filter_sure);
        tvSure.setOnClickListener(v -> EventBus.getDefault().post(new ClickSureFilterEvent()));
        view.findViewById(R.id.tv_child_filter_reset).setOnClickListener(v -> EventBus.getDefault().post(new ResetFilterEvent()));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        // Neither outside-touchable nor focusable, so taps outside do not dismiss it and back
        // presses go to the screen, which must call dismiss itself.
        setOutsideTouchable(false);
        setFocusable(false);
        // A transparent background, so nothing is drawn around the content.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static NewFilterPopupWindow create(Context context) {
        return new NewFilterPopupWindow(View.inflate(context, R.layout.popup_new_filter, null));
    }

    /** The filter's values and the confirm button's text (how many products match). */
    public void setData(List<ProductLableChildFilterBean> values, String countNew) {
        adapter.setData(values);
        // Also resets the confirm text, so passing an empty count restores the default label.
        setFilterFinishedProductCnt(countNew);
    }

    public void setFilterFinishedProductCnt(String countNew) {
        // A null or empty count shows the default sure label; any other string is shown as given,
        // unformatted.
        tvSure.setText(EmptyUtil.isEmpty(countNew) ? tvSure.getContext().getString(R.string.product_filter_sure) : countNew);
    }

    /** Opens under the label row's chip. */
    public void show(View anchor) {
        showAsDropDown(anchor);
        // Reports the showing to VdsAgent after the popup is already shown.
        VdsAgent.showAsDropDown(this, anchor);
    }
}
