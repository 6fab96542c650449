/*
 * Builds SetPushNotificationsUserUseCaseImpl from an IterableApi, an app key id string and the
 * push repository. get() resolves the three providers and constructs a new use case on every call.
 */
package com.telmedor.foundation.comms.domain;

import com.telmedor.foundation.comms.model.PushNotificationRepository;
import com.iterable.iterableapi.IterableApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetPushNotificationsUserUseCaseImpl_Factory implements Factory<SetPushNotificationsUserUseCaseImpl> {
  private final Provider<IterableApi> iterableApiProvider;

  /**
   * This is a Provider<String>, the type that RepositoryModule_ProvidesAppKeyIdFactory supplies,
   * and that factory does not null-check its value.
   */
  private final Provider<String> appKeyIdProvider;

  private final Provider<PushNotificationRepository> repositoryProvider;

  private SetPushNotificationsUserUseCaseImpl_Factory(Provider<IterableApi> iterableApiProvider,
      Provider<String> appKeyIdProvider, Provider<PushNotificationRepository> repositoryProvider) {
    this.iterableApiProvider = iterableApiProvider;
    this.appKeyIdProvider = appKeyIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPushNotificationsUserUseCaseImpl get() {
    // Resolution order is IterableApi, then app key id, then repository.
    return newInstance(iterableApiProvider.get(), appKeyIdProvider.get(), repositoryProvider.get());
  }

  public static SetPushNotificationsUserUseCaseImpl_Factory create(
      Provider<IterableApi> iterableApiProvider, Provider<String> appKeyIdProvider,
      Provider<PushNotificationRepository> repositoryProvider) {
    return new SetPushNotificationsUserUseCaseImpl_Factory(iterableApiProvider, appKeyIdProvider, repositoryProvider);
  }

  public static SetPushNotificationsUserUseCaseImpl newInstance(IterableApi iterableApi,
      String appKeyId, PushNotificationRepository repository) {
    // The appKeyId reaches the constructor exactly as the provider returned it.
    return new SetPushNotificationsUserUseCaseImpl(iterableApi, appKeyId, repository);
  }
}
