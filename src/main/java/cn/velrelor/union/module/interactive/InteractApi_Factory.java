/*
 * A Dagger factory for InteractApi, held as a single enum instance; each get() call builds a new
 * InteractApi.
 */
package cn.velrelor.union.module.interactive;

public enum InteractApi_Factory implements dagger.internal.Factory<InteractApi> {
  INSTANCE;

  public static dagger.internal.Factory<InteractApi> create() {
    return INSTANCE;
  }

  @Override
  public InteractApi get() {
    return new InteractApi();
  }
}
