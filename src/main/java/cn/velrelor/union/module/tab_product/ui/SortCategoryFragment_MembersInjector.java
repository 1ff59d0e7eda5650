/*
 * Sets SortCategoryFragment's category presenter, product presenter and sort adapter from the
 * providers given to create or to the constructor. Each injectMembers call takes a new get() from
 * every provider, so whether the fragment receives shared or fresh objects depends on the
 * component's bindings, not on this class.
 */
package cn.velrelor.union.module.tab_product.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.pick.adapter.ProductSortAdapter;
import cn.velrelor.union.module.pick.mvp.ProductPresenter;
import cn.velrelor.union.module.tab_product.mvp.CategoryPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets SortCategoryFragment's {@code @Inject} fields.
 * The presenters are made for the page they serve (view and lifecycle), so the component builds them.
 */
public final class SortCategoryFragment_MembersInjector implements MembersInjector<SortCategoryFragment> {
  private final Provider<CategoryPresenter> categoryPresenterProvider;
  private final Provider<ProductPresenter> productPresenterProvider;
  private final Provider<ProductSortAdapter> sortAdapterProvider;

  /**
   * Holds providers rather than instances, so nothing is built until injectMembers runs.
   */
  public SortCategoryFragment_MembersInjector(Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<ProductPresenter> productPresenterProvider, Provider<ProductSortAdapter> sortAdapterProvider) {
    this.categoryPresenterProvider = categoryPresenterProvider;
    this.productPresenterProvider = productPresenterProvider;
    this.sortAdapterProvider = sortAdapterProvider;
  }

  public static MembersInjector<SortCategoryFragment> create(Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<ProductPresenter> productPresenterProvider, Provider<ProductSortAdapter> sortAdapterProvider) {
    return new SortCategoryFragment_MembersInjector(categoryPresenterProvider, productPresenterProvider,
        sortAdapterProvider);
  }

  @Override
  public void injectMembers(SortCategoryFragment instance) {
    // The fragment's fields stay null until this runs, so injection must come before the fragment
    // uses its presenters or adapter.
    instance.categoryPresenter = categoryPresenterProvider.get();
    instance.productPresenter = productPresenterProvider.get();
    instance.sortAdapter = sortAdapterProvider.get();
  }
}
