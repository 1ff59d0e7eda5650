/*
 * Sets PaymentActivity's presenter field from a Provider; the constructor and create only keep the
 * provider, and a PaymentPresenter is fetched only when injectMembers runs.
 */
package cn.velrelor.union.module.payment.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.payment.mvp.PaymentPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets PaymentActivity's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<PaymentPresenter> presenterProvider;

  public PaymentActivity_MembersInjector(Provider<PaymentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentActivity> create(Provider<PaymentPresenter> presenterProvider) {
    return new PaymentActivity_MembersInjector(presenterProvider);
  }

  /**
   * Asks the provider for a presenter on every call, so a second injection of the same activity
   * stores whatever the provider returns then.
   */
  @Override
  public void injectMembers(PaymentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and reachable from this package;
   * it can be called alone when a presenter is already at hand.
   */
  public static void injectPresenter(PaymentActivity instance, PaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
