/*
 * Lists scenes in a two-column grid where each top-level scene is a full-width heading followed by
 * its sub-scenes. initData injects the adapter and presenter, sets up the grid and requests
 * scenes; ScenePresenter answers through showScenes, which flattens the nested data into the one
 * list the adapter and span lookup both read.
 */
package cn.velrelor.union.module.tab_product.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.fragment.BaseFragment;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.SceneBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.tab_product.adapter.SortSceneAdapter;
import cn.velrelor.union.module.tab_product.mvp.SceneView;
import cn.velrelor.union.module.tab_product.mvp.ScenePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SortSceneFragment extends BaseFragment implements SceneView {
    @Inject
    SortSceneAdapter sceneAdapter;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @Inject
    ScenePresenter scenePresenter;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;



    @Override
    protected int getLayout() {
        return R.layout.fra_sort_scene;
    }

    @Override
    public void showScenes(SceneBean sceneBean) {

        // Flattens scenes into heading-then-children order; for example scenes A (a1, a2) and B
        // (b1) become [A, a1, a2, B, b1], with A and B flagged as titles.
        List<SceneBean.ScenesBean> sceneList = new ArrayList<>();
        for (SceneBean.ScenesBean item : sceneBean.getScenes()) {
            item.setTitle(true);
            sceneList.add(item);
            sceneList.addAll(item.getSub_list());
        }
        sceneList.size();
        sceneAdapter.setData(sceneList);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        initVaryView(llContainer);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Title rows span both columns and other rows one each, so in the example above
                // positions 0 and 3 are full width and a1, a2 share a row.
                return sceneAdapter.getData().get(position).getTitle() ? 2 : 1;
            }
        });
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(sceneAdapter);
        // The scene request follows showNetworkError, after the adapter is attached so showScenes
        // has a list to fill.
        showNetworkError();
        scenePresenter.getScenes();
    }
}
