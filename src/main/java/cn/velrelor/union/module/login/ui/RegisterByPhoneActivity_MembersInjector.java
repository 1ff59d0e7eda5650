/*
 * Sets RegisterByPhoneActivity's presenter field from a Provider given at construction.
 * injectMembers asks the provider each time it runs, and injectPresenter does the assignment on
 * its own, so it can be used without a provider.
 */
package cn.velrelor.union.module.login.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.login.mvp.presenter.RegisterPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets RegisterByPhoneActivity's injected fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class RegisterByPhoneActivity_MembersInjector implements MembersInjector<RegisterByPhoneActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterByPhoneActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterByPhoneActivity> create(Provider<RegisterPresenter> presenterProvider) {
    return new RegisterByPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterByPhoneActivity instance) {
    // The provider is only asked here, so the presenter is built when the activity is injected,
    // not when the injector is.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterByPhoneActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
