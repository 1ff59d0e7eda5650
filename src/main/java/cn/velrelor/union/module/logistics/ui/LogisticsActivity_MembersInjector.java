/*
 * Sets LogisticsActivity's presenter field from a Provider kept since construction. injectMembers
 * asks the provider on each call, and injectPresenter only assigns, so it can be used on its own.
 */
package cn.velrelor.union.module.logistics.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.logistics.mvp.LogisticsPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets LogisticsActivity's {@code @Inject} field.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class LogisticsActivity_MembersInjector implements MembersInjector<LogisticsActivity> {
  private final Provider<LogisticsPresenter> presenterProvider;

  public LogisticsActivity_MembersInjector(Provider<LogisticsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LogisticsActivity> create(Provider<LogisticsPresenter> presenterProvider) {
    return new LogisticsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LogisticsActivity instance) {
    // The presenter is requested only now, when the activity is injected, not when this injector
    // is made.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LogisticsActivity instance, LogisticsPresenter presenter) {
    instance.presenter = presenter;
  }
}
