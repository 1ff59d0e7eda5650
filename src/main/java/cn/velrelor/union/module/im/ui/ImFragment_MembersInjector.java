/*
 * Writes ImFragment's two presenters, the user-sign one and the login one, into its fields:
 * injectMembers resolves each provider once and assigns the result, and the static injectors
 * assign values already built.
 */
package cn.velrelor.union.module.im.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.im.mvp.ImUserSignPresenter;
import cn.velrelor.union.module.mine.mvp.MineLoginPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets ImFragment's {@code @Inject} fields. The presenters
 * are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class ImFragment_MembersInjector implements MembersInjector<ImFragment> {
  private final Provider<ImUserSignPresenter> presenterProvider;
  /**
   * The login presenter is a separate dependency from the mine module, provided alongside the IM
   * one.
   */
  private final Provider<MineLoginPresenter> loginPresenterProvider;

  public ImFragment_MembersInjector(Provider<ImUserSignPresenter> presenterProvider,
      Provider<MineLoginPresenter> loginPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<ImFragment> create(Provider<ImUserSignPresenter> presenterProvider,
      Provider<MineLoginPresenter> loginPresenterProvider) {
    return new ImFragment_MembersInjector(presenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(ImFragment instance) {
    // The user-sign presenter is set before the login presenter; both are in place when
    // injectMembers returns, so the fragment can use either right after injection.
    injectPresenter(instance, presenterProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectPresenter(ImFragment instance, ImUserSignPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLoginPresenter(ImFragment instance, MineLoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
