/*
 * Creates SendFullPaycheckToAccountUseCaseImpl objects: create keeps a DirectDepositRepository
 * provider, and get resolves it and delegates to newInstance, so each call builds a new use case.
 */
package com.telmedor.money.banking.domain.useCase.directDeposit;

import com.telmedor.money.banking.data.DirectDepositRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendFullPaycheckToAccountUseCaseImpl_Factory implements Factory<SendFullPaycheckToAccountUseCaseImpl> {
  private final Provider<DirectDepositRepository> repoProvider;

  /**
   * The private constructor leaves create as the only way to get this factory; it stores the
   * provider without calling it.
   */
  private SendFullPaycheckToAccountUseCaseImpl_Factory(
      Provider<DirectDepositRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SendFullPaycheckToAccountUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static SendFullPaycheckToAccountUseCaseImpl_Factory create(
      Provider<DirectDepositRepository> repoProvider) {
    return new SendFullPaycheckToAccountUseCaseImpl_Factory(repoProvider);
  }

  public static SendFullPaycheckToAccountUseCaseImpl newInstance(DirectDepositRepository repo) {
    return new SendFullPaycheckToAccountUseCaseImpl(repo);
  }
}
