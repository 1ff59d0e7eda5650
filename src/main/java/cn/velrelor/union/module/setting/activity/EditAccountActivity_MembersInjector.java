/*
 * Holds the EditAccountPresenter provider. injectMembers takes a presenter from it and places it
 * in EditAccountActivity's presenter field, after which the activity can call updateAccount.
 */
package cn.velrelor.union.module.setting.activity;

import javax.inject.Provider;

import cn.velrelor.union.module.setting.mvp.presenter.EditAccountPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets EditAccountActivity's {@code @Inject} fields.
 */
public final class EditAccountActivity_MembersInjector implements MembersInjector<EditAccountActivity> {
  private final Provider<EditAccountPresenter> presenterProvider;

  public EditAccountActivity_MembersInjector(Provider<EditAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditAccountActivity> create(Provider<EditAccountPresenter> presenterProvider) {
    return new EditAccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditAccountActivity instance) {
    // The activity must be injected before it touches presenter; until then the field is null.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditAccountActivity instance, EditAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
