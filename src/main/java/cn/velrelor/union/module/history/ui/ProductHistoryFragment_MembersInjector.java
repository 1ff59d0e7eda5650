/*
 * Sets ProductHistoryFragment's adapter and presenter fields from two Providers. injectMembers
 * takes one object from each provider and assigns it directly, adapter first and then presenter.
 * The static inject methods set a single field on their own. Direct assignment means both fields
 * must be visible from this package.
 */
package cn.velrelor.union.module.history.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.history.mvp.ProductHistoryPresenter;
import cn.velrelor.union.module.product.ui.adapter.ProductListAdapter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets ProductHistoryFragment's injected fields. The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 * Excluded with ProductHistoryFragment until it compiles; the component's inject(ProductHistoryFragment) is to be added then.
 */
public final class ProductHistoryFragment_MembersInjector implements MembersInjector<ProductHistoryFragment> {
  private final Provider<ProductListAdapter> adapterProvider;
  private final Provider<ProductHistoryPresenter> presenterProvider;

  /**
   * The constructor parameters come in the order adapter then presenter, the reverse of
   * PostHistoryFragment_MembersInjector, so callers of create must match this order.
   */
  public ProductHistoryFragment_MembersInjector(Provider<ProductListAdapter> adapterProvider, Provider<ProductHistoryPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductHistoryFragment> create(Provider<ProductListAdapter> adapterProvider, Provider<ProductHistoryPresenter> presenterProvider) {
    return new ProductHistoryFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductHistoryFragment instance) {
    // Each provider is asked again on every call; a repeat injection replaces both fields.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(ProductHistoryFragment instance, ProductListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(ProductHistoryFragment instance, ProductHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
