/*
 * Sets IndentOrderedProductListActivity's presenter and product list adapter from providers that
 * the component supplies. create wraps the providers, and injectMembers writes both fields on each
 * activity passed to it.
 */
package cn.velrelor.union.module.indent.ui.product;

import javax.inject.Provider;

import cn.velrelor.union.module.indent.adapter.IntentNewProductListAdapter;
import cn.velrelor.union.module.indent.mvp.IndentOrderedProductPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets IndentOrderedProductListActivity's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class IndentOrderedProductListActivity_MembersInjector implements MembersInjector<IndentOrderedProductListActivity> {
  /**
   * IndentOrderedProductPresenter is also the presenter type of IndentProductListActivity, but
   * each activity holds whatever its own provider returns.
   */
  private final Provider<IndentOrderedProductPresenter> presenterProvider;
  private final Provider<IntentNewProductListAdapter> adapterProvider;

  public IndentOrderedProductListActivity_MembersInjector(Provider<IndentOrderedProductPresenter> presenterProvider,
      Provider<IntentNewProductListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<IndentOrderedProductListActivity> create(Provider<IndentOrderedProductPresenter> presenterProvider,
      Provider<IntentNewProductListAdapter> adapterProvider) {
    return new IndentOrderedProductListActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * Nothing is checked here: a null instance fails at the first write, and any value the providers
   * return, null included, is stored.
   */
  @Override
  public void injectMembers(IndentOrderedProductListActivity instance) {
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
