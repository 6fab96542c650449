/*
 * Supplies the second PreferencesRepository binding, through the module's
 * provideSecurePreferences, with a SharedPreferences and a DispatcherProvider resolved from
 * providers. Its shape matches the app preferences factory exactly, so the two differ only in the
 * module method called and in the SharedPreferences binding passed to create. get resolves both
 * inputs on each call, and the static method throws on a null result.
 */
package com.telmedor.foundation.preferences.di;

import android.content.SharedPreferences;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.preferences.model.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPreferencesModule_ProvideSecurePreferencesFactory implements Factory<PreferencesRepository> {
  private final SharedPreferencesModule module;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private SharedPreferencesModule_ProvideSecurePreferencesFactory(SharedPreferencesModule module,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PreferencesRepository get() {
    // No repository is cached here: each call resolves both providers and invokes the module
    // method again.
    return provideSecurePreferences(module, sharedPrefsProvider.get(), dispatchersProvider.get());
  }

  public static SharedPreferencesModule_ProvideSecurePreferencesFactory create(
      SharedPreferencesModule module, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new SharedPreferencesModule_ProvideSecurePreferencesFactory(module, sharedPrefsProvider, dispatchersProvider);
  }

  public static PreferencesRepository provideSecurePreferences(SharedPreferencesModule instance,
      SharedPreferences sharedPrefs, DispatcherProvider dispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecurePreferences(sharedPrefs, dispatchers));
  }
}
