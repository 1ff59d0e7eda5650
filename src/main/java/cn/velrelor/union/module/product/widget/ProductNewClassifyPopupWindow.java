/*
 * Shows a popup of up to four category filter grids (first-level track items, then second, third
 * and fourth levels) and acts as the ProductListView for its own ProductListPresenter. Each tap
 * toggles the tapped item's is_select flag in the shared classification tree, copies that tree's
 * lists, tags and title into a new ClassificationListBean and sends it through
 * requestClassification. The presenter's answer arrives in setPostClassificationData or
 * setSelectListData, which replace classification and rebind all four adapters. Reset hands the
 * current tag type to presenter.resetClassification. Confirm posts the current second, third and
 * fourth ids on EventBus and dismisses the popup. The views must be bound and the adapters built
 * before any data method runs, and the constructor does both.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.ProductListBean;
import cn.velrelor.union.bean.ProductNewTestBean;
import cn.velrelor.union.bean.product.ClassificationListBean;
import cn.velrelor.union.bean.product.ClassificationListItemBean;
import cn.velrelor.union.bean.product.ClassificationPostListBean;
import cn.velrelor.union.event.ClassificationPostEvent;
import cn.velrelor.union.helper.MyGridLayoutManager;
import cn.velrelor.union.module.product.ProductApi;
import cn.velrelor.union.module.product.mvp.ProductListPresenter;
import cn.velrelor.union.module.product.mvp.ProductListView;
import cn.velrelor.union.module.product.ui.adapter.ClassifitionListAdapter;
import cn.velrelor.union.module.product.ui.adapter.ClassifitionListLittleAdapter;
import cn.velrelor.union.module.product.ui.adapter.ClassifitionListSmallAdapter;
import cn.velrelor.union.module.product.ui.adapter.ClassifitionListTrackAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：新分类的View
 */
