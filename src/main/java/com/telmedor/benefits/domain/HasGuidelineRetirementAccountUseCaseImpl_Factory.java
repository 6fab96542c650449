/*
 * Builds HasGuidelineRetirementAccountUseCaseImpl objects: get asks the stored provider for a
 * RetirementAccountsRepository and passes it to newInstance, the one place the constructor is
 * called.
 */
package com.telmedor.benefits.domain;

import com.telmedor.benefits.model.RetirementAccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasGuidelineRetirementAccountUseCaseImpl_Factory implements Factory<HasGuidelineRetirementAccountUseCaseImpl> {
  private final Provider<RetirementAccountsRepository> repositoryProvider;

  private HasGuidelineRetirementAccountUseCaseImpl_Factory(
      Provider<RetirementAccountsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasGuidelineRetirementAccountUseCaseImpl get() {
    // A new use case is made on every call, and the repository is requested again each time, so
    // any sharing of it depends only on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static HasGuidelineRetirementAccountUseCaseImpl_Factory create(
      Provider<RetirementAccountsRepository> repositoryProvider) {
    return new HasGuidelineRetirementAccountUseCaseImpl_Factory(repositoryProvider);
  }

  public static HasGuidelineRetirementAccountUseCaseImpl newInstance(
      RetirementAccountsRepository repository) {
    return new HasGuidelineRetirementAccountUseCaseImpl(repository);
  }
}
