/*
 * Sets HomeFragment's three injected fields from Dagger Providers. injectMembers asks each
 * provider for a value in a fixed order (home presenter, user helper, integral presenter) and
 * writes it straight into the fragment's field. Those fields must therefore be reachable from this
 * package. The static inject methods do the same assignment one field at a time, so a caller can
 * set a single field without a provider.
 */
package cn.velrelor.union.module.home.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.mvp.HomePresenter;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter2;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets HomeFragment's injected fields. The
 * presenters are made for the fragment they serve (view and lifecycle), so the component builds them:
 * {@code new HomePresenter(fragment, HomeApi_Factory.create().get(), fragment)}.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are stored and not read until injectMembers, so each injection asks them again; a
   * provider that builds a new object gives a fresh one every time.
   */
  private final Provider<HomePresenter> homePresenterProvider;
  private final Provider<UserHelper> userInfoHolderProvider;
  private final Provider<IntegralPresenter2> integralPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> homePresenterProvider,
      Provider<UserHelper> userInfoHolderProvider, Provider<IntegralPresenter2> integralPresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
    this.userInfoHolderProvider = userInfoHolderProvider;
    this.integralPresenterProvider = integralPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> homePresenterProvider,
      Provider<UserHelper> userInfoHolderProvider, Provider<IntegralPresenter2> integralPresenterProvider) {
    return new HomeFragment_MembersInjector(homePresenterProvider, userInfoHolderProvider, integralPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each get happens here, once per injection, in the order the fields are declared.
    injectHomePresenter(instance, homePresenterProvider.get());
    injectUserInfoHolder(instance, userInfoHolderProvider.get());
    injectIntegralPresenter(instance, integralPresenterProvider.get());
  }

  public static void injectHomePresenter(HomeFragment instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectUserInfoHolder(HomeFragment instance, UserHelper userInfoHolder) {
    instance.userInfoHolder = userInfoHolder;
  }

  public static void injectIntegralPresenter(HomeFragment instance, IntegralPresenter2 integralPresenter) {
    instance.integralPresenter = integralPresenter;
  }
}
