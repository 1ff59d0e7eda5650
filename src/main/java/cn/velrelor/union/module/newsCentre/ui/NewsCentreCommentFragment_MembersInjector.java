/*
 * Fills NewsCentreCommentFragment's presenter with a NewsCentreListPresenter, whose page counter
 * starts at 1, so each new presenter the Provider makes pages from the first page.
 */
package cn.velrelor.union.module.newsCentre.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.newsCentre.mvp.NewsCentreListPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets NewsCentreCommentFragment's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class NewsCentreCommentFragment_MembersInjector implements MembersInjector<NewsCentreCommentFragment> {
  /**
   * Resolved only in injectMembers, not when the injector is made.
   */
  private final Provider<NewsCentreListPresenter> presenterProvider;

  public NewsCentreCommentFragment_MembersInjector(Provider<NewsCentreListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsCentreCommentFragment> create(Provider<NewsCentreListPresenter> presenterProvider) {
    return new NewsCentreCommentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsCentreCommentFragment instance) {
    // One get() per call, passed on through injectPresenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns directly, so the fragment's presenter field must stay non-private in this package.
   */
  public static void injectPresenter(NewsCentreCommentFragment instance, NewsCentreListPresenter presenter) {
    instance.presenter = presenter;
  }
}
