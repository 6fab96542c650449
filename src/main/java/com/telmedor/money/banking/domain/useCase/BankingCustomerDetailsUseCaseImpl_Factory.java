/*
 * Builds BankingCustomerDetailsUseCaseImpl objects for Dagger: get pulls a
 * BankingProductOnboardingRepository from the held provider and hands it to newInstance, which
 * calls the use case constructor.
 */
package com.telmedor.money.banking.domain.useCase;

import com.telmedor.money.banking.data.BankingProductOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankingCustomerDetailsUseCaseImpl_Factory implements Factory<BankingCustomerDetailsUseCaseImpl> {
  private final Provider<BankingProductOnboardingRepository> repoProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private BankingCustomerDetailsUseCaseImpl_Factory(
      Provider<BankingProductOnboardingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BankingCustomerDetailsUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static BankingCustomerDetailsUseCaseImpl_Factory create(
      Provider<BankingProductOnboardingRepository> repoProvider) {
    return new BankingCustomerDetailsUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository, and the argument reaches the
   * constructor unchanged, null included.
   */
  public static BankingCustomerDetailsUseCaseImpl newInstance(
      BankingProductOnboardingRepository bankingProductOnboardingRepository) {
    return new BankingCustomerDetailsUseCaseImpl(bankingProductOnboardingRepository);
  }
}
