/*
 * Sets SortSceneFragment's scene adapter and scene presenter, drawing each from its provider when
 * injectMembers runs. The static inject methods do the single assignments, so code that already
 * holds the objects can set a field without a provider.
 */
package cn.velrelor.union.module.tab_product.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.tab_product.adapter.SortSceneAdapter;
import cn.velrelor.union.module.tab_product.mvp.ScenePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets SortSceneFragment's injected fields. The
 * presenter is made for the fragment it serves (view and lifecycle), so the component builds it.
 */
public final class SortSceneFragment_MembersInjector implements MembersInjector<SortSceneFragment> {
  private final Provider<SortSceneAdapter> sceneAdapterProvider;

  private final Provider<ScenePresenter> scenePresenterProvider;

  public SortSceneFragment_MembersInjector(Provider<SortSceneAdapter> sceneAdapterProvider,
      Provider<ScenePresenter> scenePresenterProvider) {
    this.sceneAdapterProvider = sceneAdapterProvider;
    this.scenePresenterProvider = scenePresenterProvider;
  }

  public static MembersInjector<SortSceneFragment> create(Provider<SortSceneAdapter> sceneAdapterProvider,
      Provider<ScenePresenter> scenePresenterProvider) {
    return new SortSceneFragment_MembersInjector(sceneAdapterProvider, scenePresenterProvider);
  }

  @Override
  public void injectMembers(SortSceneFragment instance) {
    // The adapter is set before the presenter, and each provider's get() runs once per injection.
    injectSceneAdapter(instance, sceneAdapterProvider.get());
    injectScenePresenter(instance, scenePresenterProvider.get());
  }

  /**
   * Public and static, so a caller can assign the field directly. It does no null check.
   */
  public static void injectSceneAdapter(SortSceneFragment instance, SortSceneAdapter sceneAdapter) {
    instance.sceneAdapter = sceneAdapter;
  }

  public static void injectScenePresenter(SortSceneFragment instance, ScenePresenter scenePresenter) {
    instance.scenePresenter = scenePresenter;
  }
}
