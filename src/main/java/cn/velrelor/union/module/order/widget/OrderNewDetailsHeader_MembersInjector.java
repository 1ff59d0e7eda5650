/*
 * Puts one UserHelper into an OrderNewDetailsHeader's userManager field: create wraps a Provider,
 * and each injectMembers call asks it for a value and passes that value to the static setter.
 */
package cn.velrelor.union.module.order.widget;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets OrderNewDetailsHeader's {@code @Inject} fields.
 */
public final class OrderNewDetailsHeader_MembersInjector implements MembersInjector<OrderNewDetailsHeader> {
  /**
   * The field is named userManager but holds a UserHelper; the provider is asked again on every
   * injection.
   */
  private final Provider<UserHelper> userManagerProvider;

  public OrderNewDetailsHeader_MembersInjector(Provider<UserHelper> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<OrderNewDetailsHeader> create(Provider<UserHelper> userManagerProvider) {
    return new OrderNewDetailsHeader_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(OrderNewDetailsHeader instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Usable directly with a UserHelper the caller already holds, skipping the provider.
   */
  public static void injectUserManager(OrderNewDetailsHeader instance, UserHelper userManager) {
    instance.userManager = userManager;
  }
}
