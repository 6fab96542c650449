/*
 * Supplies ClockOutUseCaseImpl objects. Each get() resolves the TimeTrackingRepository provider
 * captured in create() and builds the use case through newInstance.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClockOutUseCaseImpl_Factory implements Factory<ClockOutUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private ClockOutUseCaseImpl_Factory(Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ClockOutUseCaseImpl get() {
    // The provider is queried anew on each call, so a new ClockOutUseCaseImpl is built even when
    // the repository returned is the same one.
    return newInstance(repoProvider.get());
  }

  /**
   * Creates a factory for {@link ClockOutUseCaseImpl}.
   */
  public static ClockOutUseCaseImpl_Factory create(Provider<TimeTrackingRepository> repoProvider) {
    return new ClockOutUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Returns an instance of {@link ClockOutUseCaseImpl}.
   */
  public static ClockOutUseCaseImpl newInstance(TimeTrackingRepository repo) {
    return new ClockOutUseCaseImpl(repo);
  }
}
