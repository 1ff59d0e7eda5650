/*
 * A right-side popup for filtering a product list by grouped options. updateData loads the option
 * groups and the query context. submitFilter collects the selected option ids by group key and
 * asks the presenter for new filter data, and showFilterData, the presenter's callback, replaces
 * the groups and collects the selection again. Confirm posts the ids on EventBus and dismisses,
 * while reset clears them and fetches again. The five id strings, properties and the query fields
 * form state shared by all of these steps.
 */
package cn.velrelor.union.module.product.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.home.HomeProListFilterBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductLableFilterBean;
import cn.velrelor.union.event.ProductFilterEvent;
import cn.velrelor.union.event.SelectRefreshEvent;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.home.HomeApi;
import cn.velrelor.union.module.home.mvp.HomeProductListView;
import cn.velrelor.union.module.home.mvp.HomePresenter2;
import cn.velrelor.union.module.product.ui.adapter.HomeProListFilterAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter talks back through HomeProductListView. Only showFilterData does work; the other
 * callbacks are left empty.
 */
public class HomeProductClassifyPopupWindow extends PopupWindow implements HomeProductListView {
    @Override
    public void showContent() {

    }

    @Override
    public void showFilterData(HomeProListFilterBean listBean) {
        // Ends the loading shown by submitFilter. The window's context must be a FragmentActivity.
        // The loading ends before the null check, so it goes away even when no data arrived.
        LoadingHelper.dismissLoading((FragmentActivity) getContentView().getContext());
        // On null the earlier selection strings and properties stay as they were.
        if (listBean == null) {
            return;
        }
        // The server count text replaces the button label, and the fixed label is used when it is
        // empty.
        tvSure.setText(EmptyUtil.isEmpty(listBean.getCountNew()) ? "确定" : listBean.getCountNew());

        filterAdapter.setData(listBean.getList());
        // Cleared before collecting, so ids from the previous data do not carry over.
        selectedIds = "";
        selectedThirdIds = "";
        selectedFourIds = "";
        selectedActivityIds = "";
        selectedFilterIds = "";
        properties = listBean.getProperties();
        // The loop bound comes from listBean while the items come from the adapter. This relies on
        // setData having just stored that same list.
        for (int j = 0; j < listBean.getList().size(); j++) {
            for (int i = 0; i < filterAdapter.getData().get(j).getList().size(); i++) {
                // Example: in a group keyed "thirdId" with items 12 and 15 selected,
                // selectedThirdIds becomes "12,15,", ending in a comma. Groups with any other key
                // add nothing.
                if (filterAdapter.getData().get(j).getList().get(i).getIsSelected() == 1) {
                    if ("id".equals(listBean.getList().get(j).getKey())) {
                        selectedIds += filterAdapter.getData().get(j).getList().get(i).getId() + ",";
                    } else if ("thirdId".equals(listBean.getList().get(j).getKey())) {
                        selectedThirdIds += filterAdapter.getData().get(j).getList().get(i).getId() + ",";
                    } else if ("fourId".equals(listBean.getList().get(j).getKey())) {
                        selectedFourIds += filterAdapter.getData().get(j).getList().get(i).getId() + ",";
                    } else if ("filterActivityId".equals(listBean.getList().get(j).getKey())) {
                        selectedActivityIds += filterAdapter.getData().get(j).getList().get(i).getId() + ",";
                    } else if ("filterList".equals(listBean.getList().get(j).getKey())) {
                        selectedFilterIds += filterAdapter.getData().get(j).getList().get(i).getId() + ",";
                    }
                }
            }
        }
    }

    @Override
    public void showCartCount(ProductCartCountBean productCartCountBean) {

    }

    @Override
    public void showProductList(boolean isFirst, HomeProListBean hometProBean) {

    }

