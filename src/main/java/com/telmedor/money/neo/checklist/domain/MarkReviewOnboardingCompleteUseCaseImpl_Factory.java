/*
 * Builds MarkReviewOnboardingCompleteUseCaseImpl around an OnboardingChapterRepository taken from
 * the stored provider. It depends on the same repository type as the fetch use case's factory, and
 * every get creates a new use case, so the two use cases see one repository only if that binding
 * hands out a shared instance.
 */
package com.telmedor.money.neo.checklist.domain;

import com.telmedor.money.neo.checklist.model.OnboardingChapterRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkReviewOnboardingCompleteUseCaseImpl_Factory implements Factory<MarkReviewOnboardingCompleteUseCaseImpl> {
  private final Provider<OnboardingChapterRepository> repositoryProvider;

  private MarkReviewOnboardingCompleteUseCaseImpl_Factory(
      Provider<OnboardingChapterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkReviewOnboardingCompleteUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarkReviewOnboardingCompleteUseCaseImpl_Factory create(
      Provider<OnboardingChapterRepository> repositoryProvider) {
    return new MarkReviewOnboardingCompleteUseCaseImpl_Factory(repositoryProvider);
  }

  public static MarkReviewOnboardingCompleteUseCaseImpl newInstance(
      OnboardingChapterRepository repository) {
    return new MarkReviewOnboardingCompleteUseCaseImpl(repository);
  }
}
