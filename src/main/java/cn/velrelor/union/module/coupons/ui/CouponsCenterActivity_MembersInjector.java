/*
 * Fills the three injected fields of a CouponsCenterActivity from their Providers: the presenter,
 * the list adapter and a MainPresenter held as tracker. injectMembers takes a fresh get() from
 * each provider on every call, so whether values are shared depends only on each provider. The
 * static inject methods let the fields be set one by one without an instance of this class.
 */
package cn.velrelor.union.module.coupons.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.coupons.adapter.CouponsCenterListAdapter;
import cn.velrelor.union.module.coupons.mvp.CouponPresenter;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets CouponsCenterActivity's injected fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class CouponsCenterActivity_MembersInjector implements MembersInjector<CouponsCenterActivity> {
  private final Provider<CouponPresenter> presenterProvider;
  private final Provider<CouponsCenterListAdapter> adapterProvider;
  private final Provider<MainPresenter> trackerProvider;

  public CouponsCenterActivity_MembersInjector(Provider<CouponPresenter> presenterProvider, Provider<CouponsCenterListAdapter> adapterProvider, Provider<MainPresenter> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CouponsCenterActivity> create(Provider<CouponPresenter> presenterProvider, Provider<CouponsCenterListAdapter> adapterProvider, Provider<MainPresenter> trackerProvider) {
    return new CouponsCenterActivity_MembersInjector(presenterProvider, adapterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(CouponsCenterActivity instance) {
    // Each step is a plain field write, so the order presenter, adapter, tracker has no effect.
    // The activity's fields must stay visible to this package for these writes to compile.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectPresenter(CouponsCenterActivity instance, CouponPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(CouponsCenterActivity instance, CouponsCenterListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectTracker(CouponsCenterActivity instance, MainPresenter tracker) {
    instance.tracker = tracker;
  }
}