    public void onLoadMoreEnd() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError(Throwable e) {

    }
    /**
     * Told through onClassifyDismiss(true) when showAt opens the popup.
     */
    private HomeProductListMenuView.MenuOperationListener callback;
    @BindView(R.id.rlv_filter)
    RecyclerView rlvFilter;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private HomeProListFilterAdapter filterAdapter;
    /**
     * filterType, sourceTag, extraTag, keyword and productId come from updateData and go unchanged
     * into every presenter request. A filterType of "4" also selects the event type and the reset
     * default.
     */
    private String filterType = "";
    private String sourceTag = "";
    private String extraTag = "";
    private String keyword = "";
    private String selectedIds = "";
    private String selectedThirdIds = "";
    private String selectedFourIds = "";
    private String selectedActivityIds = "";
    /**
     * Besides the collecting loops, this is set directly by updateData and by reset.
     */
    private String selectedFilterIds = "";
    private long productId;
    private HomePresenter2 presenter;
    private String extraParam ="";   //额外的数据
    /**
     * Set by updateData and showFilterData, then sent with every request and event.
     */
    private List<ProductLableFilterBean> properties = new ArrayList<>();
    /**
     * Built only through create. Binding must come before initAdapter, which uses rlvFilter. The
     * presenter cast requires a context that is a LifecycleProvider.
     */
    private HomeProductClassifyPopupWindow(View contentView, HomeProductListMenuView.MenuOperationListener callback) {
        super(contentView.getContext());
        this.callback = callback;
        //初始化控件
        ButterKnife.bind(this, contentView);
        presenter = new HomePresenter2(this, new HomeApi(), (com.trello.rxlifecycle.LifecycleProvider) contentView.getContext());
        //  加载动画
        this.setAnimationStyle(R.style.FadeInOutRightToLeftPopupProductAnimation);
        ScreenUtil.getScreenHeight(contentView.getContext());
        //  设置弹出窗体的宽高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The width is 80% of the screen, truncated; for example, a 1080 px screen gives 864 px.
        this.setWidth((int) ((ScreenUtil.getScreenWidth(contentView.getContext()) * 0.8)));

        this.setContentView(contentView);
        this.setOutsideTouchable(false);
        // A non-focusable popup takes no key events, so closing goes through the buttons or an
        // outside dismiss call.
        this.setFocusable(false);
        // Uses a fully transparent background.
        this.setBackgroundDrawable(new ColorDrawable(0));
        initAdapter();
    }


    /**
     * The layout is inflated without a parent, so the popup's size comes only from the values set
     * in the constructor.
     */
    public static HomeProductClassifyPopupWindow create(Context context, HomeProductListMenuView.MenuOperationListener callback) {
        View contentView = View.inflate(context, R.layout.view_home_product_list_filter, null);

        return new HomeProductClassifyPopupWindow(contentView, callback);
    }

    public void initAdapter() {
        filterAdapter = new HomeProListFilterAdapter();
        rlvFilter.setLayoutManager(new LinearLayoutManager(getContentView().getContext()));
        rlvFilter.setAdapter(filterAdapter);

    }

