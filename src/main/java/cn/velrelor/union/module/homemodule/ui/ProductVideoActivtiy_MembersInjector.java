/*
 * Injects a ProductVideoActivtiy's presenter and ProVideoListAdapter: the constructor keeps the
 * two providers, and injectMembers fetches one value from each and stores it in the matching
 * field.
 */
package cn.velrelor.union.module.homemodule.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.homemodule.adapter.ProVideoListAdapter;
import cn.velrelor.union.module.homemodule.mvp.HomePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets ProductVideoActivtiy's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class ProductVideoActivtiy_MembersInjector implements MembersInjector<ProductVideoActivtiy> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<ProVideoListAdapter> adapterProvider;

  public ProductVideoActivtiy_MembersInjector(Provider<HomePresenter> presenterProvider, Provider<ProVideoListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProductVideoActivtiy> create(Provider<HomePresenter> presenterProvider, Provider<ProVideoListAdapter> adapterProvider) {
    return new ProductVideoActivtiy_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ProductVideoActivtiy instance) {
    // Nothing checks the value between get() and the field write, so a provider that yields null
    // leaves the field null.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(ProductVideoActivtiy instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field directly, without a setter, which is why the activity's field must be visible
   * within this package.
   */
  public static void injectAdapter(ProductVideoActivtiy instance, ProVideoListAdapter adapter) {
    instance.adapter = adapter;
  }
}
