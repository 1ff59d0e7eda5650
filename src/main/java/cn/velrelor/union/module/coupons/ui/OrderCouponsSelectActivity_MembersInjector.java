/*
 * Sets an OrderCouponsSelectActivity's two adapters and its presenter from three Providers. The
 * two adapters are distinct classes, so each has its own provider. injectMembers draws and writes
 * them in the order use adapter, useless adapter, presenter.
 */
package cn.velrelor.union.module.coupons.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.coupons.adapter.OrderCouponsUseAdapter;
import cn.velrelor.union.module.coupons.adapter.OrderCouponsUselessAdapter;
import cn.velrelor.union.module.coupons.mvp.CouponPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets OrderCouponsSelectActivity's injected fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class OrderCouponsSelectActivity_MembersInjector implements MembersInjector<OrderCouponsSelectActivity> {
  private final Provider<OrderCouponsUseAdapter> useAdapterProvider;
  private final Provider<OrderCouponsUselessAdapter> uselessAdapterProvider;
  /**
   * The presenter's provider comes last in the constructor and in create. Callers must pass the
   * providers in that order, not presenter first as in the other coupon injectors.
   */
  private final Provider<CouponPresenter> presenterProvider;

  public OrderCouponsSelectActivity_MembersInjector(Provider<OrderCouponsUseAdapter> useAdapterProvider, Provider<OrderCouponsUselessAdapter> uselessAdapterProvider, Provider<CouponPresenter> presenterProvider) {
    this.useAdapterProvider = useAdapterProvider;
    this.uselessAdapterProvider = uselessAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderCouponsSelectActivity> create(Provider<OrderCouponsUseAdapter> useAdapterProvider, Provider<OrderCouponsUselessAdapter> uselessAdapterProvider, Provider<CouponPresenter> presenterProvider) {
    return new OrderCouponsSelectActivity_MembersInjector(useAdapterProvider, uselessAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderCouponsSelectActivity instance) {
    // Here the adapters come before the presenter. These are plain field writes with no side
    // effects, so the order changes nothing.
    injectUseAdapter(instance, useAdapterProvider.get());
    injectUselessAdapter(instance, uselessAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectUseAdapter(OrderCouponsSelectActivity instance, OrderCouponsUseAdapter useAdapter) {
    instance.useAdapter = useAdapter;
  }

  public static void injectUselessAdapter(OrderCouponsSelectActivity instance, OrderCouponsUselessAdapter uselessAdapter) {
    instance.uselessAdapter = uselessAdapter;
  }

  public static void injectPresenter(OrderCouponsSelectActivity instance, CouponPresenter presenter) {
    instance.presenter = presenter;
  }
}
