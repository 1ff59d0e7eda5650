/*
 * Sets four fields of a MyUnionFragment: a UserHelper, a PageHelper, the integral module's
 * IntegralPresenter2 and the MineLoginPresenter. create wraps the four providers, and
 * injectMembers reads each once per call in that fixed order. Each value is written through a
 * public static setter that assigns the fragment's field directly.
 */
package cn.velrelor.union.module.mine.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter2;
import cn.velrelor.union.module.mine.mvp.MineLoginPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets MyUnionFragment's injected fields.
 * The presenters are made for the tab they serve (view and lifecycle), so the component builds them.
 */
public final class MyUnionFragment_MembersInjector implements MembersInjector<MyUnionFragment> {
  /**
   * The provider names follow the fragment's field names, which differ from those in
   * MineFragment's injector even though the types are the same.
   */
  private final Provider<UserHelper> userInfoHelperProvider;
  private final Provider<PageHelper> pageHelperProvider;
  private final Provider<IntegralPresenter2> integralPresenterProvider;
  private final Provider<MineLoginPresenter> minePresenterProvider;

  /**
   * The constructor only stores the providers; nothing is fetched until injectMembers runs, so a
   * provider whose value cannot be built yet does no harm at this point.
   */
  public MyUnionFragment_MembersInjector(Provider<UserHelper> userInfoHelperProvider, Provider<PageHelper> pageHelperProvider,
      Provider<IntegralPresenter2> integralPresenterProvider, Provider<MineLoginPresenter> minePresenterProvider) {
    this.userInfoHelperProvider = userInfoHelperProvider;
    this.pageHelperProvider = pageHelperProvider;
    this.integralPresenterProvider = integralPresenterProvider;
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MyUnionFragment> create(Provider<UserHelper> userInfoHelperProvider, Provider<PageHelper> pageHelperProvider,
      Provider<IntegralPresenter2> integralPresenterProvider, Provider<MineLoginPresenter> minePresenterProvider) {
    return new MyUnionFragment_MembersInjector(userInfoHelperProvider, pageHelperProvider, integralPresenterProvider, minePresenterProvider);
  }

  @Override
  public void injectMembers(MyUnionFragment instance) {
    // The helpers are set before the presenters; if a provider's get throws, the fields before it
    // are already written and the ones after it stay as they were.
    injectUserInfoHelper(instance, userInfoHelperProvider.get());
    injectPageHelper(instance, pageHelperProvider.get());
    injectIntegralPresenter(instance, integralPresenterProvider.get());
    // This presenter is the one that fills the tab's counts and user info; the integral presenter
    // beside it comes from a different module and is kept in a separate field.
    injectMinePresenter(instance, minePresenterProvider.get());
  }

  public static void injectUserInfoHelper(MyUnionFragment instance, UserHelper userInfoHelper) {
    instance.userInfoHelper = userInfoHelper;
  }

  public static void injectPageHelper(MyUnionFragment instance, PageHelper pageHelper) {
    instance.pageHelper = pageHelper;
  }

  public static void injectIntegralPresenter(MyUnionFragment instance, IntegralPresenter2 integralPresenter) {
    instance.integralPresenter = integralPresenter;
  }

  public static void injectMinePresenter(MyUnionFragment instance, MineLoginPresenter minePresenter) {
    instance.minePresenter = minePresenter;
  }
}
