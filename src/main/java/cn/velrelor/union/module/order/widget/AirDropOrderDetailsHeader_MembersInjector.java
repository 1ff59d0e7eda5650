/*
 * Puts one UserHelper into an AirDropOrderDetailsHeader's headerHelper field: create wraps a
 * Provider, and each injectMembers call asks it for a value and hands that value to the static
 * setter, which a component can also call directly with an object it already holds.
 */
package cn.velrelor.union.module.order.widget;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets AirDropOrderDetailsHeader's {@code @Inject} fields.
 */
public final class AirDropOrderDetailsHeader_MembersInjector implements MembersInjector<AirDropOrderDetailsHeader> {
  /**
   * Asked once per injectMembers call, so whether headers share one UserHelper depends on how this
   * provider was bound.
   */
  private final Provider<UserHelper> headerHelperProvider;

  public AirDropOrderDetailsHeader_MembersInjector(Provider<UserHelper> headerHelperProvider) {
    this.headerHelperProvider = headerHelperProvider;
  }

  public static MembersInjector<AirDropOrderDetailsHeader> create(Provider<UserHelper> headerHelperProvider) {
    return new AirDropOrderDetailsHeader_MembersInjector(headerHelperProvider);
  }

  @Override
  public void injectMembers(AirDropOrderDetailsHeader instance) {
    injectHeaderHelper(instance, headerHelperProvider.get());
  }

  /**
   * Assigns the field directly, so headerHelper has to stay non-private and non-final for this
   * class to compile.
   */
  public static void injectHeaderHelper(AirDropOrderDetailsHeader instance, UserHelper headerHelper) {
    instance.headerHelper = headerHelper;
  }
}
