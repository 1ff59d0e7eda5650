/*
 * Hands out one shared factory whose get builds a new ProductApi on every call.
 */
package cn.velrelor.union.module.product;

import dagger.internal.Factory;

public enum ProductApi_Factory implements Factory<ProductApi> {
  INSTANCE;

  public static Factory<ProductApi> create() {
    return INSTANCE;
  }

  @Override
  public ProductApi get() {
    return new ProductApi();
  }
}
