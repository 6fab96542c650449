/*
 * Supplies ValidateUsAddressUseCaseImpl objects for Dagger. create wraps a repository provider,
 * and each get asks that provider for a BankingProductOnboardingRepository and passes it to
 * newInstance, so every get builds a new use case object.
 */
package com.telmedor.money.banking.domain.useCase.address;

import com.telmedor.money.banking.data.BankingProductOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidateUsAddressUseCaseImpl_Factory implements Factory<ValidateUsAddressUseCaseImpl> {
  /**
   * Kept for the factory's lifetime and queried only inside get, never when the factory is
   * constructed.
   */
  private final Provider<BankingProductOnboardingRepository> repoProvider;

  private ValidateUsAddressUseCaseImpl_Factory(Provider<BankingProductOnboardingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ValidateUsAddressUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static ValidateUsAddressUseCaseImpl_Factory create(
      Provider<BankingProductOnboardingRepository> repoProvider) {
    return new ValidateUsAddressUseCaseImpl_Factory(repoProvider);
  }

  public static ValidateUsAddressUseCaseImpl newInstance(
      BankingProductOnboardingRepository repo) {
    return new ValidateUsAddressUseCaseImpl(repo);
  }
}
