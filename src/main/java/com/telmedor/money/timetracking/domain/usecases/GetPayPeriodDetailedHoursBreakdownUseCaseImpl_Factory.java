/*
 * Builds GetPayPeriodDetailedHoursBreakdownUseCaseImpl instances from a TimeTrackingRepository
 * provider. The private constructor leaves create() as the only way to obtain the factory; get()
 * resolves the repository on each call and hands it to newInstance, which constructs the use case.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPayPeriodDetailedHoursBreakdownUseCaseImpl_Factory implements Factory<GetPayPeriodDetailedHoursBreakdownUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repositoryProvider;

  private GetPayPeriodDetailedHoursBreakdownUseCaseImpl_Factory(
      Provider<TimeTrackingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPayPeriodDetailedHoursBreakdownUseCaseImpl get() {
    // Every call yields a distinct use case object, although the repository inside may be shared
    // if the provider returns the same instance.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Creates a factory for {@link GetPayPeriodDetailedHoursBreakdownUseCaseImpl}.
   */
  public static GetPayPeriodDetailedHoursBreakdownUseCaseImpl_Factory create(
      Provider<TimeTrackingRepository> repositoryProvider) {
    return new GetPayPeriodDetailedHoursBreakdownUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Returns an instance of {@link GetPayPeriodDetailedHoursBreakdownUseCaseImpl}.
   */
  public static GetPayPeriodDetailedHoursBreakdownUseCaseImpl newInstance(
      TimeTrackingRepository repository) {
    return new GetPayPeriodDetailedHoursBreakdownUseCaseImpl(repository);
  }
}
