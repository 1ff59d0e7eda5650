/*
 * Gives the scene grid two row kinds, chosen for each scene by its title flag: header rows showing
 * the name, and cover rows that load an image and open a product list on tap. Within
 * CommonRcvAdapter, getItemType and createItem work as a pair: the first returns the flag, and the
 * second turns it into the matching AdapterItem.
 */
package cn.velrelor.union.module.tab_product.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.SceneBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * The scene page's grid (SortSceneFragment): a scene marked as a title is a full-width header with
 * its name, each of its sub scenes a cover with its name that opens the scene's product list.
 */
public class SortSceneAdapter extends CommonRcvAdapter<SceneBean.ScenesBean> {

    @Override
    public Object getItemType(SceneBean.ScenesBean scene, int position) {
        // The returned flag is the view-type key. For example, a scene with title true and one
        // with false get different item kinds and are recycled separately.
        return scene.getTitle();
    }

    @Override
    public AdapterItem<SceneBean.ScenesBean> createItem(Object type) {
        // The type is the object getItemType returned, cast to Boolean and unboxed: true makes a
        // header and false makes a scene cell.
        return (Boolean) type ? new TitleItem() : new SceneItem();
    }

    static final class TitleItem extends AdapterItem<SceneBean.ScenesBean> {
        @Override
        public int getLayoutResId() {
            return R.layout.item_sort_scene_title;
        }

        @Override
        public void bindData(SceneBean.ScenesBean scene, int position) {
            ((TextView) getView().findViewById(R.id.tv_scene_title)).setText(scene.getName());
        }
    }

    static final class SceneItem extends AdapterItem<SceneBean.ScenesBean> {
        @Override
        public int getLayoutResId() {
            return R.layout.item_sort_scene;
        }

        @Override
        public void bindData(SceneBean.ScenesBean scene, int position) {
            ImageView cover = getView().findViewById(R.id.iv_scene_cover);
            // Shows the img_loading placeholder while the cover loads.
            ImageLoader.loadImage(cover, scene.getCover_image(), R.mipmap.img_loading);
            ((TextView) getView().findViewById(R.id.tv_scene_name)).setText(scene.getName());
            // The listener is set again on every bind, so a reused cell opens the scene it
            // currently shows.
            getView().setOnClickListener(v -> {
                // Reports the tap to the VdsAgent hook before navigating.
                VdsAgent.lambdaOnClick(v);
                // Passes the scene's name, id and client type, two "0" arguments and a fixed label
                // string.
                ProductNavigator.startProductList(getContext(), scene.getName(), scene.getId(),
                        scene.getClient_type(), "0", "0", "场景");
            });
        }
    }
}
