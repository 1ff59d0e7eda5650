/*
 * Sets a LiveDetailActivity's HomePresenter and LiveDetailAdapter fields by plain assignment:
 * injectMembers resolves both providers on each call, while the static injectPresenter and
 * injectAdapter take already built values.
 */
package cn.velrelor.union.module.homemodule.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.homemodule.adapter.LiveDetailAdapter;
import cn.velrelor.union.module.homemodule.mvp.HomePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets LiveDetailActivity's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class LiveDetailActivity_MembersInjector implements MembersInjector<LiveDetailActivity> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<LiveDetailAdapter> adapterProvider;

  public LiveDetailActivity_MembersInjector(Provider<HomePresenter> presenterProvider, Provider<LiveDetailAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Factory form of the constructor; it adds no caching, so every injector it returns resolves its
   * providers again on each injection.
   */
  public static MembersInjector<LiveDetailActivity> create(Provider<HomePresenter> presenterProvider, Provider<LiveDetailAdapter> adapterProvider) {
    return new LiveDetailActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LiveDetailActivity instance) {
    // Calling injectMembers twice on one activity overwrites both fields with whatever the
    // providers return the second time.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(LiveDetailActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(LiveDetailActivity instance, LiveDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}
