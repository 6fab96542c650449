/*
 * Produces EndBreakUseCaseImpl instances. Each get() asks the stored TimeTrackingRepository
 * provider for a repository and passes it to newInstance, so every call yields a new use case.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EndBreakUseCaseImpl_Factory implements Factory<EndBreakUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private EndBreakUseCaseImpl_Factory(Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EndBreakUseCaseImpl get() {
    // The provider result is used as given and is not checked for null before reaching the
    // constructor.
    return newInstance(repoProvider.get());
  }

  /**
   * Creates a factory for {@link EndBreakUseCaseImpl}.
   */
  public static EndBreakUseCaseImpl_Factory create(Provider<TimeTrackingRepository> repoProvider) {
    return new EndBreakUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Returns an instance of {@link EndBreakUseCaseImpl}.
   */
  public static EndBreakUseCaseImpl newInstance(TimeTrackingRepository repo) {
    return new EndBreakUseCaseImpl(repo);
  }
}
