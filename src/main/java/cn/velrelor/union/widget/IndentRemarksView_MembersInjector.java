/*
 * Keeps a Provider of RemarkPresenter and, each time injectMembers runs, takes a presenter from it
 * and writes it into the view's field. create only wraps the constructor.
 */
package cn.velrelor.union.widget;

import javax.inject.Provider;

import cn.velrelor.union.module.indent.mvp.order.RemarkPresenter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets IndentRemarksView's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class IndentRemarksView_MembersInjector implements MembersInjector<IndentRemarksView> {
  /**
   * Asked again on every injection, so whether two views share one presenter depends on the
   * provider's own scoping.
   */
  private final Provider<RemarkPresenter> presenterProvider;

  public IndentRemarksView_MembersInjector(Provider<RemarkPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndentRemarksView> create(Provider<RemarkPresenter> presenterProvider) {
    return new IndentRemarksView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndentRemarksView instance) {
    instance.presenter = presenterProvider.get();
  }
}
