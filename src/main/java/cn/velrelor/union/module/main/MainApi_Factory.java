/*
 * Dagger factory as an enum singleton whose get() builds a new MainApi on every call.
 */
package cn.velrelor.union.module.main;

import dagger.internal.Factory;

public enum MainApi_Factory implements Factory<MainApi> {
  INSTANCE;

  public static Factory<MainApi> create() {
    return INSTANCE;
  }

  @Override
  public MainApi get() {
    return new MainApi();
  }
}
