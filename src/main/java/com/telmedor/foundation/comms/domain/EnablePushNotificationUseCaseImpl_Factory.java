/*
 * Builds EnablePushNotificationUseCaseImpl from an IterableApi, an InAppMessenger, the push
 * repository and a RegisterDeviceTokenUseCase. The last dependency is itself made by
 * RegisterDeviceTokenUseCaseImpl_Factory or whatever provider the graph binds, so enabling push
 * depends on the token-registration use case. get() resolves all four providers, then constructs a
 * new object.
 */
package com.telmedor.foundation.comms.domain;

import com.telmedor.foundation.comms.model.PushNotificationRepository;
import com.telmedor.foundation.inappmessenger.InAppMessenger;
import com.iterable.iterableapi.IterableApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnablePushNotificationUseCaseImpl_Factory implements Factory<EnablePushNotificationUseCaseImpl> {
  private final Provider<IterableApi> iterableApiProvider;

  private final Provider<InAppMessenger> inAppMessengerProvider;

  private final Provider<PushNotificationRepository> repositoryProvider;

  /**
   * Resolving this provider can in turn resolve the token Task, repository and dispatchers that
   * the registration use case needs.
   */
  private final Provider<RegisterDeviceTokenUseCase> registerDeviceTokenUseCaseProvider;

  private EnablePushNotificationUseCaseImpl_Factory(Provider<IterableApi> iterableApiProvider,
      Provider<InAppMessenger> inAppMessengerProvider,
      Provider<PushNotificationRepository> repositoryProvider,
      Provider<RegisterDeviceTokenUseCase> registerDeviceTokenUseCaseProvider) {
    this.iterableApiProvider = iterableApiProvider;
    this.inAppMessengerProvider = inAppMessengerProvider;
    this.repositoryProvider = repositoryProvider;
    this.registerDeviceTokenUseCaseProvider = registerDeviceTokenUseCaseProvider;
  }

  @Override
  public EnablePushNotificationUseCaseImpl get() {
    // Arguments are evaluated left to right: the IterableApi first and the registration use case
    // last. Each get() returns a new use case, but the dependencies it receives follow their
    // providers' scoping.
    return newInstance(iterableApiProvider.get(), inAppMessengerProvider.get(), repositoryProvider.get(), registerDeviceTokenUseCaseProvider.get());
  }

  public static EnablePushNotificationUseCaseImpl_Factory create(
      Provider<IterableApi> iterableApiProvider, Provider<InAppMessenger> inAppMessengerProvider,
      Provider<PushNotificationRepository> repositoryProvider,
      Provider<RegisterDeviceTokenUseCase> registerDeviceTokenUseCaseProvider) {
    // Each call returns a new factory that holds these four providers.
    return new EnablePushNotificationUseCaseImpl_Factory(iterableApiProvider, inAppMessengerProvider, repositoryProvider, registerDeviceTokenUseCaseProvider);
  }

  public static EnablePushNotificationUseCaseImpl newInstance(IterableApi iterableApi,
      InAppMessenger inAppMessenger, PushNotificationRepository repository,
      RegisterDeviceTokenUseCase registerDeviceTokenUseCase) {
    // The static form lets tests or other code pass ready-made dependencies without providers.
    return new EnablePushNotificationUseCaseImpl(iterableApi, inAppMessenger, repository, registerDeviceTokenUseCase);
  }
}
