/*
 * Keeps a Provider of NickNamePresenter. injectMembers takes one presenter from it and passes it
 * through the static injectPresenter, which other code can also call with a presenter it already
 * has.
 */
package cn.velrelor.union.widget;

import javax.inject.Provider;

import cn.velrelor.union.module.setting.mvp.presenter.NickNamePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets ModifyNickNameView's {@code @Inject} fields.
 */
public final class ModifyNickNameView_MembersInjector implements MembersInjector<ModifyNickNameView> {
  /**
   * Queried once per injectMembers call, never at construction.
   */
  private final Provider<NickNamePresenter> presenterProvider;

  public ModifyNickNameView_MembersInjector(Provider<NickNamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyNickNameView> create(Provider<NickNamePresenter> presenterProvider) {
    return new ModifyNickNameView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyNickNameView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field write; a second call replaces the earlier presenter.
   */
  public static void injectPresenter(ModifyNickNameView instance, NickNamePresenter presenter) {
    instance.presenter = presenter;
  }
}
