/*
 * Fills the fragment's presenter field from a Provider: the constructor or create keeps the
 * provider, and injectMembers takes one presenter from it and stores it through injectPresenter.
 */
package cn.velrelor.union.module.newsCentre.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.newsCentre.mvp.NewsCentreListPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets NewsCentreMsgFragment's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class NewsCentreMsgFragment_MembersInjector implements MembersInjector<NewsCentreMsgFragment> {
  /**
   * The provider is kept rather than a presenter, and get() is called once per injectMembers call,
   * so each fragment receives whatever the provider answers at that moment.
   */
  private final Provider<NewsCentreListPresenter> presenterProvider;

  public NewsCentreMsgFragment_MembersInjector(Provider<NewsCentreListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsCentreMsgFragment> create(Provider<NewsCentreListPresenter> presenterProvider) {
    return new NewsCentreMsgFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsCentreMsgFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewsCentreMsgFragment instance, NewsCentreListPresenter presenter) {
    // This assigns the field directly, so presenter cannot be private in NewsCentreMsgFragment. It
    // can also be called on its own with a ready presenter, bypassing the provider.
    instance.presenter = presenter;
  }
}
