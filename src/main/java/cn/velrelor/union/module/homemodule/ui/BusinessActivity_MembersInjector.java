/*
 * Copies three dependencies into a BusinessActivity: injectMembers takes one value from each
 * provider and writes it straight into the activity's field. The static inject methods do the same
 * single assignment, so a component can call them with values it already holds. Fields are set in
 * a fixed order (home presenter, post adapter, stat presenter), and the direct writes need the
 * activity's fields to be visible within this package.
 */
package cn.velrelor.union.module.homemodule.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.home.adapter.BusinessPostAdapter;
import cn.velrelor.union.module.homemodule.mvp.HomePresenter;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets BusinessActivity's injected fields. The
 * presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class BusinessActivity_MembersInjector implements MembersInjector<BusinessActivity> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<BusinessPostAdapter> postAdapterProvider;

  private final Provider<MainPresenter> statPresenterProvider;

  public BusinessActivity_MembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<BusinessPostAdapter> postAdapterProvider, Provider<MainPresenter> statPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.postAdapterProvider = postAdapterProvider;
    this.statPresenterProvider = statPresenterProvider;
  }

  public static MembersInjector<BusinessActivity> create(Provider<HomePresenter> presenterProvider,
      Provider<BusinessPostAdapter> postAdapterProvider, Provider<MainPresenter> statPresenterProvider) {
    return new BusinessActivity_MembersInjector(presenterProvider, postAdapterProvider, statPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessActivity instance) {
    // Each get() runs at injection time, so whether the activity receives a shared or a new
    // instance depends on the provider's scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectPostAdapter(instance, postAdapterProvider.get());
    injectStatPresenter(instance, statPresenterProvider.get());
  }

  public static void injectPresenter(BusinessActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPostAdapter(BusinessActivity instance, BusinessPostAdapter postAdapter) {
    instance.postAdapter = postAdapter;
  }

  public static void injectStatPresenter(BusinessActivity instance, MainPresenter statPresenter) {
    instance.statPresenter = statPresenter;
  }
}
