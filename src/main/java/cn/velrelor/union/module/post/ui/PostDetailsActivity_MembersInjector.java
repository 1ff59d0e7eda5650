/*
 * Sets PostDetailsActivity's six injected fields from the Providers it was built with.
 * injectMembers asks each provider once and assigns the fields in the order they are declared. The
 * static inject methods set a single field on its own. The activity cannot rely on any of these
 * fields until injectMembers has run.
 */
package cn.velrelor.union.module.post.ui;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.comment.mvp.CommentPresenter;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.post.mvp.CommentListPresenter;
import cn.velrelor.union.module.post.mvp.PostPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets PostDetailsActivity's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class PostDetailsActivity_MembersInjector implements MembersInjector<PostDetailsActivity> {
  /**
   * Each Provider is held rather than its result, so every injectMembers call takes fresh values
   * from get().
   */
  private final Provider<PostPresenter> postPresenterProvider;
  private final Provider<CommentPresenter> commentPresenterProvider;
  private final Provider<MainPresenter> mainPresenterProvider;
  private final Provider<CommentListPresenter> commentListPresenterProvider;
  private final Provider<IntegralPresenter> integralPresenterProvider;
  /**
   * Supplies the userInfoHelper field, whose type is UserHelper.
   */
  private final Provider<UserHelper> userInfoHelperProvider;

  public PostDetailsActivity_MembersInjector(Provider<PostPresenter> postPresenterProvider,
      Provider<CommentPresenter> commentPresenterProvider, Provider<MainPresenter> mainPresenterProvider,
      Provider<CommentListPresenter> commentListPresenterProvider,
      Provider<IntegralPresenter> integralPresenterProvider, Provider<UserHelper> userInfoHelperProvider) {
    this.postPresenterProvider = postPresenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.commentListPresenterProvider = commentListPresenterProvider;
    this.integralPresenterProvider = integralPresenterProvider;
    this.userInfoHelperProvider = userInfoHelperProvider;
  }

  /**
   * A static alternative to the constructor, taking the same six Providers in the same order and
   * returning the injector as a MembersInjector.
   */
  public static MembersInjector<PostDetailsActivity> create(Provider<PostPresenter> postPresenterProvider,
      Provider<CommentPresenter> commentPresenterProvider, Provider<MainPresenter> mainPresenterProvider,
      Provider<CommentListPresenter> commentListPresenterProvider,
      Provider<IntegralPresenter> integralPresenterProvider, Provider<UserHelper> userInfoHelperProvider) {
    return new PostDetailsActivity_MembersInjector(postPresenterProvider, commentPresenterProvider,
        mainPresenterProvider, commentListPresenterProvider, integralPresenterProvider, userInfoHelperProvider);
  }

  @Override
  public void injectMembers(PostDetailsActivity instance) {
    // None of the get() calls sees the instance being filled, so the order of these six lines only
    // decides when each provider runs.
    injectPostPresenter(instance, postPresenterProvider.get());
    injectCommentPresenter(instance, commentPresenterProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
    injectCommentListPresenter(instance, commentListPresenterProvider.get());
    injectIntegralPresenter(instance, integralPresenterProvider.get());
    injectUserInfoHelper(instance, userInfoHelperProvider.get());
  }

  /**
   * Each static setter is a plain field write with no null check, so whatever the provider gives,
   * null included, ends up in the field.
   */
  public static void injectPostPresenter(PostDetailsActivity instance, PostPresenter postPresenter) {
    instance.postPresenter = postPresenter;
  }

  public static void injectCommentPresenter(PostDetailsActivity instance, CommentPresenter commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }

  public static void injectMainPresenter(PostDetailsActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectCommentListPresenter(PostDetailsActivity instance, CommentListPresenter commentListPresenter) {
    instance.commentListPresenter = commentListPresenter;
  }

  public static void injectIntegralPresenter(PostDetailsActivity instance, IntegralPresenter integralPresenter) {
    instance.integralPresenter = integralPresenter;
  }

  public static void injectUserInfoHelper(PostDetailsActivity instance, UserHelper userInfoHelper) {
    // Direct writes from this class need every target field to be non-private, which works because
    // the activity shares this package.
    instance.userInfoHelper = userInfoHelper;
  }
}
