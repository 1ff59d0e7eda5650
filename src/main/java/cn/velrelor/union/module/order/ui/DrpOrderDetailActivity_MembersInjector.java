/*
 * Holds providers for the detail adapter, the detail presenter and the user helper. injectMembers
 * gets one of each and writes them into the activity in that order. It uses the same
 * OrderDetailAdapter and OrderDetailPresenter types that AirDropOrderDetailActivity's injector
 * sets, but with no pay presenter.
 */
package cn.velrelor.union.module.order.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.order.mvp.OrderDetailPresenter;
import cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets DrpOrderDetailActivity's {@code @Inject} fields.
 */
public final class DrpOrderDetailActivity_MembersInjector implements MembersInjector<DrpOrderDetailActivity> {
  /**
   * One provider per field, each asked again on every injection.
   */
  private final Provider<OrderDetailAdapter> adapterProvider;
  private final Provider<OrderDetailPresenter> presenterProvider;
  private final Provider<UserHelper> userHelperProvider;

  public DrpOrderDetailActivity_MembersInjector(Provider<OrderDetailAdapter> adapterProvider, Provider<OrderDetailPresenter> presenterProvider, Provider<UserHelper> userHelperProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.userHelperProvider = userHelperProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<DrpOrderDetailActivity> create(Provider<OrderDetailAdapter> adapterProvider, Provider<OrderDetailPresenter> presenterProvider, Provider<UserHelper> userHelperProvider) {
    return new DrpOrderDetailActivity_MembersInjector(adapterProvider, presenterProvider, userHelperProvider);
  }

  /**
   * The assignments are direct field writes, so the fields must stay non-private and in this
   * package's reach.
   */
  @Override
  public void injectMembers(DrpOrderDetailActivity instance) {
    // A provider that throws here leaves the presenter and the user helper unset.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
  }

  public static void injectAdapter(DrpOrderDetailActivity instance, OrderDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(DrpOrderDetailActivity instance, OrderDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Static, so a caller can set the field without going through a provider.
   */
  public static void injectUserHelper(DrpOrderDetailActivity instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }
}
