/*
 * Injects two fields into an AppUpdateOverridesActivity, appSharedPrefs and
 * appUpdatePreferencesRepository, each pulled from its own Provider. injectMembers fetches and
 * assigns them in a fixed order, shared preferences first, through static helpers that write the
 * fields directly and can also be called one at a time.
 */
package com.telmedor.developer.view.appupdate;

import android.content.SharedPreferences;

import com.telmedor.foundation.appupdate.model.AppUpdatePreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppUpdateOverridesActivity_MembersInjector implements MembersInjector<AppUpdateOverridesActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks both of them again.
   */
  private final Provider<SharedPreferences> appSharedPrefsProvider;

  private final Provider<AppUpdatePreferencesRepository> appUpdatePreferencesRepositoryProvider;

  private AppUpdateOverridesActivity_MembersInjector(
      Provider<SharedPreferences> appSharedPrefsProvider,
      Provider<AppUpdatePreferencesRepository> appUpdatePreferencesRepositoryProvider) {
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.appUpdatePreferencesRepositoryProvider = appUpdatePreferencesRepositoryProvider;
  }

  @Override
  public void injectMembers(AppUpdateOverridesActivity instance) {
    injectAppSharedPrefs(instance, appSharedPrefsProvider.get());
    // This runs after the shared preferences are set, so if this provider throws, the activity is
    // left with only appSharedPrefs assigned.
    injectAppUpdatePreferencesRepository(instance, appUpdatePreferencesRepositoryProvider.get());
  }

  public static MembersInjector<AppUpdateOverridesActivity> create(
      Provider<SharedPreferences> appSharedPrefsProvider,
      Provider<AppUpdatePreferencesRepository> appUpdatePreferencesRepositoryProvider) {
    return new AppUpdateOverridesActivity_MembersInjector(appSharedPrefsProvider, appUpdatePreferencesRepositoryProvider);
  }

  public static void injectAppSharedPrefs(AppUpdateOverridesActivity instance,
      SharedPreferences appSharedPrefs) {
    instance.appSharedPrefs = appSharedPrefs;
  }

  public static void injectAppUpdatePreferencesRepository(AppUpdateOverridesActivity instance,
      AppUpdatePreferencesRepository appUpdatePreferencesRepository) {
    instance.appUpdatePreferencesRepository = appUpdatePreferencesRepository;
  }
}
