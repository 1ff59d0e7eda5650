/*
 * Fills NewMyOrderListActivity with a MineAdapter under the name unionAdapter, a
 * NewOrderListAdapter, a UserHelper, a PayPresenter and an OrderBasePresenter. injectMembers asks
 * each provider once and writes the results straight into the fields, in the order the providers
 * are declared. Each static setter assigns one field on its own, which lets a field be set without
 * any provider.
 */
package cn.velrelor.union.module.order.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.order.mvp.OrderBasePresenter;
import cn.velrelor.union.module.order.ui.adapter.mine_order.MineAdapter;
import cn.velrelor.union.module.order.ui.adapter.mine_order.NewOrderListAdapter;
import cn.velrelor.union.module.pay.mvp.PayPresenter;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets NewMyOrderListActivity's {@code @Inject} fields.
 */
public final class NewMyOrderListActivity_MembersInjector implements MembersInjector<NewMyOrderListActivity> {
  /**
   * The same adapter type MyOrderListActivity keeps as historyAdapter, here held in the field
   * unionAdapter.
   */
  private final Provider<MineAdapter> unionAdapterProvider;
  private final Provider<NewOrderListAdapter> newAdapterProvider;
  private final Provider<UserHelper> userHelperProvider;
  private final Provider<PayPresenter> payPresenterProvider;
  /**
   * OrderBasePresenter is the presenter whose results OrderActionView describes.
   */
  private final Provider<OrderBasePresenter> orderPresenterProvider;

  /**
   * Only stores the providers; no instance exists until injectMembers runs.
   */
  public NewMyOrderListActivity_MembersInjector(Provider<MineAdapter> unionAdapterProvider, Provider<NewOrderListAdapter> newAdapterProvider, Provider<UserHelper> userHelperProvider, Provider<PayPresenter> payPresenterProvider, Provider<OrderBasePresenter> orderPresenterProvider) {
    this.unionAdapterProvider = unionAdapterProvider;
    this.newAdapterProvider = newAdapterProvider;
    this.userHelperProvider = userHelperProvider;
    this.payPresenterProvider = payPresenterProvider;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<NewMyOrderListActivity> create(Provider<MineAdapter> unionAdapterProvider, Provider<NewOrderListAdapter> newAdapterProvider, Provider<UserHelper> userHelperProvider, Provider<PayPresenter> payPresenterProvider, Provider<OrderBasePresenter> orderPresenterProvider) {
    return new NewMyOrderListActivity_MembersInjector(unionAdapterProvider, newAdapterProvider, userHelperProvider, payPresenterProvider, orderPresenterProvider);
  }

  /**
   * The presenter is assigned last, after both adapters, the user helper and the pay presenter.
   */
  @Override
  public void injectMembers(NewMyOrderListActivity instance) {
    injectUnionAdapter(instance, unionAdapterProvider.get());
    injectNewAdapter(instance, newAdapterProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
    injectPayPresenter(instance, payPresenterProvider.get());
    injectOrderPresenter(instance, orderPresenterProvider.get());
  }

  /**
   * Direct write into a non-private field of the activity.
   */
  public static void injectUnionAdapter(NewMyOrderListActivity instance, MineAdapter unionAdapter) {
    instance.unionAdapter = unionAdapter;
  }

  public static void injectNewAdapter(NewMyOrderListActivity instance, NewOrderListAdapter newAdapter) {
    instance.newAdapter = newAdapter;
  }

  public static void injectUserHelper(NewMyOrderListActivity instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  /**
   * PayPresenter comes from the pay module; the activity keeps it beside the order presenter.
   */
  public static void injectPayPresenter(NewMyOrderListActivity instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }

  /**
   * Static, so a caller can set the presenter itself without a provider.
   */
  public static void injectOrderPresenter(NewMyOrderListActivity instance, OrderBasePresenter orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }
}
