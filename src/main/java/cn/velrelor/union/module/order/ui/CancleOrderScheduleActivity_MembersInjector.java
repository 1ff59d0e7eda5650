/*
 * Holds providers for the schedule adapter and the cancel-schedule presenter. injectMembers gets
 * one instance from each and assigns the adapter first, then the presenter, straight into the
 * activity's fields. Each static inject method sets one field and can be called alone.
 */
package cn.velrelor.union.module.order.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.order.mvp.CancleOrderSchedulePresenter;
import cn.velrelor.union.module.order.ui.adapter.OrderScheduleAdapter;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets CancleOrderScheduleActivity's {@code @Inject} fields.
 */
public final class CancleOrderScheduleActivity_MembersInjector implements MembersInjector<CancleOrderScheduleActivity> {
  /**
   * The providers are asked again on every injectMembers call.
   */
  private final Provider<OrderScheduleAdapter> adapterProvider;
  private final Provider<CancleOrderSchedulePresenter> presenterProvider;

  public CancleOrderScheduleActivity_MembersInjector(Provider<OrderScheduleAdapter> adapterProvider, Provider<CancleOrderSchedulePresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<CancleOrderScheduleActivity> create(Provider<OrderScheduleAdapter> adapterProvider, Provider<CancleOrderSchedulePresenter> presenterProvider) {
    return new CancleOrderScheduleActivity_MembersInjector(adapterProvider, presenterProvider);
  }

  /**
   * The fields are written directly, so the activity must keep them non-private.
   */
  @Override
  public void injectMembers(CancleOrderScheduleActivity instance) {
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can set the field with an instance it already has.
   */
  public static void injectAdapter(CancleOrderScheduleActivity instance, OrderScheduleAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(CancleOrderScheduleActivity instance, CancleOrderSchedulePresenter presenter) {
    instance.presenter = presenter;
  }
}
