/*
 * Builds ResendProveOTPUseCaseImpl for Dagger from a ProveRepository provider. Each get call reads
 * the provider and passes the repository to newInstance, so every call constructs a new use case
 * object.
 */
package com.telmedor.foundation.prove.domain;

import com.telmedor.foundation.prove.model.ProveRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResendProveOTPUseCaseImpl_Factory implements Factory<ResendProveOTPUseCaseImpl> {
  private final Provider<ProveRepository> repositoryProvider;

  private ResendProveOTPUseCaseImpl_Factory(Provider<ProveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResendProveOTPUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResendProveOTPUseCaseImpl_Factory create(
      Provider<ProveRepository> repositoryProvider) {
    return new ResendProveOTPUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository skip the provider.
   */
  public static ResendProveOTPUseCaseImpl newInstance(ProveRepository repository) {
    return new ResendProveOTPUseCaseImpl(repository);
  }
}
