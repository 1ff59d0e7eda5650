/*
 * Shows a home-page row of scenes as a horizontally scrolling list of cover images; tapping one
 * opens the product list for its scene. The outer item keeps one ItemSceneAdapter for its
 * lifetime. Each bind attaches a new horizontal LinearLayoutManager and the same adapter, then
 * gives the adapter the row's scenes. The nested Item binds one Scene: it loads the cover with a
 * loading placeholder and sets the click target.
 */
package cn.velrelor.union.module.home.adapter.item;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeItem;
import cn.velrelor.union.bean.home.Scene;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemScene extends AdapterItem<HomeItem> {
    /**
     * Created once per ItemScene and reused on every bind, so rebinding hands new data to the same
     * adapter.
     */
    private ItemSceneAdapter sceneAdapter = new ItemSceneAdapter();
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_scene;
    }

    @Override
    public void bindData(HomeItem homeItem, int position) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(sceneAdapter);
        sceneAdapter.setData(homeItem.getScenes());
    }


    static final class ItemSceneAdapter extends CommonRcvAdapter<Scene> {
        @Override
        public AdapterItem<Scene> createItem(Object type) {
            return new Item();
        }

        static final class Item extends AdapterItem<Scene> {
            @BindView(R.id.iv)
            SelectableRoundedImageView imageView;

            @Override
            public void bindData(Scene scene, int position) {
                ImageLoader.loadImage(imageView, scene.getCover_image(), R.mipmap.img_loading);
                // The handler captures this bind's scene. Rebinding the cell sets a new listener,
                // which replaces the old one.
                imageView.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        ProductNavigator.startProductList(
                                getContext(), scene.getName(), scene.getId()
                                , scene.getClient_type(), "0", "0"
                                , "场景");
                });
            }

            @Override
            public int getLayoutResId() {
                return R.layout.item_home_scene_item;
            }
        }
    }
}
