/*
 * Sets a CouponsProductListActivity's presenter and product list adapter from two Providers,
 * taking a new get() from each on every injectMembers call. create and the constructor build the
 * same thing, and the static setters let one field be set alone.
 */
package cn.velrelor.union.module.coupons.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.coupons.adapter.CouponsProductListAdapter;
import cn.velrelor.union.module.coupons.mvp.CouponPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets CouponsProductListActivity's injected fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class CouponsProductListActivity_MembersInjector implements MembersInjector<CouponsProductListActivity> {
  private final Provider<CouponPresenter> presenterProvider;
  private final Provider<CouponsProductListAdapter> adapterProvider;

  public CouponsProductListActivity_MembersInjector(Provider<CouponPresenter> presenterProvider, Provider<CouponsProductListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CouponsProductListActivity> create(Provider<CouponPresenter> presenterProvider, Provider<CouponsProductListAdapter> adapterProvider) {
    return new CouponsProductListActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CouponsProductListActivity instance) {
    // These writes reach the activity's fields directly, so presenter and adapter must stay
    // visible to this package. Injection has to finish before the activity uses them, since
    // nothing here checks for null.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(CouponsProductListActivity instance, CouponPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(CouponsProductListActivity instance, CouponsProductListAdapter adapter) {
    instance.adapter = adapter;
  }
}
