/*
 * Provides AddPaymentMethodUseCaseImpl for Dagger, taking a DirectDepositRepository from the
 * stored provider on every get and constructing a new use case around it through newInstance.
 */
package com.telmedor.money.banking.domain.useCase.directDeposit;

import com.telmedor.money.banking.data.DirectDepositRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddPaymentMethodUseCaseImpl_Factory implements Factory<AddPaymentMethodUseCaseImpl> {
  private final Provider<DirectDepositRepository> repoProvider;

  private AddPaymentMethodUseCaseImpl_Factory(Provider<DirectDepositRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AddPaymentMethodUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static AddPaymentMethodUseCaseImpl_Factory create(
      Provider<DirectDepositRepository> repoProvider) {
    return new AddPaymentMethodUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Callable without a provider when a repository is already in hand, building the use case in one
   * step.
   */
  public static AddPaymentMethodUseCaseImpl newInstance(DirectDepositRepository repo) {
    return new AddPaymentMethodUseCaseImpl(repo);
  }
}
