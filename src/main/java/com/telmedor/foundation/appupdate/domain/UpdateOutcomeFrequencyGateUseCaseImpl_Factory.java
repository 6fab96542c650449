/*
 * Dagger factory producing UpdateOutcomeFrequencyGateUseCaseImpl from an
 * AppUpdatePreferencesRepository and a TimeProvider, resolving both providers on each get and
 * passing them to newInstance in that order.
 */
package com.telmedor.foundation.appupdate.domain;

import com.telmedor.foundation.appupdate.model.AppUpdatePreferencesRepository;
import com.telmedor.foundation.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateOutcomeFrequencyGateUseCaseImpl_Factory implements Factory<UpdateOutcomeFrequencyGateUseCaseImpl> {
  private final Provider<AppUpdatePreferencesRepository> preferencesProvider;

  /**
   * Named timeProvider but holds a Dagger Provider of TimeProvider; get unwraps it first, so the
   * use case receives the TimeProvider itself.
   */
  private final Provider<TimeProvider> timeProvider;

  private UpdateOutcomeFrequencyGateUseCaseImpl_Factory(
      Provider<AppUpdatePreferencesRepository> preferencesProvider,
      Provider<TimeProvider> timeProvider) {
    this.preferencesProvider = preferencesProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public UpdateOutcomeFrequencyGateUseCaseImpl get() {
    return newInstance(preferencesProvider.get(), timeProvider.get());
  }

  public static UpdateOutcomeFrequencyGateUseCaseImpl_Factory create(
      Provider<AppUpdatePreferencesRepository> preferencesProvider,
      Provider<TimeProvider> timeProvider) {
    return new UpdateOutcomeFrequencyGateUseCaseImpl_Factory(preferencesProvider, timeProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, bypassing providers, for callers that
   * already hold them.
   */
  public static UpdateOutcomeFrequencyGateUseCaseImpl newInstance(
      AppUpdatePreferencesRepository preferences, TimeProvider timeProvider) {
    return new UpdateOutcomeFrequencyGateUseCaseImpl(preferences, timeProvider);
  }
}
