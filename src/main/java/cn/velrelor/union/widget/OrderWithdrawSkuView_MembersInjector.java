/*
 * Keeps two Providers, one for the CartItemListener stored as the view's presenter and one for the
 * withdraw-reason adapter. injectMembers takes one value from each and writes them through the
 * static setters, which callers holding ready instances can also use directly.
 */
package cn.velrelor.union.widget;

import javax.inject.Provider;

import cn.velrelor.union.module.order.mvp.CartItemListener;
import cn.velrelor.union.module.order.ui.adapter.OrderWithdrawReasonAdapter;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets OrderWithdrawSkuView's {@code @Inject} fields.
 */
public final class OrderWithdrawSkuView_MembersInjector implements MembersInjector<OrderWithdrawSkuView> {
  /**
   * The presenter field is typed as CartItemListener, so any implementation the provider returns
   * is accepted.
   */
  private final Provider<CartItemListener> presenterProvider;
  private final Provider<OrderWithdrawReasonAdapter> reasonAdapterProvider;

  public OrderWithdrawSkuView_MembersInjector(Provider<CartItemListener> presenterProvider, Provider<OrderWithdrawReasonAdapter> reasonAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.reasonAdapterProvider = reasonAdapterProvider;
  }

  public static MembersInjector<OrderWithdrawSkuView> create(Provider<CartItemListener> presenterProvider, Provider<OrderWithdrawReasonAdapter> reasonAdapterProvider) {
    return new OrderWithdrawSkuView_MembersInjector(presenterProvider, reasonAdapterProvider);
  }

  @Override
  public void injectMembers(OrderWithdrawSkuView instance) {
    // Presenter first, then adapter. The writes are independent, so the order matters only if a
    // get() throws, which leaves the later field unset.
    injectPresenter(instance, presenterProvider.get());
    injectReasonAdapter(instance, reasonAdapterProvider.get());
  }

  public static void injectPresenter(OrderWithdrawSkuView instance, CartItemListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectReasonAdapter(OrderWithdrawSkuView instance, OrderWithdrawReasonAdapter reasonAdapter) {
    instance.reasonAdapter = reasonAdapter;
  }
}
