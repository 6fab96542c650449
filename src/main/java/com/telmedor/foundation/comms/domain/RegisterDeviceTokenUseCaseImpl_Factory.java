/*
 * Constructs RegisterDeviceTokenUseCaseImpl from a token Task, the push repository and a
 * DispatcherProvider, the same inputs the deactivation factory uses. get() resolves the three
 * providers in order and builds a new instance each time.
 * EnablePushNotificationUseCaseImpl_Factory receives a RegisterDeviceTokenUseCase provider, which
 * may be backed by this factory.
 */
package com.telmedor.foundation.comms.domain;

import com.google.android.gms.tasks.Task;
import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.comms.model.PushNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegisterDeviceTokenUseCaseImpl_Factory implements Factory<RegisterDeviceTokenUseCaseImpl> {
  /**
   * Resolved per get(), so a new use case may receive a different Task if this provider is
   * unscoped.
   */
  private final Provider<Task<String>> firebaseTokenTaskProvider;

  private final Provider<PushNotificationRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private RegisterDeviceTokenUseCaseImpl_Factory(Provider<Task<String>> firebaseTokenTaskProvider,
      Provider<PushNotificationRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.firebaseTokenTaskProvider = firebaseTokenTaskProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RegisterDeviceTokenUseCaseImpl get() {
    // The task, repository and dispatchers are resolved left to right, then passed together to
    // newInstance.
    return newInstance(firebaseTokenTaskProvider.get(), repositoryProvider.get(), dispatchersProvider.get());
  }

  public static RegisterDeviceTokenUseCaseImpl_Factory create(
      Provider<Task<String>> firebaseTokenTaskProvider,
      Provider<PushNotificationRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new RegisterDeviceTokenUseCaseImpl_Factory(firebaseTokenTaskProvider, repositoryProvider, dispatchersProvider);
  }

  public static RegisterDeviceTokenUseCaseImpl newInstance(Task<String> firebaseTokenTask,
      PushNotificationRepository repository, DispatcherProvider dispatchers) {
    // The constructor gets the arguments in this exact order.
    return new RegisterDeviceTokenUseCaseImpl(firebaseTokenTask, repository, dispatchers);
  }
}
