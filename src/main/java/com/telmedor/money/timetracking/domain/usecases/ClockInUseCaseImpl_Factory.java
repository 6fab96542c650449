/*
 * Builds ClockInUseCaseImpl instances on demand. The repository provider stored by create() is
 * resolved on every get(), and its result goes straight into newInstance.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClockInUseCaseImpl_Factory implements Factory<ClockInUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private ClockInUseCaseImpl_Factory(Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ClockInUseCaseImpl get() {
    // No instance is cached, so two calls return two distinct use cases; any scoping has to come
    // from the provider itself.
    return newInstance(repoProvider.get());
  }

  /**
   * Creates a factory for {@link ClockInUseCaseImpl}.
   */
  public static ClockInUseCaseImpl_Factory create(Provider<TimeTrackingRepository> repoProvider) {
    return new ClockInUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Returns an instance of {@link ClockInUseCaseImpl}.
   */
  public static ClockInUseCaseImpl newInstance(TimeTrackingRepository repo) {
    return new ClockInUseCaseImpl(repo);
  }
}
