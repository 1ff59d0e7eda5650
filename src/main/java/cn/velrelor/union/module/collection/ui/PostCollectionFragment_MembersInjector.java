/*
 * Sets a PostCollectionFragment's presenter and post adapter from two providers. A component makes
 * one injector through create, then calls injectMembers for each fragment; that call asks each
 * provider once and writes presenter first, then postAdapter. The static setters write a single
 * field when no injector is at hand. Because they assign the fields directly, the fragment's
 * presenter and postAdapter fields must stay non-private and in this package.
 */
package cn.velrelor.union.module.collection.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.collection.adapter.PostCollectionAdapter;
import cn.velrelor.union.module.collection.mvp.PostCollectionPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets PostCollectionFragment's injected fields. The
 * presenter is made for the fragment it serves (view and lifecycle), so the component builds it.
 */
public final class PostCollectionFragment_MembersInjector implements MembersInjector<PostCollectionFragment> {
  /**
   * Asked again on every injectMembers call; whether that yields a new presenter each time depends
   * on how the component binds it.
   */
  private final Provider<PostCollectionPresenter> presenterProvider;
  private final Provider<PostCollectionAdapter> postAdapterProvider;

  public PostCollectionFragment_MembersInjector(Provider<PostCollectionPresenter> presenterProvider, Provider<PostCollectionAdapter> postAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.postAdapterProvider = postAdapterProvider;
  }

  public static MembersInjector<PostCollectionFragment> create(Provider<PostCollectionPresenter> presenterProvider, Provider<PostCollectionAdapter> postAdapterProvider) {
    return new PostCollectionFragment_MembersInjector(presenterProvider, postAdapterProvider);
  }

  @Override
  public void injectMembers(PostCollectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPostAdapter(instance, postAdapterProvider.get());
  }

  public static void injectPresenter(PostCollectionFragment instance, PostCollectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPostAdapter(PostCollectionFragment instance, PostCollectionAdapter postAdapter) {
    instance.postAdapter = postAdapter;
  }
}
