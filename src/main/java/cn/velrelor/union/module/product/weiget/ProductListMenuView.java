/*
 * A bar with a sort tab and a classify tab, each opening its own drop-down window below the bar.
 * onClick dismisses both windows and then either opens the tapped tab's window or, if that tab was
 * already open, just deselects it; the tabs' selected state and arrow icons record which window is
 * open. Choices come back through sortPickListener and classifyPickListener, which update the tab
 * label and the stored sort key or category before passing the index on to the host's listeners.
 * setOnMenuOperationListener should be called before setClassifyDesc or the first tap, because
 * each window takes the menu listener when it is created.
 */
package cn.velrelor.union.module.product.weiget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.CategoryClassify;

import java.util.List;

public class ProductListMenuView extends FrameLayout {
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    private ProductClassifyPopupWindow.OnClassifyListener classifyListener;
    private ProductSortPopupWindow.OnSortListener sortListener;
    /**
     * Sort key of the chosen option, read back through getSortType; it starts as the first
     * option's key.
     */
    private String sortType = "default";
    /**
     * Tab labels indexed like toSortType. onSortSelected reads sortLabels[index], so every index
     * the sort window reports must be below five.
     */
    private String[] sortLabels = new String[]{"", "", "", "", ""};
    private List<CategoryClassify> classifyList;
    private ProductSortPopupWindow sortPopup;
    private ProductClassifyPopupWindow classifyPopup;
    private Drawable closeIcon;
    private Drawable openIcon;
    /**
     * Shared by both windows: when either one closes, the host is told the menu is inactive and
     * both arrows go back to the closed icon. The tabs' selected state is cleared by the pick
     * listeners or dismissPopups, not here.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (menuListener != null) {
                menuListener.setActive(false);
            }
            tvClassify.setCompoundDrawables(null, null, closeIcon, null);
            tvSort.setCompoundDrawables(null, null, closeIcon, null);
        }
    };
    /**
     * Position in classifyList of the chosen category. It starts at 0, matching the window's
     * initial selectedIndex.
     */
    private int classifyIndex;
    private OnMenuOperationListener menuListener;

    public ProductListMenuView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ProductListMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProductListMenuView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnClickSortListener(ProductSortPopupWindow.OnSortListener onClickSortListener) {
        this.sortListener = onClickSortListener;
    }

    public void setOnClickClassifyListener(ProductClassifyPopupWindow.OnClassifyListener onClickClassifyListener) {
        this.classifyListener = onClickClassifyListener;
    }

    /**
     * Runs when a sort option is picked. It clears the sort tab's selected state, stores the
     * matching key and label, then forwards the index to the host's listener.
     */
    private ProductSortPopupWindow.OnSortListener sortPickListener = new ProductSortPopupWindow.OnSortListener() {
        @Override
        public void onSortSelected(int index) {
            tvSort.setSelected(false);
            sortType = toSortType(index);
            tvSort.setText(sortLabels[index]);
            if (sortListener != null) {
                sortListener.onSortSelected(index);
            }
        }
    };
    /**
     * classifyList.get(index) relies on classifyList matching the rows the window shows;
     * setClassifyDesc sets both from the same list.
     */
    private ProductClassifyPopupWindow.OnClassifyListener classifyPickListener = new ProductClassifyPopupWindow.OnClassifyListener() {
        @Override
        public void onSelect(int index) {
            tvClassify.setSelected(false);
            classifyIndex = index;
            tvClassify.setText(classifyList.get(index).getName());
            if (classifyListener != null) {
                classifyListener.onSelect(index);
            }
        }
    };

    private void init(Context context) {
        // Bounds are required because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws each drawable at the bounds it already has.
        closeIcon = getResources().getDrawable(R.drawable.icon_menu_close);
        closeIcon.setBounds(0, 0, closeIcon.getMinimumWidth(), closeIcon.getMinimumHeight());
        openIcon = getResources().getDrawable(R.drawable.icon_menu_open);
        openIcon.setBounds(0, 0, openIcon.getMinimumWidth(), openIcon.getMinimumHeight());
        // Inflating with this as the root makes the menu layout a child of this FrameLayout, and
        // bind then finds the tab views inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_product_list_menu, this);
        ButterKnife.bind(this, view);
        tvClassify.setSelected(false);
        tvSort.setSelected(false);
    }

