/*
 * Sets a MyCouponsListActivity's presenter, coupons list adapter and MainPresenter tracker from
 * three Providers. Each injectMembers call draws one value from every provider in that order and
 * writes it straight into the activity's field. Whether two activities share a presenter is up to
 * the provider, not this class.
 */
package cn.velrelor.union.module.coupons.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.coupons.adapter.CouponsListAdapter;
import cn.velrelor.union.module.coupons.mvp.CouponPresenter;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets MyCouponsListActivity's injected fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class MyCouponsListActivity_MembersInjector implements MembersInjector<MyCouponsListActivity> {
  private final Provider<CouponPresenter> presenterProvider;
  private final Provider<CouponsListAdapter> adapterProvider;
  /**
   * The tracker is a MainPresenter from the main module, so the graph building this activity must
   * be able to provide one.
   */
  private final Provider<MainPresenter> trackerProvider;

  public MyCouponsListActivity_MembersInjector(Provider<CouponPresenter> presenterProvider, Provider<CouponsListAdapter> adapterProvider, Provider<MainPresenter> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MyCouponsListActivity> create(Provider<CouponPresenter> presenterProvider, Provider<CouponsListAdapter> adapterProvider, Provider<MainPresenter> trackerProvider) {
    return new MyCouponsListActivity_MembersInjector(presenterProvider, adapterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MyCouponsListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectPresenter(MyCouponsListActivity instance, CouponPresenter presenter) {
    // This is a direct field write, so renaming presenter in the activity or making it private
    // breaks this class.
    instance.presenter = presenter;
  }

  public static void injectAdapter(MyCouponsListActivity instance, CouponsListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectTracker(MyCouponsListActivity instance, MainPresenter tracker) {
    instance.tracker = tracker;
  }
}
