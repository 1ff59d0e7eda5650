/*
 * Shows a right-side product filter panel whose option blocks come from FilterPresenter, and
 * narrows NewIndentRouter.allItemList into NewIndentRouter.filteredProducts. A tap on an option
 * arrives as a FilterClickEvent over EventBus, and the panel is registered for it only while
 * shown. A worker thread sets the matching criterion string from the selection state before the
 * toggle, posts updateSelection to flip the flags, drop lower category blocks and request the next
 * block, and then runs filterProducts. The handler brings results back: message 1 loads the next
 * block, 2 redraws the blocks, and 3 updates the confirm count and hides loading. Confirm and
 * reset post a NewIndentFilterListEvent so listeners get the outcome.
 */
package cn.velrelor.union.module.newIndent.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.NewIndentFilterBean;
import cn.velrelor.union.bean.newIndent.NewIndentProductList;
import cn.velrelor.union.event.FilterClickEvent;
import cn.velrelor.union.event.NewIndentFilterListEvent;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.newIndent.MVP.FilterView;
import cn.velrelor.union.module.newIndent.MVP.FilterPresenter;
import cn.velrelor.union.module.newIndent.NewIndentApi;
import cn.velrelor.union.module.newIndent.NewIndentRouter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentFilterAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewIndentFilterPopupWindow extends PopupWindow implements FilterView {
    /**
     * code, id, outPosition and innerPosition hold the last FilterClickEvent. Handler message 1
     * and addBlock read these fields, not method arguments.
     */
    private int code;
    private int id;
    /**
     * Each criterion is empty when unset. filterProducts applies only the most specific non-empty
     * category level, then activityTag, then brandName.
     */
    private String mainCategory = "";
    private String subCategory = "";
    private String thirdCategory = "";
    private String brandName = "";
    private String activityTag = "";
    /**
     * Filter type given to the presenter for the first load, for reloads on reset, and for
     * next-block requests.
     */
    private int type;
    private NewIndentFilterAdapter filterAdapter;
    private RcvAdapterWrapper recyclerAdapter;
    private int outPosition;
    private int innerPosition;
    /**
     * Null until showFilterData runs. Click handling, updateSelection and addBlock all index into
     * its block list.
     */
    private NewIndentFilterBean filterBean;
    @BindView(R.id.rlv_filter_list) RecyclerView rlv_filter_list;
    @BindView(R.id.tv_reset) TextView tv_reset;
    @BindView(R.id.tv_sure) TextView tv_sure;
    private FilterPresenter presenter;
    /**
     * Message 1 asks for the next filter block, 2 redraws the block list, and 3 refreshes the
     * confirm count and hides the loading that subscribeClickNewIndentFilterEvent shows.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    presenter.loadNextBlock(type, code, id);
                    break;
                case 2:
                    filterAdapter.setData(filterBean.getBlockList());
                    break;
                case 3:
                    // With 12 filtered products the button reads 确定（12款商品）.
                    tv_sure.setText("确定（" + NewIndentRouter.filteredProducts.size() + "款商品）");
                    FragmentActivity activity = (FragmentActivity) getContentView().getContext();
                    LoadingHelper.dismissLoading(activity);
                    break;
            }
        }
    };

    /**
     * Binds the views before any of them is touched, builds the presenter, sizes and configures
     * the window, and ends by starting the filter-data load.
     */
    private NewIndentFilterPopupWindow(View contentView, int type) {
        super(contentView.getContext());
        ButterKnife.bind(this, contentView);
        this.type = type;
        tv_sure.getPaint().setFakeBoldText(true);
        tv_reset.getPaint().setFakeBoldText(true);
        // The inflating context must implement LifecycleProvider, or this cast throws
        // ClassCastException.
        presenter = new FilterPresenter(this, new NewIndentApi(), (LifecycleProvider) contentView.getContext());
        setAnimationStyle(R.style.FadeInOutRightToLeftPopupProductAnimation);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The panel takes 80% of the screen width. For example, 1080 px gives 864 px after
        // truncation to int.
        setWidth((int) (ScreenUtil.getScreenWidth(contentView.getContext()) * 0.8));
        setContentView(contentView);
        // Outside taps do not dismiss the panel, and it takes no focus.
        setOutsideTouchable(false);
        setFocusable(false);
        // The background is fully transparent, so the panel shows only its own layout's look.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        initRecyclerView(contentView);
        presenter.loadFilterData(type);
    }

    public static NewIndentFilterPopupWindow newInstance(Context context, int type) {
        // Inflated with a null parent, so the root's layout params are dropped. The popup sets its
        // own width and height instead.
        View contentView = View.inflate(context, R.layout.view_new_indent_filter,null);
        return new NewIndentFilterPopupWindow(contentView, type);
    }

    private void initRecyclerView(View view) {
        filterAdapter = new NewIndentFilterAdapter();
        LinearLayoutManager layoutManager =new LinearLayoutManager(view.getContext(), OrientationHelper.VERTICAL, false);
        rlv_filter_list.setLayoutManager(layoutManager);
        // The wrapper lets a footer row be appended below the filter blocks.
        recyclerAdapter = new RcvAdapterWrapper(filterAdapter, rlv_filter_list.getLayoutManager());
        View footerView = LayoutInflater.from(view.getContext()).inflate(R.layout.view_normal_listview_footer, null);
        footerView.setBackgroundColor(view.getContext().getResources().getColor(R.color.white));
        recyclerAdapter.setFooterView(footerView);
        rlv_filter_list.setAdapter(recyclerAdapter);
    }

    /**
     * Three passes narrow the list: the category level (third, else sub, else main, else
     * everything), then the activity tag, then the brand. For example, with thirdCategory and
     * brandName set and activityTag empty, only items of that third category pass the first step,
     * all of them pass the second, and then only items of that brand remain. The result replaces
     * NewIndentRouter.filteredProducts, and message 3 shows its size.
     */
    private void filterProducts(final List<NewIndentProductList.ItemListBean> products) {
        List<NewIndentProductList.ItemListBean> firstFilterList = new ArrayList<>();
        if (!EmptyUtil.isEmpty(thirdCategory)) {
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).getThirdCategoryName().equals(thirdCategory)) {
                    firstFilterList.add(products.get(i));
                }
            }
        } else if (!EmptyUtil.isEmpty(subCategory)) {
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).getSubCategoryName().equals(subCategory)) {
                    firstFilterList.add(products.get(i));
                }
            }
        } else if (!EmptyUtil.isEmpty(mainCategory)) {
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).getMainCategoryName().equals(mainCategory)) {
                    firstFilterList.add(products.get(i));
                }
            }
        } else {
            firstFilterList.addAll(products);
        }
        List<NewIndentProductList.ItemListBean> secondFilterList = new ArrayList<>();
        if (!EmptyUtil.isEmpty(activityTag)) {
            for (int i = 0; i < firstFilterList.size(); i++) {
                // Matches any item whose tag string contains activityTag as a substring, unlike
                // the exact equals used for categories and brand.
                if (firstFilterList.get(i).getActivityTag().contains(activityTag)) {
                    secondFilterList.add(firstFilterList.get(i));
                }
            }
        } else {
            secondFilterList.addAll(firstFilterList);
        }
        List<NewIndentProductList.ItemListBean> thirdFilterList = new ArrayList<>();
        if (!EmptyUtil.isEmpty(brandName)) {
            for (int i2 = 0; i2 < secondFilterList.size(); i2++) {
                if (secondFilterList.get(i2).getBrandName().equals(brandName)) {
                    thirdFilterList.add(secondFilterList.get(i2));
                }
            }
        } else {
            thirdFilterList.addAll(secondFilterList);
        }
        // Assigns a new list object instead of changing the previous one.
        NewIndentRouter.filteredProducts = thirdFilterList;
        handler.sendEmptyMessage(3);
    }

    // 切换选中项并刷新列表；一、二级分类被选中时再请求下一级筛选块，由 addBlock 插入
    private void updateSelection(int code, int outPosition, int innerPosition, int id) {
        // Choosing a main category removes any sub and third category blocks (codes 2 and 3). The
        // loop walks backward so that a removal does not shift indexes it has not yet visited.
        if (code == 1) {
            for (int j = filterBean.getBlockList().size() - 1; j >= 0; j--) {
                if (filterBean.getBlockList().get(j).getCode() == 2 ||
                        filterBean.getBlockList().get(j).getCode() == 3) {
                    filterBean.getBlockList().remove(j);
                }
            }
            for (int i = 0; i < filterBean.getBlockList().get(outPosition).getDetailList().size(); i++) {
                if (i == innerPosition) {
                    // Toggles the tapped option and clears the rest of its block, so at most one
                    // option per block is selected. Only a newly selected option asks for the next
                    // level.
                    filterBean.getBlockList().get(outPosition).getDetailList().get(i).setSelect(!filterBean.getBlockList().get(outPosition).getDetailList().get(i).getSelect());
                    if (filterBean.getBlockList().get(outPosition).getDetailList().get(i).getSelect()) {
                        handler.sendEmptyMessage(1);
                    }
                } else {
                    filterBean.getBlockList().get(outPosition).getDetailList().get(i).setSelect(false);
                }
            }
        } else if (code == 2) {
            // Choosing a sub category removes only third category blocks. The main category blocks
            // stay.
            for (int j = filterBean.getBlockList().size() - 1; j >= 0; j--) {
                if (filterBean.getBlockList().get(j).getCode() == 3) {
                    filterBean.getBlockList().remove(j);
                }
            }
            for (int i = 0; i < filterBean.getBlockList().get(outPosition).getDetailList().size(); i++) {
                if (i == innerPosition) {
                    filterBean.getBlockList().get(outPosition).getDetailList().get(i).setSelect(!filterBean.getBlockList().get(outPosition).getDetailList().get(i).getSelect());
                    if (filterBean.getBlockList().get(outPosition).getDetailList().get(i).getSelect()) {
                        handler.sendEmptyMessage(1);
                    }
                } else {
                    filterBean.getBlockList().get(outPosition).getDetailList().get(i).setSelect(false);
                }
            }
        }  else if (code == 3 || code == 4 || code == 5){
            // Third category, activity tag and brand options only toggle, and they request no
            // further block.
            for (int i = 0; i < filterBean.getBlockList().get(outPosition).getDetailList().size(); i++) {
                if (i == innerPosition) {
                    filterBean.getBlockList().get(outPosition).getDetailList().get(i).setSelect(!filterBean.getBlockList().get(outPosition).getDetailList().get(i).getSelect());
                } else {
                    filterBean.getBlockList().get(outPosition).getDetailList().get(i).setSelect(false);
                }
            }
        }
        // The list is redrawn at once, as blocks may have been dropped above.
        handler.sendEmptyMessage(2);
    }

    /**
     * Registers for FilterClickEvent only while shown. When products exist, it filters them at
     * once so the confirm count matches the current criteria.
     */
    public NewIndentFilterPopupWindow showAtLocation(View parent) {
        super.showAtLocation(parent, Gravity.RIGHT, 0, -1);
        // Reports the same show call to VdsAgent with the same arguments.
        VdsAgent.showAtLocation(this, parent, Gravity.RIGHT, 0, -1);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        if (!EmptyUtil.isEmpty(NewIndentRouter.allItemList)) {
            filterProducts(NewIndentRouter.allItemList);
        }
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pairs with the registration in showAtLocation, so taps stop reaching this instance once
        // it is closed.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @OnClick ({R.id.tv_sure,
            R.id.tv_reset})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int i = view.getId();
        if (i == R.id.tv_sure) {
            // The third event argument tells whether any criterion is set. Confirm always posts
            // false as the first argument, and reset posts true.
            if (!EmptyUtil.isEmpty(mainCategory) || !EmptyUtil.isEmpty(subCategory) || !EmptyUtil.isEmpty(thirdCategory) || !EmptyUtil.isEmpty(activityTag) || !EmptyUtil.isEmpty(brandName)) {
                EventBus.getDefault().post(new NewIndentFilterListEvent(false, NewIndentRouter.filteredProducts, true));
            } else {
                EventBus.getDefault().post(new NewIndentFilterListEvent(false, NewIndentRouter.filteredProducts, false));
            }
            
        } else if (i == R.id.tv_reset) {
            mainCategory = "";
            subCategory = "";
            thirdCategory = "";
            activityTag = "";
            brandName = "";
            // Reset shares the full list object without copying it. It then reloads filter data,
            // so showFilterData replaces filterBean with the fresh blocks.
            NewIndentRouter.filteredProducts = NewIndentRouter.allItemList;
            tv_sure.setText("确定（" + NewIndentRouter.filteredProducts.size() + "款商品）");
            EventBus.getDefault().post(new NewIndentFilterListEvent(true, NewIndentRouter.filteredProducts, false));
            presenter.loadFilterData(type);
        }
    }

    @Override public void showFilterData(NewIndentFilterBean filterBean) {
        // A null result leaves the previous filterBean and the list unchanged.
        if (EmptyUtil.isNull(filterBean)) return;
        this.filterBean = filterBean;
        filterAdapter.setData(filterBean.getBlockList());
    }

    @Override public void addBlock(NewIndentFilterBean.BlockListBean listBean) {
        if (EmptyUtil.isNull(listBean)) return;
        // Inserts the new block right below the block tapped last, because outPosition holds that
        // event's block index.
        filterBean.getBlockList().add(outPosition + 1, listBean);
        filterAdapter.setData(filterBean.getBlockList());
    }

    /**
     * The request start, error and completion callbacks do nothing. Loading is hidden only through
     * handler message 3.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onRequestComplete() {

    }

    @Override public void hideLoading() {
    }

    /**
     * Runs on the main thread: it shows loading, copies the event's position fields, and moves the
     * criterion work to a new thread.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void subscribeClickNewIndentFilterEvent (FilterClickEvent event) {
        if (EmptyUtil.isNull(event)) return;
        FragmentActivity activity = (FragmentActivity) getContentView().getContext();
        LoadingHelper.showLoading(activity, 0, false);
        id = event.getId();
        code = event.getCode();
        outPosition = event.getOutPosition();
        innerPosition = event.getInnerPosition();
        // getSelect is read before updateSelection toggles it. An option not yet selected becomes
        // the criterion, and an already selected one clears it. For example, tapping an unselected
        // brand A sets brandName to A, and tapping it again empties brandName.
        new Thread(new Runnable() {
            @Override
            public void run() {
                switch (code) {
                    case 1:
                        // A new main category clears both lower levels, whose blocks
                        // updateSelection removes.
                        subCategory = "";
                        thirdCategory = "";
                        if (!filterBean.getBlockList().get(outPosition).getDetailList().get(innerPosition).getSelect()) {
                            mainCategory = filterBean.getBlockList().get(outPosition).getDetailList().get(innerPosition).getName();
                        } else {
                            mainCategory = "";
                        }
                        break;
                    case 2:
                        // A new sub category clears only the third level, matching the blocks that
                        // updateSelection removes for code 2.
                        thirdCategory = "";
                        if (!filterBean.getBlockList().get(outPosition).getDetailList().get(innerPosition).getSelect()) {
                            subCategory = filterBean.getBlockList().get(outPosition).getDetailList().get(innerPosition).getName();
                        } else {
                            subCategory = "";
                        }
                        break;
                    case 3:
                        if (!filterBean.getBlockList().get(outPosition).getDetailList().get(innerPosition).getSelect()) {
                            thirdCategory = filterBean.getBlockList().get(outPosition).getDetailList().get(innerPosition).getName();
                        } else {
                            thirdCategory = "";
                        }
                        break;
                    case 4:
                        if (!filterBean.getBlockList().get(outPosition).getDetailList().get(innerPosition).getSelect()) {
                            activityTag = filterBean.getBlockList().get(outPosition).getDetailList().get(innerPosition).getName();
                        } else {
                            activityTag = "";
                        }
                        break;
                    case 5:
                        if (!filterBean.getBlockList().get(outPosition).getDetailList().get(innerPosition).getSelect()) {
                            brandName = filterBean.getBlockList().get(outPosition).getDetailList().get(innerPosition).getName();
                        } else {
                            brandName = "";
                        }
                        break;
                }
                // Must come after the switch, which relies on the pre-toggle selection state. Runs
                // on the handler's thread, as the adapter reads the block list there.
                handler.post(() -> updateSelection(code, outPosition, innerPosition, id));
                // Filters the full list on this worker thread, using the criteria just set in the
                // switch.
                filterProducts(NewIndentRouter.allItemList);
            }
        }).start();
    }
}
