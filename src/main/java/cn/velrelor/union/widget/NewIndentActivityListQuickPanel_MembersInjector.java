/*
 * Fills only the panel's adapter field. The Provider given to the constructor or to create is
 * asked for a NewIndentActivityListAdapter on each injectMembers call, and the result overwrites
 * whatever the field held.
 */
package cn.velrelor.union.widget;

import javax.inject.Provider;

import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentActivityListAdapter;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets NewIndentActivityListQuickPanel's {@code @Inject} fields.
 * The presenters are made for the screen they serve (view and lifecycle), so the component builds them.
 */
public final class NewIndentActivityListQuickPanel_MembersInjector implements MembersInjector<NewIndentActivityListQuickPanel> {
  /**
   * Stored untouched at construction; whether each injection gets a fresh adapter depends on how
   * the provider is scoped.
   */
  private final Provider<NewIndentActivityListAdapter> adapterProvider;

  public NewIndentActivityListQuickPanel_MembersInjector(Provider<NewIndentActivityListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NewIndentActivityListQuickPanel> create(Provider<NewIndentActivityListAdapter> adapterProvider) {
    return new NewIndentActivityListQuickPanel_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(NewIndentActivityListQuickPanel instance) {
    instance.adapter = adapterProvider.get();
  }
}
