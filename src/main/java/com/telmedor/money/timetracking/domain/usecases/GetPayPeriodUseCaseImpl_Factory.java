/*
 * Creates GetPayPeriodUseCaseImpl instances. The TimeTrackingRepository provider from create() is
 * queried on every get(), and the result goes to newInstance, which constructs the use case.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPayPeriodUseCaseImpl_Factory implements Factory<GetPayPeriodUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private GetPayPeriodUseCaseImpl_Factory(Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetPayPeriodUseCaseImpl get() {
    // No memoization here: calling get() twice constructs two GetPayPeriodUseCaseImpl objects.
    return newInstance(repoProvider.get());
  }

  /**
   * Creates a factory for {@link GetPayPeriodUseCaseImpl}.
   */
  public static GetPayPeriodUseCaseImpl_Factory create(
      Provider<TimeTrackingRepository> repoProvider) {
    return new GetPayPeriodUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Returns an instance of {@link GetPayPeriodUseCaseImpl}.
   */
  public static GetPayPeriodUseCaseImpl newInstance(TimeTrackingRepository repo) {
    return new GetPayPeriodUseCaseImpl(repo);
  }
}
