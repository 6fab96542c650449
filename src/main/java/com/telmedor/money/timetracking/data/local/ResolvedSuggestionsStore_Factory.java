/*
 * Builds a ResolvedSuggestionsStore for Dagger from three providers kept since create(): each
 * get() pulls a SharedPreferences, a DispatcherProvider and a TimeProvider, then passes them to
 * newInstance(), which calls the constructor.
 */
package com.telmedor.money.timetracking.data.local;

import android.content.SharedPreferences;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResolvedSuggestionsStore_Factory implements Factory<ResolvedSuggestionsStore> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<TimeProvider> timeProvider;

  private ResolvedSuggestionsStore_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<TimeProvider> timeProvider) {
    this.prefsProvider = prefsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ResolvedSuggestionsStore get() {
    // Providers are asked in constructor order on every call and nothing is cached here, so each
    // get() yields a new store; whether the dependencies are shared depends on what each provider
    // returns.
    return newInstance(prefsProvider.get(), dispatchersProvider.get(), timeProvider.get());
  }

  public static ResolvedSuggestionsStore_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<TimeProvider> timeProvider) {
    return new ResolvedSuggestionsStore_Factory(prefsProvider, dispatchersProvider, timeProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers.
   */
  public static ResolvedSuggestionsStore newInstance(SharedPreferences prefs,
      DispatcherProvider dispatchers, TimeProvider timeProvider) {
    return new ResolvedSuggestionsStore(prefs, dispatchers, timeProvider);
  }
}
