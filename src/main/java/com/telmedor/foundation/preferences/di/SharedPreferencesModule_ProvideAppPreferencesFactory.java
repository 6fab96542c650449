/*
 * Supplies a PreferencesRepository by passing a SharedPreferences and a DispatcherProvider, both
 * resolved from providers, to the module's provideAppPreferences. The secure repository factory
 * has the same shape and the same result type, so the code that calls create decides which
 * SharedPreferences binding feeds sharedPrefsProvider. get resolves both providers each time, and
 * the static method throws if the module returns null.
 */
package com.telmedor.foundation.preferences.di;

import android.content.SharedPreferences;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.preferences.model.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPreferencesModule_ProvideAppPreferencesFactory implements Factory<PreferencesRepository> {
  private final SharedPreferencesModule module;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private SharedPreferencesModule_ProvideAppPreferencesFactory(SharedPreferencesModule module,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PreferencesRepository get() {
    // Preferences are resolved before dispatchers, following the argument order of the module
    // method.
    return provideAppPreferences(module, sharedPrefsProvider.get(), dispatchersProvider.get());
  }

  public static SharedPreferencesModule_ProvideAppPreferencesFactory create(
      SharedPreferencesModule module, Provider<SharedPreferences> sharedPrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new SharedPreferencesModule_ProvideAppPreferencesFactory(module, sharedPrefsProvider, dispatchersProvider);
  }

  public static PreferencesRepository provideAppPreferences(SharedPreferencesModule instance,
      SharedPreferences sharedPrefs, DispatcherProvider dispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(sharedPrefs, dispatchers));
  }
}
