/*
 * Gives InteractionCNActivity its InteractApi from the provider that the component supplies.
 * injectMembers fetches it and injectPublisher writes it.
 */
package cn.velrelor.union.module.interactive.ui;

import javax.inject.Provider;

import cn.velrelor.union.module.interactive.InteractApi;
import dagger.MembersInjector;

/**
 * In the form dagger-compiler gives a members injector: sets InteractionCNActivity's {@code @Inject} fields.
 * The Api comes from its factory.
 */
public final class InteractionCNActivity_MembersInjector implements MembersInjector<InteractionCNActivity> {
  /**
   * The provider and the field are named publisher, but what they carry is the InteractApi.
   */
  private final Provider<InteractApi> publisherProvider;

  public InteractionCNActivity_MembersInjector(Provider<InteractApi> publisherProvider) {
    this.publisherProvider = publisherProvider;
  }

  public static MembersInjector<InteractionCNActivity> create(Provider<InteractApi> publisherProvider) {
    return new InteractionCNActivity_MembersInjector(publisherProvider);
  }

  @Override
  public void injectMembers(InteractionCNActivity instance) {
    injectPublisher(instance, publisherProvider.get());
  }

  public static void injectPublisher(InteractionCNActivity instance, InteractApi publisher) {
    instance.publisher = publisher;
  }
}
