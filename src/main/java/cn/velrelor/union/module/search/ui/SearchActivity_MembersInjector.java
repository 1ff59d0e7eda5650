/*
 * Holds one Provider per injected field of SearchActivity. On injectMembers it asks each provider
 * for a value and writes it straight into the activity's field. The constructor and create only
 * store the providers; nothing is fetched until injection, so each injectMembers call gets
 * whatever the providers hand out then. The static inject methods do the same writes one field at
 * a time.
 */
package cn.velrelor.union.module.search.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.search.mvp.SearchPresenter;
import cn.velrelor.union.module.search.mvp.SearchPresenter2;
import cn.velrelor.union.module.search.ui.adapter.SuggestListAdapter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets SearchActivity's injected fields. The
 * suggestion presenter is made for the screen it serves (view and lifecycle), so the component builds it.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Supplies the hint-word loader that ends up in the activity's searchTrendPresenter field.
   */
  private final Provider<SearchPresenter2> searchTrendPresenterProvider;
  private final Provider<MainPresenter> homePresenterProvider;
  private final Provider<SearchPresenter> suggestPresenterProvider;
  private final Provider<SuggestListAdapter> suggestAdapterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter2> searchTrendPresenterProvider, Provider<MainPresenter> homePresenterProvider, Provider<SearchPresenter> suggestPresenterProvider, Provider<SuggestListAdapter> suggestAdapterProvider) {
    this.searchTrendPresenterProvider = searchTrendPresenterProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.suggestPresenterProvider = suggestPresenterProvider;
    this.suggestAdapterProvider = suggestAdapterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter2> searchTrendPresenterProvider, Provider<MainPresenter> homePresenterProvider, Provider<SearchPresenter> suggestPresenterProvider, Provider<SuggestListAdapter> suggestAdapterProvider) {
    return new SearchActivity_MembersInjector(searchTrendPresenterProvider, homePresenterProvider, suggestPresenterProvider, suggestAdapterProvider);
  }

  /**
   * Fields are filled in a fixed order: trend presenter, home presenter, suggestion presenter,
   * adapter. A provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    injectSearchTrendPresenter(instance, searchTrendPresenterProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
    injectSuggestPresenter(instance, suggestPresenterProvider.get());
    injectSuggestAdapter(instance, suggestAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; no null check is
   * made on either argument.
   */
  public static void injectSearchTrendPresenter(SearchActivity instance, SearchPresenter2 searchTrendPresenter) {
    instance.searchTrendPresenter = searchTrendPresenter;
  }

  public static void injectHomePresenter(SearchActivity instance, MainPresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectSuggestPresenter(SearchActivity instance, SearchPresenter suggestPresenter) {
    instance.suggestPresenter = suggestPresenter;
  }

  public static void injectSuggestAdapter(SearchActivity instance, SuggestListAdapter suggestAdapter) {
    instance.suggestAdapter = suggestAdapter;
  }
}
