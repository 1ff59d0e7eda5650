/*
 * Renders a row of sort tabs above a product list and keeps their look, the current sort code and
 * two popups in step. Taps arrive in onClick. It creates both popups on demand and closes them. It
 * then restyles the tabs for the tapped one, updates sortType and isPriceToggled, and posts
 * EventBus events so other screens can refetch or react. The sort popup reports a chosen row back
 * through sortItemListener, which copies the row into sortIndex and sortType. Callers read the
 * result through getSortType and getIsClickEssay, and should set the MenuOperationListener before
 * the first tap or updateFilter, because each popup receives it when created.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.CategoryClassify;
import cn.velrelor.union.bean.home.HomeProListFilterBean;
import cn.velrelor.union.bean.product.ProductLableFilterBean;
import cn.velrelor.union.event.CloseLabelPopEvent;
import cn.velrelor.union.event.FilterRefreshEvent;
import cn.velrelor.union.event.EssaySelectedEvent;
import cn.velrelor.union.event.ClassifyOpenEvent;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeProductListMenuView extends FrameLayout {

    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_filter_sort)
    TextView tvFilter;
    @BindView(R.id.rl_essay)
    RelativeLayout rlEssay;
    @BindView(R.id.tv_essay)
    TextView tvEssay;
    @BindView(R.id.rl_filter_sort)
    RelativeLayout rlSort;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    private HomeProductSortPopupWindow sortPopupWindow;
    /**
     * Sort code returned by getSortType. The default "1" matches sortIndex 0 in
     * getSortTypeByIndex, while the sales and price tabs set codes outside that mapping.
     */
    private String sortType = "1";
    /**
     * Chooses the next price code: false gives "5" with the up icon, true gives "6" with the down
     * icon. Every other tab resets it to false.
     */
    private boolean isPriceToggled = false;
    /**
     * True only after the rl_essay tab was tapped; the other tabs in onClick clear it.
     */
    private boolean isClickEssay = false;
    private int classifyIndex;
    private List<CategoryClassify> classifyList;
    private MenuOperationListener menuOperationListener;
    /**
     * Created by the first tap or the first updateFilter call, whichever comes first, and reused
     * after that.
     */
    public HomeProductClassifyPopupWindow classifyPopupWindow;
    private HomeProductSortPopupWindow.OnSortSelectedListener sortClickListener;
    /**
     * Labels for the sort popup's rows, in the same order as its options. The popup only reports
     * indexes 0 to 2, which stay inside this array.
     */
    private String[] sortNames = {"综合推荐", "新品优先", "热度排序"};
    /**
     * Last row chosen in the sort popup; a tap on rl_sort turns it back into sortType.
     */
    private int sortIndex = 0;
    private Drawable moreNormalIcon, moreSelectedIcon, priceDownIcon, priceUpIcon, priceNormalIcon;

    public HomeProductListMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Each icon gets explicit bounds because setCompoundDrawables draws a drawable at its
        // current bounds, and the default empty bounds would show nothing.
        moreNormalIcon = getResources().getDrawable(R.mipmap.icon_more_normal);
        moreNormalIcon.setBounds(0, 0, moreNormalIcon.getMinimumWidth(),
                moreNormalIcon.getMinimumHeight());

        moreSelectedIcon = getResources().getDrawable(R.mipmap.icon_more_selected);
        moreSelectedIcon.setBounds(0, 0, moreSelectedIcon.getMinimumWidth(),
                moreSelectedIcon.getMinimumHeight());

        priceNormalIcon = getResources().getDrawable(R.mipmap.icon_price_normal);
        priceNormalIcon.setBounds(0, 0, priceNormalIcon.getMinimumWidth(),
                priceNormalIcon.getMinimumHeight());

        priceDownIcon = getResources().getDrawable(R.mipmap.icon_price_selected_down);
        priceDownIcon.setBounds(0, 0, priceDownIcon.getMinimumWidth(),
                priceDownIcon.getMinimumHeight());

        priceUpIcon = getResources().getDrawable(R.mipmap.icon_price_selected_up);
        priceUpIcon.setBounds(0, 0, priceUpIcon.getMinimumWidth(),
                priceUpIcon.getMinimumHeight());

        // The layout is inflated into this view before binding; the bound fields stay null until
        // ButterKnife.bind runs, so the lines below must come after it.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_home_product_list_menu, this));

        tvPrice.setSelected(false);
        tvSort.setSelected(false);
        tvSales.setSelected(false);

        // Starts with the sort tab styled as the active one (bold text and the selected arrow),
        // though no tab is marked selected yet.
        tvSort.getPaint().setFakeBoldText(true);
        tvSort.setCompoundDrawables(null, null, moreSelectedIcon, null);
    }

    /**
     * Receives the row index from the sort popup. State is updated before the outside listener
     * runs and before FilterRefreshEvent is posted, so code reacting to either reads the new value
     * from getSortType. For example, index 2 sets sortType to "3" and the label to sortNames[2].
     */
    private HomeProductSortPopupWindow.OnSortSelectedListener sortItemListener = new HomeProductSortPopupWindow.OnSortSelectedListener() {
        @Override
        public void onSortSelected(int index) {
            tvSort.setSelected(false);
            sortIndex = index;
            sortType = getSortTypeByIndex(index);
            tvSort.setText(sortNames[index]);

            if (sortClickListener != null) {
                sortClickListener.onSortSelected(index);
            }

            EventBus.getDefault().post(new FilterRefreshEvent());

            dismissPopups();
        }
    };

    private PopupWindow.OnDismissListener sortDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Sent whatever closed the sort popup; showDropDown sends the matching true when it
            // opens.
            if (menuOperationListener != null)
                menuOperationListener.onSortDismiss(false);
        }
    };

    private PopupWindow.OnDismissListener classifyDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Sent whatever closed the classify popup, once the listener has been attached in
            // onClick.
            if (menuOperationListener != null)
                menuOperationListener.onClassifyDismiss(false);
        }
    };

    /**
     * hide popupwidow
     */
    public void dismissPopups() {
        // Either popup may still be null before the first tap, hence the checks. Only the
        // selection flags are cleared below. Text colours, icons and sortType stay, so the active
        // tab keeps its look.
        if (classifyPopupWindow != null)
            classifyPopupWindow.dismiss();
        if (sortPopupWindow != null)
            sortPopupWindow.dismiss();
        //set normal ui
        tvSort.setSelected(false);
        tvPrice.setSelected(false);
        tvSales.setSelected(false);
    }


    public String getClassifyTypeName() {
        // Returns an empty string when EmptyUtil reports no categories, otherwise the name at
        // classifyIndex.
        if (EmptyUtil.isEmpty(classifyList)) return "";
        return classifyList.get(classifyIndex).getName();
    }

    public boolean getIsClickEssay() {
        return isClickEssay;
    }

    public String getSortType() {
        return sortType;
    }

    /** A filter value was toggled on the panel: it asks for the new count of matching products. */
    public void dismissClassifyPopup() {
        // Does nothing until the classify popup has been created by a tap or updateFilter.
        if (classifyPopupWindow != null) {
            classifyPopupWindow.submitFilter();
        }
    }

    @OnClick({R.id.rl_sales, R.id.rl_sort, R.id.rl_price, R.id.rl_filter_sort, R.id.rl_essay})
    @Instrumented
    public void onClick(View view) {
        // Reports the tap to VdsAgent before any handling.
        VdsAgent.onClick(this, view);

        // Both popups are created on demand and closed before the switch. A tap therefore first
        // closes whatever was open, and each case reopens at most one popup.
        if (EmptyUtil.isNull(sortPopupWindow))
            sortPopupWindow = HomeProductSortPopupWindow.create(getContext(), sortItemListener, menuOperationListener);
        sortPopupWindow.dismiss();

        if (EmptyUtil.isNull(classifyPopupWindow))
            classifyPopupWindow = HomeProductClassifyPopupWindow.create(getContext(), menuOperationListener);
        classifyPopupWindow.dismiss();

        switch (view.getId()) {

            // The filter container, whose view is held in the field rlSort. It is re-enabled here
            // because the essay tab disables it. When tvFilter is marked selected, the tap only
            // clears the mark and leaves the panel closed.
            case R.id.rl_filter_sort:
                EventBus.getDefault().post(new CloseLabelPopEvent());
                rlSort.setEnabled(true);
                if (tvFilter.isSelected()) {
                    tvFilter.setSelected(false);
                } else {
                    isClickEssay = false;
                    EventBus.getDefault().post(new ClassifyOpenEvent());
                    classifyPopupWindow.showAt(this);
                    // Attached after showing; it still runs when this popup later closes.
                    classifyPopupWindow.setOnDismissListener(classifyDismissListener);
                }
                break;

            case R.id.rl_sort:
                EventBus.getDefault().post(new CloseLabelPopEvent());
                //update ui
                isClickEssay = false;
                // Restores the code of the last row chosen, replacing any sales or price code; for
                // example, sortIndex 1 gives "2". The refresh event below is posted at once, while
                // the popup stays open for a new choice.
                sortType = getSortTypeByIndex(sortIndex);
                isPriceToggled = false;

                tvSales.setSelected(false);
                tvPrice.setSelected(false);
                tvSort.setSelected(true);
                tvEssay.setSelected(false);
                rlSort.setEnabled(true);

                resetTextStyles(tvSales, tvPrice, tvFilter);
                setSelectedFontColorAndSize(tvSort);
                tvEssay.setTextColor(getResources().getColor(R.color.sort_text_gray));
                tvEssay.getPaint().setFakeBoldText(false);
                tvEssay.setTextSize(14);
                tvSort.setCompoundDrawables(null, null, moreSelectedIcon, null);
                tvPrice.setCompoundDrawables(null, null, priceNormalIcon, null);
                sortPopupWindow.showDropDown(HomeProductListMenuView.this);
                sortPopupWindow.setOnDismissListener(sortDismissListener);
                EventBus.getDefault().post(new FilterRefreshEvent());
                break;

            case R.id.rl_sales:
                //update ui
                isPriceToggled = false;
                isClickEssay = false;
                // Fixed sort code for the sales tab. Unlike rl_sort, no popup opens here.
                sortType = "4";

                tvSales.setSelected(true);
                tvPrice.setSelected(false);
                tvSort.setSelected(false);
                tvEssay.setSelected(false);
                rlSort.setEnabled(true);

                tvEssay.setTextColor(getResources().getColor(R.color.sort_text_gray));
                tvEssay.getPaint().setFakeBoldText(false);

                resetTextStyles(tvSort, tvPrice, tvFilter);
                setSelectedFontColorAndSize(tvSales);
                tvSort.setCompoundDrawables(null, null, moreNormalIcon, null);
                tvPrice.setCompoundDrawables(null, null, priceNormalIcon, null);
                EventBus.getDefault().post(new FilterRefreshEvent());

                sortPopupWindow.dismiss();

                break;
            case R.id.rl_price:

                // The code is chosen from the flag before the flag flips. The first tap after
                // another tab gives "5" and the up icon, the next gives "6" and the down icon,
                // then "5" again.
                if (isPriceToggled) {           //down
                    sortType = "6";
                    tvPrice.setCompoundDrawables(null, null, priceDownIcon, null);
                } else {                        //up
                    sortType = "5";
                    tvPrice.setCompoundDrawables(null, null, priceUpIcon, null);
                }

                //update ui
                isClickEssay = false;
                isPriceToggled = !isPriceToggled;//toggle orientation for every click
                rlSort.setEnabled(true);
                tvSales.setSelected(false);
                tvPrice.setSelected(true);
                tvSort.setSelected(false);
                tvEssay.setSelected(false);

                tvEssay.setTextColor(getResources().getColor(R.color.sort_text_gray));
                tvEssay.getPaint().setFakeBoldText(false);
                //update  text view
                resetTextStyles(tvSort, tvSales, tvFilter);
                setSelectedFontColorAndSize(tvPrice);
                tvSort.setCompoundDrawables(null, null, moreNormalIcon, null);
                EventBus.getDefault().post(new FilterRefreshEvent());

                sortPopupWindow.dismiss();

                break;
            case R.id.rl_essay:
                // The filter container is disabled until another tab re-enables it. The sort label
                // goes back to sortNames[0], but sortIndex and sortType keep their values, so a
                // later rl_sort tap restores the earlier code. This case posts EssaySelectedEvent
                // instead of FilterRefreshEvent.
                isClickEssay = true;
                //reset filter
                tvFilter.setSelected(false);
                //intercept trigger sort layout
                rlSort.setEnabled(false);
                //update ui
                isPriceToggled = false;
                tvEssay.setSelected(true);
                tvEssay.getPaint().setFakeBoldText(true);
                tvEssay.setTextColor(getResources().getColor(R.color.product_color));
                tvSales.setSelected(false);
                tvPrice.setSelected(false);
                tvSort.setSelected(false);
                tvSales.getPaint().setFakeBoldText(false);
                tvSales.setTextColor(getResources().getColor(R.color.sort_text_gray));
                tvSort.setTextColor(getResources().getColor(R.color.sort_text_gray));
                tvSort.getPaint().setFakeBoldText(false);

                tvPrice.getPaint().setFakeBoldText(false);
                tvPrice.setTextColor(getResources().getColor(R.color.sort_text_gray));

                tvSort.setText(sortNames[0]);

                tvSort.setCompoundDrawables(null, null, moreNormalIcon, null);
                tvPrice.setCompoundDrawables(null, null, priceNormalIcon, null);
                //post evnet
                EventBus.getDefault().post(new EssaySelectedEvent());

                sortPopupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * deselect text style
     *
     * @param firstView
     * @param secondView
     * @param thirdView
     */
    private void resetTextStyles(TextView firstView, TextView secondView, TextView thirdView) {
        // Puts the three tabs back to grey, regular weight and 14 sp, the reverse of
        // setSelectedFontColorAndSize.
        firstView.setTextColor(getResources().getColor(R.color.sort_text_gray));
        secondView.setTextColor(getResources().getColor(R.color.sort_text_gray));
        thirdView.setTextColor(getResources().getColor(R.color.sort_text_gray));

        firstView.getPaint().setFakeBoldText(false);
        secondView.getPaint().setFakeBoldText(false);
        thirdView.getPaint().setFakeBoldText(false);

        firstView.setTextSize(14);
        secondView.setTextSize(14);
        thirdView.setTextSize(14);
    }

    private void setSelectedFontColorAndSize(TextView view) {
        // Style of the active tab: product colour, fake bold and 15 sp. Callers reset the other
        // tabs with resetTextStyles so only one tab looks active.
        view.setTextColor(getResources().getColor(R.color.product_color));
        view.getPaint().setFakeBoldText(true);
        view.setTextSize(15);
    }

    public void setEssayCnt(String count) {
        // Inserts count as given, inside parentheses after the fixed essay label.
        tvEssay.setText("文章(" + count + ")");
    }

    public void setOnClickClassifyListener(ProductClassifyPopupWindow.ClassifyCallback callback) {
    }

    public void setOnClickNewClassifyListener(ProductNewClassifyPopupWindow.ClassifyCallback callback) {
    }

    public void setOnClickSortListener(HomeProductSortPopupWindow.OnSortSelectedListener onClickSortListener) {
        // Called from sortItemListener after this view has updated sortIndex and sortType.
        this.sortClickListener = onClickSortListener;
    }

    public void setOnMenuOperationListener(MenuOperationListener onMenuOperationListener) {
        // Read again each time a popup closes here, but handed to each popup only when that popup
        // is created.
        menuOperationListener = onMenuOperationListener;
    }

    public void setType(String type) {
        // the essay tab ends up hidden for every type
        int visibility = "search".equals(type) ? GONE : GONE;
        rlEssay.setVisibility(visibility);
        // VdsAgent is told about the visibility change as well.
        VdsAgent.onSetViewVisibility(rlEssay, visibility);
    }

    private String getSortTypeByIndex(int sortIndex) {
        // Maps a sort row to its code: 1 gives "2", 2 gives "3", and 0 or any other index gives
        // "1".
        String type = "1";
        switch (sortIndex) {
            case 1:
                type = "2";
                break;
            case 2:
                type = "3";
                break;
            default:
                type = "1";
                break;
        }
        return type;
    }

    public void updateFilter(HomeProListFilterBean bean,
                             String firstLabelId,
                             String secondLabelId,
                             String thirdLabelId,
                             String listType,
                             long classifyId,
                             String proListRequestType,
                             List<ProductLableFilterBean> checkedLabels,
                             String keyWords) {
        // Creates the classify popup if no tap has done so yet, so filter data can be handed over
        // before the panel is first shown. onClick later reuses this same instance. All arguments
        // are passed on unchanged.
        if (EmptyUtil.isNull(classifyPopupWindow))
            classifyPopupWindow = HomeProductClassifyPopupWindow.create(this.getContext(), menuOperationListener);
        classifyPopupWindow.updateData(bean,
                firstLabelId,
                secondLabelId,
                thirdLabelId,
                listType,
                classifyId,
                proListRequestType,
                checkedLabels,
                keyWords);
    }

    /**
     * onSortDismiss receives true from the sort popup's showDropDown and false from
     * sortDismissListener. onClassifyDismiss receives false from classifyDismissListener.
     */
    public static interface MenuOperationListener {
        void onSortDismiss(boolean isShow);

        void onClassifyDismiss(boolean isShow);
    }

}
