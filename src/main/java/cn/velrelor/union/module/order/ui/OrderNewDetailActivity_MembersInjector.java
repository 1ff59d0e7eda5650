/*
 * Three providers supply the detail adapter, a UserHelper and the detail presenter; injectMembers
 * writes them in that order through public static setters that other code may also call one by
 * one.
 */
package cn.velrelor.union.module.order.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.order.mvp.OrderDetailPresenter;
import cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets OrderNewDetailActivity's {@code @Inject} fields.
 */
public final class OrderNewDetailActivity_MembersInjector implements MembersInjector<OrderNewDetailActivity> {
  private final Provider<OrderDetailAdapter> adapterProvider;
  /**
   * Provides the UserHelper that lands in the field named orderHelper.
   */
  private final Provider<UserHelper> orderHelperProvider;
  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderNewDetailActivity_MembersInjector(Provider<OrderDetailAdapter> adapterProvider, Provider<UserHelper> orderHelperProvider, Provider<OrderDetailPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.orderHelperProvider = orderHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderNewDetailActivity> create(Provider<OrderDetailAdapter> adapterProvider, Provider<UserHelper> orderHelperProvider, Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderNewDetailActivity_MembersInjector(adapterProvider, orderHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderNewDetailActivity instance) {
    // Adapter first, presenter last; if one get() throws, the fields after it keep their old
    // values.
    injectAdapter(instance, adapterProvider.get());
    injectOrderHelper(instance, orderHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(OrderNewDetailActivity instance, OrderDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectOrderHelper(OrderNewDetailActivity instance, UserHelper orderHelper) {
    instance.orderHelper = orderHelper;
  }

  /**
   * Plain field write with no null check; a null presenter is stored as is.
   */
  public static void injectPresenter(OrderNewDetailActivity instance, OrderDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
