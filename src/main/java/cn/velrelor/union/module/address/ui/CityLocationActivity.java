/*
 * Lets the user pick a city from an alphabetically grouped list or by typing a search term. The
 * presenter delivers the grouped list to onAllCityLoaded, which flattens it into the full-list
 * adapter, fills the side letter index and sizes it. Touching a letter scrolls the full list to
 * that group, and scrolling the list moves the highlighted letter. Each non-empty text change asks
 * the presenter to search, and its reply in onSearchResult swaps the full list and index for
 * either the search list or an empty-state panel. Clearing the text swaps them back.
 */
package cn.velrelor.union.module.address.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.address.AllCityListBean;
import cn.velrelor.union.bean.address.CityAreasBean;
import cn.velrelor.union.bean.address.CityEntity;
import cn.velrelor.union.bean.address.CitySearchBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.module.address.mvp.CityLocationPresenter;
import cn.velrelor.union.module.address.mvp.CityLocationView;
import cn.velrelor.union.module.address.ui.adapter.CityLocationAdapter;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.AZIndexView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class CityLocationActivity extends BaseActivity implements CityLocationView, AZIndexView.OnTouchingLetterChangedListener {
    @BindDimen(R.dimen.half_line_width)
    int rcv_divider_padding;

    /**
     * Gets the full-list request in afterPostCreate and one search request per non-empty text
     * change; its replies come back through onAllCityLoaded, onSearchResult or showError.
     */
    CityLocationPresenter cityPresenter;

    @BindView(R.id.rv_total_city)
    RecyclerView rv_total_city;
    @BindView(R.id.rv_search_city)
    RecyclerView rv_search_city;
    @BindView(R.id.et_city_input)
    EditText et_city_input;
    @BindView(R.id.az_index)
    AZIndexView az_index;
    @BindView(R.id.rl_search_clear)
    RelativeLayout rl_search_clear;
    @BindView(R.id.ll_search_empty)
    LinearLayout ll_search_empty;
    @BindView(R.id.tv_empty_reason)
    TextView tv_empty_reason;

    private CityLocationAdapter totalCityAdapter;
    private CityLocationAdapter searchCityAdapter;
    /**
     * Kept from onAllCityLoaded so onLetterTouched can count how many cities come before a
     * letter's group; it is null until the first load arrives.
     */
    private AllCityListBean cityListBean;
    private View footerView;
    /**
     * Holds one initial per group, in group order, so a letter's index is also its group's index
     * in cityListBean and in the scroll listener's loops.
     */
    private List<String> azLetters = new ArrayList<>();

    private void initTotalCityList() {
        totalCityAdapter = new CityLocationAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_total_city.setLayoutManager(linearLayoutManager);
        rv_total_city.setItemAnimator(new DefaultItemAnimator());
        RcvAdapterWrapper rcvAdapterWrapper = new RcvAdapterWrapper(totalCityAdapter, rv_total_city.getLayoutManager());
        rcvAdapterWrapper.setFooterView(footerView);
        rv_total_city.setAdapter(rcvAdapterWrapper);
    }

    private void initSearchCityList() {
        searchCityAdapter = new CityLocationAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_search_city.setLayoutManager(linearLayoutManager);
        rv_search_city.setItemAnimator(new DefaultItemAnimator());
        RcvAdapterWrapper rcvAdapterWrapper = new RcvAdapterWrapper(searchCityAdapter, rv_search_city.getLayoutManager());
        // The search list gets its own freshly inflated footer instead of footerView, because one
        // Android View can have only one parent.
        rcvAdapterWrapper.setFooterView(LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null));
        rv_search_city.setAdapter(rcvAdapterWrapper);
    }

    /**
     * footerView must be inflated before the full list setup, because its wrapper is given it.
     */
    private void initView() {
        footerView = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
        initTotalCityList();
        initSearchCityList();
        az_index.setOnTouchingLetterChangedListener(this);
        et_city_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text starts a search and shows the clear button; the search list
                // itself only appears once onSearchResult answers.
                if (!EmptyUtil.isEmpty(editable)) {
                    rl_search_clear.setVisibility(View.VISIBLE);
                    // Each visibility change is also reported to the GrowingIO agent, so every
                    // setVisibility in this class is paired with a VdsAgent call.
                    VdsAgent.onSetViewVisibility(rl_search_clear, View.VISIBLE);
                    //搜索
                    cityPresenter.searchCity(editable.toString());
                } else {
                    // Empty text, including the empty text set by the clear button, hides both
                    // search views and brings back the full list and the letter index.
                    rl_search_clear.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(rl_search_clear, View.GONE);
                    rv_search_city.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(rv_search_city, View.GONE);
                    ll_search_empty.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(ll_search_empty, View.GONE);
                    rv_total_city.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(rv_total_city, View.VISIBLE);
                    az_index.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(az_index, View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        // Closes the loading dialog opened in afterPostCreate before the error message is toasted.
        LoadingHelper.dismissLoading(this);
        ToastUtil.show(throwable.getMessage());
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("选择城市");
        // initView has to run before the list request, because onAllCityLoaded writes into
        // totalCityAdapter and az_index, which are set up there.
        initView();
        cityPresenter.getAllCityList();
        // The loading dialog stays up until onAllCityLoaded or showError dismisses it.
        LoadingHelper.showLoading(this, "加载中", 0.5f);
    }

    /**
     * 全城市列表加载
     */
    @Override
    public void onAllCityLoaded(final AllCityListBean allCityListBean) {
        // A null reply returns before the loading dialog is dismissed; a non-null reply dismisses
        // it even if its list is empty.
        if (allCityListBean == null) return;
        LoadingHelper.dismissLoading(this);
        this.cityListBean = allCityListBean;
        final List<CityEntity> cityEntities = new ArrayList<>();
        // Flattens the groups in order into cityEntities and gives the group initial only to each
        // group's first city, marking where a letter section starts. With groups A of 2 cities and
        // B of 3 cities, the list has 5 entries, with initials set at positions 0 and 2.
        for (CityAreasBean cityAreasBean : allCityListBean.getList()) {
            if (cityAreasBean == null) return;
            String initials = cityAreasBean.getInitials();
            azLetters.add(initials);
            for (int i = 0; i < cityAreasBean.getAreas().size(); i++) {
                CityEntity cityEntity = cityAreasBean.getAreas().get(i);
                if (i == 0) {
                    cityEntity.setInitials(initials);
                }
                cityEntities.add(cityEntity);
            }
        }
        totalCityAdapter.setData(cityEntities);
        az_index.setAzLetterList(azLetters);

        // The index height grows with the letter count: 8dp for each letter plus 10sp for each of
        // letters + 1 slots. With 26 letters that is 26 × 8dp + 27 × 10sp. The width is 18dp, and
        // the index is pinned to the parent's right edge with a 15dp margin and centred
        // vertically.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(this, 18),
                DensityUtil.dp2px(this, 8) * (azLetters.size()) + (azLetters.size() + 1) * DensityUtil.sp2px(this, 10));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParams.setMargins(0, 0, DensityUtil.dp2px(this, 15), 0);
        az_index.setLayoutParams(layoutParams);

        // Keeps the highlighted letter in step with scrolling; a listener is added each time
        // onAllCityLoaded runs with a non-null reply.
        rv_total_city.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                for (int i = 0; i < allCityListBean.getList().size(); i++) {
                    for (int j = 0; j < allCityListBean.getList().get(i).getAreas().size(); j++) {
                        // When scrolling down (dy > 0), letter i is focused when the first visible
                        // row is the first city of group i.
                        if (dy > 0) {
                            if (cityEntities.get(firstVisibleItem).getId() == allCityListBean.getList().get(i).getAreas().get(0).getId()) {
                                az_index.setOnSelectedLetterFocused(i);
                            }
                        } else if (dy < 0) {
                            lastVisibleItem = lastVisibleItem < cityEntities.size() ? lastVisibleItem : cityEntities.size() - 1; //since lastVisibleItem can exceed the list size
                            if (cityEntities.get(firstCompletelyVisibleItemPosition).getId() == allCityListBean.getList().get(i).getAreas().get(allCityListBean.getList().get(i)
                                    .getAreas().size() - 1).getId()) {
                                az_index.setOnSelectedLetterFocused(i);
                            }
                        }
                    }
                }
                // These two checks run after the loops and override their choice: at the bottom of
                // the list the last letter is focused, and at the top the first letter is.
                if (lastVisibleItem >= cityEntities.size() - 1) {
                    az_index.setOnSelectedLetterFocused(azLetters.size() - 1);
                }
                if (firstVisibleItem == 0) {
                    az_index.setOnSelectedLetterFocused(0);
                }
            }
        });
    }

    /**
     * AZ列表定位
     */
    @Override
    public void onLetterTouched(int position, int action) {
        // p becomes the flat position of the touched group's first city, which is the sum of the
        // sizes of all groups before it. With groups of 3, 5 and 4 cities, touching index 2 gives
        // p = 8.
        int p = 0;
        for (int i = 0; i < position; i++) {
            CityAreasBean area = cityListBean.getList().get(i);
            p += area.getAreas().size();
        }
        // Only a finger lift (ACTION_UP) scrolls the list; for other actions p is computed and
        // then dropped.
        if (action == MotionEvent.ACTION_UP) {
            RecyclerViewHelper.scrollToPositionWithOffset(rv_total_city, p, 0);
        }
    }

    /**
     * 清空关键字
     */
    @OnClick(R.id.rl_search_clear)
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.rl_search_clear:
                // Emptying the text fires the watcher's empty branch, which restores the full list
                // and the index.
                et_city_input.setText("");
                break;
        }
    }

    /**
     * 搜索结果加载
     */
    @Override
    public void onSearchResult(final CitySearchBean bean) {
        // A reply that arrives after the input was cleared is dropped, so it cannot hide the full
        // list that the watcher has just restored.
        if (bean == null || EmptyUtil.isEmpty(et_city_input.getText())) return;
        if (EmptyUtil.isEmpty(bean.getErrorMessage())) {
            // No error and at least one match: the results replace the full list and the index.
            if (!EmptyUtil.isEmpty(bean.getAreas())) {
                ll_search_empty.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ll_search_empty, View.GONE);
                rv_total_city.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rv_total_city, View.GONE);
                az_index.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(az_index, View.GONE);
                rv_search_city.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rv_search_city, View.VISIBLE);
                searchCityAdapter.setData(bean.getAreas());
            } else {
                rv_total_city.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rv_total_city, View.GONE);
                az_index.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(az_index, View.GONE);
                rv_search_city.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rv_search_city, View.GONE);
                ll_search_empty.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll_search_empty, View.VISIBLE);
                tv_empty_reason.setText(bean.getErrorMessage());
            }
        } else {
            // Any non-empty error message shows the same empty-state panel with that message.
            rv_total_city.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rv_total_city, View.GONE);
            az_index.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(az_index, View.GONE);
            rv_search_city.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rv_search_city, View.GONE);
            ll_search_empty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_search_empty, View.VISIBLE);
            tv_empty_reason.setText(bean.getErrorMessage());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.act_city_location;
    }
}
