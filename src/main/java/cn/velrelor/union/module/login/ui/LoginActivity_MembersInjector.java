/*
 * Fills LoginActivity's three injected fields from providers handed in at construction.
 * injectMembers asks each provider once per call and assigns the results in a fixed order: the
 * user helper, then the sign-in presenter, then the RevisePsdPresenter. Each static inject method
 * writes one field and can be called alone, so a single field can be set without touching the
 * others. The providers are asked again on every injectMembers call, so whether two injections
 * share an instance depends on how those providers are scoped.
 */
package cn.velrelor.union.module.login.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.login.mvp.presenter.LoginPresenter;
import cn.velrelor.union.module.setting.mvp.presenter.RevisePsdPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets LoginActivity's {@code @Inject} fields.
 * The presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserHelper> userHelperProvider;
  private final Provider<LoginPresenter> loginePresenterProvider;
  private final Provider<RevisePsdPresenter> settingPresenterProvider;

  public LoginActivity_MembersInjector(Provider<UserHelper> userHelperProvider,
      Provider<LoginPresenter> loginePresenterProvider,
      Provider<RevisePsdPresenter> settingPresenterProvider) {
    this.userHelperProvider = userHelperProvider;
    this.loginePresenterProvider = loginePresenterProvider;
    this.settingPresenterProvider = settingPresenterProvider;
  }

  /**
   * Stands in for the constructor and takes the providers in the same order as the fields.
   */
  public static MembersInjector<LoginActivity> create(Provider<UserHelper> userHelperProvider,
      Provider<LoginPresenter> loginePresenterProvider,
      Provider<RevisePsdPresenter> settingPresenterProvider) {
    return new LoginActivity_MembersInjector(userHelperProvider, loginePresenterProvider, settingPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The providers are called here rather than at construction, so nothing is built until the
    // activity is injected.
    injectUserHelper(instance, userHelperProvider.get());
    injectLoginePresenter(instance, loginePresenterProvider.get());
    injectSettingPresenter(instance, settingPresenterProvider.get());
  }

  public static void injectUserHelper(LoginActivity instance, UserHelper userHelper) {
    // Writes the field directly from another class, so userHelper can't be private in
    // LoginActivity; the same holds for the other two fields.
    instance.userHelper = userHelper;
  }

  public static void injectLoginePresenter(LoginActivity instance, LoginPresenter loginePresenter) {
    instance.loginePresenter = loginePresenter;
  }

  public static void injectSettingPresenter(LoginActivity instance, RevisePsdPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }
}
