/*
 * Filter bar with three tabs (on sale or on order, sort order, column filters) and a search box.
 * It turns the user's choices into a key-to-name map that is handed to a FilterListener. setData
 * must run first: it deep-copies the filter columns into a working list, filterInfos, and a
 * snapshot, savedFilterInfos, and the tab clicks do nothing until the adapter holds data. The
 * first two tabs show fixed option lists in rvList and update pendingFilters through
 * onSortSelected. The filter tab edits filterInfos and posts FilterEvents over EventBus, while the
 * chosen values come back in through applyFilterItems. applyFilters copies pendingFilters into
 * selectedFilters and calls the listener only when the two maps differ.
 */
package cn.velrelor.union.module.indent.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.indent.SortBean;
import cn.velrelor.union.bean.indent.SortInfoBean;
import cn.velrelor.union.bean.indent.SortInfoFilterItemBean;
import cn.velrelor.union.event.FilterEvent;
import cn.velrelor.union.module.indent.IndentConstant;
import cn.velrelor.union.module.indent.adapter.InfoSelectAdapter;
import cn.velrelor.union.module.indent.adapter.SelectAdapter;
import cn.velrelor.union.module.indent.item.InfoSelectItem;
import cn.velrelor.union.module.indent.item.SelectItem;
import cn.velrelor.union.util.LogUtil2;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 筛选 选择 弹窗
 */
public class IndentSelectView extends FrameLayout implements SelectItem.OnSortSelectListener, InfoSelectItem.OnColumnSelectListener{

    @BindView(R.id.view_search)             RelativeLayout viewSearch;         //搜索
    @BindView(R.id.edt_search)              ClearEditText edtSearch;              //搜索框

    @BindView(R.id.rl_select_view)          RelativeLayout rlSelectView;           //筛选出来的所有界面

    @BindView(R.id.tv_product)              TextView tvProduct;              //在售在定
    @BindView(R.id.tv_sort)                 TextView tvSort;                 //排序
    @BindView(R.id.tv_select)               TextView tvSelect;               //筛选

    //在售在定
    @BindView(R.id.rl_product)              RelativeLayout rlProduct;
    //排序
    @BindView(R.id.rl_sort)                 RelativeLayout rlSort;
    //筛选
    @BindView(R.id.rl_select)               RelativeLayout rlSelect;

    @BindView(R.id.rv_list)                 RecyclerView rvList;
    @BindView(R.id.rv_select_list)          RecyclerView rvSelectList;
    @BindView(R.id.ll_select)               LinearLayout llSelect;

    @BindView(R.id.tv_clear)                TextView tvClear;                 //清空
    @BindView(R.id.tv_sure)                 TextView tvSure;                  //确定


    /**
     * Arrow icons for the tabs: the open one marks the active tab and the rest show the closed
     * one. Bounds are set in initViews because setCompoundDrawables draws nothing without them.
     */
    private Drawable openIcon, closeIcon;

    //当前打开的选项卡,0为未打开,1在售在定,2排序,3筛选
    private int currentTab = 0;

    private List<SortBean> productOptions;                      //在售在定选择 列表数据
    private List<SortBean> sortOptions;                         //排序选择列表数据
    /**
     * filterInfos is the working copy that the filter panel edits, and savedFilterInfos is the
     * last committed snapshot. restoreFilterInfos copies that snapshot back, so edits that were
     * never committed are dropped.
     */
    private List<SortInfoBean> filterInfos, savedFilterInfos;   //筛选全部数据

    //筛选之间互相切换
    private TextView[] tabViews;
    /**
     * One adapter serves both list tabs; clickProduct and clickSort swap its data, and currentTab
     * tells onSortSelected which list a pick belongs to.
     */
    private SelectAdapter productAdapter;
    private InfoSelectAdapter infoAdapter;
    private SearchListener searchListener;//搜索监听
    private FilterListener filterListener;

    //筛选条件
    private int selectedProductOrder = IndentConstant.SortType.ALL.getOrder();      //在售在定，默认 全部(可选)
    /**
     * These two hold the order codes of the current choices, so that picking the option already
     * chosen leaves pendingFilters untouched.
     */
    private int selectedSortOrder = IndentConstant.SortType.NUM_ASC.getOrder();     //排序,默认 编号升序(可选)

