/*
 * Dagger factory that builds the app-update override by passing a PreferencesRepository from its
 * provider to LauncherModule.
 */
package com.telmedor.developer.di;

import com.telmedor.foundation.appupdate.devoverride.UpdateGovernanceDevOverride;
import com.telmedor.foundation.preferences.model.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the developer options' app-update override over the app preferences. Nothing is cached
 * here, so each get() asks the module again.
 */
public final class LauncherModule_ProvideUpdateGovernanceDevOverrideFactory implements Factory<UpdateGovernanceDevOverride> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private LauncherModule_ProvideUpdateGovernanceDevOverrideFactory(
      Provider<PreferencesRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UpdateGovernanceDevOverride get() {
    // Fetches the repository on each call, so the override is built from whatever instance the
    // provider gives at that moment.
    return provideUpdateGovernanceDevOverride(preferencesProvider.get());
  }

  /**
   * The constructor is private, so create is the way to obtain a factory.
   */
  public static LauncherModule_ProvideUpdateGovernanceDevOverrideFactory create(
      Provider<PreferencesRepository> preferencesProvider) {
    return new LauncherModule_ProvideUpdateGovernanceDevOverrideFactory(preferencesProvider);
  }

  public static UpdateGovernanceDevOverride provideUpdateGovernanceDevOverride(
      PreferencesRepository preferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller receives null.
    return Preconditions.checkNotNullFromProvides(LauncherModule.INSTANCE.provideUpdateGovernanceDevOverride(preferences));
  }
}
