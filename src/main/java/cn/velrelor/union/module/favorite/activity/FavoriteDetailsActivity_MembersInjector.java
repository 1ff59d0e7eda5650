/*
 * Unlike the crowd injectors, this one is an instance of MembersInjector. It holds a Provider for
 * each field, and on injectMembers it asks each Provider for a value and passes it to the matching
 * static setter. The static setters also work on their own, writing into the activity's
 * package-visible fields without checks.
 */
package cn.velrelor.union.module.favorite.activity;

import javax.inject.Provider;

import cn.velrelor.union.module.favorite.adapter.FavoriteAdapter;
import cn.velrelor.union.module.favorite.mvp.FavoritePresenter;
import cn.velrelor.union.module.favorite.widget.FavDetailHeaderView;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets FavoriteDetailsActivity's injected fields. The presenter is made for the screen it serves and the list header with the screen as its context, so the component builds them.
 * Excluded with FavoriteDetailsActivity until it compiles; the component's inject(FavoriteDetailsActivity) is to be added then.
 */
public final class FavoriteDetailsActivity_MembersInjector implements MembersInjector<FavoriteDetailsActivity> {
  /**
   * The providers are kept unresolved: each is asked for its value only when injectMembers runs,
   * not when the injector is built.
   */
  private final Provider<FavoriteAdapter> adapterProvider;
  private final Provider<FavDetailHeaderView> headerViewProvider;
  private final Provider<FavoritePresenter> presenterProvider;

  public FavoriteDetailsActivity_MembersInjector(Provider<FavoriteAdapter> adapterProvider, Provider<FavDetailHeaderView> headerViewProvider, Provider<FavoritePresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.headerViewProvider = headerViewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory, equal to calling the constructor with the three providers in the same order.
   */
  public static MembersInjector<FavoriteDetailsActivity> create(Provider<FavoriteAdapter> adapterProvider, Provider<FavDetailHeaderView> headerViewProvider, Provider<FavoritePresenter> presenterProvider) {
    return new FavoriteDetailsActivity_MembersInjector(adapterProvider, headerViewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteDetailsActivity instance) {
    // get is called on every injectMembers call, in the order adapter, header, presenter;
    // injecting the same activity twice asks each provider again.
    injectAdapter(instance, adapterProvider.get());
    injectHeaderView(instance, headerViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(FavoriteDetailsActivity instance, FavoriteAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectHeaderView(FavoriteDetailsActivity instance, FavDetailHeaderView headerView) {
    instance.headerView = headerView;
  }

  public static void injectPresenter(FavoriteDetailsActivity instance, FavoritePresenter presenter) {
    instance.presenter = presenter;
  }
}
