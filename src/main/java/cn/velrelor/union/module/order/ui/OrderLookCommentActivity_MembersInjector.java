/*
 * Keeps a presenter provider and a PageHelper provider; injectMembers takes one value from each
 * and stores them in commentPresenter and commentConfig, presenter first.
 */
package cn.velrelor.union.module.order.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.module.order.mvp.OrderCommentPresenter;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets OrderLookCommentActivity's {@code @Inject} fields.
 */
public final class OrderLookCommentActivity_MembersInjector implements MembersInjector<OrderLookCommentActivity> {
  private final Provider<OrderCommentPresenter> commentPresenterProvider;
  /**
   * Typed as PageHelper, while the field it fills is named commentConfig.
   */
  private final Provider<PageHelper> commentConfigProvider;

  public OrderLookCommentActivity_MembersInjector(Provider<OrderCommentPresenter> commentPresenterProvider, Provider<PageHelper> commentConfigProvider) {
    this.commentPresenterProvider = commentPresenterProvider;
    this.commentConfigProvider = commentConfigProvider;
  }

  /**
   * Takes the same arguments as the constructor and returns the new injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<OrderLookCommentActivity> create(Provider<OrderCommentPresenter> commentPresenterProvider, Provider<PageHelper> commentConfigProvider) {
    return new OrderLookCommentActivity_MembersInjector(commentPresenterProvider, commentConfigProvider);
  }

  @Override
  public void injectMembers(OrderLookCommentActivity instance) {
    // A fresh get() per call, so injecting two activities asks each provider twice.
    injectCommentPresenter(instance, commentPresenterProvider.get());
    injectCommentConfig(instance, commentConfigProvider.get());
  }

  public static void injectCommentPresenter(OrderLookCommentActivity instance, OrderCommentPresenter commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }

  public static void injectCommentConfig(OrderLookCommentActivity instance, PageHelper commentConfig) {
    instance.commentConfig = commentConfig;
  }
}
