/*
 * Dagger factory whose single enum instance builds a new HistoryApi on each get() call.
 */
package cn.velrelor.union.module.history;

import dagger.internal.Factory;

public enum HistoryApi_Factory implements Factory<HistoryApi> {
  INSTANCE;

  @Override
  public HistoryApi get() {
    return new HistoryApi();
  }

  public static Factory<HistoryApi> create() {
    return INSTANCE;
  }
}
