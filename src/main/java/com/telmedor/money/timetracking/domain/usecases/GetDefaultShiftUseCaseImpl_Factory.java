/*
 * Supplies GetDefaultShiftUseCaseImpl objects. The TimeTrackingRepository provider captured by
 * create() is resolved on every get(), and the repository is handed to newInstance, which calls
 * the constructor.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDefaultShiftUseCaseImpl_Factory implements Factory<GetDefaultShiftUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private GetDefaultShiftUseCaseImpl_Factory(Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetDefaultShiftUseCaseImpl get() {
    // The repository is fetched at the moment of each request, so the use case is bound to
    // whatever the provider returns at that time.
    return newInstance(repoProvider.get());
  }

  /**
   * Creates a factory for {@link GetDefaultShiftUseCaseImpl}.
   */
  public static GetDefaultShiftUseCaseImpl_Factory create(
      Provider<TimeTrackingRepository> repoProvider) {
    return new GetDefaultShiftUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Returns an instance of {@link GetDefaultShiftUseCaseImpl}.
   */
  public static GetDefaultShiftUseCaseImpl newInstance(TimeTrackingRepository repo) {
    return new GetDefaultShiftUseCaseImpl(repo);
  }
}
