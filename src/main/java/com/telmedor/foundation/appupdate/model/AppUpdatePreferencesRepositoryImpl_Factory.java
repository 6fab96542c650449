/*
 * Supplies AppUpdatePreferencesRepositoryImpl objects to the dependency graph by taking a
 * SharedPreferences and a DispatcherProvider from two providers and passing them to the repository
 * constructor. The graph calls create once with both providers, then calls get each time it needs
 * a repository. newInstance is the same construction step for callers that already hold both
 * values.
 */
package com.telmedor.foundation.appupdate.model;

import android.content.SharedPreferences;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppUpdatePreferencesRepositoryImpl_Factory implements Factory<AppUpdatePreferencesRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private AppUpdatePreferencesRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppUpdatePreferencesRepositoryImpl get() {
    // Each call resolves both providers, shared preferences first, and builds a fresh repository,
    // because this class keeps no instance of its own.
    return newInstance(sharedPrefsProvider.get(), dispatchersProvider.get());
  }

  public static AppUpdatePreferencesRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new AppUpdatePreferencesRepositoryImpl_Factory(sharedPrefsProvider, dispatchersProvider);
  }

  public static AppUpdatePreferencesRepositoryImpl newInstance(SharedPreferences sharedPrefs,
      DispatcherProvider dispatchers) {
    return new AppUpdatePreferencesRepositoryImpl(sharedPrefs, dispatchers);
  }
}
