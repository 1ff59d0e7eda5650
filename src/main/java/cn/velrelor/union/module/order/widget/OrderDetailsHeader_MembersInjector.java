/*
 * Puts one UserHelper into an OrderDetailsHeader's userInfoHelper field: create wraps a Provider,
 * and each injectMembers call asks it for a value and passes that value to the static setter.
 */
package cn.velrelor.union.module.order.widget;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets OrderDetailsHeader's {@code @Inject} fields.
 */
public final class OrderDetailsHeader_MembersInjector implements MembersInjector<OrderDetailsHeader> {
  /**
   * Asked again on every injectMembers call; whether headers share one UserHelper depends on the
   * provider's binding.
   */
  private final Provider<UserHelper> userInfoHelperProvider;

  public OrderDetailsHeader_MembersInjector(Provider<UserHelper> userInfoHelperProvider) {
    this.userInfoHelperProvider = userInfoHelperProvider;
  }

  public static MembersInjector<OrderDetailsHeader> create(Provider<UserHelper> userInfoHelperProvider) {
    return new OrderDetailsHeader_MembersInjector(userInfoHelperProvider);
  }

  @Override
  public void injectMembers(OrderDetailsHeader instance) {
    injectUserInfoHelper(instance, userInfoHelperProvider.get());
  }

  /**
   * Writes the field directly, so userInfoHelper has to stay non-private and non-final.
   */
  public static void injectUserInfoHelper(OrderDetailsHeader instance, UserHelper userInfoHelper) {
    instance.userInfoHelper = userInfoHelper;
  }
}
