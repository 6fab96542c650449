/*
 * Constructs DeactivateDeviceTokenUseCaseImpl from a token Task, the push repository and a
 * DispatcherProvider. get() resolves each dependency from its provider, then passes all three to
 * newInstance. A new use-case object is created on every get(). This class takes the same three
 * dependency types, in the same order, as RegisterDeviceTokenUseCaseImpl_Factory.
 */
package com.telmedor.foundation.comms.domain;

import com.google.android.gms.tasks.Task;
import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.comms.model.PushNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeactivateDeviceTokenUseCaseImpl_Factory implements Factory<DeactivateDeviceTokenUseCaseImpl> {
  /**
   * The Task<String> is the same type that RepositoryModule_ProvidesFirebaseTokenTaskFactory
   * supplies.
   */
  private final Provider<Task<String>> firebaseTokenTaskProvider;

  private final Provider<PushNotificationRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private DeactivateDeviceTokenUseCaseImpl_Factory(
      Provider<Task<String>> firebaseTokenTaskProvider,
      Provider<PushNotificationRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.firebaseTokenTaskProvider = firebaseTokenTaskProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DeactivateDeviceTokenUseCaseImpl get() {
    // The three providers are resolved left to right, and every call builds a separate use-case
    // instance.
    return newInstance(firebaseTokenTaskProvider.get(), repositoryProvider.get(), dispatchersProvider.get());
  }

  public static DeactivateDeviceTokenUseCaseImpl_Factory create(
      Provider<Task<String>> firebaseTokenTaskProvider,
      Provider<PushNotificationRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    // Each create() wraps the given providers in a new factory, and no instance is shared.
    return new DeactivateDeviceTokenUseCaseImpl_Factory(firebaseTokenTaskProvider, repositoryProvider, dispatchersProvider);
  }

  public static DeactivateDeviceTokenUseCaseImpl newInstance(Task<String> firebaseTokenTask,
      PushNotificationRepository repository, DispatcherProvider dispatchers) {
    // Arguments are passed to the constructor in the order the constructor declares them.
    return new DeactivateDeviceTokenUseCaseImpl(firebaseTokenTask, repository, dispatchers);
  }
}
