/*
 * Builds a StepUpPreferencesRepository from a SharedPreferences instance and a dispatcher provider
 * via StepUpModule.INSTANCE. get() resolves both providers on every call and forwards them through
 * the static provideStepUpPreferencesRepository, which fails fast on a null result.
 */
package com.telmedor.money.auth.di;

import android.content.SharedPreferences;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.money.auth.model.StepUpPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StepUpModule_ProvideStepUpPreferencesRepositoryFactory implements Factory<StepUpPreferencesRepository> {
  /**
   * Resolved in get() rather than in the constructor, so building the factory does not create the
   * preferences.
   */
  private final Provider<SharedPreferences> securePrefsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private StepUpModule_ProvideStepUpPreferencesRepositoryFactory(
      Provider<SharedPreferences> securePrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.securePrefsProvider = securePrefsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public StepUpPreferencesRepository get() {
    return provideStepUpPreferencesRepository(securePrefsProvider.get(), dispatchersProvider.get());
  }

  public static StepUpModule_ProvideStepUpPreferencesRepositoryFactory create(
      Provider<SharedPreferences> securePrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new StepUpModule_ProvideStepUpPreferencesRepositoryFactory(securePrefsProvider, dispatchersProvider);
  }

  public static StepUpPreferencesRepository provideStepUpPreferencesRepository(
      SharedPreferences securePrefs, DispatcherProvider dispatchers) {
    // A null from the module becomes a NullPointerException here, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(StepUpModule.INSTANCE.provideStepUpPreferencesRepository(securePrefs, dispatchers));
  }
}
