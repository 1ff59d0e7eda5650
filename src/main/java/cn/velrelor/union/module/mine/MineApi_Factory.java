/*
 * Singleton Dagger factory that returns a fresh MineApi on every get call, with no dependencies.
 */
package cn.velrelor.union.module.mine;

import dagger.internal.Factory;

public enum MineApi_Factory implements Factory<MineApi> {
  INSTANCE;

  @Override
  public MineApi get() {
    return new MineApi();
  }

  public static Factory<MineApi> create() {
    return INSTANCE;
  }
}
