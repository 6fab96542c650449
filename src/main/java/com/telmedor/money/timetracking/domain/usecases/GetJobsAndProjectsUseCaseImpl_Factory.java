/*
 * Creates GetJobsAndProjectsUseCaseImpl instances. The factory holds only a TimeTrackingRepository
 * provider, resolves it each time get() runs, and builds the use case through newInstance, so
 * repeated calls produce separate objects.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetJobsAndProjectsUseCaseImpl_Factory implements Factory<GetJobsAndProjectsUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private GetJobsAndProjectsUseCaseImpl_Factory(Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetJobsAndProjectsUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Creates a factory for {@link GetJobsAndProjectsUseCaseImpl}.
   */
  public static GetJobsAndProjectsUseCaseImpl_Factory create(
      Provider<TimeTrackingRepository> repoProvider) {
    return new GetJobsAndProjectsUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Returns an instance of {@link GetJobsAndProjectsUseCaseImpl}.
   */
  public static GetJobsAndProjectsUseCaseImpl newInstance(TimeTrackingRepository repo) {
    // Usable directly with an existing repository, for example when the use case is wired by hand
    // instead of through a provider.
    return new GetJobsAndProjectsUseCaseImpl(repo);
  }
}