    //记录所有筛选选中的数据
    private HashMap<String, String> selectedFilters;

    //筛选中选中的值
    private HashMap<String, String> pendingFilters;

    /**
     * Map keys for the server filter keys. Their order must match the indexes in filterKeyOf:
     * cate, sub_cate, third_cate, brand, series, activity.
     */
    private String[] filterKeys = new String[]{
            IndentConstant.sortTab3,
            IndentConstant.sortTab4,
            IndentConstant.sortTab5,
            IndentConstant.sortTab6,
            IndentConstant.sortTab7,
            IndentConstant.sortTab8,
    };

    /**
     * Everything is built here, before setData, so the tabs exist even while no filter data has
     * been given.
     */
    public IndentSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    //初始化界面
    private void initViews(){
        openIcon = getResources().getDrawable(R.mipmap.icon_menu_open);
        closeIcon = getResources().getDrawable(R.mipmap.icon_menu_close);

        openIcon.setBounds(0, 0, openIcon.getMinimumWidth(), openIcon.getMinimumHeight());
        closeIcon.setBounds(0, 0, closeIcon.getMinimumWidth(), closeIcon.getMinimumHeight());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_indent_select, this, true);
        // Binding must come before tabViews is built and before hidePanel runs, because both read
        // the bound TextViews.
        ButterKnife.bind(this, view);

        //title tab
        tabViews = new TextView[]{tvProduct, tvSort, tvSelect};

        //隐藏view
        hidePanel();

        //数据初始化
        setupLists();

        // Must follow setupLists, since the default map entries match the options marked as
        // clicked there.
        initDefaultFilters();
        
