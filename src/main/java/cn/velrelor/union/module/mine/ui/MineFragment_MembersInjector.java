/*
 * Sets three fields of a MineFragment: a UserHelper, a PageHelper and the MineLoginPresenter.
 * create wraps the three providers, and injectMembers reads them in that order and writes each
 * through a public static setter. The fragment's UserHelper field is named userInfoManager, and
 * the provider and its setter take their names from that field.
 */
package cn.velrelor.union.module.mine.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.mine.mvp.MineLoginPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets MineFragment's injected fields.
 * The presenter is made for the page it serves (view and lifecycle), so the component builds it.
 */
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  /**
   * The type supplied is UserHelper, the same helper MineLoginPresenter uses to clear the user on
   * sign-out.
   */
  private final Provider<UserHelper> userInfoManagerProvider;
  private final Provider<PageHelper> helperProvider;
  private final Provider<MineLoginPresenter> presenterProvider;

  public MineFragment_MembersInjector(Provider<UserHelper> userInfoManagerProvider, Provider<PageHelper> helperProvider, Provider<MineLoginPresenter> presenterProvider) {
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.helperProvider = helperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<UserHelper> userInfoManagerProvider, Provider<PageHelper> helperProvider, Provider<MineLoginPresenter> presenterProvider) {
    return new MineFragment_MembersInjector(userInfoManagerProvider, helperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectUserInfoManager(instance, userInfoManagerProvider.get());
    injectHelper(instance, helperProvider.get());
    // The presenter is set last, after both helpers; since the assignments are plain field writes,
    // the order matters only if a provider's get throws partway through.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectUserInfoManager(MineFragment instance, UserHelper userInfoManager) {
    instance.userInfoManager = userInfoManager;
  }

  public static void injectHelper(MineFragment instance, PageHelper helper) {
    instance.helper = helper;
  }

  public static void injectPresenter(MineFragment instance, MineLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
