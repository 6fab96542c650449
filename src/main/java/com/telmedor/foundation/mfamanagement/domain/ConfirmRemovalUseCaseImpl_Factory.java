/*
 * Dagger factory that builds a fresh ConfirmRemovalUseCaseImpl on every get call, taking the
 * MfaManagementRepository from the stored provider each time. create wraps a provider, and
 * newInstance builds the use case directly from a ready repository.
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
public final class ConfirmRemovalUseCaseImpl_Factory implements Factory<ConfirmRemovalUseCaseImpl> {
  private final Provider<MfaManagementRepository> repositoryProvider;

  private ConfirmRemovalUseCaseImpl_Factory(
      Provider<MfaManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmRemovalUseCaseImpl get() {
    // The provider is called on each get, so whether use cases share one repository depends on
    // that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmRemovalUseCaseImpl_Factory create(
      Provider<MfaManagementRepository> repositoryProvider) {
    return new ConfirmRemovalUseCaseImpl_Factory(repositoryProvider);
  }

  public static ConfirmRemovalUseCaseImpl newInstance(MfaManagementRepository repository) {
    return new ConfirmRemovalUseCaseImpl(repository);
  }
}
