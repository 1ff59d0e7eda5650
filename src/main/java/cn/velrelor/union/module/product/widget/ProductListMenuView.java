/*
 * Shows a two-tab menu bar, classify and sort, above a product list; onClick closes every popup
 * before it opens one. Popups are created lazily. classifyMode, set only by showNewClassifyPopup,
 * picks ProductNewClassifyPopupWindow when it is 1 and ProductClassifyPopupWindow otherwise, and
 * the show and dismiss paths follow that choice. A tab's selected flag records which popup is
 * open, and its right-hand drawable switches between openIcon and closeIcon. A sort pick stores a
 * query value for getSortType, relabels the tab and is passed on to the listener set by
 * setOnClickSortListener.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import cn.velrelor.union.bean.product.ClassificationListBean;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ProductListMenuView extends FrameLayout {

    /**
     * Read only by getClassifyTypeName; when it is null or empty, that method returns an empty
     * string.
     */
    private List<CategoryClassify> classifyList;

    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_sort)
    TextView tvSort;

    /**
     * Bounds are set once in initView because setCompoundDrawables draws nothing for a drawable
     * that has no bounds.
     */
    private Drawable closeIcon;
    private Drawable openIcon;
    private ProductClassifyPopupWindow classifyPopup;
    private ProductNewClassifyPopupWindow newClassifyPopup;
    private ProductSortPopupWindow sortPopup;

    private ProductSortPopupWindow.OnSortSelectedListener sortListener;
    private MenuListener menuListener;

    /**
     * Index into classifyList that getClassifyTypeName reads; it starts at 0.
     */
    private int selectedClassifyIndex;

    /**
     * Equals getSortValue(1), and is what getSortType returns before any sort is picked.
     */
    private String sortValue = "total_sales:desc";
    /**
     * Indexed by the same 0–4 position as getSortValue. A position outside that range throws here
     * in sortItemListener, even though getSortValue would fall back to default.
     */
    private String[] sortLabels = {"默认排序", " 销量", "热度", "价格从高到低", "价格从低到高"};

    /**
     * Starts at 0, which selects the older classify popup until showNewClassifyPopup passes 1.
     */
    private int classifyMode;

    public ProductListMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        closeIcon = getResources().getDrawable(R.mipmap.icon_menu_close);
        closeIcon.setBounds(0, 0, closeIcon.getMinimumWidth(), closeIcon.getMinimumHeight());
        openIcon = getResources().getDrawable(R.mipmap.icon_menu_open);
        openIcon.setBounds(0, 0, openIcon.getMinimumWidth(), openIcon.getMinimumHeight());

        View view = LayoutInflater.from(context).inflate(R.layout.view_product_list_menu, this);
        ButterKnife.bind(this, view);

        // Both tabs start unselected, so the first tap on either one opens its popup.
        tvClassify.setSelected(false);
        tvSort.setSelected(false);
    }

    /**
     * Only the popup that matches the current classifyMode is dismissed; a popup created under the
     * other mode is left alone.
     */
    public void dismissPopups() {
        if (classifyMode == 1) {
            if (newClassifyPopup != null) {
                newClassifyPopup.dismiss();
            }
        } else {
            if (classifyPopup != null) {
                classifyPopup.dismiss();
            }
        }

        if (sortPopup != null) {
            sortPopup.dismiss();
        }

        // Deselecting both tabs makes the next tap on either one open its popup instead of taking
        // the close path.
        tvClassify.setSelected(false);
        tvSort.setSelected(false);
    }




    /**
     * Requires selectedClassifyIndex to be inside classifyList; with a two-entry list and index 0,
     * it returns the first entry's name.
     */
    public String getClassifyTypeName() {
        if (!EmptyUtil.isEmpty(classifyList)) {
            return classifyList.get(selectedClassifyIndex).getName();
        } else {
            return "";
        }
    }

    public String getSortType() {
        return sortValue;
    }

    /**
     * Creates the older popup on first use and passes it every list parameter. It does not set
     * classifyMode, so this popup appears on a tab tap only while classifyMode is not 1.
     */
    public void showClassifyPopup(ClassificationListBean classificationListBean, String goodsListType, String goodIds, String sort, String goodsListId, int cityId, String goodsListName, String isClassifyHeader) {
        if (EmptyUtil.isNull(classifyPopup)) {
            classifyPopup = ProductClassifyPopupWindow.create(getContext(), classifyCallback, menuListener);
        }
        classifyPopup.bindClassifyData(classificationListBean,goodsListType,goodIds,sort,goodsListId,cityId,goodsListName,isClassifyHeader);
    }

    /**
     * Stores classifyMode first, which switches the popup that onClick and dismissPopups use from
     * now on.
     */
    public void showNewClassifyPopup(ClassificationListBean classificationListBean,int classifyMode) {
        this.classifyMode = classifyMode;
        if (EmptyUtil.isNull(newClassifyPopup)) {
            newClassifyPopup = ProductNewClassifyPopupWindow.create(getContext(), newClassifyCallback, menuListener);
        }
        newClassifyPopup.setData(classificationListBean);
    }


    @OnClick({R.id.rl_classify, R.id.rl_sort})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Creating each popup before use lets the dismiss calls below run without null checks.
        if (EmptyUtil.isNull(sortPopup)) {
            sortPopup = ProductSortPopupWindow.create(getContext(), sortItemListener, menuListener);
        }
        if (classifyMode == 1) {
            if (EmptyUtil.isNull(newClassifyPopup)) {
                newClassifyPopup = ProductNewClassifyPopupWindow.create(getContext(), newClassifyCallback, menuListener);
            }
            newClassifyPopup.dismiss();
        }else{
            if (EmptyUtil.isNull(classifyPopup)) {
                classifyPopup = ProductClassifyPopupWindow.create(getContext(), classifyCallback, menuListener);
            }
            classifyPopup.dismiss();
        }


        // Every popup is closed and both arrows are reset first, so the branch below starts from a
        // closed state and opens at most one popup.
        tvClassify.setCompoundDrawables(null, null, closeIcon, null);
        tvSort.setCompoundDrawables(null, null, closeIcon, null);
        sortPopup.dismiss();
        switch (view.getId()) {
            case R.id.rl_classify:
                // A second tap on an open tab only clears its selection; its popup was already
                // dismissed above, so the tab works as a close toggle.
                if (tvClassify.isSelected()) {
                    tvClassify.setSelected(false);
                    return;
                }
                // Clearing the other tab means a later tap on it opens its popup instead of taking
                // the close path.
                tvSort.setSelected(false);
                tvClassify.setSelected(true);
                tvClassify.setCompoundDrawables(null, null, openIcon, null);
                if(classifyMode == 1){
                    newClassifyPopup.showPopupBelow(this);
                    // The listener is set after every show, so any dismissal resets the arrows and
                    // calls setShadowVisible(false).
                    newClassifyPopup.setOnDismissListener(dismissListener);
                }else{
                    classifyPopup.showPopupAt(this);
                    classifyPopup.setOnDismissListener(dismissListener);
                }
                break;
            case R.id.rl_sort:
                if (tvSort.isSelected()) {
                    tvSort.setSelected(false);
                    return;
                }
                tvClassify.setSelected(false);
                tvSort.setSelected(true);
                tvSort.setCompoundDrawables(null, null, openIcon, null);
                sortPopup.showBelow(this);
                sortPopup.setOnDismissListener(dismissListener);
                break;
        }
    }

    /**
     * Stores the list for getClassifyTypeName and creates the older popup, but neither shows it
     * nor passes the list to it.
     */
    public void setClassifyDesc(List<CategoryClassify> classifyList) {
        this.classifyList = classifyList;
        if (EmptyUtil.isNull(classifyPopup)) {
            classifyPopup = ProductClassifyPopupWindow.create(getContext(), classifyCallback, menuListener);
        }

    }

    /**
     * Resets both arrows because one listener is shared by all three popups and cannot tell which
     * tab owned the dismissed one; the tabs' selected flags are left unchanged.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (menuListener != null) {
                menuListener.setShadowVisible(false);
            }
            tvClassify.setCompoundDrawables(null, null, closeIcon, null);
            tvSort.setCompoundDrawables(null, null, closeIcon, null);
        }
    };

    /**
     * For position 3, sortValue becomes price:desc and the tab text becomes sortLabels[3]. The
     * selected flag is cleared, so the next tap on the tab opens the popup again.
     */
    private ProductSortPopupWindow.OnSortSelectedListener sortItemListener = new ProductSortPopupWindow.OnSortSelectedListener() {
        @Override
        public void onSortSelected(int position) {
            tvSort.setSelected(false);
            sortValue = getSortValue(position);
            tvSort.setText(sortLabels[position]);
            if (sortListener != null) {
                sortListener.onSortSelected(position);
            }
        }
    };

    private ProductClassifyPopupWindow.ClassifyCallback classifyCallback = new ProductClassifyPopupWindow.ClassifyCallback() {

    };

    private ProductNewClassifyPopupWindow.ClassifyCallback newClassifyCallback = new ProductNewClassifyPopupWindow.ClassifyCallback() {

    };

    public void setOnClickClassifyListener(ProductClassifyPopupWindow.ClassifyCallback callback) {

    }

    public void setOnClickNewClassifyListener(ProductNewClassifyPopupWindow.ClassifyCallback callback) {

    }

    /**
     * The listener receives the raw position after sortValue and the tab label are updated, so
     * getSortType already reflects the pick.
     */
    public void setOnClickSortListener(ProductSortPopupWindow.OnSortSelectedListener listener) {
        this.sortListener = listener;
    }

    /**
     * Set this before the first popup is created: menuListener is handed to each create call as it
     * stands then, so a later change reaches only dismissListener.
     */
    public void setOnMenuOperationListener(MenuListener listener) {
        this.menuListener = listener;
    }

    public interface MenuListener {
        void setShadowVisible(boolean visible);
    }

    /**
     * Maps a sort-list position to its query value; any position outside 0–4 yields default.
     */
    private String getSortValue(int position) {
        String value = "default";
        switch (position) {
            case 0:
                value = "default";
                break;
            case 1:
                value = "total_sales:desc";
                break;
            case 2:
                value = "hot";
                break;
            case 3:
                value = "price:desc";
                break;
            case 4:
                value = "price:asc";
                break;
        }
        return value;
    }

}
