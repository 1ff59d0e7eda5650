/*
 * Puts one UserHelper into a DrpOrderDetailsHeader's userHelper field: create wraps a Provider,
 * and injectMembers asks it for a value on each call and passes it to the static setter.
 */
package cn.velrelor.union.module.order.widget;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets DrpOrderDetailsHeader's {@code @Inject} fields.
 */
public final class DrpOrderDetailsHeader_MembersInjector implements MembersInjector<DrpOrderDetailsHeader> {
  private final Provider<UserHelper> userHelperProvider;

  public DrpOrderDetailsHeader_MembersInjector(Provider<UserHelper> userHelperProvider) {
    this.userHelperProvider = userHelperProvider;
  }

  public static MembersInjector<DrpOrderDetailsHeader> create(Provider<UserHelper> userHelperProvider) {
    return new DrpOrderDetailsHeader_MembersInjector(userHelperProvider);
  }

  @Override
  public void injectMembers(DrpOrderDetailsHeader instance) {
    // One get() per injected header; injecting the same header twice replaces the field with
    // whatever the provider returns the second time.
    injectUserHelper(instance, userHelperProvider.get());
  }

  public static void injectUserHelper(DrpOrderDetailsHeader instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }
}