        setupSearch();
    }


    //设置列表数据
   private void setupLists(){
        currentTab = 0;

       //在售在定 数据
        productOptions = new ArrayList<>();

       // Only the first option of each list starts out clicked, matching the ALL and NUM_ASC
       // defaults of the order fields and of both maps.
       productOptions.add(new SortBean(IndentConstant.SortType.ALL, true));      //全部
       productOptions.add(new SortBean(IndentConstant.SortType.BOOKED, false));  //在售
       productOptions.add(new SortBean(IndentConstant.SortType.UNBOOK, false));  //在定

       //排序数据
       sortOptions = new ArrayList<>();
       sortOptions.add(new SortBean(IndentConstant.SortType.NUM_ASC, true));    //按编号一升序
       sortOptions.add(new SortBean(IndentConstant.SortType.NUM_DESC, false));    //按编号二降序
       sortOptions.add(new SortBean(IndentConstant.SortType.BOOK_ASC, false));    //按起订量升序
       sortOptions.add(new SortBean(IndentConstant.SortType.BOOK_DESC, false));   //按起订量降序


       //在售在定、排序
       productAdapter = new SelectAdapter(this);
       rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
       rvList.setAdapter(productAdapter);

       infoAdapter = new InfoSelectAdapter(this);
       // Keeps up to five off-screen filter rows ready so that scrolling back does not rebind
       // them.
       rvSelectList.setItemViewCacheSize(5);
       rvSelectList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
       rvSelectList.setAdapter(infoAdapter);
   }

   //初始化筛选项的数据
   private void initDefaultFilters(){
        // Both maps start with only the two tab defaults. selectedFilters is what was last
        // reported, and pendingFilters is the candidate that applyFilters compares with it.
        selectedFilters = new HashMap<>();
        pendingFilters = new HashMap<>();

        selectedFilters.put(IndentConstant.sortTab1, IndentConstant.SortType.ALL.getName());
        selectedFilters.put(IndentConstant.sortTab2, IndentConstant.SortType.NUM_ASC.getName());

       pendingFilters.put(IndentConstant.sortTab1, IndentConstant.SortType.ALL.getName());
       pendingFilters.put(IndentConstant.sortTab2, IndentConstant.SortType.NUM_ASC.getName());
   }

    //重置所有选中数据,在搜索时调用
    private void resetFilters() {
        // Runs on every search. It returns all choices to their defaults and deselects every
        // column value, so onSearch gets a map holding only the two default entries.
        initDefaultFilters();
        selectedProductOrder = IndentConstant.SortType.ALL.getOrder();
        selectedSortOrder = IndentConstant.SortType.NUM_ASC.getOrder();

        tabViews[0].setText(IndentConstant.SortType.ALL.getName());
        for (SortBean option : productOptions) {
            option.setClicked(false);
        }
        // Index 0 is ALL, given the order in which setupLists adds the options; index 0 of
        // sortOptions is likewise NUM_ASC.
        productOptions.get(0).setClicked(true);

        tabViews[1].setText(IndentConstant.SortType.NUM_ASC.getName());
        for (SortBean option : sortOptions) {
            option.setClicked(false);
        }
        sortOptions.get(0).setClicked(true);

        for (SortInfoBean column : filterInfos) {
            for (SortInfoBean.InfoBean info : column.getFilter_content()) {
                info.setSelected(0);
            }
        }
        // The cleared columns become the snapshot, so a later restore does not bring back the old
        // selections.
        saveFilterInfos();
        infoAdapter.notifyDataSetChanged();
    }


    //设置搜索
    private void setupSearch(){

        //清除编辑框焦点
        edtSearch.clearFocus();


        //editView 回车监听
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            //处理事件
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //得到搜索内容
                String key = edtSearch.getText().toString().trim();
                // A blank key still consumes the search action but leaves the box and keyboard
                // open.
                if (EmptyUtil.isEmpty(key)) {
                    return true;
                }
                KeyboardUtil.hideKeyboard(edtSearch, getContext());

                if (!TextUtils.isEmpty(key)) {
                    // The reset comes before the callback so that onSearch receives the fresh
                    // default map.
                    resetFilters();
                    clickCancelSearch();

                    if(null != searchListener) {
                        searchListener.onSearch(selectedFilters, key);
                    }
                }
                // Returning true consumes the search action, and returning false lets other editor
                // actions go on to their default handling.
                return true;
            }
            return false;
        });


    }

    //隐藏筛选布局
    private void hidePanel() {
        // Clearing currentTab makes the next tab click open its panel instead of closing it.
        currentTab = 0;
        rlSelectView.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(rlSelectView, GONE);

        for (TextView tabView : tabViews) {
            tabView.setCompoundDrawables(null, null, closeIcon, null);
        }
    }

    //对应 顶部编号等内容的点击事件
    @Override
    public void onColumnSelect(SortInfoBean column, int parentPosition, SortInfoBean.InfoBean item, int position) {
        // Makes the column at parentPosition single-choice: every other value is set to 0 and the
        // tapped one toggles. For example, tapping a value that is already selected leaves the
        // column with none selected. Only the working copy changes, and the FilterEvent with code
        // 1 carries it out.
        for (int i = 0; i < filterInfos.get(parentPosition).getFilter_content().size(); i++) {
            if (i != position) {
                filterInfos.get(parentPosition).getFilter_content().get(i).setSelected(0);
            } else {
                if (item.getSelected() == 0) {
                    filterInfos.get(parentPosition).getFilter_content().get(i).setSelected(1);
                } else {
                    filterInfos.get(parentPosition).getFilter_content().get(i).setSelected(0);
                }
            }
        }
        infoAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new FilterEvent(filterInfos, 1));
    }

    @OnClick({R.id.tv_cancel, R.id.bg_view_search})
    void clickCancelSearch(){
        // Clearing the text and hiding the keyboard also runs after each search, through the
        // search action listener.
        edtSearch.setText("");
        viewSearch.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(viewSearch, GONE);
        KeyboardUtil.hideKeyboard(edtSearch, getContext());
    }

    @OnClick(R.id.tv_clear)
    void clickClear(){
        //清除所有选中的选项 发送筛选事件
        EventBus.getDefault().post(new FilterEvent(filterInfos, 3));
        // Snapshots filterInfos as it stands after the event has been posted. The pending map is
        // then cut back to the two tab values, so applyFilters reports a map without column
        // filters, or does nothing if none were set.
        saveFilterInfos();

        pendingFilters.clear();
        pendingFilters.put(IndentConstant.sortTab1, selectedFilters.get(IndentConstant.sortTab1));
        pendingFilters.put(IndentConstant.sortTab2, selectedFilters.get(IndentConstant.sortTab2));
        applyFilters();
    }

    @OnClick(R.id.rl_outside)
    void clickOutside(){
        dismissPanel();
    }

    @OnClick(R.id.rl_product)
    void clickProduct(){
        // The tabs stay inert until setData has given the filter adapter some columns.
        if(EmptyUtil.isEmpty(infoAdapter.getData())) {
            return;
        }

        // Tapping the tab that is already open closes the panel.
        if(currentTab == 1) {
            dismissPanel();
        }else {
            currentTab = 1;
            // llSelect appears only on the filter tab, and rvList only on the two list tabs.
            llSelect.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(llSelect, GONE);
            rlSelectView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(rlSelectView, VISIBLE);
            rvList.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(rvList, VISIBLE);

            for(TextView tabView : tabViews) {
                tabView.setCompoundDrawables(null, null, closeIcon, null);
            }
            tvProduct.setCompoundDrawables(null, null, openIcon, null);

            //设置在售或者在定
            productAdapter.setData(productOptions);

            // Throws away unsaved column edits by copying the snapshot back. The adapter receives
            // the restored list only when clickSelect opens the filter tab again.
            restoreFilterInfos();
        }
    }

    @OnClick(R.id.rl_sort)
    void clickSort(){
        if(EmptyUtil.isEmpty(infoAdapter.getData())) {
            return;
        }

        if(currentTab == 2) {
            dismissPanel();
        }else {
            currentTab = 2;
            llSelect.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(llSelect, GONE);
            rlSelectView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(rlSelectView, VISIBLE);
            rvList.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(rvList, VISIBLE);

            for(TextView tabView : tabViews) {
                tabView.setCompoundDrawables(null, null, closeIcon, null);
            }
            tvSort.setCompoundDrawables(null, null, openIcon, null);

            //设置排序
            productAdapter.setData(sortOptions);

            restoreFilterInfos();
        }
    }

    @OnClick(R.id.rl_select)
    void clickSelect(){
        if(EmptyUtil.isEmpty(infoAdapter.getData())) {
            return;
        }

        if(currentTab == 3) {
            // Closing the filter tab restores the snapshot, so selections made without a later
            // applyFilterItems are dropped.
            restoreFilterInfos();
            dismissPanel();
        }else {
            currentTab = 3;
            llSelect.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(llSelect, VISIBLE);
            rlSelectView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(rlSelectView, VISIBLE);
            rvList.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(rvList, GONE);

            for(TextView tabView : tabViews) {
                tabView.setCompoundDrawables(null, null, closeIcon, null);
            }
            tvSelect.setCompoundDrawables(null, null, openIcon, null);

            // Passes the current working list, which may be a new object after a restore, so that
            // the adapter edits the same list that onColumnSelect reads.
            infoAdapter.setData(filterInfos);
        }
    }

    //底部选项弹窗
    @OnClick(R.id.tv_sure)
    void clickSure(){
        // Only posts the working list with code 2; the reported map changes when applyFilterItems
        // is called.
        EventBus.getDefault().post(new FilterEvent(filterInfos, 2));
    }

    //在售在定、排序的回调
    @Override
    public void onSortSelected(int order, int position) {
        // position indexes the list of the open tab and order is a SortType code. Choosing the
        // current option again updates the label and the checks but skips applyFilters.
        if(currentTab == 1) {
            tabViews[0].setText(IndentConstant.SortType.valueOf(order).getName());
            for(SortBean option : productOptions) {
                option.setClicked(false);
            }
            productOptions.get(position).setClicked(true);
            if(order != selectedProductOrder) {
                pendingFilters.put(IndentConstant.sortTab1, IndentConstant.SortType.valueOf(order).getName());
                selectedProductOrder = order;
                applyFilters();
            }
        }else if(currentTab  == 2) {
            tabViews[1].setText(IndentConstant.SortType.valueOf(order).getName());
            for(SortBean option : sortOptions) {
                option.setClicked(false);
            }
            sortOptions.get(position).setClicked(true);
            if(order != selectedSortOrder) {
                pendingFilters.put(IndentConstant.sortTab2, IndentConstant.SortType.valueOf(order).getName());
                selectedSortOrder = order;
                applyFilters();
            }
        }
        // The panel closes after every pick, even when neither list tab was open.
        dismissPanel();
    }

    private void dismissPanel() {
        hidePanel();
    }


    // 恢复被修改的 选择数据
    private void restoreFilterInfos() {
        // If copying fails, filterInfos is left as a new empty list.
        filterInfos = new ArrayList<>();
        try {
            filterInfos = copyFilterInfos(savedFilterInfos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 保存选择的数据
    private void saveFilterInfos() {
        // The old snapshot is emptied first, so if copying fails savedFilterInfos remains that
        // empty list.
        savedFilterInfos.clear();
        try {
            savedFilterInfos = copyFilterInfos(filterInfos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 深拷贝复制
    private List<SortInfoBean> copyFilterInfos(List<SortInfoBean> filterInfos) throws IOException, ClassNotFoundException {
        // Round-trips the list through Java serialization to get fully separate objects, so edits
        // to one copy never reach the other. The list and every bean in it must be Serializable,
        // otherwise writeObject throws NotSerializableException, an IOException that each caller
        // catches.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(filterInfos);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        return (List<SortInfoBean>) objectInputStream.readObject();
    }


    /**
     * The map passed in is selectedFilters itself, which applyFilters later clears and refills in
     * place.
     */
    public interface FilterListener {
        void onFiltersChanged(HashMap<String, String> filters);
    }

    /**
     * Any unknown key maps to the empty string, so all such items share one map entry and the last
     * one wins.
     */
    private String filterKeyOf(SortInfoFilterItemBean itemBean) {
        switch (itemBean.getFilter_key()) {
            case "cate":
                return filterKeys[0];
            case "sub_cate":
                return filterKeys[1];
            case "third_cate":
                return filterKeys[2];
            case "brand":
                return filterKeys[3];
            case "series":
                return filterKeys[4];
            case "activity":
                return filterKeys[5];
            default:
                return "";
        }
    }


    // 选择完成之后 调用
    private void applyFilters() {
        // 没有发生变化，则不做处理
        if (selectedFilters.equals(pendingFilters)) {
            LogUtil2.log("same");
            return;
        }
        LogUtil2.log("different");

        // 保存之前的结果
        selectedFilters.clear();
        // Copying the entries instead of assigning the map keeps the two maps as separate objects,
        // so the next equals check compares real contents. HashMap.equals ignores order, so
        // re-applying the same choices never calls the listener.
        selectedFilters.putAll(pendingFilters);

        if (filterListener != null) {
            filterListener.onFiltersChanged(selectedFilters);
        }
    }


    //提供函数，-------------对外-------------------
    public void applyFilterItems(List<SortInfoFilterItemBean> items) {
        // Replaces every filter, keeping the current ordered and sort values, then adds one entry
        // per item.
        pendingFilters.clear();
        // Items with the same filter key overwrite each other, so at most one name per key
        // survives.
        pendingFilters.put(IndentConstant.sortTab1, selectedFilters.get(IndentConstant.sortTab1));
        pendingFilters.put(IndentConstant.sortTab2, selectedFilters.get(IndentConstant.sortTab2));
        for (SortInfoFilterItemBean item : items) {
            pendingFilters.put(filterKeyOf(item), item.getFilter_name());
        }
        // Commits the current column edits as the snapshot before the panel closes, so they
        // survive the next restore.
        saveFilterInfos();
        dismissPanel();
        applyFilters();
    }

    public void setData(List<SortInfoBean> filterInfos, FilterListener filterListener) {
        // Empty lists are set first, so that a failed copy leaves empty lists rather than old
        // ones.
        this.filterInfos = new ArrayList<>();
        this.savedFilterInfos = new ArrayList<>();
        this.filterListener = filterListener;

        try {
            this.filterInfos = copyFilterInfos(filterInfos);
            this.savedFilterInfos = copyFilterInfos(filterInfos);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter gets the working copy, so selections never alter the caller's list.
        infoAdapter.setData(this.filterInfos);
    }


    public void showSearch(SearchListener searchListener){
        this.searchListener = searchListener;

        dismissPanel();
        viewSearch.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(viewSearch, VISIBLE);
        // The box is made focusable before requestFocus, since focus cannot land on a view that is
        // not focusable.
        edtSearch.setFocusable(true);
        edtSearch.setFocusableInTouchMode(true);
        edtSearch.requestFocus();
        KeyboardUtil.showKeyboard(edtSearch, getContext());
    }

    /**
     * Called only for a search key that is not blank, after the filters have been reset to their
     * defaults.
     */
    public interface SearchListener {
        void onSearch(HashMap<String, String> filters, String key);      //搜索回调
    }
}
