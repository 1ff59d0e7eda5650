/*
 * Sets NewIndentProductGroupListActivity's presenter, a ProductGroupPresenter from the product
 * module, and its list adapter, each taken from its own Provider when injectMembers runs.
 */
package cn.velrelor.union.module.newIndent.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentProductGroupListAdapter;
import cn.velrelor.union.module.product.mvp.ProductGroupPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets NewIndentProductGroupListActivity's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class NewIndentProductGroupListActivity_MembersInjector implements MembersInjector<NewIndentProductGroupListActivity> {
  /**
   * The constructor and create take the Providers in the same order, presenter then adapter; their
   * types differ, so a swap fails to compile.
   */
  private final Provider<ProductGroupPresenter> presenterProvider;
  private final Provider<NewIndentProductGroupListAdapter> productAdapterProvider;

  public NewIndentProductGroupListActivity_MembersInjector(Provider<ProductGroupPresenter> presenterProvider,
      Provider<NewIndentProductGroupListAdapter> productAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.productAdapterProvider = productAdapterProvider;
  }

  public static MembersInjector<NewIndentProductGroupListActivity> create(Provider<ProductGroupPresenter> presenterProvider,
      Provider<NewIndentProductGroupListAdapter> productAdapterProvider) {
    return new NewIndentProductGroupListActivity_MembersInjector(presenterProvider, productAdapterProvider);
  }

  @Override
  public void injectMembers(NewIndentProductGroupListActivity instance) {
    // The presenter is set before the adapter; both are assigned directly, so the activity's
    // fields must stay non-private in this package.
    instance.presenter = presenterProvider.get();
    instance.productAdapter = productAdapterProvider.get();
  }
}
