/*
 * Builds InteractiveFakeGusApiService objects from a coroutine dispatcher provider and an upload
 * delay in milliseconds. create stores both providers, and get resolves them and passes them to
 * newInstance, which calls the InteractiveFakeGusApiService constructor. The delay travels as a
 * boxed Long but is taken as a primitive long.
 */
package com.telmedor.guschat.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InteractiveFakeGusApiService_Factory implements Factory<InteractiveFakeGusApiService> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Supplies a boxed Long. It is unboxed when passed to newInstance, so a null from this provider
   * raises NullPointerException in get.
   */
  private final Provider<Long> uploadDelayMsProvider;

  private InteractiveFakeGusApiService_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Long> uploadDelayMsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.uploadDelayMsProvider = uploadDelayMsProvider;
  }

  @Override
  public InteractiveFakeGusApiService get() {
    // The dispatcher is resolved first and the delay second. With a provided value of 500L,
    // newInstance receives 500 and builds a new service with that delay.
    return newInstance(dispatcherProvider.get(), uploadDelayMsProvider.get());
  }

  public static InteractiveFakeGusApiService_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Long> uploadDelayMsProvider) {
    return new InteractiveFakeGusApiService_Factory(dispatcherProvider, uploadDelayMsProvider);
  }

  public static InteractiveFakeGusApiService newInstance(CoroutineDispatcher dispatcher,
      long uploadDelayMs) {
    // Takes the delay as a primitive long, so a direct caller cannot pass null.
    return new InteractiveFakeGusApiService(dispatcher, uploadDelayMs);
  }
}
