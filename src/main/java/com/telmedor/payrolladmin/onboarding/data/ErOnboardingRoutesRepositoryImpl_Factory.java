/*
 * Builds ErOnboardingRoutesRepositoryImpl objects from an Android Context and a
 * DispatcherProvider. Each get() resolves both providers and passes them to newInstance, so each
 * call constructs a new repository with whatever context and dispatchers are bound.
 */
package com.telmedor.payrolladmin.onboarding.data;

import android.content.Context;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErOnboardingRoutesRepositoryImpl_Factory implements Factory<ErOnboardingRoutesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private ErOnboardingRoutesRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ErOnboardingRoutesRepositoryImpl get() {
    // Arguments follow the constructor order, context then dispatchers.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  /**
   * Only stores the two providers; neither one is queried until get() is called.
   */
  public static ErOnboardingRoutesRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new ErOnboardingRoutesRepositoryImpl_Factory(contextProvider, dispatchersProvider);
  }

  public static ErOnboardingRoutesRepositoryImpl newInstance(Context context,
      DispatcherProvider dispatchers) {
    return new ErOnboardingRoutesRepositoryImpl(context, dispatchers);
  }
}
