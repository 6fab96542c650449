/*
 * Builds VerifyProveOTPUseCaseImpl for Dagger from a ProveRepository provider. get reads the
 * provider each time and passes the repository to newInstance, which calls the constructor, so no
 * instance is cached here.
 */
package com.telmedor.foundation.prove.domain;

import com.telmedor.foundation.prove.model.ProveRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyProveOTPUseCaseImpl_Factory implements Factory<VerifyProveOTPUseCaseImpl> {
  private final Provider<ProveRepository> repositoryProvider;

  private VerifyProveOTPUseCaseImpl_Factory(Provider<ProveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyProveOTPUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static VerifyProveOTPUseCaseImpl_Factory create(
      Provider<ProveRepository> repositoryProvider) {
    return new VerifyProveOTPUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case directly.
   */
  public static VerifyProveOTPUseCaseImpl newInstance(ProveRepository repository) {
    return new VerifyProveOTPUseCaseImpl(repository);
  }
}
