/*
 * Fills ProductFastChosenActivity's presenter and then its adapter from two Providers.
 * injectMembers must run before the activity touches either field.
 */
package cn.velrelor.union.module.pick.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.pick.adapter.ProductFastChosenAdapter;
import cn.velrelor.union.module.pick.mvp.ProductFastChosenPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets ProductFastChosenActivity's {@code @Inject}
 * fields. The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class ProductFastChosenActivity_MembersInjector implements MembersInjector<ProductFastChosenActivity> {
  private final Provider<ProductFastChosenPresenter> presenterProvider;
  private final Provider<ProductFastChosenAdapter> adapterProvider;

  public ProductFastChosenActivity_MembersInjector(Provider<ProductFastChosenPresenter> presenterProvider,
      Provider<ProductFastChosenAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Takes the same Providers as the constructor, so either way of building gives an injector that
   * asks them again on every injectMembers call.
   */
  public static MembersInjector<ProductFastChosenActivity> create(Provider<ProductFastChosenPresenter> presenterProvider,
      Provider<ProductFastChosenAdapter> adapterProvider) {
    return new ProductFastChosenActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ProductFastChosenActivity instance) {
    // The fields are assigned directly, so they must not be private, and the adapter comes from
    // the provider rather than being made by the activity.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
