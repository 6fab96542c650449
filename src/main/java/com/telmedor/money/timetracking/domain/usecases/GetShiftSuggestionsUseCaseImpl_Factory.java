/*
 * Produces GetShiftSuggestionsUseCaseImpl instances backed by an AppSuggestionsRepository, not the
 * TimeTrackingRepository most neighbouring factories use. Each get() resolves the provider stored
 * by create() and builds the use case through newInstance.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.AppSuggestionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetShiftSuggestionsUseCaseImpl_Factory implements Factory<GetShiftSuggestionsUseCaseImpl> {
  private final Provider<AppSuggestionsRepository> repoProvider;

  private GetShiftSuggestionsUseCaseImpl_Factory(
      Provider<AppSuggestionsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetShiftSuggestionsUseCaseImpl get() {
    // The suggestions repository is looked up on each call, so a new use case object is returned
    // every time.
    return newInstance(repoProvider.get());
  }

  /**
   * Creates a factory for {@link GetShiftSuggestionsUseCaseImpl}.
   */
  public static GetShiftSuggestionsUseCaseImpl_Factory create(
      Provider<AppSuggestionsRepository> repoProvider) {
    return new GetShiftSuggestionsUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Returns an instance of {@link GetShiftSuggestionsUseCaseImpl}.
   */
  public static GetShiftSuggestionsUseCaseImpl newInstance(AppSuggestionsRepository repo) {
    return new GetShiftSuggestionsUseCaseImpl(repo);
  }
}
