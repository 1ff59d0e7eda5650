/*
 * The callback through which ScenePresenter hands the scene page a SceneBean with at least one
 * scene.
 */
package cn.velrelor.union.module.tab_product.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.product.SceneBean;

/** The product tab's scene page (SortSceneFragment) as its presenter sees it. */
public interface SceneView extends LoadView {
    void showScenes(SceneBean sceneBean);
}
