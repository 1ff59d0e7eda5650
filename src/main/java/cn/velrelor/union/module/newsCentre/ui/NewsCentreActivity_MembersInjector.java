/*
 * Fills NewsCentreActivity's presenter; NewsCentrePresenter starts its count read when it is
 * built, so the get() here starts that read whenever the Provider makes a new presenter.
 */
package cn.velrelor.union.module.newsCentre.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.newsCentre.mvp.NewsCentrePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets NewsCentreActivity's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class NewsCentreActivity_MembersInjector implements MembersInjector<NewsCentreActivity> {
  private final Provider<NewsCentrePresenter> presenterProvider;

  public NewsCentreActivity_MembersInjector(Provider<NewsCentrePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsCentreActivity> create(Provider<NewsCentrePresenter> presenterProvider) {
    return new NewsCentreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsCentreActivity instance) {
    // Goes through injectPresenter, so both paths set the field the same way.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so the field can be set with any presenter without a Provider; the field
   * must not be private.
   */
  public static void injectPresenter(NewsCentreActivity instance, NewsCentrePresenter presenter) {
    instance.presenter = presenter;
  }
}
