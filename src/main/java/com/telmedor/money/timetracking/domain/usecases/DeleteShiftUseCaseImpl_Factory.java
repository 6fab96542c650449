/*
 * Creates DeleteShiftUseCaseImpl instances bound to a TimeTrackingRepository. The factory only
 * keeps the repository provider, resolves it on each get(), and defers construction to
 * newInstance.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteShiftUseCaseImpl_Factory implements Factory<DeleteShiftUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private DeleteShiftUseCaseImpl_Factory(Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteShiftUseCaseImpl get() {
    // Repository lookup happens at call time rather than at construction, which keeps the factory
    // cheap to build before the repository exists.
    return newInstance(repoProvider.get());
  }

  /**
   * Creates a factory for {@link DeleteShiftUseCaseImpl}.
   */
  public static DeleteShiftUseCaseImpl_Factory create(Provider<TimeTrackingRepository> repoProvider) {
    return new DeleteShiftUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Returns an instance of {@link DeleteShiftUseCaseImpl}.
   */
  public static DeleteShiftUseCaseImpl newInstance(TimeTrackingRepository repo) {
    return new DeleteShiftUseCaseImpl(repo);
  }
}
