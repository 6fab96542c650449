/*
 * Supplies a SharedPreferences through the module's provideSecureSharedPreferences, which, unlike
 * the plain app preferences method, also receives a DispatcherProvider along with the Context.
 * Both come from providers stored at create time and are resolved on every get, context first. The
 * static method passes them to the module and throws if it returns null.
 */
package com.telmedor.foundation.preferences.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPreferencesModule_ProvideSecureSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private SharedPreferencesModule_ProvideSecureSharedPreferencesFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSecureSharedPreferences(module, contextProvider.get(), dispatchersProvider.get());
  }

  public static SharedPreferencesModule_ProvideSecureSharedPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new SharedPreferencesModule_ProvideSecureSharedPreferencesFactory(module, contextProvider, dispatchersProvider);
  }

  /**
   * Callers that already hold both a context and dispatchers can use this directly and bypass the
   * providers.
   */
  public static SharedPreferences provideSecureSharedPreferences(SharedPreferencesModule instance,
      Context context, DispatcherProvider dispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecureSharedPreferences(context, dispatchers));
  }
}
