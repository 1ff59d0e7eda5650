/*
 * Enum singleton factory for SearchPresenter2; each get call builds a new, unscoped instance.
 */
package cn.velrelor.union.module.search.mvp;

import dagger.internal.Factory;

public enum SearchPresenter_Factory implements Factory<SearchPresenter2> {
  INSTANCE;

  public static Factory<SearchPresenter2> create() {
    return INSTANCE;
  }

  @Override
  public SearchPresenter2 get() {
    return new SearchPresenter2();
  }
}
