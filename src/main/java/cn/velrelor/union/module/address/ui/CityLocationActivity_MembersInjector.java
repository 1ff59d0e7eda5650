/*
 * Sets CityLocationActivity's cityPresenter field from a Provider when injectMembers runs. The
 * field stays null until that happens. create and the constructor only wrap the provider.
 * injectCityPresenter is static, so a presenter can also be set directly without any provider.
 */
package cn.velrelor.union.module.address.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.address.mvp.CityLocationPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets CityLocationActivity's injected fields. The presenter is
 * made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class CityLocationActivity_MembersInjector implements MembersInjector<CityLocationActivity> {
  private final Provider<CityLocationPresenter> cityPresenterProvider;

  public CityLocationActivity_MembersInjector(Provider<CityLocationPresenter> cityPresenterProvider) {
    this.cityPresenterProvider = cityPresenterProvider;
  }

  public static MembersInjector<CityLocationActivity> create(Provider<CityLocationPresenter> cityPresenterProvider) {
    return new CityLocationActivity_MembersInjector(cityPresenterProvider);
  }

  @Override
  public void injectMembers(CityLocationActivity instance) {
    // get() is called once per injection; whether each call makes a new presenter depends on how
    // the provider is bound.
    injectCityPresenter(instance, cityPresenterProvider.get());
  }

  public static void injectCityPresenter(CityLocationActivity instance, CityLocationPresenter cityPresenter) {
    // Assigned directly, so the field must be visible inside the package.
    instance.cityPresenter = cityPresenter;
  }
}
