/*
 * Carries three providers and fills SettingActivity's userManager, settingPresenter and
 * profilePresenter fields from them, in that order, whenever injectMembers runs. The
 * settingPresenter slot is typed RevisePsdPresenter, so the same presenter type serves this screen
 * and the password screen, each injector asking its own provider.
 */
package cn.velrelor.union.module.setting.activity;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.setting.mvp.presenter.MyInfoEditPresenter;
import cn.velrelor.union.module.setting.mvp.presenter.RevisePsdPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets SettingActivity's {@code @Inject} fields.
 */
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<UserHelper> userManagerProvider;
  private final Provider<RevisePsdPresenter> settingPresenterProvider;
  /**
   * Supplies MyInfoEditPresenter, whose only state is the view it was built with.
   */
  private final Provider<MyInfoEditPresenter> profilePresenterProvider;

  public SettingActivity_MembersInjector(Provider<UserHelper> userManagerProvider, Provider<RevisePsdPresenter> settingPresenterProvider, Provider<MyInfoEditPresenter> profilePresenterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.settingPresenterProvider = settingPresenterProvider;
    this.profilePresenterProvider = profilePresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<UserHelper> userManagerProvider, Provider<RevisePsdPresenter> settingPresenterProvider, Provider<MyInfoEditPresenter> profilePresenterProvider) {
    return new SettingActivity_MembersInjector(userManagerProvider, settingPresenterProvider, profilePresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A provider that throws stops the chain, leaving the later fields unset; a failing
    // userManager provider, for example, leaves both presenters null.
    injectUserManager(instance, userManagerProvider.get());
    injectSettingPresenter(instance, settingPresenterProvider.get());
    injectProfilePresenter(instance, profilePresenterProvider.get());
  }

  public static void injectUserManager(SettingActivity instance, UserHelper userManager) {
    instance.userManager = userManager;
  }

  public static void injectSettingPresenter(SettingActivity instance, RevisePsdPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }

  public static void injectProfilePresenter(SettingActivity instance, MyInfoEditPresenter profilePresenter) {
    instance.profilePresenter = profilePresenter;
  }
}
