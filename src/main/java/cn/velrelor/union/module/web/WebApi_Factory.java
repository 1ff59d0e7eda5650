/*
 * Dagger factory held in a one-constant enum as a singleton; each get() builds a new WebApi.
 */
package cn.velrelor.union.module.web;

import dagger.internal.Factory;

public enum WebApi_Factory
  implements Factory<WebApi>
{
  INSTANCE,;

  public static Factory<WebApi> create()
  {
    return INSTANCE;
  }

  @Override
  public WebApi get()
  {
    return new WebApi();
  }
}
