/*
 * Builds LoginPreferencesRepositoryImpl objects for Dagger from a SharedPreferences instance taken
 * from securePrefsProvider and a DispatcherProvider. create() wraps the two providers; each get()
 * reads both and passes them to the static newInstance(), which can also be called directly with
 * ready values to skip the providers.
 */
package com.telmedor.foundation.login.model;

import android.content.SharedPreferences;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginPreferencesRepositoryImpl_Factory implements Factory<LoginPreferencesRepositoryImpl> {
  private final Provider<SharedPreferences> securePrefsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private LoginPreferencesRepositoryImpl_Factory(
      Provider<SharedPreferences> securePrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.securePrefsProvider = securePrefsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LoginPreferencesRepositoryImpl get() {
    // Both providers are read anew on each call, so whether repeated calls share the preferences
    // object is decided by the provider, not here.
    return newInstance(securePrefsProvider.get(), dispatchersProvider.get());
  }

  public static LoginPreferencesRepositoryImpl_Factory create(
      Provider<SharedPreferences> securePrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new LoginPreferencesRepositoryImpl_Factory(securePrefsProvider, dispatchersProvider);
  }

  public static LoginPreferencesRepositoryImpl newInstance(SharedPreferences securePrefs,
      DispatcherProvider dispatchers) {
    return new LoginPreferencesRepositoryImpl(securePrefs, dispatchers);
  }
}
