/*
 * Fills PostTabFragment's presenter, then its adapter, then its analyticsHelper, from Providers
 * held since construction. injectMembers must run before the fragment uses them. The static inject
 * methods set one field without the others.
 */
package cn.velrelor.union.module.post.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.post.mvp.PostPresenter2;
import cn.velrelor.union.module.post.ui.adapter.PostTabAdapter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets PostTabFragment's {@code @Inject} fields.
 * The presenter is made for the tab it serves (view and lifecycle), so the component builds it.
 */
public final class PostTabFragment_MembersInjector implements MembersInjector<PostTabFragment> {
  private final Provider<PostPresenter2> presenterProvider;
  private final Provider<PostTabAdapter> postAdapterProvider;
  /**
   * Supplies the analyticsHelper field, whose type is UserHelper.
   */
  private final Provider<UserHelper> analyticsHelperProvider;

  public PostTabFragment_MembersInjector(Provider<PostPresenter2> presenterProvider, Provider<PostTabAdapter> postAdapterProvider, Provider<UserHelper> analyticsHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.postAdapterProvider = postAdapterProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<PostTabFragment> create(Provider<PostPresenter2> presenterProvider, Provider<PostTabAdapter> postAdapterProvider, Provider<UserHelper> analyticsHelperProvider) {
    return new PostTabFragment_MembersInjector(presenterProvider, postAdapterProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(PostTabFragment instance) {
    // get() is called once per field on each injection, so injecting again replaces all three
    // fields with whatever the providers give at that time.
    injectPresenter(instance, presenterProvider.get());
    injectPostAdapter(instance, postAdapterProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectPresenter(PostTabFragment instance, PostPresenter2 presenter) {
    instance.presenter = presenter;
  }

  public static void injectPostAdapter(PostTabFragment instance, PostTabAdapter postAdapter) {
    instance.postAdapter = postAdapter;
  }

  public static void injectAnalyticsHelper(PostTabFragment instance, UserHelper analyticsHelper) {
    // A direct write, so analyticsHelper must not be private and this injector must share the
    // fragment's package.
    instance.analyticsHelper = analyticsHelper;
  }
}
