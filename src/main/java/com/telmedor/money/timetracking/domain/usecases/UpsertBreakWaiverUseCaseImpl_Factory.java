/*
 * Supplies UpsertBreakWaiverUseCaseImpl objects to Dagger by pairing a stored
 * TimeTrackingRepository provider with the static newInstance constructor call.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpsertBreakWaiverUseCaseImpl_Factory implements Factory<UpsertBreakWaiverUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  /**
   * Private, so instances come only from create.
   */
  private UpsertBreakWaiverUseCaseImpl_Factory(Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpsertBreakWaiverUseCaseImpl get() {
    // Each call asks the provider again and builds a new use case, so this factory caches nothing.
    return newInstance(repoProvider.get());
  }

  public static UpsertBreakWaiverUseCaseImpl_Factory create(
      Provider<TimeTrackingRepository> repoProvider) {
    return new UpsertBreakWaiverUseCaseImpl_Factory(repoProvider);
  }

  public static UpsertBreakWaiverUseCaseImpl newInstance(TimeTrackingRepository repo) {
    return new UpsertBreakWaiverUseCaseImpl(repo);
  }
}
