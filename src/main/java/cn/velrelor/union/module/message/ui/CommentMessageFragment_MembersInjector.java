/*
 * Holds two providers; injectMembers takes one object from each and stores it in
 * CommentMessageFragment's fields. The static setters can also be called on their own with objects
 * already built.
 */
package cn.velrelor.union.module.message.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.message.adapter.CommentMessageAdapter;
import cn.velrelor.union.module.message.mvp.MessagePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets CommentMessageFragment's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class CommentMessageFragment_MembersInjector implements MembersInjector<CommentMessageFragment> {
  private final Provider<MessagePresenter> presenterProvider;
  private final Provider<CommentMessageAdapter> commentAdapterProvider;

  public CommentMessageFragment_MembersInjector(Provider<MessagePresenter> presenterProvider, Provider<CommentMessageAdapter> commentAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.commentAdapterProvider = commentAdapterProvider;
  }

  /**
   * The factory the component calls with its providers; it only wraps them, and nothing is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<CommentMessageFragment> create(Provider<MessagePresenter> presenterProvider, Provider<CommentMessageAdapter> commentAdapterProvider) {
    return new CommentMessageFragment_MembersInjector(presenterProvider, commentAdapterProvider);
  }

  @Override
  public void injectMembers(CommentMessageFragment instance) {
    // Presenter first, then adapter; each setter writes a separate field, so the order does not
    // matter.
    injectPresenter(instance, presenterProvider.get());
    injectCommentAdapter(instance, commentAdapterProvider.get());
  }

  public static void injectPresenter(CommentMessageFragment instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCommentAdapter(CommentMessageFragment instance, CommentMessageAdapter commentAdapter) {
    instance.commentAdapter = commentAdapter;
  }
}
