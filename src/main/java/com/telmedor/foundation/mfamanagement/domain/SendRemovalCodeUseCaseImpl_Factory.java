/*
 * Dagger factory for SendRemovalCodeUseCaseImpl. The provider passed to create is kept, and get
 * takes a repository from it and hands it to newInstance, which constructs a new use case each
 * time.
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
public final class SendRemovalCodeUseCaseImpl_Factory implements Factory<SendRemovalCodeUseCaseImpl> {
  private final Provider<MfaManagementRepository> repositoryProvider;

  private SendRemovalCodeUseCaseImpl_Factory(Provider<MfaManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendRemovalCodeUseCaseImpl get() {
    // Since the repository is requested on every get rather than in the constructor, the provider
    // is not called until a use case is first needed.
    return newInstance(repositoryProvider.get());
  }

  public static SendRemovalCodeUseCaseImpl_Factory create(
      Provider<MfaManagementRepository> repositoryProvider) {
    return new SendRemovalCodeUseCaseImpl_Factory(repositoryProvider);
  }

  public static SendRemovalCodeUseCaseImpl newInstance(MfaManagementRepository repository) {
    return new SendRemovalCodeUseCaseImpl(repository);
  }
}
