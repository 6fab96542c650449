/*
 * Provides BankingMoneyTransferUseCaseImpl instances to Dagger, each built around a
 * BankingTransfersRepository taken from the stored provider at the moment get is called.
 */
package com.telmedor.money.banking.domain.useCase;

import com.telmedor.money.banking.data.BankingTransfersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankingMoneyTransferUseCaseImpl_Factory implements Factory<BankingMoneyTransferUseCaseImpl> {
  /**
   * Kept unresolved until get, so the repository is looked up lazily rather than when the factory
   * is created.
   */
  private final Provider<BankingTransfersRepository> repoProvider;

  private BankingMoneyTransferUseCaseImpl_Factory(
      Provider<BankingTransfersRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BankingMoneyTransferUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static BankingMoneyTransferUseCaseImpl_Factory create(
      Provider<BankingTransfersRepository> repoProvider) {
    return new BankingMoneyTransferUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Constructs directly from a given repository, with no provider involved.
   */
  public static BankingMoneyTransferUseCaseImpl newInstance(
      BankingTransfersRepository bankingTransfersRepository) {
    return new BankingMoneyTransferUseCaseImpl(bankingTransfersRepository);
  }
}
