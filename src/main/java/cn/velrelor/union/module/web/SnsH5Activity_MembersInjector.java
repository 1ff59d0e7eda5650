/*
 * Sets SnsH5Activity's presenter from a provider given at construction. injectMembers asks the
 * provider on every call and routes through the static injectPresenter. The component can also
 * call injectPresenter directly with a presenter it already holds.
 */
package cn.velrelor.union.module.web;

import javax.inject.Provider;

import cn.velrelor.union.module.web.mvp.SnsH5Presenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets SnsH5Activity's {@code @Inject} field.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it:
 * {@code new SnsH5Presenter(activity, WebApi_Factory.create().get(), activity)}.
 */
public final class SnsH5Activity_MembersInjector implements MembersInjector<SnsH5Activity> {
  private final Provider<SnsH5Presenter> presenterProvider;

  public SnsH5Activity_MembersInjector(Provider<SnsH5Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SnsH5Activity> create(Provider<SnsH5Presenter> presenterProvider) {
    return new SnsH5Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SnsH5Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SnsH5Activity instance, SnsH5Presenter presenter) {
    instance.presenter = presenter;
  }
}
