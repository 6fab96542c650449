/*
 * Yields EditShiftUseCaseImpl objects. create() records a TimeTrackingRepository provider, and
 * get() resolves it and delegates construction to newInstance, once per call.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditShiftUseCaseImpl_Factory implements Factory<EditShiftUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private EditShiftUseCaseImpl_Factory(Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EditShiftUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Creates a factory for {@link EditShiftUseCaseImpl}.
   */
  public static EditShiftUseCaseImpl_Factory create(Provider<TimeTrackingRepository> repoProvider) {
    return new EditShiftUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Returns an instance of {@link EditShiftUseCaseImpl}.
   */
  public static EditShiftUseCaseImpl newInstance(TimeTrackingRepository repo) {
    // Lets code that already holds a repository build the use case without going through a
    // provider.
    return new EditShiftUseCaseImpl(repo);
  }
}
