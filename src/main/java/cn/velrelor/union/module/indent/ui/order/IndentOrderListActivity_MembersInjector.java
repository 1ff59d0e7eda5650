/*
 * Sets IndentOrderListActivity's list presenter and order adapter from providers that the
 * component supplies. create builds the injector once, and injectMembers then writes both fields
 * on whichever activity it is given, replacing any earlier values.
 */
package cn.velrelor.union.module.indent.ui.order;

import javax.inject.Provider;

import cn.velrelor.union.module.indent.adapter.IndentOrderAdapter;
import cn.velrelor.union.module.indent.mvp.order.IndentOrderListPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets IndentOrderListActivity's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class IndentOrderListActivity_MembersInjector implements MembersInjector<IndentOrderListActivity> {
  /**
   * The presenter is IndentOrderListPresenter from the mvp.order package. The adapter type is the
   * same IndentOrderAdapter that IndentOrderActivity is given.
   */
  private final Provider<IndentOrderListPresenter> presenterProvider;
  private final Provider<IndentOrderAdapter> adapterProvider;

  public IndentOrderListActivity_MembersInjector(Provider<IndentOrderListPresenter> presenterProvider,
      Provider<IndentOrderAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<IndentOrderListActivity> create(Provider<IndentOrderListPresenter> presenterProvider,
      Provider<IndentOrderAdapter> adapterProvider) {
    return new IndentOrderListActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(IndentOrderListActivity instance) {
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
