/*
 * Builds AppPreferencesRepositoryImpl objects for Dagger from a SharedPreferences instance and a
 * DispatcherProvider, each supplied through its own Provider. Callers obtain the factory with
 * create(), and each get() pulls one value from both providers and hands them to newInstance(),
 * which calls the constructor directly.
 */
package com.telmedor.foundation.login.model;

import android.content.SharedPreferences;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppPreferencesRepositoryImpl_Factory implements Factory<AppPreferencesRepositoryImpl> {
  private final Provider<SharedPreferences> appSharedPrefsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private AppPreferencesRepositoryImpl_Factory(
      Provider<SharedPreferences> appSharedPrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppPreferencesRepositoryImpl get() {
    // Provider values are fetched on every call, prefs before dispatchers by Java's left-to-right
    // argument order, so whether instances are reused depends on the providers.
    return newInstance(appSharedPrefsProvider.get(), dispatchersProvider.get());
  }

  public static AppPreferencesRepositoryImpl_Factory create(
      Provider<SharedPreferences> appSharedPrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new AppPreferencesRepositoryImpl_Factory(appSharedPrefsProvider, dispatchersProvider);
  }

  public static AppPreferencesRepositoryImpl newInstance(SharedPreferences appSharedPrefs,
      DispatcherProvider dispatchers) {
    return new AppPreferencesRepositoryImpl(appSharedPrefs, dispatchers);
  }
}
