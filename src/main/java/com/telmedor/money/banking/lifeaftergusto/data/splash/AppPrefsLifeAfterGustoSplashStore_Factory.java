/*
 * Wires AppPrefsLifeAfterGustoSplashStore into Dagger from providers for SharedPreferences and a
 * DispatcherProvider. create captures the two providers without resolving them. Each get pulls one
 * value from each and hands them to newInstance, the only place here that calls the store's
 * constructor.
 */
package com.telmedor.money.banking.lifeaftergusto.data.splash;

import android.content.SharedPreferences;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppPrefsLifeAfterGustoSplashStore_Factory implements Factory<AppPrefsLifeAfterGustoSplashStore> {
  /**
   * Resolved on every get, so the store receives whatever SharedPreferences the binding yields at
   * that time.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private AppPrefsLifeAfterGustoSplashStore_Factory(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppPrefsLifeAfterGustoSplashStore get() {
    // Arguments are evaluated left to right, preferences before dispatchers, matching the
    // constructor's order. If either provider throws, no store is created.
    return newInstance(sharedPrefsProvider.get(), dispatchersProvider.get());
  }

  public static AppPrefsLifeAfterGustoSplashStore_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new AppPrefsLifeAfterGustoSplashStore_Factory(sharedPrefsProvider, dispatchersProvider);
  }

  /**
   * Builds a store from dependencies that are already resolved, without going through providers.
   */
  public static AppPrefsLifeAfterGustoSplashStore newInstance(SharedPreferences sharedPrefs,
      DispatcherProvider dispatchers) {
    return new AppPrefsLifeAfterGustoSplashStore(sharedPrefs, dispatchers);
  }
}
