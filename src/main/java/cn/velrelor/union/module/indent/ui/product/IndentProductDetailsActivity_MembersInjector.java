/*
 * Sets IndentProductDetailsActivity's header view, user helper and presenter from providers that
 * the component supplies. create wraps the three providers once, and injectMembers writes the
 * fields on each activity it is given: header view first, presenter last.
 */
package cn.velrelor.union.module.indent.ui.product;

import javax.inject.Provider;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.indent.mvp.order.IndentOrderPresenter;
import cn.velrelor.union.module.indent.widget.IndentProductDetailHeaderView;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets IndentProductDetailsActivity's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class IndentProductDetailsActivity_MembersInjector implements MembersInjector<IndentProductDetailsActivity> {
  private final Provider<IndentProductDetailHeaderView> headerViewProvider;
  private final Provider<UserHelper> userHelperProvider;
  /**
   * This is IndentOrderPresenter from the mvp.order package. It is a different class from the
   * presenter.IndentOrderPresenter that IndentOrderActivity gets, and the import decides which one
   * is used.
   */
  private final Provider<IndentOrderPresenter> presenterProvider;

  /**
   * Unlike the other indent injectors, the parameters begin with the header view and end with the
   * presenter; create passes them in that order.
   */
  public IndentProductDetailsActivity_MembersInjector(Provider<IndentProductDetailHeaderView> headerViewProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<IndentOrderPresenter> presenterProvider) {
    this.headerViewProvider = headerViewProvider;
    this.userHelperProvider = userHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndentProductDetailsActivity> create(Provider<IndentProductDetailHeaderView> headerViewProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<IndentOrderPresenter> presenterProvider) {
    return new IndentProductDetailsActivity_MembersInjector(headerViewProvider, userHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IndentProductDetailsActivity instance) {
    instance.headerView = headerViewProvider.get();
    instance.userHelper = userHelperProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
