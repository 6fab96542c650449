/*
 * Supplies a SharedPreferences from the module's provideAppSharedPreferences, given only an
 * Android Context drawn from a provider. get resolves the context on each call, and the static
 * method rejects a null result. Its output has the SharedPreferences type that both repository
 * factories take as input.
 */
package com.telmedor.foundation.preferences.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPreferencesModule_ProvideAppSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  private SharedPreferencesModule_ProvideAppSharedPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAppSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideAppSharedPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideAppSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAppSharedPreferences(SharedPreferencesModule instance,
      Context context) {
    // Callers holding a Context can call this directly, and the module is still asked on each
    // call.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSharedPreferences(context));
  }
}
