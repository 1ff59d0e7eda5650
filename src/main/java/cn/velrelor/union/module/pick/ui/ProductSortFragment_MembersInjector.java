/*
 * Fills ProductSortFragment's adapter and then its presenter. injectMembers must run before the
 * fragment reads either field.
 */
package cn.velrelor.union.module.pick.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.pick.adapter.ProductNewTimeAdapter;
import cn.velrelor.union.module.pick.presenters.ProductSortPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets ProductSortFragment's {@code @Inject} fields.
 * The presenter is made for the page it serves (view and lifecycle), so the component builds it.
 */
public final class ProductSortFragment_MembersInjector implements MembersInjector<ProductSortFragment> {
  private final Provider<ProductNewTimeAdapter> adapterProvider;
  /**
   * get() is called on every injectMembers, so injecting one fragment twice may replace both
   * fields with new objects, as the binding's scope decides.
   */
  private final Provider<ProductSortPresenter> presenterProvider;

  public ProductSortFragment_MembersInjector(Provider<ProductNewTimeAdapter> adapterProvider,
      Provider<ProductSortPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductSortFragment> create(Provider<ProductNewTimeAdapter> adapterProvider,
      Provider<ProductSortPresenter> presenterProvider) {
    return new ProductSortFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductSortFragment instance) {
    // Direct assignment needs these fields to be non-private, which works only because this
    // injector sits in the fragment's package.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
