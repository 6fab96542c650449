/*
 * Builds InitProvePhoneVerificationUseCaseImpl for Dagger from a ProveRepository provider. get
 * reads the provider on each call and passes the result to newInstance, which calls the
 * constructor. Whether the repository is shared depends on how that provider is scoped.
 */
package com.telmedor.foundation.prove.domain;

import com.telmedor.foundation.prove.model.ProveRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitProvePhoneVerificationUseCaseImpl_Factory implements Factory<InitProvePhoneVerificationUseCaseImpl> {
  private final Provider<ProveRepository> repositoryProvider;

  private InitProvePhoneVerificationUseCaseImpl_Factory(
      Provider<ProveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitProvePhoneVerificationUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static InitProvePhoneVerificationUseCaseImpl_Factory create(
      Provider<ProveRepository> repositoryProvider) {
    return new InitProvePhoneVerificationUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without a provider.
   */
  public static InitProvePhoneVerificationUseCaseImpl newInstance(ProveRepository repository) {
    return new InitProvePhoneVerificationUseCaseImpl(repository);
  }
}
