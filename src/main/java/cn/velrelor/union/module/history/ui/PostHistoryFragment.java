/*
 * Fragment that lists the post browsing history in a vertical RecyclerView. The injected presenter
 * loads the history and hands the result back through showPosts. An AddCartEvent2 moves its post
 * to the top of the list, and the list is reloaded on every resume and when the fragment becomes
 * visible after setup.
 */
package cn.velrelor.union.module.history.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerEventFragment;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.event.AddCartEvent2;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.history.adapter.PostHistoryAdapter;
import cn.velrelor.union.module.history.mvp.HistoryPresenter;
import cn.velrelor.union.module.history.mvp.HistoryView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostHistoryFragment extends BaseRecyclerEventFragment implements HistoryView {

    @Inject
    HistoryPresenter presenter;

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @Inject
    PostHistoryAdapter adapter;

    private void initRecyclerView(){
        rlvList.setHasFixedSize(true);
        rlvList.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        rlvList.setAdapter(adapter);
    }

    @Override protected int getLayout() {
        return R.layout.fra_post_history;
    }

    @Override
    public void loadData(boolean isRefresh) {
        presenter.loadHistory();
    }

    @Override
    public void showPosts(List<Post> datas) {
        adapter.setData(datas);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddCart(AddCartEvent2 event) {
        Post product = event.getPost();
        for (Post temp : adapter.getData()) {
            if (Integer.parseInt(temp.getId()) == Integer.parseInt(product.getId())) {
                adapter.removeItem(adapter.getData().indexOf(temp));
                // Stopping right after removeItem is needed: going on with the for-each after
                // changing the list would throw ConcurrentModificationException.
                break;
            }
        }
        adapter.addItem(product, 0);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
            presenter.loadHistory();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Injection must come before initRecyclerView, because the presenter and adapter fields
        // stay null until it runs.
        InjectHelper.getComponent(this).inject(this);
        initRecyclerView();
        initVaryView(rlvList);
        showNetworkError();

        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes before setup has finished are ignored here.
        if (!isPrepared) {
            return;
        }
        if (isVisibleToUser) {
            lazyLoad();
        }
    }
}
