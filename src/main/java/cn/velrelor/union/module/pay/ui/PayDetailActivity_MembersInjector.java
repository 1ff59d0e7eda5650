/*
 * Sets PayDetailActivity's presenter field from a Provider; the constructor and create only keep
 * the provider, and a presenter is fetched only when injectMembers runs.
 */
package cn.velrelor.union.module.pay.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.pay.mvp.PayPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets PayDetailActivity's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class PayDetailActivity_MembersInjector implements MembersInjector<PayDetailActivity> {
  private final Provider<PayPresenter> presenterProvider;

  public PayDetailActivity_MembersInjector(Provider<PayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayDetailActivity> create(Provider<PayPresenter> presenterProvider) {
    return new PayDetailActivity_MembersInjector(presenterProvider);
  }

  /**
   * Asks the provider for a presenter on every call, so a second injection of the same activity
   * stores whatever the provider returns then.
   */
  @Override
  public void injectMembers(PayDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and reachable from this package;
   * it can be called alone when a presenter is already at hand.
   */
  public static void injectPresenter(PayDetailActivity instance, PayPresenter presenter) {
    instance.presenter = presenter;
  }
}
