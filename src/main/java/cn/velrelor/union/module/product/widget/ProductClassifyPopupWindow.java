/*
 * A drop-down category filter panel: four grids show first- to fourth-level category lists taken
 * from one ClassificationListBean, and each of the second- to fourth-level sections is hidden when
 * its list is empty. Data comes either from the caller through bindClassifyData or from
 * ProductListPresenter2, which reports back through the ProductListView methods this class
 * implements. Tapping an item flips its is_select flag in the shared bean (second to fourth levels
 * also clear their siblings) and then sends a bean rebuilt from all lists to the presenter. Reset
 * reloads categories from the stored ids, while Confirm posts a ClassificationPostEvent on the
 * default EventBus and dismisses the popup.
 */
package cn.velrelor.union.module.product.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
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
import cn.velrelor.union.module.product.mvp.ProductListPresenter2;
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
 * Serves as the click listener for all four adapters and as the presenter's view, so every tap and
 * every loaded result lands on this one object.
 */
public class ProductClassifyPopupWindow extends PopupWindow implements ClassifitionListAdapter.ItemClickListener,
        ProductListView, ClassifitionListSmallAdapter.ItemTwoClickListener,
        ClassifitionListLittleAdapter.ItemFourClickListener, ClassifitionListTrackAdapter.ItemTrackClickListener {

    public interface ClassifyCallback {

    }

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    private ClassifitionListAdapter secondCatesAdapter;
    private ClassifitionListSmallAdapter thirdCatesAdapter;
    private ClassifitionListLittleAdapter fourCatesAdapter;
    /**
     * Fills rlTrack with first_cates; unlike the other three levels, several of its items can be
     * selected at the same time.
     */
    private ClassifitionListTrackAdapter firstCatesAdapter;
    @BindView(R.id.rl_small)
    RecyclerView rlSmall;
    @BindView(R.id.rl_smaller)
    RecyclerView rlLittle;
    @BindView(R.id.rl_track)
    RecyclerView rlTrack;
    @BindView(R.id.tv_resetting)
    TextView tvRest;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_third)
    TextView tvThird;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_track)
    TextView tvTrack;
    @BindView(R.id.ll_big)
    LinearLayout llBig;
    @BindView(R.id.ll_mid)
    LinearLayout llMid;
    @BindView(R.id.ll_smaller)
    LinearLayout llSmaller;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    /**
     * Attached only to recyclerView; the other three grids get their own managers because a layout
     * manager can serve just one RecyclerView.
     */
    private MyGridLayoutManager gridLayoutManager;
    /**
     * The current category tree: click handlers change its items' flags in place, and each bind or
     * set method below replaces it.
     */
    private ClassificationListBean classificationData;
    private ProductListMenuView.MenuListener menuListener;
    /**
     * Shared by the first-, second- and fourth-level click handlers; each click overwrites the
     * "data" key, so only the newest snapshot is held.
     */
    private Map<Object, Object> requestParams = new HashMap<>();
    /**
     * Used only by the third-level handler, which also overwrites "data" on every click.
     */
    private Map<Object, Object> thirdCatesParams = new HashMap<>();
    private ProductListPresenter2 presenter;
    /**
     * These ids are saved by bindClassifyData; Reset passes them to the presenter, and Confirm
     * falls back to them when no classification data is held.
     */
    private String categoryId;
    private String clientType;
    private String thirdId;
    private String fourId;
    private int fromAll;
    private String title;
    private String fromHome;


    /**
     * Inflates the panel layout with no parent view and builds the popup around it; this is the
     * only way to construct the class from outside.
     */
    public static ProductClassifyPopupWindow create(Context context, ClassifyCallback callback,
                                                    ProductListMenuView.MenuListener menuListener) {
        return new ProductClassifyPopupWindow(View.inflate(context, R.layout.view_product_list_classify_new, null),
                callback, menuListener);
    }

    private ProductClassifyPopupWindow(View contentView, ClassifyCallback callback,
                                       ProductListMenuView.MenuListener menuListener) {
        // Creates an empty popup; the inflated view becomes its content only later, when
        // setContentView runs.
        super(contentView.getContext());
        this.menuListener = menuListener;
        // Must run before setupViews, which dereferences the bound views.
        ButterKnife.bind(this, contentView);
        // The content view's context must implement LifecycleProvider (normally the hosting
        // activity), or this cast throws ClassCastException.
        presenter = new ProductListPresenter2(this,
                new ProductApi(), (com.trello.rxlifecycle.LifecycleProvider) contentView.getContext());

        setAnimationStyle(R.style.FadeInOutPopupProductAnimation);
        gridLayoutManager = new MyGridLayoutManager(contentView.getContext(), 4);

        // Fills the screen below the status bar minus a 100 dp strip; with a 2340 px screen, an 80
        // px status bar and 100 dp mapping to 300 px, the height is 2340 - 80 - 300 = 1960 px.
        setHeight(ScreenUtil.getScreenHeight(contentView.getContext()) - getStatusBarHeight(contentView.getContext())
                - ScreenUtil.dp2px(contentView.getContext(), 100.0F));
        setWidth(ScreenUtil.getScreenWidth(contentView.getContext()));

        setContentView(contentView);
        // Touches outside do not dismiss the popup, and because it takes no focus, key events such
        // as Back stay with the window below.
        setOutsideTouchable(false);
        setFocusable(false);

        // A transparent background drawable, so only the inflated layout's own background is
        // drawn.
        setBackgroundDrawable(new ColorDrawable(0));

        // Runs last because it reads getContentView(), which is set just above.
        setupViews();
    }

    /**
     * Looks up the platform's status_bar_height dimension; getIdentifier returns 0 when the
     * resource is missing, and the result then stays 0 px.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Wires the Reset and Confirm buttons and gives each of the four grids a four-column layout,
     * an adapter and this object as item-click listener.
     */
    public void setupViews() {
        //点击直接请求数据
        tvRest.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Reloads categories from the ids saved by bindClassifyData; the presenter answers
                // through this object's view methods, such as setClassificationData.
                presenter.loadClassification(categoryId, clientType, thirdId, fourId, fromAll, fromHome,"1");
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //EventBus
                ClassificationPostListBean bean = new ClassificationPostListBean();
                if (classificationData != null) {
                    bean.setClient_type(Integer.valueOf(classificationData.getClient_type()));
                    bean.setId(Integer.valueOf(classificationData.getId()));
                    bean.setFrom_home(classificationData.getFrom_home());
                    bean.setFrom_all(classificationData.getFrom_all());
                    bean.setThird_id(classificationData.getThird_id());
                    bean.setFour_id(classificationData.getFour_id());
                    bean.setTitle(classificationData.getTitle());
                    bean.setFirst_cates(classificationData.getFirst_cates());
                } else {
                    // In this fallback path clientType, categoryId and fromHome must be numeric
                    // strings, since Integer.valueOf throws NumberFormatException on null or
                    // non-numeric text.
                    bean.setClient_type(Integer.valueOf(clientType));
                    bean.setId(Integer.valueOf(categoryId));
                    bean.setFrom_home(Integer.valueOf(fromHome));
                    bean.setFrom_all(fromAll);
                    bean.setThird_id(thirdId);
                    bean.setFour_id(fourId);
                    bean.setTitle(title);
                }

                // The event is posted before the popup dismisses, so subscribers receive the
                // selection even though the panel is closing.
                EventBus.getDefault().post(new ClassificationPostEvent(bean));
                ProductClassifyPopupWindow.this.dismiss();
            }
        });
        secondCatesAdapter = new ClassifitionListAdapter();
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(secondCatesAdapter);
        //点击 大类
        secondCatesAdapter.setOnItemClick(this);

        thirdCatesAdapter = new ClassifitionListSmallAdapter();
        rlSmall.setLayoutManager(new MyGridLayoutManager(getContentView().getContext(), 4));
        rlSmall.setAdapter(thirdCatesAdapter);
        //点击 中类
        thirdCatesAdapter.setonItemTwoClick(this);

        fourCatesAdapter = new ClassifitionListLittleAdapter();
        rlLittle.setLayoutManager(new MyGridLayoutManager(getContentView().getContext(), 4));
        rlLittle.setAdapter(fourCatesAdapter);
        //点击 小类
        fourCatesAdapter.setonItemFourClick(this);

        firstCatesAdapter = new ClassifitionListTrackAdapter();
        rlTrack.setLayoutManager(new MyGridLayoutManager(getContentView().getContext(), 4));
        rlTrack.setAdapter(firstCatesAdapter);
        //点击 赛道
        firstCatesAdapter.setonItemTrackClick(this);

    }

    public void setActivity(Activity activity) {
    }

    /**
     * Gives each item a left gap of leftSpace pixels and a bottom gap of bottomSpace pixels, with
     * no gap above or to the right.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int leftSpace;
        private int bottomSpace;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = leftSpace;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = bottomSpace;
        }
    }

    /**
     * Saves all ids first and then, if data is present, shows or hides each section and loads
     * every grid; it must be called after construction, because it uses the adapters that
     * setupViews creates.
     */
    public void bindClassifyData(ClassificationListBean classificationData, String categoryId, String clientType
            , String thirdId, String fourId, int from_all, String title, String from_home) {

        this.classificationData = classificationData;
        this.categoryId = categoryId;
        this.clientType = clientType;
        this.thirdId = thirdId;
        this.fourId = fourId;
        this.fromAll = from_all;
        this.title = title;
        this.fromHome = from_home;

        // With null data the ids are still kept, so Confirm can build its event from them, but the
        // views keep whatever they showed before.
        if (classificationData == null) return;
        // A section is hidden (GONE) when its list is null or empty; the first-level track section
        // has no such check here.
        if (EmptyUtil.isEmpty(classificationData.getThird_cates())) {
            llMid.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llMid, View.GONE);
        } else {
            llMid.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llMid, View.VISIBLE);
        }
        if (EmptyUtil.isEmpty(classificationData.getSecond_cates())) {
            llBig.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llBig, View.GONE);
        } else {
            llBig.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llBig, View.VISIBLE);
        }

        if (EmptyUtil.isEmpty(classificationData.getFour_cates())) {
            llSmaller.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llSmaller, View.GONE);
        } else {
            llSmaller.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llSmaller, View.VISIBLE);
        }

        // Section headings come from the *_cates_tag fields, and all four are set here.
        tvSecond.setText(classificationData.getSecond_cates_tag());
        tvThird.setText(classificationData.getThird_cates_tag());
        tvFour.setText(classificationData.getFour_cates_tag());
        tvTrack.setText(classificationData.getFirst_cates_tag());
        secondCatesAdapter.setData(classificationData.getSecond_cates());
        thirdCatesAdapter.setData(classificationData.getThird_cates());
        fourCatesAdapter.setData(classificationData.getFour_cates());
        firstCatesAdapter.setData(classificationData.getFirst_cates());
    }

    /**
     * Drops the panel below the anchor, asks the menu listener (if any) to show its shadow, and
     * returns this so calls can be chained.
     */
    public ProductClassifyPopupWindow showPopupAt(View anchor) {
        super.showAsDropDown(anchor);
        VdsAgent.showAsDropDown(this, anchor);
        if (menuListener != null) {
            menuListener.setShadowVisible(true);
        }
        return this;
    }

    /**
     * Single-select toggle for third-level items, followed by sending a rebuilt bean to the
     * presenter through thirdCatesParams.
     */
    @Override
    public void onItemTwoClick(int position, TextView textView, ClassificationListItemBean item) {

        // Clears every other item and flips the tapped one; e.g. with three items where item 0 is
        // selected, tapping item 1 leaves only item 1 selected, and tapping it again leaves none;
        // the tapped view ends with the background matching its new flag.
        for (int i = 0; i < classificationData.getThird_cates().size(); i++) {
            if (i == position) {
                if (item.getIs_select() == 1) {
                    classificationData.getThird_cates().get(position).setIs_select(0);
                    textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
                } else {
                    classificationData.getThird_cates().get(position).setIs_select(1);
                    textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_btn_select));
                }
            } else {
                classificationData.getThird_cates().get(i).setIs_select(0);
                textView.setBackground(getContentView().getContext().getResources().getDrawable(
                        classificationData.getThird_cates().get(position).getIs_select() == 1
                                ? R.drawable.bg_btn_select : R.drawable.bg_text_unselect));
            }

        }
        secondCatesAdapter.notifyDataSetChanged();
        // Builds a new bean from the current lists and tags, taking third_cates from the adapter
        // instead of from classificationData.
        ClassificationListBean classificationListBean = new ClassificationListBean();
        classificationListBean.setFirst_cates(classificationData.getFirst_cates());
        classificationListBean.setSecond_cates(classificationData.getSecond_cates());
        classificationListBean.setThird_cates(thirdCatesAdapter.getData());
        classificationListBean.setFour_cates_tag(classificationData.getFour_cates_tag());
        classificationListBean.setFour_cates(classificationData.getFour_cates());
        classificationListBean.setSecond_cates_tag(classificationData.getSecond_cates_tag());
        classificationListBean.setThird_cates_tag(classificationData.getThird_cates_tag());
        classificationListBean.setTitle(classificationData.getTitle());
        thirdCatesParams.put("data", classificationListBean);
        presenter.postClassificationData(thirdCatesParams);

    }

    /**
     * Same single-select toggle as for the third level, applied to four_cates, with the result
     * sent through requestParams.
     */
    @Override
    public void onItemFourClick(int position, TextView textView, ClassificationListItemBean item) {

        // Only one fourth-level item stays selected; tapping the selected item again clears it,
        // leaving none selected.
        for (int i = 0; i < classificationData.getFour_cates().size(); i++) {
            if (i == position) {
                if (item.getIs_select() == 1) {
                    classificationData.getFour_cates().get(position).setIs_select(0);
                    textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
                } else {
                    classificationData.getFour_cates().get(position).setIs_select(1);
                    textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_btn_select));
                }
            } else {
                classificationData.getFour_cates().get(i).setIs_select(0);
                textView.setBackground(getContentView().getContext().getResources().getDrawable(
                        classificationData.getFour_cates().get(position).getIs_select() == 1
                                ? R.drawable.bg_btn_select : R.drawable.bg_text_unselect));
            }
        }

        ClassificationListBean classificationListBean = new ClassificationListBean();
        classificationListBean.setFirst_cates(classificationData.getFirst_cates());
        classificationListBean.setSecond_cates(classificationData.getSecond_cates());
        classificationListBean.setThird_cates(classificationData.getThird_cates());
        classificationListBean.setSecond_cates_tag(classificationData.getSecond_cates_tag());
        classificationListBean.setThird_cates_tag(classificationData.getThird_cates_tag());
        // The fourth-level list is taken from the adapter; all other lists come from
        // classificationData.
        classificationListBean.setFour_cates(fourCatesAdapter.getData());
        classificationListBean.setFour_cates_tag(classificationData.getFour_cates_tag());
        classificationListBean.setTitle(classificationData.getTitle());
        requestParams.put("data", classificationListBean);
        presenter.postClassificationData(requestParams);
    }

    /**
     * Toggles only the tapped first-level item and leaves the others unchanged, so several
     * first-level items can be selected at once.
     */
    @Override
    public void onItemTrackClick(int position, TextView textView, ClassificationListItemBean item) {

        if (item.getIs_select() == 1) {
            // Changes the flag in classificationData at position; the item argument is only read
            // to decide which way to flip.
            classificationData.getFirst_cates().get(position).setIs_select(0);
            textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
        } else {
            classificationData.getFirst_cates().get(position).setIs_select(1);
            textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_btn_select));
        }
        ClassificationListBean classificationListBean = new ClassificationListBean();
        // first_cates is taken from the track adapter, then the rebuilt bean is sent through the
        // shared requestParams.
        classificationListBean.setFirst_cates(firstCatesAdapter.getData());
        classificationListBean.setSecond_cates(classificationData.getSecond_cates());
        classificationListBean.setThird_cates(classificationData.getThird_cates());
        classificationListBean.setSecond_cates_tag(classificationData.getSecond_cates_tag());
        classificationListBean.setThird_cates_tag(classificationData.getThird_cates_tag());
        classificationListBean.setFour_cates(classificationData.getFour_cates());
        classificationListBean.setFour_cates_tag(classificationData.getFour_cates_tag());
        classificationListBean.setTitle(classificationData.getTitle());
        requestParams.put("data", classificationListBean);
        presenter.postClassificationData(requestParams);

    }

    /**
     * Single-select toggle for second-level items, followed by sending a rebuilt bean through
     * requestParams with second_cates taken from its adapter.
     */
    @Override
    public void onItemClick(int position, TextView textView, ClassificationListItemBean item) {

        // The loop follows the same pattern as the third and fourth levels: after it, at most one
        // second-level item has is_select 1.
        for (int i = 0; i < classificationData.getSecond_cates().size(); i++) {
            if (i == position) {
                if (item.getIs_select() == 1) {
                    classificationData.getSecond_cates().get(position).setIs_select(0);
                    textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_text_unselect));
                } else {
                    classificationData.getSecond_cates().get(position).setIs_select(1);
                    textView.setBackground(getContentView().getContext().getResources().getDrawable(R.drawable.bg_btn_select));
                }
            } else {
                classificationData.getSecond_cates().get(i).setIs_select(0);
                textView.setBackground(getContentView().getContext().getResources().getDrawable(
                        classificationData.getSecond_cates().get(position).getIs_select() == 1
                                ? R.drawable.bg_btn_select : R.drawable.bg_text_unselect));
            }
        }

        ClassificationListBean classificationListBean = new ClassificationListBean();
        classificationListBean.setFirst_cates(classificationData.getFirst_cates());
        classificationListBean.setSecond_cates(secondCatesAdapter.getData());
        classificationListBean.setThird_cates(classificationData.getThird_cates());
        classificationListBean.setSecond_cates_tag(classificationData.getSecond_cates_tag());
        classificationListBean.setThird_cates_tag(classificationData.getThird_cates_tag());
        classificationListBean.setFour_cates(classificationData.getFour_cates());
        classificationListBean.setFour_cates_tag(classificationData.getFour_cates_tag());
        classificationListBean.setTitle(classificationData.getTitle());
        requestParams.put("data", classificationListBean);
        presenter.postClassificationData(requestParams);
    }

    /**
     * The product-list callbacks from here on do nothing; this popup reacts only to the
     * classification results.
     */
    @Override
    public void showProductList(boolean isSuccess, ProductListBean productListBean) {

    }

    public void onRequestFinished() {

    }

    @Override
    public void showError(Throwable e) {

    }

    public void onMoreProductsLoaded(boolean isSuccess, ProductListBean products) {

    }

    @Override
    public void onNewProductsLoaded(boolean isSuccess, ProductNewTestBean products) {

    }

    /**
     * Presenter result for a classification load: it replaces the held data and rebinds sections
     * and grids the way bindClassifyData does, but it leaves tvTrack's text unchanged; null is
     * stored and nothing else changes.
     */
    @Override
    public void setClassificationData(ClassificationListBean classificationListData) {
        classificationData = classificationListData;

        if (classificationListData == null) return;
        if (EmptyUtil.isEmpty(classificationListData.getThird_cates())) {
            llMid.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llMid, View.GONE);
        } else {
            llMid.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llMid, View.VISIBLE);
        }
        if (EmptyUtil.isEmpty(classificationListData.getSecond_cates())) {
            llBig.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llBig, View.GONE);
        } else {
            llBig.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llBig, View.VISIBLE);
        }

        if (EmptyUtil.isEmpty(classificationListData.getFour_cates())) {
            llSmaller.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llSmaller, View.GONE);
        } else {
            llSmaller.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llSmaller, View.VISIBLE);
        }

        tvSecond.setText(classificationListData.getSecond_cates_tag());
        tvThird.setText(classificationListData.getThird_cates_tag());
        tvFour.setText(classificationListData.getFour_cates_tag());
        secondCatesAdapter.setData(classificationListData.getSecond_cates());
        thirdCatesAdapter.setData(classificationListData.getThird_cates());
        fourCatesAdapter.setData(classificationListData.getFour_cates());
        firstCatesAdapter.setData(classificationListData.getFirst_cates());

    }

    public void onLoadEmpty() {

    }

    public void onRefreshDone() {

    }

    /**
     * Presenter result in the post-bean form; the assignment just below compiles because
     * ClassificationPostListBean is a ClassificationListBean, so both names below refer to the
     * same object.
     */
    @Override
    public void setPostClassificationData(ClassificationPostListBean classificationListData) {
        classificationData = classificationListData;

        if (classificationListData == null) return;
        if (EmptyUtil.isEmpty(classificationListData.getThird_cates())) {
            llMid.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llMid, View.GONE);
        } else {
            llMid.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llMid, View.VISIBLE);
        }
        if (EmptyUtil.isEmpty(classificationData.getSecond_cates())) {
            llBig.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llBig, View.GONE);
        } else {
            llBig.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llBig, View.VISIBLE);
        }

        if (EmptyUtil.isEmpty(classificationData.getFour_cates())) {
            llSmaller.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llSmaller, View.GONE);
        } else {
            llSmaller.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llSmaller, View.VISIBLE);
        }

        tvSecond.setText(classificationListData.getSecond_cates_tag());
        tvThird.setText(classificationListData.getThird_cates_tag());
        tvFour.setText(classificationListData.getFour_cates_tag());
        secondCatesAdapter.setData(classificationListData.getSecond_cates());
        thirdCatesAdapter.setData(classificationListData.getThird_cates());
        fourCatesAdapter.setData(classificationListData.getFour_cates());
        firstCatesAdapter.setData(classificationListData.getFirst_cates());

    }

    @Override
    public void setSelectListData(ClassificationListBean classificationListData) {

    }
}
