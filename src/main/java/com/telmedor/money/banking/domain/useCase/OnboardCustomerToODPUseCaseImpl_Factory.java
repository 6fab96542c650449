/*
 * Builds OnboardCustomerToODPUseCaseImpl objects for Dagger by resolving a
 * BankingProductOnboardingRepository from its provider on each get call and passing it to the
 * constructor via newInstance.
 */
package com.telmedor.money.banking.domain.useCase;

import com.telmedor.money.banking.data.BankingProductOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardCustomerToODPUseCaseImpl_Factory implements Factory<OnboardCustomerToODPUseCaseImpl> {
  /**
   * This is the same repository type that the customer details, onboarding and terms factories
   * take.
   */
  private final Provider<BankingProductOnboardingRepository> repoProvider;

  private OnboardCustomerToODPUseCaseImpl_Factory(
      Provider<BankingProductOnboardingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OnboardCustomerToODPUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static OnboardCustomerToODPUseCaseImpl_Factory create(
      Provider<BankingProductOnboardingRepository> repoProvider) {
    return new OnboardCustomerToODPUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Also callable directly when the repository is already built.
   */
  public static OnboardCustomerToODPUseCaseImpl newInstance(
      BankingProductOnboardingRepository bankingProductOnboardingRepository) {
    return new OnboardCustomerToODPUseCaseImpl(bankingProductOnboardingRepository);
  }
}
