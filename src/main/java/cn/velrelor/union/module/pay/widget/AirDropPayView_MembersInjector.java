/*
 * Sets AirDropPayView's presenter field from a Provider; the constructor and create only keep the
 * provider, and a PayPresenter2 is fetched only when injectMembers runs.
 */
package cn.velrelor.union.module.pay.widget;

import javax.inject.Provider;

import cn.velrelor.union.module.pay.mvp.PayPresenter2;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets AirDropPayView's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class AirDropPayView_MembersInjector implements MembersInjector<AirDropPayView> {
  private final Provider<PayPresenter2> presenterProvider;

  public AirDropPayView_MembersInjector(Provider<PayPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AirDropPayView> create(Provider<PayPresenter2> presenterProvider) {
    return new AirDropPayView_MembersInjector(presenterProvider);
  }

  /**
   * Asks the provider for a presenter on every call, so a second injection of the same view stores
   * whatever the provider returns then.
   */
  @Override
  public void injectMembers(AirDropPayView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and reachable from this package;
   * it can be called alone when a presenter is already at hand.
   */
  public static void injectPresenter(AirDropPayView instance, PayPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
