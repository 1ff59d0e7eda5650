/*
 * Sets MyCommentActivity's presenter and adapter from two providers. A component builds the
 * injector once through create and calls injectMembers for each activity; that call asks each
 * provider once and writes presenter, then adapter. The static setters write one field each
 * directly, so both fields must stay non-private and in this package.
 */
package cn.velrelor.union.module.comment.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.comment.mvp.MyCommentPresenter;
import cn.velrelor.union.module.comment.ui.adapter.MyCommentAdapter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets MyCommentActivity's {@code @Inject} fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class MyCommentActivity_MembersInjector implements MembersInjector<MyCommentActivity> {
  private final Provider<MyCommentPresenter> presenterProvider;
  private final Provider<MyCommentAdapter> adapterProvider;

  public MyCommentActivity_MembersInjector(Provider<MyCommentPresenter> presenterProvider,
      Provider<MyCommentAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyCommentActivity> create(Provider<MyCommentPresenter> presenterProvider,
      Provider<MyCommentAdapter> adapterProvider) {
    return new MyCommentActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyCommentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(MyCommentActivity instance, MyCommentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Static, so a component can set the adapter on an instance it already holds without building an
   * injector; a null adapter is written as it is.
   */
  public static void injectAdapter(MyCommentActivity instance, MyCommentAdapter adapter) {
    instance.adapter = adapter;
  }
}
