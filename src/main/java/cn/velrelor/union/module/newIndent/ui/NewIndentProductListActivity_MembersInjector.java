/*
 * Gives NewIndentProductListActivity its presenter and four list adapters, for products, the
 * filter panel, categories and activities, each drawn from its Provider once per injectMembers
 * call. The adapters come from the component like the presenter, so the screen uses whichever
 * instances the component's bindings hand out.
 */
package cn.velrelor.union.module.newIndent.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.newIndent.MVP.NewIndentProductPresenter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentActivityAdapter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentCategoryAdapter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentFilterRvListAdapter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentProductListAdapter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets NewIndentProductListActivity's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class NewIndentProductListActivity_MembersInjector implements MembersInjector<NewIndentProductListActivity> {
  /**
   * Five Providers, one per injected field; none is resolved until injectMembers runs.
   */
  private final Provider<NewIndentProductPresenter> productPresenterProvider;
  private final Provider<NewIndentProductListAdapter> productAdapterProvider;
  private final Provider<NewIndentFilterRvListAdapter> filterListAdapterProvider;
  private final Provider<NewIndentCategoryAdapter> categoryAdapterProvider;
  private final Provider<NewIndentActivityAdapter> activityAdapterProvider;

  /**
   * Each parameter has a distinct type, so passing the Providers in the wrong order fails to
   * compile.
   */
  public NewIndentProductListActivity_MembersInjector(Provider<NewIndentProductPresenter> productPresenterProvider,
      Provider<NewIndentProductListAdapter> productAdapterProvider,
      Provider<NewIndentFilterRvListAdapter> filterListAdapterProvider,
      Provider<NewIndentCategoryAdapter> categoryAdapterProvider,
      Provider<NewIndentActivityAdapter> activityAdapterProvider) {
    this.productPresenterProvider = productPresenterProvider;
    this.productAdapterProvider = productAdapterProvider;
    this.filterListAdapterProvider = filterListAdapterProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.activityAdapterProvider = activityAdapterProvider;
  }

  public static MembersInjector<NewIndentProductListActivity> create(Provider<NewIndentProductPresenter> productPresenterProvider,
      Provider<NewIndentProductListAdapter> productAdapterProvider,
      Provider<NewIndentFilterRvListAdapter> filterListAdapterProvider,
      Provider<NewIndentCategoryAdapter> categoryAdapterProvider,
      Provider<NewIndentActivityAdapter> activityAdapterProvider) {
    // Passes the five Providers to the constructor in the same order.
    return new NewIndentProductListActivity_MembersInjector(productPresenterProvider, productAdapterProvider, filterListAdapterProvider, categoryAdapterProvider, activityAdapterProvider);
  }

  @Override
  public void injectMembers(NewIndentProductListActivity instance) {
    // Fields are filled presenter first, then the adapters in declaration order; every field is
    // assigned directly, so each must stay reachable from this package.
    instance.productPresenter = productPresenterProvider.get();
    instance.productAdapter = productAdapterProvider.get();
    instance.filterListAdapter = filterListAdapterProvider.get();
    instance.categoryAdapter = categoryAdapterProvider.get();
    instance.activityAdapter = activityAdapterProvider.get();
  }
}
