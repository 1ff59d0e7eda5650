/*
 * Dagger factory that uses its single enum instance to hand out a new HomeApi on every get call.
 */
package cn.velrelor.union.module.home;

import dagger.internal.Factory;

public enum HomeApi_Factory implements Factory<HomeApi> {
  INSTANCE;

  @Override
  public HomeApi get() {
    return new HomeApi();
  }

  public static Factory<HomeApi> create() {
    return INSTANCE;
  }
}
