/*
 * Builds GetShiftUseCaseImpl objects. create() records a TimeTrackingRepository provider, and
 * get() resolves it and delegates to newInstance, producing one new use case per call.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetShiftUseCaseImpl_Factory implements Factory<GetShiftUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private GetShiftUseCaseImpl_Factory(Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetShiftUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Creates a factory for {@link GetShiftUseCaseImpl}.
   */
  public static GetShiftUseCaseImpl_Factory create(
      Provider<TimeTrackingRepository> repoProvider) {
    return new GetShiftUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Returns an instance of {@link GetShiftUseCaseImpl}.
   */
  public static GetShiftUseCaseImpl newInstance(TimeTrackingRepository repo) {
    // Takes the repository directly, so callers that already have one can skip the provider.
    return new GetShiftUseCaseImpl(repo);
  }
}
