/*
 * Fills a HomeChildPagerActivtiy's presenter and HomeJumpAdapter fields: injectMembers asks each
 * provider once per call and assigns the result directly, and the static injectors are the same
 * assignments for values already built.
 */
package cn.velrelor.union.module.homemodule.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.homemodule.adapter.HomeJumpAdapter;
import cn.velrelor.union.module.homemodule.mvp.HomePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets HomeChildPagerActivtiy's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class HomeChildPagerActivtiy_MembersInjector implements MembersInjector<HomeChildPagerActivtiy> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<HomeJumpAdapter> adapterProvider;

  /**
   * Both providers are kept unresolved; nothing is built until injectMembers runs.
   */
  public HomeChildPagerActivtiy_MembersInjector(Provider<HomePresenter> presenterProvider, Provider<HomeJumpAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HomeChildPagerActivtiy> create(Provider<HomePresenter> presenterProvider, Provider<HomeJumpAdapter> adapterProvider) {
    return new HomeChildPagerActivtiy_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HomeChildPagerActivtiy instance) {
    // Presenter first, then adapter; neither assignment reads the other field, so the order
    // matters only if a provider's get() has effects of its own.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(HomeChildPagerActivtiy instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(HomeChildPagerActivtiy instance, HomeJumpAdapter adapter) {
    instance.adapter = adapter;
  }
}
