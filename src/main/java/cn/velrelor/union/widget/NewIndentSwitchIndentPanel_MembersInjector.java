/*
 * Keeps a Provider of NewIndentSwitchIndentPresenter. Each injectMembers call takes one presenter
 * from it and assigns it to the panel's presenter field, and create is only a shortcut for the
 * constructor.
 */
package cn.velrelor.union.widget;

import javax.inject.Provider;

import cn.velrelor.union.module.newIndent.MVP.NewIndentSwitchIndentPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets NewIndentSwitchIndentPanel's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class NewIndentSwitchIndentPanel_MembersInjector implements MembersInjector<NewIndentSwitchIndentPanel> {
  /**
   * Held as given and read only inside injectMembers, so nothing is built from it until injection
   * runs.
   */
  private final Provider<NewIndentSwitchIndentPresenter> presenterProvider;

  public NewIndentSwitchIndentPanel_MembersInjector(Provider<NewIndentSwitchIndentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewIndentSwitchIndentPanel> create(Provider<NewIndentSwitchIndentPresenter> presenterProvider) {
    return new NewIndentSwitchIndentPanel_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewIndentSwitchIndentPanel instance) {
    // A second call swaps in whatever get() returns then.
    instance.presenter = presenterProvider.get();
  }
}
