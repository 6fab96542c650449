/*
 * Creates MarkSuggestionResolvedUseCaseImpl instances from an AppSuggestionsRepository provider.
 * The repository is resolved on each get() and handed to newInstance, so every call yields a
 * separate use case.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.AppSuggestionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkSuggestionResolvedUseCaseImpl_Factory implements Factory<MarkSuggestionResolvedUseCaseImpl> {
  private final Provider<AppSuggestionsRepository> repoProvider;

  private MarkSuggestionResolvedUseCaseImpl_Factory(
      Provider<AppSuggestionsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MarkSuggestionResolvedUseCaseImpl get() {
    // Fetching the repository here rather than in the constructor means the factory does not
    // depend on the repository being available when it is made.
    return newInstance(repoProvider.get());
  }

  /**
   * Creates a factory for {@link MarkSuggestionResolvedUseCaseImpl}.
   */
  public static MarkSuggestionResolvedUseCaseImpl_Factory create(
      Provider<AppSuggestionsRepository> repoProvider) {
    return new MarkSuggestionResolvedUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Returns an instance of {@link MarkSuggestionResolvedUseCaseImpl}.
   */
  public static MarkSuggestionResolvedUseCaseImpl newInstance(AppSuggestionsRepository repo) {
    return new MarkSuggestionResolvedUseCaseImpl(repo);
  }
}
