/*
 * Supplies OnboardCustomerUseCaseImpl objects to Dagger, each made from a
 * BankingProductOnboardingRepository fetched from the stored provider when get runs.
 */
package com.telmedor.money.banking.domain.useCase;

import com.telmedor.money.banking.data.BankingProductOnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardCustomerUseCaseImpl_Factory implements Factory<OnboardCustomerUseCaseImpl> {
  private final Provider<BankingProductOnboardingRepository> repoProvider;

  /**
   * Private, so instances come only from create, which leaves the provider unresolved.
   */
  private OnboardCustomerUseCaseImpl_Factory(
      Provider<BankingProductOnboardingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Routes through newInstance so provider-driven and direct construction stay identical, and
   * gives a new use case per call.
   */
  @Override
  public OnboardCustomerUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static OnboardCustomerUseCaseImpl_Factory create(
      Provider<BankingProductOnboardingRepository> repoProvider) {
    return new OnboardCustomerUseCaseImpl_Factory(repoProvider);
  }

  public static OnboardCustomerUseCaseImpl newInstance(
      BankingProductOnboardingRepository bankingProductOnboardingRepository) {
    return new OnboardCustomerUseCaseImpl(bankingProductOnboardingRepository);
  }
}
