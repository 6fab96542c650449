/*
 * Dagger factory for GetEnrolledFactorsUseCaseImpl. create stores a repository provider, and get
 * asks that provider for an MfaManagementRepository and hands it to newInstance, which constructs
 * a new use case on each call.
 */
package com.telmedor.foundation.mfamanagement.domain;

import com.telmedor.foundation.mfamanagement.model.MfaManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetEnrolledFactorsUseCaseImpl_Factory implements Factory<GetEnrolledFactorsUseCaseImpl> {
  private final Provider<MfaManagementRepository> repositoryProvider;

  private GetEnrolledFactorsUseCaseImpl_Factory(
      Provider<MfaManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEnrolledFactorsUseCaseImpl get() {
    // Each call yields a distinct use case; only the repository can be shared, and only if the
    // provider returns the same one each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetEnrolledFactorsUseCaseImpl_Factory create(
      Provider<MfaManagementRepository> repositoryProvider) {
    return new GetEnrolledFactorsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetEnrolledFactorsUseCaseImpl newInstance(MfaManagementRepository repository) {
    return new GetEnrolledFactorsUseCaseImpl(repository);
  }
}
