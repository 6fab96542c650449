/*
 * Supplies StartBreakUseCaseImpl objects to Dagger: get takes a TimeTrackingRepository from the
 * provider given to create and builds a new use case through newInstance.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartBreakUseCaseImpl_Factory implements Factory<StartBreakUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private StartBreakUseCaseImpl_Factory(Provider<TimeTrackingRepository> repoProvider) {
    // The provider is only stored here, not called; no repository is requested until get runs.
    this.repoProvider = repoProvider;
  }

  @Override
  public StartBreakUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static StartBreakUseCaseImpl_Factory create(Provider<TimeTrackingRepository> repoProvider) {
    return new StartBreakUseCaseImpl_Factory(repoProvider);
  }

  public static StartBreakUseCaseImpl newInstance(TimeTrackingRepository repo) {
    return new StartBreakUseCaseImpl(repo);
  }
}
