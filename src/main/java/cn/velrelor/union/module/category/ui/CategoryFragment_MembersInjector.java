/*
 * Keeps a presenter provider and an adapter provider. On injectMembers it takes one value from
 * each and writes it into a CategoryFragment's field through the static setters, which can also be
 * called directly with ready values. Every injectMembers call asks both providers again, so
 * whether a fragment gets a fresh or a shared instance depends on how the providers were bound.
 */
package cn.velrelor.union.module.category.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.category.mvp.CategoryPresenter;
import cn.velrelor.union.module.category.ui.adapter.CategoryAdapter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets CategoryFragment's {@code @Inject} fields.
 * The presenter is made for the fragment it serves (view and lifecycle), so the component builds it.
 */
public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryPresenter> presenterProvider;
  private final Provider<CategoryAdapter> categoryAdapterProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryPresenter> presenterProvider,
      Provider<CategoryAdapter> categoryAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
  }

  public static MembersInjector<CategoryFragment> create(Provider<CategoryPresenter> presenterProvider,
      Provider<CategoryAdapter> categoryAdapterProvider) {
    return new CategoryFragment_MembersInjector(presenterProvider, categoryAdapterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Each get happens on every call, so injecting the same fragment twice replaces both fields.
    injectPresenter(instance, presenterProvider.get());
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
  }

  public static void injectPresenter(CategoryFragment instance, CategoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCategoryAdapter(CategoryFragment instance, CategoryAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }
}
