/*
 * Builds a StepUpPreferencesRepositoryImpl straight from its constructor, using a
 * SharedPreferences instance and a DispatcherProvider resolved from their providers at get() time.
 * Unlike the module-based preferences provider, no module method sits in between, so no null check
 * is applied to the result.
 */
package com.telmedor.money.auth.model;

import android.content.SharedPreferences;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StepUpPreferencesRepositoryImpl_Factory implements Factory<StepUpPreferencesRepositoryImpl> {
  private final Provider<SharedPreferences> securePrefsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private StepUpPreferencesRepositoryImpl_Factory(Provider<SharedPreferences> securePrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.securePrefsProvider = securePrefsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public StepUpPreferencesRepositoryImpl get() {
    // Each call resolves both providers and constructs a separate repository around them.
    return newInstance(securePrefsProvider.get(), dispatchersProvider.get());
  }

  public static StepUpPreferencesRepositoryImpl_Factory create(
      Provider<SharedPreferences> securePrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new StepUpPreferencesRepositoryImpl_Factory(securePrefsProvider, dispatchersProvider);
  }

  public static StepUpPreferencesRepositoryImpl newInstance(SharedPreferences securePrefs,
      DispatcherProvider dispatchers) {
    return new StepUpPreferencesRepositoryImpl(securePrefs, dispatchers);
  }
}
