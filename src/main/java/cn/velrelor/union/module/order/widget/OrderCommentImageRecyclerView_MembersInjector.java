/*
 * Puts one OrderUploadService into an OrderCommentImageRecyclerView's uploadService field. create
 * wraps a Provider, and injectMembers asks it for a value each time it runs and passes that value
 * to the static setter.
 */
package cn.velrelor.union.module.order.widget;

import javax.inject.Provider;

import cn.velrelor.union.module.order.OrderUploadService;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets OrderCommentImageRecyclerView's {@code @Inject} fields.
 */
public final class OrderCommentImageRecyclerView_MembersInjector implements MembersInjector<OrderCommentImageRecyclerView> {
  /**
   * Kept for the injector's lifetime and asked again on every injectMembers call, so each injected
   * view gets whatever the binding returns at that moment.
   */
  private final Provider<OrderUploadService> uploadServiceProvider;

  public OrderCommentImageRecyclerView_MembersInjector(Provider<OrderUploadService> uploadServiceProvider) {
    this.uploadServiceProvider = uploadServiceProvider;
  }

  public static MembersInjector<OrderCommentImageRecyclerView> create(Provider<OrderUploadService> uploadServiceProvider) {
    return new OrderCommentImageRecyclerView_MembersInjector(uploadServiceProvider);
  }

  @Override
  public void injectMembers(OrderCommentImageRecyclerView instance) {
    injectUploadService(instance, uploadServiceProvider.get());
  }

  /**
   * Callable directly with a service the caller already has, without going through the provider.
   */
  public static void injectUploadService(OrderCommentImageRecyclerView instance, OrderUploadService uploadService) {
    instance.uploadService = uploadService;
  }
}
