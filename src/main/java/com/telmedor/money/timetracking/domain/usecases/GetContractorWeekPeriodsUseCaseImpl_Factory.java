/*
 * Builds GetContractorWeekPeriodsUseCaseImpl instances from a TimeTrackingRepository provider.
 * create() is the only entry point because the constructor is private, and each get() resolves the
 * repository and constructs the use case through newInstance.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetContractorWeekPeriodsUseCaseImpl_Factory implements Factory<GetContractorWeekPeriodsUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private GetContractorWeekPeriodsUseCaseImpl_Factory(
      Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetContractorWeekPeriodsUseCaseImpl get() {
    // A new use case is built per call; reuse across calls has to be arranged by whoever holds
    // this factory.
    return newInstance(repoProvider.get());
  }

  /**
   * Creates a factory for {@link GetContractorWeekPeriodsUseCaseImpl}.
   */
  public static GetContractorWeekPeriodsUseCaseImpl_Factory create(
      Provider<TimeTrackingRepository> repoProvider) {
    return new GetContractorWeekPeriodsUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Returns an instance of {@link GetContractorWeekPeriodsUseCaseImpl}.
   */
  public static GetContractorWeekPeriodsUseCaseImpl newInstance(TimeTrackingRepository repo) {
    return new GetContractorWeekPeriodsUseCaseImpl(repo);
  }
}
