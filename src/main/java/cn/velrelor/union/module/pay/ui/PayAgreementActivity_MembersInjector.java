/*
 * Sets PayAgreementActivity's presenter field from a Provider; the constructor and create only
 * keep the provider, and a presenter is fetched only when injectMembers runs.
 */
package cn.velrelor.union.module.pay.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.pay.mvp.PayPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets PayAgreementActivity's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class PayAgreementActivity_MembersInjector implements MembersInjector<PayAgreementActivity> {
  private final Provider<PayPresenter> presenterProvider;

  public PayAgreementActivity_MembersInjector(Provider<PayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayAgreementActivity> create(Provider<PayPresenter> presenterProvider) {
    return new PayAgreementActivity_MembersInjector(presenterProvider);
  }

  /**
   * Asks the provider for a presenter on every call, so injecting the same activity twice stores
   * whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(PayAgreementActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and reachable from this package;
   * it can be called alone when a presenter is already at hand.
   */
  public static void injectPresenter(PayAgreementActivity instance, PayPresenter presenter) {
    instance.presenter = presenter;
  }
}
