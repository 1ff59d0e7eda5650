/*
 * Builds a filter bar with two dropdown tabs, one for product state and one for sort order, plus a
 * filter button that opens a popup. Tapping a tab shows rlSelectView with that tab's SortBean list
 * in the shared adapter and sets selectedTab. Tapping the same tab again, tapping the background
 * or choosing an item collapses it. Choosing an item updates the tab text and clicked flags,
 * writes the choice into pendingParams, copies that into currentParams and reports it through
 * FilterAndOrderListener. selectedTab decides which list and which params key a choice applies to,
 * so a tab tap must set it before a choice arrives.
 */
package cn.velrelor.union.module.newIndent.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.SortBean;
import cn.velrelor.union.module.indent.IndentConstant;
import cn.velrelor.union.module.newIndent.ui.adapter.NewSelectAdapter;
import cn.velrelor.union.module.newIndent.ui.item.NewSelectItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Passes itself as the OnTabSelectListener when it creates its adapter, so item choices come back
 * through onTabSelected.
 */
public class NewIndentSelectView extends FrameLayout implements NewSelectItem.OnTabSelectListener {
    @BindView(R.id.ll_tab_bar)
    LinearLayout tab_bar;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_select_view)
    RelativeLayout rlSelectView;
    @BindView(R.id.view_sort)
    View viewSort;

    /**
     * Holds the product and sort labels in that order; onTabSelected writes to index 0 or 1, and
     * the reset and click code swaps their right-hand arrow icons.
     */
    private TextView[] tabViews;

    /**
     * One option list per dropdown; the first entry starts marked clicked, and onTabSelected keeps
     * exactly one entry marked.
     */
    private List<SortBean> productSorts;
    private List<SortBean> orderSorts;
    private NewSelectAdapter adapter;

    private Drawable closeIcon;
    private Drawable openIcon;

    /**
     * currentParams is what was last reported and pendingParams takes a choice before it is copied
     * over; from initParams on, both hold the sortTab1 and sortTab2 keys.
     */
    private HashMap<String, String> currentParams;
    private HashMap<String, String> pendingParams;

    private NewIndentFilterPopupWindow filterPopupWindow;
    //0  none
    //1 product
    //2 sort
    private int selectedTab = 0;

    private FilterAndOrderListener filterAndOrderListener;
    private FilterButtonClickListener filterButtonListener;

    /**
     * Reaches the popup only when clickSelect first creates it.
     */
    private int formId;

    public void setFilterAndOrderListener(FilterAndOrderListener filterAndOrderListener) {
        this.filterAndOrderListener = filterAndOrderListener;
    }

    /**
     * Inflation and binding run here, so child views are ready when the constructor returns.
     */
    public NewIndentSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        IndentConstant.SortType.ALL.getOrder();
        IndentConstant.SortType.NUM_ASC.getOrder();
        initViews();
    }

    private void collapseAll() {
        resetViews();
    }


    /**
     * The listener gets currentParams itself rather than a copy, so its contents change on the
     * next choice; sort is the SortType index, not the list position.
     */
    private void notifyFilterChanged(int sort) {
        currentParams.clear();
        currentParams.putAll(pendingParams);
        if (filterAndOrderListener != null) filterAndOrderListener.onFilterChanged(currentParams, sort);
    }

    /**
     * Icons get bounds first because setCompoundDrawables draws with the drawable's own bounds.
     * Binding has to come before tabViews is built, and tabViews before resetViews, which loops
     * over it.
     */
    private void initViews() {
        closeIcon = getResources().getDrawable(R.mipmap.icon_menu_close);
        closeIcon.setBounds(0, 0, closeIcon.getMinimumWidth(), closeIcon.getMinimumHeight());
        openIcon = getResources().getDrawable(R.mipmap.icon_menu_open);
        openIcon.setBounds(0, 0, openIcon.getMinimumWidth(), openIcon.getMinimumHeight());
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_new_indent_select, this, true);
        ButterKnife.bind(this, rootView);
        tabViews = new TextView[]{tvProduct, tvSort};
        resetViews();
        initSortData();
        // init filter param
        initParams();
    }

    private void initSortData() {
        selectedTab = 0;
        productSorts = new ArrayList<>();
        productSorts.add(new SortBean(IndentConstant.SortType.ALL, true));
        productSorts.add(new SortBean(IndentConstant.SortType.BOOKED, false));
        productSorts.add(new SortBean(IndentConstant.SortType.UNBOOK, false));
        orderSorts = new ArrayList<>();
        orderSorts.add(new SortBean(IndentConstant.SortType.NUM_ASC, true));
        orderSorts.add(new SortBean(IndentConstant.SortType.NUM_DESC, false));
        orderSorts.add(new SortBean(IndentConstant.SortType.BOOK_ASC, false));
        orderSorts.add(new SortBean(IndentConstant.SortType.BOOK_DESC, false));
        // One adapter serves both dropdowns; clickProduct and clickSort swap its data.
        adapter = new NewSelectAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    private void initParams() {
        currentParams = new HashMap<>();
        pendingParams = new HashMap<>();
        currentParams.put(IndentConstant.sortTab1, IndentConstant.SortType.ALL.getName());
        currentParams.put(IndentConstant.sortTab2, IndentConstant.SortType.NUM_ASC.getName());
        pendingParams.put(IndentConstant.sortTab1, IndentConstant.SortType.ALL.getName());
        pendingParams.put(IndentConstant.sortTab2, IndentConstant.SortType.NUM_ASC.getName());
    }

    /**
     * Restores the closed state: no tab selected, dropdown hidden, and the closed arrow on each
     * tab.
     */
    private void resetViews() {
        selectedTab = 0;
        rlSelectView.setVisibility(GONE);
        tab_bar.setBackground(createBackground(false));
        rvList.setBackground(createBackground(true));
        for (TextView tv : tabViews) tv.setCompoundDrawables(null, null, closeIcon, null);
    }

    /**
     * setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left. The
     * bottom variant therefore rounds only the lower two corners by 8dp and keeps the top edge
     * square under the tab bar.
     */
    private GradientDrawable createBackground(boolean isBottom) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        if (isBottom) {
            gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, DensityUtil.dp2px(getContext(), 8), DensityUtil.dp2px(getContext(), 8), DensityUtil.dp2px(getContext(), 8), DensityUtil.dp2px(getContext(), 8)});
        } else {
            gradientDrawable.setCornerRadius(0);
        }
        gradientDrawable.setColor(getResources().getColor(R.color.white));
        return gradientDrawable;
    }

    /**
     * The filter popup is created by a select-tab tap; before that filterPopupWindow is null
     * and this does nothing.
     */
    public void dismissPopup() {
        if (filterPopupWindow != null) filterPopupWindow.dismiss();
    }


    @OnClick(R.id.bg_view)
    void clickOutside() {
        collapseAll();
    }

    @OnClick(R.id.rl_product)
    void clickProduct() {
        // A second tap on the open tab closes it, while a tap with the other tab open switches
        // lists without closing.
        if (selectedTab == 1) {
            collapseAll();
        } else {
            selectedTab = 1;
            rlSelectView.setVisibility(VISIBLE);
            rvList.setVisibility(VISIBLE);
            tab_bar.setBackground(createBackground(false));
            // Every arrow is reset to closed first, so only the tapped tab ends up showing the
            // open arrow.
            for (TextView tv : tabViews) tv.setCompoundDrawables(null, null, closeIcon, null);
            tvProduct.setCompoundDrawables(null, null, openIcon, null);
            adapter.setData(productSorts);
        }
    }

    @OnClick(R.id.rl_select)
    void clickSelect() {
        // Closes any open dropdown before showing the popup. The popup is created once and reused,
        // so a formId set after the first tap does not reach it.
        collapseAll();
        filterButtonListener.onFilterButtonClick();
        if (EmptyUtil.isEmpty(filterPopupWindow)) {
            filterPopupWindow = NewIndentFilterPopupWindow.newInstance(getContext(), formId);
        }
        filterPopupWindow.showAtLocation(rlSelect);
    }

    @OnClick(R.id.rl_sort)
    void clickSort() {
        if (selectedTab == 2) {
            collapseAll();
        } else {
            selectedTab = 2;
            rlSelectView.setVisibility(VISIBLE);
            rvList.setVisibility(VISIBLE);
            tab_bar.setBackground(createBackground(false));
            for (TextView tv : tabViews) tv.setCompoundDrawables(null, null, closeIcon, null);
            tvSort.setCompoundDrawables(null, null, openIcon, null);
            adapter.setData(orderSorts);
        }
    }

    @Override
    public void onTabSelected(int indexTab, int indexSort) {
        // indexTab picks the SortType whose name becomes both the tab label and the params value.
        // indexSort is the position in the open list and must be within it (0–2 for product, 0–3
        // for sort), or List.get throws. With selectedTab 0, nothing is stored or reported and
        // only the collapse runs.
        if (selectedTab == 1) {
            tabViews[0].setText(IndentConstant.SortType.valueOf(indexTab).getName());
            // Clearing every flag first leaves exactly one option marked.
            for (SortBean sort : productSorts) sort.setClicked(false);
            productSorts.get(indexSort).setClicked(true);
            pendingParams.put(IndentConstant.sortTab1, IndentConstant.SortType.valueOf(indexTab).getName());
            notifyFilterChanged(indexTab);
        } else if (selectedTab == 2) {
            tabViews[1].setText(IndentConstant.SortType.valueOf(indexTab).getName());
            for (SortBean sort : orderSorts) sort.setClicked(false);
            orderSorts.get(indexSort).setClicked(true);
            pendingParams.put(IndentConstant.sortTab2, IndentConstant.SortType.valueOf(indexTab).getName());
            notifyFilterChanged(indexTab);
        }
        // Runs in every branch and puts selectedTab back to 0 after the choice has been applied.
        collapseAll();
    }

    public void setSelectVisible(boolean visible) {
        rlSelect.setVisibility(visible ? GONE : VISIBLE);
        viewSort.setVisibility(visible ? GONE : VISIBLE);
    }

    public interface FilterAndOrderListener {
        void onFilterChanged(HashMap<String, String> curParams, int sort);
    }

    public interface FilterButtonClickListener {
        void onFilterButtonClick();
    }

    public void setFilterButtonClickListener(FilterButtonClickListener filterButtonClickListener) {
        this.filterButtonListener = filterButtonClickListener;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }
}
