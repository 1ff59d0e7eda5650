/*
 * Sets a ProductCollectionFragment's presenter from one provider. create wraps the provider, and
 * injectMembers asks it once per call and passes the result to injectPresenter, which writes the
 * field directly. The fragment's presenter field must therefore stay non-private and in this
 * package.
 */
package cn.velrelor.union.module.collection.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.collection.mvp.ProductCollectionPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets ProductCollectionFragment's injected fields. The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 * Excluded with ProductCollectionFragment until it compiles; the component's inject(ProductCollectionFragment) is to be added then.
 */
public final class ProductCollectionFragment_MembersInjector implements MembersInjector<ProductCollectionFragment> {
  private final Provider<ProductCollectionPresenter> presenterProvider;

  public ProductCollectionFragment_MembersInjector(Provider<ProductCollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductCollectionFragment> create(Provider<ProductCollectionPresenter> presenterProvider) {
    return new ProductCollectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductCollectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a component can set the field on an instance it already holds without building an
   * injector; a null presenter is written as it is.
   */
  public static void injectPresenter(ProductCollectionFragment instance, ProductCollectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
