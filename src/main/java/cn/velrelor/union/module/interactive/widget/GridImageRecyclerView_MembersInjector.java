/*
 * Gives the GridImageRecyclerView widget an OrderUploadService from the order module, through a
 * provider that the component supplies. injectMembers fetches one and injectOrderUploader writes
 * it to the widget's orderUploader field.
 */
package cn.velrelor.union.module.interactive.widget;

import javax.inject.Provider;

import cn.velrelor.union.module.order.OrderUploadService;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets GridImageRecyclerView's {@code @Inject} fields.
 * The uploader comes from its factory (OrderApi_Factory).
 */
public final class GridImageRecyclerView_MembersInjector implements MembersInjector<GridImageRecyclerView> {
  private final Provider<OrderUploadService> orderUploaderProvider;

  public GridImageRecyclerView_MembersInjector(Provider<OrderUploadService> orderUploaderProvider) {
    this.orderUploaderProvider = orderUploaderProvider;
  }

  public static MembersInjector<GridImageRecyclerView> create(Provider<OrderUploadService> orderUploaderProvider) {
    return new GridImageRecyclerView_MembersInjector(orderUploaderProvider);
  }

  @Override
  public void injectMembers(GridImageRecyclerView instance) {
    // Until this runs on a widget, its orderUploader holds whatever the widget set itself, which
    // is null for an unassigned reference field.
    injectOrderUploader(instance, orderUploaderProvider.get());
  }

  public static void injectOrderUploader(GridImageRecyclerView instance, OrderUploadService orderUploader) {
    instance.orderUploader = orderUploader;
  }
}
