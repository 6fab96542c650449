/*
 * Builds GetErOnboardingStateUseCaseImpl objects from an ErOnboardingRepository provider. Each
 * get() resolves the repository and passes it to newInstance, so every call returns a new use case
 * backed by whatever repository is bound.
 */
package com.telmedor.payrolladmin.onboarding.domain;

import com.telmedor.payrolladmin.onboarding.model.ErOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetErOnboardingStateUseCaseImpl_Factory implements Factory<GetErOnboardingStateUseCaseImpl> {
  private final Provider<ErOnboardingRepository> repositoryProvider;

  private GetErOnboardingStateUseCaseImpl_Factory(
      Provider<ErOnboardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetErOnboardingStateUseCaseImpl get() {
    // The repository is resolved at each call, not when the factory is created, so its lifetime is
    // governed by its own binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetErOnboardingStateUseCaseImpl_Factory create(
      Provider<ErOnboardingRepository> repositoryProvider) {
    return new GetErOnboardingStateUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetErOnboardingStateUseCaseImpl newInstance(ErOnboardingRepository repository) {
    return new GetErOnboardingStateUseCaseImpl(repository);
  }
}
