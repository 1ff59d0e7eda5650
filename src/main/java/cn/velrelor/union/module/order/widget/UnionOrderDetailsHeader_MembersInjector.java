/*
 * Puts one UserHelper into a UnionOrderDetailsHeader's unionHelper field: create wraps a Provider,
 * and each injectMembers call asks it for a value and passes that value to the static setter.
 */
package cn.velrelor.union.module.order.widget;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;

import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets UnionOrderDetailsHeader's {@code @Inject} fields.
 */
public final class UnionOrderDetailsHeader_MembersInjector implements MembersInjector<UnionOrderDetailsHeader> {
  /**
   * The field is named unionHelper but holds a UserHelper; it is asked again on every
   * injectMembers call.
   */
  private final Provider<UserHelper> unionHelperProvider;

  public UnionOrderDetailsHeader_MembersInjector(Provider<UserHelper> unionHelperProvider) {
    this.unionHelperProvider = unionHelperProvider;
  }

  public static MembersInjector<UnionOrderDetailsHeader> create(Provider<UserHelper> unionHelperProvider) {
    return new UnionOrderDetailsHeader_MembersInjector(unionHelperProvider);
  }

  @Override
  public void injectMembers(UnionOrderDetailsHeader instance) {
    injectUnionHelper(instance, unionHelperProvider.get());
  }

  /**
   * Assigns the field directly, so unionHelper has to stay non-private and non-final.
   */
  public static void injectUnionHelper(UnionOrderDetailsHeader instance, UserHelper unionHelper) {
    instance.unionHelper = unionHelper;
  }
}
