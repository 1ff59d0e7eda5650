/*
 * Singleton Dagger factory whose get() builds a new SettingApi on every call, with no caching.
 */
package cn.velrelor.union.module.setting;

import dagger.internal.Factory;

public enum SettingApi_Factory implements Factory<SettingApi> {
  INSTANCE;

  @Override
  public SettingApi get() {
    return new SettingApi();
  }

  public static Factory<SettingApi> create() {
    return INSTANCE;
  }
}
