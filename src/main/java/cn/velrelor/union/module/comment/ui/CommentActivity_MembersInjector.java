/*
 * Sets CommentActivity's presenter and user helper from two providers. A component builds the
 * injector once through create and calls injectMembers for each activity; that call asks each
 * provider once and writes presenter, then userHelper. The static setters assign one field each
 * directly, so both fields must stay non-private and in this package.
 */
package cn.velrelor.union.module.comment.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.comment.mvp.CommentPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets CommentActivity's {@code @Inject} fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<CommentPresenter> presenterProvider;
  private final Provider<UserHelper> userHelperProvider;

  public CommentActivity_MembersInjector(Provider<CommentPresenter> presenterProvider,
      Provider<UserHelper> userHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.userHelperProvider = userHelperProvider;
  }

  public static MembersInjector<CommentActivity> create(Provider<CommentPresenter> presenterProvider,
      Provider<UserHelper> userHelperProvider) {
    return new CommentActivity_MembersInjector(presenterProvider, userHelperProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // The user helper is written after the presenter. Both providers are asked again on every
    // call, so a second injection replaces both fields.
    injectUserHelper(instance, userHelperProvider.get());
  }

  public static void injectPresenter(CommentActivity instance, CommentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserHelper(CommentActivity instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }
}
