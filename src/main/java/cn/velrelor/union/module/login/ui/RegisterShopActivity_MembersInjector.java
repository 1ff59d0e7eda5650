/*
 * Sets RegisterShopActivity's presenter from the Provider held since construction. injectMembers
 * fetches a presenter on each call, and the static injectPresenter only assigns, so a test can
 * hand in a presenter directly.
 */
package cn.velrelor.union.module.login.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.login.mvp.presenter.RegisterPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets RegisterShopActivity's injected fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class RegisterShopActivity_MembersInjector implements MembersInjector<RegisterShopActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterShopActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterShopActivity> create(Provider<RegisterPresenter> presenterProvider) {
    return new RegisterShopActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterShopActivity instance) {
    // The provider is consulted only at injection, so no presenter exists before the activity asks
    // for one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterShopActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
