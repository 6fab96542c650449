/*
 * Supplies the SharedPreferences used for resolved suggestions by passing a Context from its
 * provider to AppSuggestionsStorageModule.INSTANCE. The constructor is private, so create() is the
 * only way to build the factory.
 */
package com.telmedor.money.timetracking.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSuggestionsStorageModule_ProvideResolvedSuggestionsPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private AppSuggestionsStorageModule_ProvideResolvedSuggestionsPrefsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A Context is pulled from the provider on each call, and the module method runs again each
    // time, because this factory caches nothing.
    return provideResolvedSuggestionsPrefs(contextProvider.get());
  }

  /**
   * Create a new instance of the factory.
   * @param contextProvider The Provider for the parameter at position 0
   * @return A new instance of {@link AppSuggestionsStorageModule_ProvideResolvedSuggestionsPrefsFactory}
   */
  public static AppSuggestionsStorageModule_ProvideResolvedSuggestionsPrefsFactory create(
      Provider<Context> contextProvider) {
    return new AppSuggestionsStorageModule_ProvideResolvedSuggestionsPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideResolvedSuggestionsPrefs(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so no caller ever receives a
    // null SharedPreferences from this path.
    return Preconditions.checkNotNullFromProvides(AppSuggestionsStorageModule.INSTANCE.provideResolvedSuggestionsPrefs(context));
  }
}
