/*
 * Holds one Provider per injected field; injectMembers asks each for a value and writes it into
 * the activity through the static setters, which are public so other code can set a single field
 * without the providers.
 */
package cn.velrelor.union.module.order.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.order.mvp.OrderDetailPresenter;
import cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets OrderDetailActivity's {@code @Inject} fields.
 */
public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  /**
   * Providers, not values: get() runs on every injectMembers call, so an unscoped provider gives
   * each activity its own presenter and adapter.
   */
  private final Provider<OrderDetailPresenter> presenterProvider;
  private final Provider<OrderDetailAdapter> orderAdapterProvider;
  private final Provider<UserHelper> userHelperProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> presenterProvider, Provider<OrderDetailAdapter> orderAdapterProvider, Provider<UserHelper> userHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.orderAdapterProvider = orderAdapterProvider;
    this.userHelperProvider = userHelperProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(Provider<OrderDetailPresenter> presenterProvider, Provider<OrderDetailAdapter> orderAdapterProvider, Provider<UserHelper> userHelperProvider) {
    return new OrderDetailActivity_MembersInjector(presenterProvider, orderAdapterProvider, userHelperProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Presenter, then adapter, then user; each get() runs just before its field is written, so a
    // provider that throws leaves the later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectOrderAdapter(instance, orderAdapterProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
  }

  public static void injectPresenter(OrderDetailActivity instance, OrderDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectOrderAdapter(OrderDetailActivity instance, OrderDetailAdapter orderAdapter) {
    instance.orderAdapter = orderAdapter;
  }

  public static void injectUserHelper(OrderDetailActivity instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }
}
