/*
 * Supplies Dagger with a stateless singleton factory whose get() builds a new LookAroundApi per
 * call.
 */
package cn.velrelor.union.module.lookAround;

import dagger.internal.Factory;

public enum LookAroundApi_Factory implements Factory<LookAroundApi> {
  INSTANCE;

  public static Factory<LookAroundApi> create() {
    return INSTANCE;
  }

  @Override
  public LookAroundApi get() {
    return new LookAroundApi();
  }
}
