/*
 * Wraps the UserHelper provider. It writes that provider's value into CustomServiceActivity's
 * userManager field whenever injectMembers is called with an activity.
 */
package cn.velrelor.union.module.setting.activity;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets CustomServiceActivity's {@code @Inject} fields.
 */
public final class CustomServiceActivity_MembersInjector implements MembersInjector<CustomServiceActivity> {
  private final Provider<UserHelper> userManagerProvider;

  public CustomServiceActivity_MembersInjector(Provider<UserHelper> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CustomServiceActivity> create(Provider<UserHelper> userManagerProvider) {
    return new CustomServiceActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(CustomServiceActivity instance) {
    // The provider is asked on every call, so whether two injected activities share one UserHelper
    // is up to the provider.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * A direct field write that needs no injector instance.
   */
  public static void injectUserManager(CustomServiceActivity instance, UserHelper userManager) {
    instance.userManager = userManager;
  }
}
