/*
 * Fills MyOrderListActivity with the two-tab presenter from the presenter package, the adapters
 * for the earlier and the new orders, and a PageHelper. injectMembers gets one instance from each
 * provider and assigns them in the order presenter, history adapter, new-order adapter, helper.
 * The static setters let each field be set alone.
 */
package cn.velrelor.union.module.order.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.module.order.presenter.OrderPresenter;
import cn.velrelor.union.module.order.ui.adapter.mine_order.MineAdapter;
import cn.velrelor.union.module.order.ui.adapter.mine_order.NewOrderListAdapter;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets MyOrderListActivity's {@code @Inject} fields.
 */
public final class MyOrderListActivity_MembersInjector implements MembersInjector<MyOrderListActivity> {
  /**
   * This is the presenter package's OrderPresenter, whose two page counters drive the two tabs.
   */
  private final Provider<OrderPresenter> orderPresenterProvider;
  /**
   * MineAdapter feeds the earlier orders' tab, the one the presenter fills through
   * onOrderListLoaded.
   */
  private final Provider<MineAdapter> historyAdapterProvider;
  /**
   * Feeds the new orders' tab, filled through onNewOrderListLoaded.
   */
  private final Provider<NewOrderListAdapter> newOrderAdapterProvider;
  private final Provider<PageHelper> helperProvider;

  public MyOrderListActivity_MembersInjector(Provider<OrderPresenter> orderPresenterProvider, Provider<MineAdapter> historyAdapterProvider, Provider<NewOrderListAdapter> newOrderAdapterProvider, Provider<PageHelper> helperProvider) {
    this.orderPresenterProvider = orderPresenterProvider;
    this.historyAdapterProvider = historyAdapterProvider;
    this.newOrderAdapterProvider = newOrderAdapterProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<MyOrderListActivity> create(Provider<OrderPresenter> orderPresenterProvider, Provider<MineAdapter> historyAdapterProvider, Provider<NewOrderListAdapter> newOrderAdapterProvider, Provider<PageHelper> helperProvider) {
    return new MyOrderListActivity_MembersInjector(orderPresenterProvider, historyAdapterProvider, newOrderAdapterProvider, helperProvider);
  }

  /**
   * Every call takes fresh get() results and overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(MyOrderListActivity instance) {
    injectOrderPresenter(instance, orderPresenterProvider.get());
    injectHistoryAdapter(instance, historyAdapterProvider.get());
    injectNewOrderAdapter(instance, newOrderAdapterProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  /**
   * Static, so a field can be set directly with an instance the caller already has.
   */
  public static void injectOrderPresenter(MyOrderListActivity instance, OrderPresenter orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }

  public static void injectHistoryAdapter(MyOrderListActivity instance, MineAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }

  public static void injectNewOrderAdapter(MyOrderListActivity instance, NewOrderListAdapter newOrderAdapter) {
    instance.newOrderAdapter = newOrderAdapter;
  }

  /**
   * Direct field write, as with the other setters, so the field must not be private.
   */
  public static void injectHelper(MyOrderListActivity instance, PageHelper helper) {
    instance.helper = helper;
  }
}
