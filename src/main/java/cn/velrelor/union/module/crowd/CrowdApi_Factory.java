/*
 * Dagger factory for CrowdApi: create returns the single enum instance, and each get call builds a
 * new CrowdApi.
 */
package cn.velrelor.union.module.crowd;

import dagger.internal.Factory;

public enum CrowdApi_Factory implements Factory<CrowdApi> {
  INSTANCE;

  public static Factory<CrowdApi> create() {
    return INSTANCE;
  }

  @Override
  public CrowdApi get() {
    return new CrowdApi();
  }
}
