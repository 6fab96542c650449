/*
 * Creates FetchPushNotificationPreferencesUseCaseImpl around the push repository. Its only
 * dependency is a Provider<PushNotificationRepository>, which it resolves again on every get(). A
 * new use case is built each time.
 */
package com.telmedor.foundation.comms.domain;

import com.telmedor.foundation.comms.model.PushNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchPushNotificationPreferencesUseCaseImpl_Factory implements Factory<FetchPushNotificationPreferencesUseCaseImpl> {
  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private FetchPushNotificationPreferencesUseCaseImpl_Factory(
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    // Stored as given, and the provider is not called until get().
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public FetchPushNotificationPreferencesUseCaseImpl get() {
    // Whether successive use cases share one repository depends on this provider's scoping.
    return newInstance(pushNotificationRepositoryProvider.get());
  }

  public static FetchPushNotificationPreferencesUseCaseImpl_Factory create(
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    return new FetchPushNotificationPreferencesUseCaseImpl_Factory(pushNotificationRepositoryProvider);
  }

  public static FetchPushNotificationPreferencesUseCaseImpl newInstance(
      PushNotificationRepository pushNotificationRepository) {
    // Builds the use case directly from a repository that has already been resolved.
    return new FetchPushNotificationPreferencesUseCaseImpl(pushNotificationRepository);
  }
}