    /**
     * Collects ids from the adapter's current state, which reflects the user's toggles, then
     * reloads. The result comes back in showFilterData.
     */
    public void submitFilter(){
        selectedIds = "";
        selectedThirdIds = "";
        selectedFourIds = "";
        selectedActivityIds = "";
        selectedFilterIds = "";
        for (int j = 0; j < filterAdapter.getData().size(); j++) {
            for (int i = 0; i < filterAdapter.getData().get(j).getList().size(); i++) {
                if (filterAdapter.getData().get(j).getList().get(i).getIsSelected() == 1) {
                    if ("id".equals(filterAdapter.getData().get(j).getKey())) {
                        selectedIds += filterAdapter.getData().get(j).getList().get(i).getId() + ",";
                    } else if ("thirdId".equals(filterAdapter.getData().get(j).getKey())) {
                        selectedThirdIds += filterAdapter.getData().get(j).getList().get(i).getId() + ",";
                    } else if ("fourId".equals(filterAdapter.getData().get(j).getKey())) {
                        selectedFourIds += filterAdapter.getData().get(j).getList().get(i).getId() + ",";
                    } else if ("filterActivityId".equals(filterAdapter.getData().get(j).getKey())) {
                        selectedActivityIds += filterAdapter.getData().get(j).getList().get(i).getId() + ",";
                    } else if ("filterList".equals(filterAdapter.getData().get(j).getKey())) {
                        selectedFilterIds += filterAdapter.getData().get(j).getList().get(i).getId() + ",";
                    }
                }
            }
        }
        LoadingHelper.showLoading((FragmentActivity) getContentView().getContext(), 0.0f, false);
        presenter.getFilterData(this.filterType, keyword, sourceTag, extraTag, selectedIds, selectedThirdIds, selectedFourIds, selectedActivityIds,productId, selectedFilterIds,extraParam,properties);
    }

    /**
     * Ignored entirely when the bean is null or its list is empty, and then none of the context
     * fields change. Apart from selectedFilterIds, the id strings keep their old values until the
     * next collection.
     */
    public void updateData(HomeProListFilterBean bean, String keyword, String filterType, String sourceTag, String extraTag, long productId,String selectedFilterIds,List<ProductLableFilterBean> properties,String extraParam) {
        if (bean != null && !EmptyUtil.isEmpty(bean.getList())) {
            this.extraTag = extraTag;
            this.keyword = keyword;
            this.filterType = filterType;
            this.sourceTag = sourceTag;
            this.productId = productId;
            this.selectedFilterIds = selectedFilterIds;
            this.properties = properties;
            this.extraParam = extraParam;

            tvSure.setText(EmptyUtil.isEmpty(bean.getCountNew()) ? "确定" : bean.getCountNew());
            filterAdapter.setData(bean.getList());
        }
    }

    /**
     * The callback is notified before the window is shown at the right edge of parent.
     */
    public HomeProductClassifyPopupWindow showAt(View parent) {
        if (callback != null) {
            callback.onClassifyDismiss(true);
        }
        this.showAtLocation(parent, Gravity.RIGHT, 0, -1);
        VdsAgent.showAtLocation(this, parent, Gravity.RIGHT, 0, -1);
        return this;
    }

    @OnClick({R.id.tv_sure, R.id.tv_resetting})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_sure:
                // Filter type "4" posts ProductFilterEvent; every other type posts
                // SelectRefreshEvent, with the same fields.
                if ("4".equals(filterType)) {
                    EventBus.getDefault().post(new ProductFilterEvent(selectedIds, selectedThirdIds, selectedFourIds, selectedActivityIds,selectedFilterIds,properties));
                } else {
                    EventBus.getDefault().post(new SelectRefreshEvent(selectedIds, selectedThirdIds, selectedFourIds, selectedActivityIds,selectedFilterIds,properties));
                }
                this.dismiss();
                break;
            case R.id.tv_resetting:
                selectedIds = "";
                selectedFourIds = "";
                selectedThirdIds = "";
                selectedActivityIds = "";
                // For filter type "4", reset leaves selectedFilterIds as "5,6" instead of empty.
                selectedFilterIds = "4".equals(filterType) ? "5,6" : "";
                // Reset shows no loading indicator, but showFilterData still calls dismissLoading
                // when the result arrives.
                presenter.getFilterData(filterType, keyword, sourceTag, extraTag, selectedIds, selectedThirdIds, selectedFourIds, selectedActivityIds,productId, selectedFilterIds,extraParam,properties);
                break;
        }
    }


    /**
     * Adds leftOffset to the left of each item and bottomOffset below it, with no top or right
     * inset.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int leftOffset;
        private int bottomOffset;

        @Override

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = leftOffset;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = bottomOffset;
        }
    }
}
