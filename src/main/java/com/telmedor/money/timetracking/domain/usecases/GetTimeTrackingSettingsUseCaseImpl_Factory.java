/*
 * Supplies GetTimeTrackingSettingsUseCaseImpl instances from a TimeTrackingRepository provider.
 * Construction is deferred until get(), which resolves the repository and passes it to
 * newInstance; with the constructor private, create() is the only entry point for building the
 * factory.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTimeTrackingSettingsUseCaseImpl_Factory implements Factory<GetTimeTrackingSettingsUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repositoryProvider;

  private GetTimeTrackingSettingsUseCaseImpl_Factory(
      Provider<TimeTrackingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTimeTrackingSettingsUseCaseImpl get() {
    // A new settings use case is constructed on each call; the factory keeps no reference to
    // earlier results.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Creates a factory for {@link GetTimeTrackingSettingsUseCaseImpl}.
   */
  public static GetTimeTrackingSettingsUseCaseImpl_Factory create(
      Provider<TimeTrackingRepository> repositoryProvider) {
    return new GetTimeTrackingSettingsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Returns an instance of {@link GetTimeTrackingSettingsUseCaseImpl}.
   */
  public static GetTimeTrackingSettingsUseCaseImpl newInstance(
      TimeTrackingRepository repository) {
    return new GetTimeTrackingSettingsUseCaseImpl(repository);
  }
}
