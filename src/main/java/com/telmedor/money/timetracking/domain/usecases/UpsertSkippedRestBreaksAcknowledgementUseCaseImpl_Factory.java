/*
 * Supplies UpsertSkippedRestBreaksAcknowledgementUseCaseImpl objects to Dagger: create stores a
 * TimeTrackingRepository provider, get fetches a repository from it, and newInstance passes that
 * repository to the constructor.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpsertSkippedRestBreaksAcknowledgementUseCaseImpl_Factory implements Factory<UpsertSkippedRestBreaksAcknowledgementUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private UpsertSkippedRestBreaksAcknowledgementUseCaseImpl_Factory(
      Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpsertSkippedRestBreaksAcknowledgementUseCaseImpl get() {
    // Nothing is cached: every call reads the provider and constructs a new use case.
    return newInstance(repoProvider.get());
  }

  public static UpsertSkippedRestBreaksAcknowledgementUseCaseImpl_Factory create(
      Provider<TimeTrackingRepository> repoProvider) {
    return new UpsertSkippedRestBreaksAcknowledgementUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Callable directly with a repository when no provider is involved.
   */
  public static UpsertSkippedRestBreaksAcknowledgementUseCaseImpl newInstance(
      TimeTrackingRepository repo) {
    return new UpsertSkippedRestBreaksAcknowledgementUseCaseImpl(repo);
  }
}