    public void setClassifyDesc(List<CategoryClassify> classifyDesc) {
        classifyList = classifyDesc;
        // The classify window is created once and reused; later calls only replace its list, and
        // its selectedIndex stays as it was.
        if (EmptyUtil.isEmpty(classifyPopup)) {
            classifyPopup = ProductClassifyPopupWindow.create(getContext(), classifyPickListener, menuListener);
        }
        classifyPopup.setData(classifyDesc);
    }

    @OnClick({R.id.rl_sort, R.id.rl_classify})
    public void onClick(View view) {
        // Taps on either tab are ignored until EmptyUtil finds classifyList non-empty, as it is
        // before setClassifyDesc.
        if (!EmptyUtil.isEmpty(classifyList)) {
            if (EmptyUtil.isEmpty(sortPopup)) {
                sortPopup = ProductSortPopupWindow.create(getContext(), sortPickListener, menuListener);
            }
            if (EmptyUtil.isEmpty(classifyPopup)) {
                classifyPopup = ProductClassifyPopupWindow.create(getContext(), classifyPickListener, menuListener);
            }
            // Every tap first closes both windows and resets both arrows, so at most one window is
            // open afterwards.
            tvClassify.setCompoundDrawables(null, null, closeIcon, null);
            tvSort.setCompoundDrawables(null, null, closeIcon, null);
            classifyPopup.dismiss();
            sortPopup.dismiss();
            switch (view.getId()) {
                case R.id.rl_sort:
                    // A selected tab means its window was open and has just been dismissed above.
                    // For example, tap sort and the sort window opens; tap sort again and both
                    // windows stay closed with the tab deselected.
                    if (tvSort.isSelected()) {
                        tvSort.setSelected(false);
                    } else {
                        tvClassify.setSelected(false);
                        tvSort.setSelected(true);
                        tvSort.setCompoundDrawables(null, null, openIcon, null);
                        sortPopup.showAtBottomOf(this).setOnDismissListener(dismissListener);
                    }
                    break;
                case R.id.rl_classify:
                    if (tvClassify.isSelected()) {
                        tvClassify.setSelected(false);
                    } else {
                        tvSort.setSelected(false);
                        tvClassify.setSelected(true);
                        tvClassify.setCompoundDrawables(null, null, openIcon, null);
                        // Anchored to this bar, so the window drops down directly below it.
                        classifyPopup.showAt(ProductListMenuView.this).setOnDismissListener(dismissListener);
                    }
                    break;
                default:

                    break;
            }
        }
    }

    /**
     * Maps a sort window index to its sort key; for example, 3 gives "price:desc", and any index
     * outside 0 to 4 falls back to "default".
     */
    private String toSortType(int index) {
        String sort;
        switch (index) {
            case 0:
                sort = "default";
                break;
            case 1:
                sort = "total_sales:desc";
                break;
            case 2:
                sort = "hot";
                break;
            case 3:
                sort = "price:desc";
                break;
            case 4:
                sort = "price:asc";
                break;
            default:
                sort = "default";
                break;
        }
        return sort;
    }

    /**
     * Closes whichever windows exist and deselects both tabs, so the next tap on either tab opens
     * its window.
     */
    public void dismissPopups() {
        if (classifyPopup != null) {
            classifyPopup.dismiss();
        }

        if (sortPopup != null) {
            sortPopup.dismiss();
        }

        tvClassify.setSelected(false);
        tvSort.setSelected(false);
    }

    public String getSortType() {
        return sortType;
    }

    /**
     * Gives an empty string when no list is set; otherwise classifyIndex must lie within the
     * current list.
     */
    public String getClassifyTypeName() {
        return EmptyUtil.isEmpty(classifyList) ? "" : classifyList.get(classifyIndex).getName();
    }

    public void setOnMenuOperationListener(OnMenuOperationListener onMenuOperationListener) {
        this.menuListener = onMenuOperationListener;
    }

    /**
     * Receives true from the classify window's showAt and false from dismissListener when either
     * window closes.
     */
    public interface OnMenuOperationListener {
        void setActive(boolean isActive);
    }
}
