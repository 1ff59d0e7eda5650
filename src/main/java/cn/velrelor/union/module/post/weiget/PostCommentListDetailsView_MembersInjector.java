/*
 * Fills the three injected fields of a PostCommentListDetailsView. The injector keeps one provider
 * per field, and each injectMembers call asks every provider for a value and writes it straight
 * into the view. The static inject methods each set a single field, so the assignments can also be
 * made one at a time. Because the fields are assigned directly from this class, they must stay
 * reachable from this package and must not become private.
 */
package cn.velrelor.union.module.post.weiget;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.comment.mvp.CommentPresenter2;
import cn.velrelor.union.module.post.mvp.PostCommentPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets PostCommentListDetailsView's {@code @Inject} fields.
 * The presenters are made for the dialog they serve (view and lifecycle), so the component builds them.
 */
public final class PostCommentListDetailsView_MembersInjector implements MembersInjector<PostCommentListDetailsView> {
  /**
   * Each provider is kept for the injector's whole life. Whether get() gives a new object or a
   * shared one depends on how that provider was bound, not on this class.
   */
  private final Provider<PostCommentPresenter> presenterProvider;
  private final Provider<CommentPresenter2> commentPresenterProvider;
  private final Provider<UserHelper> userHelperProvider;

  public PostCommentListDetailsView_MembersInjector(Provider<PostCommentPresenter> presenterProvider,
      Provider<CommentPresenter2> commentPresenterProvider, Provider<UserHelper> userHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
    this.userHelperProvider = userHelperProvider;
  }

  /**
   * Gives the same result as the constructor, a fresh injector over the three providers.
   */
  public static MembersInjector<PostCommentListDetailsView> create(Provider<PostCommentPresenter> presenterProvider,
      Provider<CommentPresenter2> commentPresenterProvider, Provider<UserHelper> userHelperProvider) {
    return new PostCommentListDetailsView_MembersInjector(presenterProvider, commentPresenterProvider, userHelperProvider);
  }

  @Override
  public void injectMembers(PostCommentListDetailsView instance) {
    // get() runs on every provider at each injection, so injecting two views asks for six values.
    // The order is always presenter, then comment presenter, then user helper.
    injectPresenter(instance, presenterProvider.get());
    injectCommentPresenter(instance, commentPresenterProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
  }

  public static void injectPresenter(PostCommentListDetailsView instance, PostCommentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCommentPresenter(PostCommentListDetailsView instance, CommentPresenter2 commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }

  public static void injectUserHelper(PostCommentListDetailsView instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }
}
