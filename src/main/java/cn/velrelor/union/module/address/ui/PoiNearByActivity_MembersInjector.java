/*
 * Sets PoiNearByActivity's presenter field from a Provider when injectMembers runs. The field
 * stays null until that happens. create and the constructor only wrap the provider.
 * injectPresenter is static, so a presenter can also be set directly without any provider.
 */
package cn.velrelor.union.module.address.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.address.mvp.PoiNearbyPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets PoiNearByActivity's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class PoiNearByActivity_MembersInjector implements MembersInjector<PoiNearByActivity> {
  private final Provider<PoiNearbyPresenter> presenterProvider;

  public PoiNearByActivity_MembersInjector(Provider<PoiNearbyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PoiNearByActivity> create(Provider<PoiNearbyPresenter> presenterProvider) {
    return new PoiNearByActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PoiNearByActivity instance) {
    // get() is called once per injection; whether each call makes a new presenter depends on how
    // the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PoiNearByActivity instance, PoiNearbyPresenter presenter) {
    // Assigned directly, so the field must be visible inside the package.
    instance.presenter = presenter;
  }
}
