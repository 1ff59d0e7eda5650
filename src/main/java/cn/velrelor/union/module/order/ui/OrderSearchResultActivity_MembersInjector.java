/*
 * Fills the search result screen's two presenters and its list adapter: injectMembers asks the
 * three providers in turn and hands each value to a public static setter. The screen gets an
 * OrderBasePresenter and an OrderSearchPresenter as two separate fields fed by separate providers.
 */
package cn.velrelor.union.module.order.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.order.mvp.OrderBasePresenter;
import cn.velrelor.union.module.order.mvp.OrderSearchPresenter;
import cn.velrelor.union.module.order.ui.adapter.mine_order.NewOrderListAdapter;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets OrderSearchResultActivity's {@code @Inject} fields.
 */
public final class OrderSearchResultActivity_MembersInjector implements MembersInjector<OrderSearchResultActivity> {
  /**
   * Each provider is asked once per injectMembers call; whether repeated calls share one instance
   * depends on the provider's scope.
   */
  private final Provider<OrderBasePresenter> orderPresenterProvider;
  private final Provider<NewOrderListAdapter> orderAdapterProvider;
  private final Provider<OrderSearchPresenter> searchPresenterProvider;

  public OrderSearchResultActivity_MembersInjector(Provider<OrderBasePresenter> orderPresenterProvider, Provider<NewOrderListAdapter> orderAdapterProvider, Provider<OrderSearchPresenter> searchPresenterProvider) {
    this.orderPresenterProvider = orderPresenterProvider;
    this.orderAdapterProvider = orderAdapterProvider;
    this.searchPresenterProvider = searchPresenterProvider;
  }

  public static MembersInjector<OrderSearchResultActivity> create(Provider<OrderBasePresenter> orderPresenterProvider, Provider<NewOrderListAdapter> orderAdapterProvider, Provider<OrderSearchPresenter> searchPresenterProvider) {
    return new OrderSearchResultActivity_MembersInjector(orderPresenterProvider, orderAdapterProvider, searchPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSearchResultActivity instance) {
    // Order presenter, adapter, then search presenter; a get() that throws leaves the fields after
    // it unset.
    injectOrderPresenter(instance, orderPresenterProvider.get());
    injectOrderAdapter(instance, orderAdapterProvider.get());
    injectSearchPresenter(instance, searchPresenterProvider.get());
  }

  /**
   * Public, so code that builds the activity some other way can set this one field directly.
   */
  public static void injectOrderPresenter(OrderSearchResultActivity instance, OrderBasePresenter orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }

  public static void injectOrderAdapter(OrderSearchResultActivity instance, NewOrderListAdapter orderAdapter) {
    instance.orderAdapter = orderAdapter;
  }

  public static void injectSearchPresenter(OrderSearchResultActivity instance, OrderSearchPresenter searchPresenter) {
    instance.searchPresenter = searchPresenter;
  }
}
