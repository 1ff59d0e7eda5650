/*
 * Provides ShopApi to Dagger through a single enum constant, and each get call builds a new
 * ShopApi.
 */
package cn.velrelor.union.module.shop;

import dagger.internal.Factory;

public enum ShopApi_Factory implements Factory<ShopApi> {
  INSTANCE;

  public static Factory<ShopApi> create() {
    return INSTANCE;
  }

  @Override public ShopApi get() {
    return new ShopApi();
  }
}
