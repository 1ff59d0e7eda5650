/*
 * Sets H5PayView's payPresenter field from a Provider; the constructor and create only keep the
 * provider, and a PayPresenter2 is fetched only when injectMembers runs.
 */
package cn.velrelor.union.module.pay.widget;

import javax.inject.Provider;

import cn.velrelor.union.module.pay.mvp.PayPresenter2;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets H5PayView's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class H5PayView_MembersInjector implements MembersInjector<H5PayView> {
  private final Provider<PayPresenter2> payPresenterProvider;

  public H5PayView_MembersInjector(Provider<PayPresenter2> payPresenterProvider) {
    this.payPresenterProvider = payPresenterProvider;
  }

  public static MembersInjector<H5PayView> create(Provider<PayPresenter2> payPresenterProvider) {
    return new H5PayView_MembersInjector(payPresenterProvider);
  }

  /**
   * Asks the provider for a presenter on every call, so a second injection of the same view stores
   * whatever the provider returns then.
   */
  @Override
  public void injectMembers(H5PayView instance) {
    injectPayPresenter(instance, payPresenterProvider.get());
  }

  /**
   * Writes the field directly, so payPresenter must stay non-private and reachable from this
   * package; it can be called alone when a presenter is already at hand.
   */
  public static void injectPayPresenter(H5PayView instance, PayPresenter2 payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
