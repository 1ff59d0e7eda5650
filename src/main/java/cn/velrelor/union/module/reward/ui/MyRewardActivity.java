/*
 * Bonus list screen that binds a search bar, a RecyclerView and an empty-state layout. It gets its
 * adapter from dependency injection and fills it with five fixed strings in afterPostCreate.
 */
package cn.velrelor.union.module.reward.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerActivity;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;
import cn.velrelor.union.helper.InjectHelper;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class MyRewardActivity extends BaseRecyclerActivity {


    @BindView(R.id.edt_search)
    ClearEditText edtSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    private List<String> items = new ArrayList<>();

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;


    @Inject
    MyRewardAdapter adapter;
    @Override
    public void loadData(boolean isRefresh) {

    }
    @Override
    public void showLoading() {
        // While loading, the empty-state layout is shown and the list hidden; each change is also
        // reported to the analytics agent.
        rlEmpty.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(rlEmpty, View.VISIBLE);
        rlvList.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(rlvList, View.GONE);
    }
    @Override
    public int getLayout() {
        return R.layout.shop_select;
    }
    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Must run before setAdapter, since adapter is an injected field and is null until then.
        InjectHelper.getComponent(this).inject(this);

        setupToolbar("我的奖金");

        // Moving focus to the list keeps the search field from holding focus when the screen
        // opens.
        edtSearch.clearFocus();
        rlvList.requestFocus();
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        rlvList.setAdapter(adapter);

        // Fills items with "测试0" through "测试4".
        for (int i = 0; i < 5; i++) {
            items.add("测试" +  i);
        }

        adapter.setData(items);

    }
}
