/*
 * Produces GetMostRecentShiftUseCaseImpl objects backed by a TimeTrackingRepository. create()
 * stores the repository provider, and each get() resolves it and constructs a new use case via
 * newInstance; nothing is cached between calls.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMostRecentShiftUseCaseImpl_Factory implements Factory<GetMostRecentShiftUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private GetMostRecentShiftUseCaseImpl_Factory(Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetMostRecentShiftUseCaseImpl get() {
    // Because the provider is called here, any cost of building the repository is paid on the
    // first request, not when the factory is made.
    return newInstance(repoProvider.get());
  }

  /**
   * Creates a factory for {@link GetMostRecentShiftUseCaseImpl}.
   */
  public static GetMostRecentShiftUseCaseImpl_Factory create(
      Provider<TimeTrackingRepository> repoProvider) {
    return new GetMostRecentShiftUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Returns an instance of {@link GetMostRecentShiftUseCaseImpl}.
   */
  public static GetMostRecentShiftUseCaseImpl newInstance(TimeTrackingRepository repo) {
    return new GetMostRecentShiftUseCaseImpl(repo);
  }
}
