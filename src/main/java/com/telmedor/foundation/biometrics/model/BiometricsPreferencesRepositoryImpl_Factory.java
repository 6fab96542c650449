/*
 * Builds BiometricsPreferencesRepositoryImpl instances for Dagger from a SharedPreferences
 * provider and a DispatcherProvider provider. create wraps the two providers once, and each get
 * call pulls one value from each provider and hands both to newInstance, which calls the
 * constructor.
 */
package com.telmedor.foundation.biometrics.model;

import android.content.SharedPreferences;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricsPreferencesRepositoryImpl_Factory implements Factory<BiometricsPreferencesRepositoryImpl> {
  private final Provider<SharedPreferences> securePrefsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Private, so create is the way to obtain a factory.
   */
  private BiometricsPreferencesRepositoryImpl_Factory(
      Provider<SharedPreferences> securePrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.securePrefsProvider = securePrefsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Both providers are queried on every call, preferences first and then dispatchers, so each call
   * yields a new repository.
   */
  @Override
  public BiometricsPreferencesRepositoryImpl get() {
    return newInstance(securePrefsProvider.get(), dispatchersProvider.get());
  }

  public static BiometricsPreferencesRepositoryImpl_Factory create(
      Provider<SharedPreferences> securePrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new BiometricsPreferencesRepositoryImpl_Factory(securePrefsProvider, dispatchersProvider);
  }

  public static BiometricsPreferencesRepositoryImpl newInstance(SharedPreferences securePrefs,
      DispatcherProvider dispatchers) {
    return new BiometricsPreferencesRepositoryImpl(securePrefs, dispatchers);
  }
}
