/*
 * Supplies HomePreferencesRepositoryImpl to dependency injection from a SharedPreferences provider
 * and a DispatcherProvider provider. create keeps both providers, and each get call reads them
 * once and constructs a new repository through newInstance.
 */
package com.telmedor.money.home.model;

import android.content.SharedPreferences;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomePreferencesRepositoryImpl_Factory implements Factory<HomePreferencesRepositoryImpl> {
  private final Provider<SharedPreferences> securePrefsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private HomePreferencesRepositoryImpl_Factory(Provider<SharedPreferences> securePrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.securePrefsProvider = securePrefsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public HomePreferencesRepositoryImpl get() {
    // Providers are read in constructor order, preferences then dispatchers. Whether repeated
    // calls share these dependencies depends on what the providers return.
    return newInstance(securePrefsProvider.get(), dispatchersProvider.get());
  }

  public static HomePreferencesRepositoryImpl_Factory create(
      Provider<SharedPreferences> securePrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new HomePreferencesRepositoryImpl_Factory(securePrefsProvider, dispatchersProvider);
  }

  public static HomePreferencesRepositoryImpl newInstance(SharedPreferences securePrefs,
      DispatcherProvider dispatchers) {
    return new HomePreferencesRepositoryImpl(securePrefs, dispatchers);
  }
}
