/*
 * Single-instance enum factory whose create method always returns INSTANCE, while each get call
 * builds a new PostApi.
 */
package cn.velrelor.union.module.post;

import dagger.internal.Factory;

public enum PostApi_Factory implements Factory<PostApi> {
  INSTANCE;

  public static Factory<PostApi> create() {
    return INSTANCE;
  }

  @Override
  public PostApi get() {
    return new PostApi();
  }
}
