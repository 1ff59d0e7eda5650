/*
 * Three providers feed UnionOrderDetailActivity: the detail adapter, a UserHelper kept in the
 * field userManager, and the detail presenter. The constructor and create keep them, and
 * injectMembers reads one value from each and writes it through the public static setters, which
 * other code may also call on their own.
 */
package cn.velrelor.union.module.order.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.order.mvp.OrderDetailPresenter;
import cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets UnionOrderDetailActivity's {@code @Inject} fields.
 */
public final class UnionOrderDetailActivity_MembersInjector implements MembersInjector<UnionOrderDetailActivity> {
  private final Provider<OrderDetailAdapter> orderDetailAdapterProvider;
  /**
   * Provides the UserHelper that lands in the field named userManager.
   */
  private final Provider<UserHelper> userManagerProvider;
  private final Provider<OrderDetailPresenter> presenterProvider;

  public UnionOrderDetailActivity_MembersInjector(Provider<OrderDetailAdapter> orderDetailAdapterProvider, Provider<UserHelper> userManagerProvider, Provider<OrderDetailPresenter> presenterProvider) {
    this.orderDetailAdapterProvider = orderDetailAdapterProvider;
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds a new injector on each call; nothing is cached.
   */
  public static MembersInjector<UnionOrderDetailActivity> create(Provider<OrderDetailAdapter> orderDetailAdapterProvider, Provider<UserHelper> userManagerProvider, Provider<OrderDetailPresenter> presenterProvider) {
    return new UnionOrderDetailActivity_MembersInjector(orderDetailAdapterProvider, userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UnionOrderDetailActivity instance) {
    // Adapter, user, presenter; each get() runs right before its write, so a throwing provider
    // stops the ones after it.
    injectOrderDetailAdapter(instance, orderDetailAdapterProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectOrderDetailAdapter(UnionOrderDetailActivity instance, OrderDetailAdapter orderDetailAdapter) {
    instance.orderDetailAdapter = orderDetailAdapter;
  }

  public static void injectUserManager(UnionOrderDetailActivity instance, UserHelper userManager) {
    instance.userManager = userManager;
  }

  /**
   * No null check: whatever the provider returns is stored.
   */
  public static void injectPresenter(UnionOrderDetailActivity instance, OrderDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
