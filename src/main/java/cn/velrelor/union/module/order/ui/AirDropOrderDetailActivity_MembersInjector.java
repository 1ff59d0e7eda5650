/*
 * Keeps a Provider for each injected field. On injectMembers it takes one instance from each
 * provider and writes it straight into the activity, in a fixed order: adapter, user helper, order
 * presenter, pay presenter. The static inject methods each set one field and can also be called on
 * their own. A new get() is made for every injection, so whether instances are shared between
 * activities depends on how the providers are scoped.
 */
package cn.velrelor.union.module.order.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.order.mvp.OrderDetailPresenter;
import cn.velrelor.union.module.order.ui.adapter.OrderDetailAdapter;
import cn.velrelor.union.module.pay.mvp.PayPresenter;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets AirDropOrderDetailActivity's {@code @Inject} fields.
 */
public final class AirDropOrderDetailActivity_MembersInjector implements MembersInjector<AirDropOrderDetailActivity> {
  /**
   * One provider per field, kept so every injectMembers call asks them again.
   */
  private final Provider<OrderDetailAdapter> orderAdapterProvider;
  private final Provider<UserHelper> userHelperProvider;
  private final Provider<OrderDetailPresenter> orderPresenterProvider;
  private final Provider<PayPresenter> payPresenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers.
   */
  public AirDropOrderDetailActivity_MembersInjector(Provider<OrderDetailAdapter> orderAdapterProvider, Provider<UserHelper> userHelperProvider, Provider<OrderDetailPresenter> orderPresenterProvider, Provider<PayPresenter> payPresenterProvider) {
    this.orderAdapterProvider = orderAdapterProvider;
    this.userHelperProvider = userHelperProvider;
    this.orderPresenterProvider = orderPresenterProvider;
    this.payPresenterProvider = payPresenterProvider;
  }

  /**
   * Does the same as the constructor, as a static factory.
   */
  public static MembersInjector<AirDropOrderDetailActivity> create(Provider<OrderDetailAdapter> orderAdapterProvider, Provider<UserHelper> userHelperProvider, Provider<OrderDetailPresenter> orderPresenterProvider, Provider<PayPresenter> payPresenterProvider) {
    return new AirDropOrderDetailActivity_MembersInjector(orderAdapterProvider, userHelperProvider, orderPresenterProvider, payPresenterProvider);
  }

  /**
   * The fields are assigned directly, so they must not be private; this class shares the
   * activity's package.
   */
  @Override
  public void injectMembers(AirDropOrderDetailActivity instance) {
    // Each get() runs here, in this order, so a failing provider leaves the later fields unset.
    injectOrderAdapter(instance, orderAdapterProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
    injectOrderPresenter(instance, orderPresenterProvider.get());
    injectPayPresenter(instance, payPresenterProvider.get());
  }

  /**
   * Static, so a field can be set without any provider.
   */
  public static void injectOrderAdapter(AirDropOrderDetailActivity instance, OrderDetailAdapter orderAdapter) {
    instance.orderAdapter = orderAdapter;
  }

  public static void injectUserHelper(AirDropOrderDetailActivity instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  public static void injectOrderPresenter(AirDropOrderDetailActivity instance, OrderDetailPresenter orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }

  /**
   * PayPresenter comes from the pay module and sits beside the order detail presenter.
   */
  public static void injectPayPresenter(AirDropOrderDetailActivity instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
