/*
 * Produces AddShiftUseCaseImpl objects wired to a TimeTrackingRepository. create() wraps a
 * repository provider, and each get() asks that provider for a repository and builds the use case
 * through newInstance.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddShiftUseCaseImpl_Factory implements Factory<AddShiftUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private AddShiftUseCaseImpl_Factory(Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddShiftUseCaseImpl get() {
    // Each call constructs a separate AddShiftUseCaseImpl; whether they share one repository
    // depends on the provider given to create().
    return newInstance(repoProvider.get());
  }

  /**
   * Creates a factory for {@link AddShiftUseCaseImpl}.
   */
  public static AddShiftUseCaseImpl_Factory create(Provider<TimeTrackingRepository> repoProvider) {
    return new AddShiftUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Returns an instance of {@link AddShiftUseCaseImpl}.
   */
  public static AddShiftUseCaseImpl newInstance(TimeTrackingRepository repo) {
    return new AddShiftUseCaseImpl(repo);
  }
}
