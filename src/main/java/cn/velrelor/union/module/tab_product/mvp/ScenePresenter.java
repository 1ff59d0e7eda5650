/*
 * Loads the scene list from a fixed path with the shared Api, bound to the provider's lifecycle,
 * and shows either the page's empty state or the scenes.
 */
package cn.velrelor.union.module.tab_product.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.product.SceneBean;

/** Asks the shop for the shopping scenes and hands them to the {@link SceneView}. */
public class ScenePresenter {
    static final String SCENES = "/v1/scenes";

    private final SceneView view;
    private final LifecycleProvider<?> provider;
    private final Api api;

    public ScenePresenter(SceneView view, LifecycleProvider<?> provider, Api api) {
        this.view = view;
        this.provider = provider;
        this.api = api;
    }

    /** An answer without scenes shows the page's empty state. */
    public void getScenes() {
        api.<SceneBean>get(SCENES, null, SceneBean.class)
                .compose(RxTransformers.<SceneBean>bind(provider))
                .subscribe(RxSubscribers.create(view, scenes -> {
                    // A null bean, a null list and an empty list all count as empty. For example,
                    // an answer whose scene list has zero items shows the empty state and skips
                    // showScenes.
                    if (scenes == null || scenes.getScenes() == null || scenes.getScenes().isEmpty()) {
                        view.showEmpty();
                        return;
                    }
                    // The content state is set before the data is handed over, and only for a
                    // non-empty list.
                    view.showContent();
                    view.showScenes(scenes);
                }));
    }
}
