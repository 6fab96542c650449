/*
 * Builds FetchOnboardingChaptersUseCaseImpl from an OnboardingChapterRepository provider. get asks
 * the provider for a repository on each call and builds a new use case around it, so whether use
 * cases share a repository depends on how the repository is bound.
 */
package com.telmedor.money.neo.checklist.domain;

import com.telmedor.money.neo.checklist.model.OnboardingChapterRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchOnboardingChaptersUseCaseImpl_Factory implements Factory<FetchOnboardingChaptersUseCaseImpl> {
  private final Provider<OnboardingChapterRepository> repositoryProvider;

  private FetchOnboardingChaptersUseCaseImpl_Factory(
      Provider<OnboardingChapterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchOnboardingChaptersUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchOnboardingChaptersUseCaseImpl_Factory create(
      Provider<OnboardingChapterRepository> repositoryProvider) {
    return new FetchOnboardingChaptersUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * A plain constructor call for callers that already hold a repository.
   */
  public static FetchOnboardingChaptersUseCaseImpl newInstance(
      OnboardingChapterRepository repository) {
    return new FetchOnboardingChaptersUseCaseImpl(repository);
  }
}
