/*
 * Dagger factory for ExternalAccountBalancePollingUseCaseImpl. get asks the TransfersRepository
 * Provider for a value and passes it to newInstance, which calls the constructor, so every get
 * returns a newly built use case.
 */
package com.telmedor.android.banking.transfer.useCase;

import com.telmedor.android.banking.transfer.model.TransfersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExternalAccountBalancePollingUseCaseImpl_Factory implements Factory<ExternalAccountBalancePollingUseCaseImpl> {
  private final Provider<TransfersRepository> repoProvider;

  /**
   * Private, so instances come only from create.
   */
  private ExternalAccountBalancePollingUseCaseImpl_Factory(
      Provider<TransfersRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ExternalAccountBalancePollingUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static ExternalAccountBalancePollingUseCaseImpl_Factory create(
      Provider<TransfersRepository> repoProvider) {
    return new ExternalAccountBalancePollingUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Lets callers build the use case directly from a repository they already hold.
   */
  public static ExternalAccountBalancePollingUseCaseImpl newInstance(TransfersRepository repo) {
    return new ExternalAccountBalancePollingUseCaseImpl(repo);
  }
}
