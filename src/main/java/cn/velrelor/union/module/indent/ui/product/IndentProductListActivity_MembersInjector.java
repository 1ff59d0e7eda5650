/*
 * Sets IndentProductListActivity's presenter, product list adapter and list header view from
 * providers that the component supplies. create wraps the providers once, and injectMembers writes
 * the three fields on each activity it is given, overwriting earlier values.
 */
package cn.velrelor.union.module.indent.ui.product;

import javax.inject.Provider;

import cn.velrelor.union.module.indent.adapter.IndentProductListAdapter;
import cn.velrelor.union.module.indent.mvp.IndentOrderedProductPresenter;
import cn.velrelor.union.module.indent.widget.IndentProductListHeaderView;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets IndentProductListActivity's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class IndentProductListActivity_MembersInjector implements MembersInjector<IndentProductListActivity> {
  /**
   * The presenter type is shared with IndentOrderedProductListActivity, and the header type is the
   * list header rather than the detail header.
   */
  private final Provider<IndentOrderedProductPresenter> presenterProvider;
  private final Provider<IndentProductListAdapter> adapterProvider;
  private final Provider<IndentProductListHeaderView> headerViewProvider;

  public IndentProductListActivity_MembersInjector(Provider<IndentOrderedProductPresenter> presenterProvider,
      Provider<IndentProductListAdapter> adapterProvider,
      Provider<IndentProductListHeaderView> headerViewProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.headerViewProvider = headerViewProvider;
  }

  public static MembersInjector<IndentProductListActivity> create(Provider<IndentOrderedProductPresenter> presenterProvider,
      Provider<IndentProductListAdapter> adapterProvider,
      Provider<IndentProductListHeaderView> headerViewProvider) {
    return new IndentProductListActivity_MembersInjector(presenterProvider, adapterProvider, headerViewProvider);
  }

  /**
   * The writes go presenter, adapter, header view, matching the constructor, and a null instance
   * fails at the first one.
   */
  @Override
  public void injectMembers(IndentProductListActivity instance) {
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.headerView = headerViewProvider.get();
  }
}
