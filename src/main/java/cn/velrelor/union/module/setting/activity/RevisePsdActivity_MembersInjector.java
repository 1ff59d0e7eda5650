/*
 * Holds the RevisePsdPresenter provider. On injectMembers it writes one presenter from that
 * provider into RevisePsdActivity's presenter field.
 */
package cn.velrelor.union.module.setting.activity;

import javax.inject.Provider;

import cn.velrelor.union.module.setting.mvp.presenter.RevisePsdPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets RevisePsdActivity's {@code @Inject} fields.
 */
public final class RevisePsdActivity_MembersInjector implements MembersInjector<RevisePsdActivity> {
  private final Provider<RevisePsdPresenter> presenterProvider;

  public RevisePsdActivity_MembersInjector(Provider<RevisePsdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RevisePsdActivity> create(Provider<RevisePsdPresenter> presenterProvider) {
    return new RevisePsdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RevisePsdActivity instance) {
    // Runs once per inject call; calling it again replaces the field with another value from the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RevisePsdActivity instance, RevisePsdPresenter presenter) {
    instance.presenter = presenter;
  }
}
