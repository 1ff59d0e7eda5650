/*
 * Holds providers for the rating presenter and a PageHelper. injectMembers gets one of each and
 * writes them into OrderCommentActivity, presenter first. The two static setters can each set
 * their field alone.
 */
package cn.velrelor.union.module.order.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.module.order.mvp.OrderCommentPresenter2;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets OrderCommentActivity's {@code @Inject} fields.
 */
public final class OrderCommentActivity_MembersInjector implements MembersInjector<OrderCommentActivity> {
  /**
   * OrderCommentPresenter2 is the presenter whose result reaches the form through
   * OrderCommentView.
   */
  private final Provider<OrderCommentPresenter2> presenterProvider;
  private final Provider<PageHelper> pageHelperProvider;

  public OrderCommentActivity_MembersInjector(Provider<OrderCommentPresenter2> presenterProvider, Provider<PageHelper> pageHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.pageHelperProvider = pageHelperProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<OrderCommentActivity> create(Provider<OrderCommentPresenter2> presenterProvider, Provider<PageHelper> pageHelperProvider) {
    return new OrderCommentActivity_MembersInjector(presenterProvider, pageHelperProvider);
  }

  /**
   * Each call asks both providers again and overwrites the fields.
   */
  @Override
  public void injectMembers(OrderCommentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPageHelper(instance, pageHelperProvider.get());
  }

  /**
   * Static, so a caller can set the field directly with an instance it already has.
   */
  public static void injectPresenter(OrderCommentActivity instance, OrderCommentPresenter2 presenter) {
    instance.presenter = presenter;
  }

  /**
   * A direct field write, so pageHelper must not be private.
   */
  public static void injectPageHelper(OrderCommentActivity instance, PageHelper pageHelper) {
    instance.pageHelper = pageHelper;
  }
}
