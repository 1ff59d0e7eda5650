/*
 * Stores a single SearchArticlePresenter provider. Each time injectMembers runs, it takes a value
 * from that provider and assigns it to the fragment's presenter field.
 */
package cn.velrelor.union.module.search.ui.fragment;

import javax.inject.Provider;

import cn.velrelor.union.module.search.mvp.SearchArticlePresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets SearchHistoryFragment's injected presenter,
 * which is made for the panel it serves (view and lifecycle), so the component builds it.
 */
public final class SearchHistoryFragment_MembersInjector implements MembersInjector<SearchHistoryFragment> {
  private final Provider<SearchArticlePresenter> presenterProvider;

  public SearchHistoryFragment_MembersInjector(Provider<SearchArticlePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchHistoryFragment> create(Provider<SearchArticlePresenter> presenterProvider) {
    return new SearchHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchHistoryFragment instance) {
    // Nothing is cached here, so injecting a second fragment calls the provider again.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the same assignment works without an injector instance; a null presenter is written
   * as given.
   */
  public static void injectPresenter(SearchHistoryFragment instance, SearchArticlePresenter presenter) {
    instance.presenter = presenter;
  }
}