public class ProductNewClassifyPopupWindow extends PopupWindow  implements ClassifitionListAdapter.ItemClickListener,
        ProductListView, ClassifitionListSmallAdapter.ItemTwoClickListener, ClassifitionListLittleAdapter.ItemFourClickListener,
        ClassifitionListTrackAdapter.ItemTrackClickListener{
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.rl_small)
    RecyclerView rlSmall;
    @BindView(R.id.tv_resetting)
    TextView tvRest;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_third)
    TextView tvThird;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_smaller)
    RecyclerView rlLittle;
    @BindView(R.id.tv_track)
    TextView tvTrack;
    @BindView(R.id.rl_track)
    RecyclerView rlTrack;
    @BindView(R.id.ll_big)
    LinearLayout llBig;
    @BindView(R.id.ll_mid)
    LinearLayout llMid;
    @BindView(R.id.ll_smaller)
    LinearLayout llSmaller;
    /**
     * Adapters are named by the level they show: secondAdapter fills rv_list with second_cates,
     * thirdAdapter fills rl_small with third_cates, fourthAdapter fills rl_smaller with
     * four_cates, and firstAdapter fills rl_track with first_cates. All four are created in
     * initViews.
     */
    private ClassifitionListAdapter secondAdapter;
    private ClassifitionListSmallAdapter thirdAdapter;
    private ClassifitionListLittleAdapter fourthAdapter;
    private ClassifitionListTrackAdapter firstAdapter;
    private ProductListPresenter presenter;
    /**
     * Current filter tree shown in the grids. The click handlers change its is_select flags in
     * place, and the data methods replace it. It is null until the first data method runs, and
     * null again whenever one of them is passed null.
     */
    private ClassificationListBean classification;
    /**
     * Request parameter maps reused across taps, so the "data" key always holds only the latest
     * snapshot. Third-level taps use firstRequestMap; second-level, fourth-level and track taps
     * use otherRequestMap.
     */
    private Map<Object, Object> otherRequestMap = new HashMap<>();
    private Map<Object, Object> firstRequestMap = new HashMap<>();
    /**
     * Ids the confirm button posts when classification is null.
     */
    private String defaultThirdId = "";
    private String defaultFourId = "";
    private String defaultSecondId = "";
    private ProductListMenuView.MenuListener menuListener;
    /**
     * Layout manager for the second-level grid only. The constructor creates it before initViews
     * so that recyclerView can receive it; the other grids get their own four-column managers in
     * initViews.
     */
    private MyGridLayoutManager gridLayoutManager;

    /**
     * 数据
     *
     * @param classification
     */
    public void setData(ClassificationListBean classification) {
        // The field is assigned before the null check, so passing null clears the previous tree.
        // After that, confirm falls back to the default ids and reset does nothing.
        this.classification = classification;
        if (classification == null) {
            return;
        }
        // Each level's block is hidden when EmptyUtil reports its list empty and shown otherwise.
        // Each VdsAgent call passes the same visibility change on to the analytics SDK.
        if (EmptyUtil.isEmpty(classification.getThird_cates())) {
            llMid.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llMid, View.GONE);
        } else {
            llMid.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llMid, View.VISIBLE);
        }
        if (EmptyUtil.isEmpty(classification.getSecond_cates())) {
            llBig.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llBig, View.GONE);
        } else {
            llBig.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llBig, View.VISIBLE);
        }
        if (EmptyUtil.isEmpty(classification.getFour_cates())) {
            llSmaller.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llSmaller, View.GONE);
        } else {
            llSmaller.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llSmaller, View.VISIBLE);
        }

        // Only setData also sets the first-level heading; the two presenter callbacks below leave
        // tvTrack unchanged.
        tvSecond.setText(classification.getSecond_cates_tag());
        tvThird.setText(classification.getThird_cates_tag());
        tvFour.setText(classification.getFour_cates_tag());
        tvTrack.setText(classification.getFirst_cates_tag());

        // If an adapter throws here, the later setData calls in this block are skipped and the
        // exception is discarded. Visibility and headings are already updated by then, while the
        // remaining grids keep their old data.
        try {
            secondAdapter.setData(classification.getSecond_cates());
            thirdAdapter.setData(classification.getThird_cates());
            fourthAdapter.setData(classification.getFour_cates());
            firstAdapter.setData(classification.getFirst_cates());
        } catch (Exception e){

        }
    }

    /**
     * Left empty; this popup takes classification results only through setPostClassificationData
     * and setSelectListData.
     */
    @Override
    public void setClassificationData(ClassificationListBean classificationList) {

    }
    /**
     * 分类详细条件搜索
     * @param classification
     */
    @Override
    public void setPostClassificationData(ClassificationPostListBean classification) {
        // A ClassificationPostListBean can be stored in the ClassificationListBean field, so it is
        // a subtype of it, and the click handlers work on it the same way. Block visibility
        // follows the same empty-list rule as setData.
        this.classification = classification;
        if (classification == null) {
            return;
        }
        if (EmptyUtil.isEmpty(this.classification.getThird_cates())) {
            llMid.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llMid, View.GONE);
        } else {
            llMid.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llMid, View.VISIBLE);
        }
        if (EmptyUtil.isEmpty(this.classification.getSecond_cates())) {
            llBig.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llBig, View.GONE);
        } else {
            llBig.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llBig, View.VISIBLE);
        }
        if (EmptyUtil.isEmpty(this.classification.getFour_cates())) {
            llSmaller.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llSmaller, View.GONE);
        } else {
            llSmaller.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llSmaller, View.VISIBLE);
        }

        tvSecond.setText(classification.getSecond_cates_tag());
        tvThird.setText(classification.getThird_cates_tag());
        tvFour.setText(classification.getFour_cates_tag());

        // Unlike in setData, these calls aren't wrapped in a try block, so an adapter exception
        // propagates to whoever called this method.
        secondAdapter.setData(classification.getSecond_cates());
        thirdAdapter.setData(classification.getThird_cates());
        fourthAdapter.setData(classification.getFour_cates());
        firstAdapter.setData(classification.getFirst_cates());
    }


    /**
     * 选择分类
     * @param classification
     */
    @Override
    public void setSelectListData(ClassificationListBean classification) {
        // Rebinds the popup exactly as setPostClassificationData does, but for a plain
        // ClassificationListBean result.
        this.classification = classification;
        if (classification == null) {
            return;
        }
        if (EmptyUtil.isEmpty(classification.getThird_cates())) {
            llMid.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llMid, View.GONE);
        } else {
            llMid.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llMid, View.VISIBLE);
        }

        if (EmptyUtil.isEmpty(classification.getSecond_cates())) {
            llBig.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llBig, View.GONE);
        } else {
            llBig.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llBig, View.VISIBLE);
        }
        if (EmptyUtil.isEmpty(classification.getFour_cates())) {
            llSmaller.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llSmaller, View.GONE);
        } else {
            llSmaller.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llSmaller, View.VISIBLE);
        }

        tvSecond.setText(classification.getSecond_cates_tag());
        tvThird.setText(classification.getThird_cates_tag());
        tvFour.setText(classification.getFour_cates_tag());

        secondAdapter.setData(classification.getSecond_cates());
        thirdAdapter.setData(classification.getThird_cates());
        fourthAdapter.setData(classification.getFour_cates());
        firstAdapter.setData(classification.getFirst_cates());

    }
    /**
     * 分类菜单
     */
    public interface ClassifyCallback {
    }

    /**
     * Private, so instances come from create, which inflates the layout this constructor binds.
     */
    private ProductNewClassifyPopupWindow(View view, ClassifyCallback callback, ProductListMenuView.MenuListener menuListener) {
        super(view.getContext());
        this.menuListener = menuListener;
        // Fills the @BindView fields from view. It has to come before initViews and before any
        // data method, because both dereference those fields.
        ButterKnife.bind(this, view);
        // The presenter needs a LifecycleProvider, which is taken by casting the view's context. A
        // context that doesn't implement it throws ClassCastException here.
        presenter = new ProductListPresenter(this, new ProductApi(), (com.trello.rxlifecycle.LifecycleProvider) view.getContext());
        setAnimationStyle(R.style.FadeInOutRightToLeftPopupProductAnimation);
        gridLayoutManager = new MyGridLayoutManager(view.getContext(), 4);
        // Height is the screen height minus the status bar and 100dp. For example, a 2340px screen
        // with an 80px status bar, where dp2px gives 300px, yields 2340 - 80 - 300 = 1960px.
        setHeight(ScreenUtil.getScreenHeight(view.getContext()) - getStatusBarHeight(view.getContext()) - ScreenUtil.dp2px(view.getContext(), 100.0F));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view);
        // Outside touches don't dismiss the popup and it takes no focus. The transparent drawable
        // means the popup draws no background of its own behind the layout.
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // initViews runs last because it needs both the bound views and gridLayoutManager.
        initViews();
    }

    public static ProductNewClassifyPopupWindow create(Context context, ClassifyCallback callback, ProductListMenuView.MenuListener listener) {
        View view = View.inflate(context, R.layout.view_product_list_classify_new, null);
        return new ProductNewClassifyPopupWindow(view, callback, listener);
    }

    /**
     * Looks up Android's status_bar_height dimension by name. getIdentifier returns 0 when the
     * resource is absent, and the method then returns 0.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Shows the popup directly below anchor, reports that to the analytics SDK, and asks the menu
     * listener to show its shadow. It returns this so calls can be chained.
     */
    public ProductNewClassifyPopupWindow showPopupBelow(View anchor) {
        super.showAsDropDown(anchor);
        VdsAgent.showAsDropDown(this, anchor);
        if (menuListener != null)
            menuListener.setShadowVisible(true);
        return this;
    }

    /**
     * The product-list, loading and error callbacks of ProductListView have no effect on this
     * popup and are left empty.
     */
    @Override
    public void onNewProductsLoaded(boolean canLoadMore, ProductNewTestBean productNewTestBeans) {

    }

    public void onLoadStarted() {

    }

    @Override
    public void showProductList(boolean canLoadMore, ProductListBean productListBean) {

    }

    public void onProductListRefreshed(boolean canLoadMore, ProductListBean productListBean) {

    }

    public void onLoadFinished() {

    }

    @Override
    public void showError(Throwable throwable) {

    }

    public void onDataEmpty() {
    }

    /**
     * 点击分类
     * @param i
     * @param textView
     * @param itemBean
     */
    @Override
    public void onItemClick(int i, TextView textView, ClassificationListItemBean itemBean) {
        // Single-select toggle across second-level items: the clicked item flips and all others
        // are cleared. The clicked textView is painted directly, and other cells are rebound
        // from their data.
        for (int j = 0; j < classification.getSecond_cates().size(); j++) {
            // Precondition: classification is set and i indexes second_cates. The toggle reads the
            // flag from itemBean but writes it to the list entry. For example, with items 0 to 2
            // and item 1 selected, tapping 2 sets item 2 to 1 and items 0 and 1 to 0; tapping 1
            // again instead leaves all three at 0.
            if (j == i) {
                if (itemBean.getIs_select() == 1) {
                    classification.getSecond_cates().get(i).setIs_select(0);
                    textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
                } else {
                    classification.getSecond_cates().get(i).setIs_select(1);
                    textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_btn_select));
                }
            } else {
                classification.getSecond_cates().get(j).setIs_select(0);
                secondAdapter.notifyItemChanged(j);
            }
        }
        // Snapshot sent to the presenter. The second level comes from the adapter's data; the
        // other lists, the tags and the title come from classification. The first-level tag is not
        // copied.
        ClassificationListBean classificationListBean = new ClassificationListBean();
        classificationListBean.setFirst_cates(classification.getFirst_cates());
        classificationListBean.setSecond_cates(secondAdapter.getData());
        classificationListBean.setThird_cates(classification.getThird_cates());
        classificationListBean.setSecond_cates_tag(classification.getSecond_cates_tag());
        classificationListBean.setThird_cates_tag(classification.getThird_cates_tag());
        classificationListBean.setFour_cates(classification.getFour_cates());
        classificationListBean.setFour_cates_tag(classification.getFour_cates_tag());
        classificationListBean.setTitle(classification.getTitle());
        otherRequestMap.put("data", classificationListBean);
        presenter.requestClassification(otherRequestMap);
    }

    @Override
    public void onItemTrackClick(int i, TextView textView, ClassificationListItemBean itemBean) {
        // Unlike the other levels, first-level items toggle independently. Other entries keep
        // their flags, so several can be selected at once.
        if (itemBean.getIs_select() == 1) {
            classification.getFirst_cates().get(i).setIs_select(0);
            textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        } else {
            classification.getFirst_cates().get(i).setIs_select(1);
            textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_btn_select));
        }
        ClassificationListBean classificationListBean = new ClassificationListBean();
        // The first level is read from the adapter and the rest from classification. The snapshot
        // goes through otherRequestMap, as for the second and fourth levels.
        classificationListBean.setFirst_cates(firstAdapter.getData());
        classificationListBean.setSecond_cates(classification.getSecond_cates());
        classificationListBean.setThird_cates(classification.getThird_cates());
        classificationListBean.setSecond_cates_tag(classification.getSecond_cates_tag());
        classificationListBean.setThird_cates_tag(classification.getThird_cates_tag());
        classificationListBean.setFour_cates(classification.getFour_cates());
        classificationListBean.setFour_cates_tag(classification.getFour_cates_tag());
        classificationListBean.setTitle(classification.getTitle());
        otherRequestMap.put("data", classificationListBean);
        presenter.requestClassification(otherRequestMap);
    }

    @Override
    public void onItemFourClick(int i, TextView textView, ClassificationListItemBean itemBean) {
        // Applies the same single-select rule to four_cates: the tapped entry flips, and every
        // other entry is cleared and rebound.
        for (int j = 0; j < classification.getFour_cates().size(); j++) {
            if (j == i) {
                if (itemBean.getIs_select() == 1) {
                    classification.getFour_cates().get(i).setIs_select(0);
                    textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
                } else {
                    classification.getFour_cates().get(i).setIs_select(1);
                    textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_btn_select));
                }
            } else {
                classification.getFour_cates().get(j).setIs_select(0);
                fourthAdapter.notifyItemChanged(j);
            }
        }
        ClassificationListBean classificationListBean = new ClassificationListBean();
        classificationListBean.setFirst_cates(classification.getFirst_cates());
        classificationListBean.setSecond_cates(classification.getSecond_cates());
        classificationListBean.setThird_cates(classification.getThird_cates());
        classificationListBean.setSecond_cates_tag(classification.getSecond_cates_tag());
        classificationListBean.setThird_cates_tag(classification.getThird_cates_tag());
        // Only the fourth level is read from the adapter; everything else comes from
        // classification.
        classificationListBean.setFour_cates(fourthAdapter.getData());
        classificationListBean.setFour_cates_tag(classification.getFour_cates_tag());
        classificationListBean.setTitle(classification.getTitle());
        otherRequestMap.put("data", classificationListBean);
        presenter.requestClassification(otherRequestMap);
    }

    @Override
    public void onItemTwoClick(int i, TextView textView, ClassificationListItemBean itemBean) {
        // Applies the single-select rule to third_cates, as for the second and fourth levels.
        for (int j = 0; j < classification.getThird_cates().size(); j++) {
            if (j == i) {
                if (itemBean.getIs_select() == 1) {
                    classification.getThird_cates().get(i).setIs_select(0);
                    textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
                } else {
                    classification.getThird_cates().get(i).setIs_select(1);
                    textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_btn_select));
                }
            } else {
                classification.getThird_cates().get(j).setIs_select(0);
                thirdAdapter.notifyItemChanged(j);
            }
        }
        // Also rebinds every second-level cell from the current data.
        secondAdapter.notifyDataSetChanged();
        ClassificationListBean classificationListBean = new ClassificationListBean();
        classificationListBean.setFirst_cates(classification.getFirst_cates());
        classificationListBean.setSecond_cates(classification.getSecond_cates());
        classificationListBean.setThird_cates(thirdAdapter.getData());
        classificationListBean.setFour_cates_tag(classification.getFour_cates_tag());
        classificationListBean.setFour_cates(classification.getFour_cates());
        classificationListBean.setSecond_cates_tag(classification.getSecond_cates_tag());
        classificationListBean.setThird_cates_tag(classification.getThird_cates_tag());
        classificationListBean.setTitle(classification.getTitle());
        // Third-level snapshots go through firstRequestMap rather than otherRequestMap,
        // overwriting its previous "data" value.
        firstRequestMap.put("data", classificationListBean);
        presenter.requestClassification(firstRequestMap);
    }

    /**
     * 初始化view
     */
    public void initViews() {
        // Reset does nothing until a classification is loaded; once one is, it passes that tree's
        // tag type to the presenter.
        tvRest.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (classification != null) {
                    presenter.resetClassification(classification.getTag_type());
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Builds the post from the ids on the current tree, or from the default ids when
                // there is none. It posts the event on the default EventBus and closes the popup.
                // Only the second, third and fourth ids are sent; the is_select flags and any
                // first-level choice are not.
                ClassificationPostListBean postListBean = new ClassificationPostListBean();
                if (classification != null) {
                    postListBean.setThird_id(classification.getThird_id());
                    postListBean.setFour_id(classification.getFour_id());
                    postListBean.setSecond_id(classification.getSecond_id());
                } else {
                    postListBean.setThird_id(defaultThirdId);
                    postListBean.setFour_id(defaultFourId);
                    postListBean.setSecond_id(defaultSecondId);
                }
                ClassificationPostEvent classificationPostEvent = new ClassificationPostEvent(postListBean);
                EventBus.getDefault().post(classificationPostEvent);
                dismiss();
            }
        });
        // Each grid is four columns wide and reports taps back to this popup through its adapter's
        // listener interface.
        secondAdapter = new ClassifitionListAdapter();
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(secondAdapter);
        secondAdapter.setOnItemClick(this);

        thirdAdapter = new ClassifitionListSmallAdapter();
        rlSmall.setLayoutManager(new MyGridLayoutManager(getContentView().getContext(),4));
        rlSmall.setAdapter(thirdAdapter);
        thirdAdapter.setonItemTwoClick(this);

        fourthAdapter = new ClassifitionListLittleAdapter();
        rlLittle.setLayoutManager(new MyGridLayoutManager(getContentView().getContext(), 4));
        rlLittle.setAdapter(fourthAdapter);
        fourthAdapter.setonItemFourClick(this);

        firstAdapter = new ClassifitionListTrackAdapter();
        rlTrack.setLayoutManager(new MyGridLayoutManager(getContentView().getContext(), 4));
        rlTrack.setAdapter(firstAdapter);
        firstAdapter.setonItemTrackClick(this);
    }

    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int leftSpace;
        private int bottomSpace;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            //每个格子都设一个左边和底部的间距
            outRect.left = leftSpace;
            // Right and top stay 0, so cells are spaced only by the left and bottom insets.
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = bottomSpace;

        }

    }
}
