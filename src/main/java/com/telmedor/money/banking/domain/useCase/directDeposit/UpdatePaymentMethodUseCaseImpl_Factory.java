/*
 * Factory for UpdatePaymentMethodUseCaseImpl that waits until get is called to obtain its
 * DirectDepositRepository, then wraps it in a newly constructed use case through newInstance.
 */
package com.telmedor.money.banking.domain.useCase.directDeposit;

import com.telmedor.money.banking.data.DirectDepositRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatePaymentMethodUseCaseImpl_Factory implements Factory<UpdatePaymentMethodUseCaseImpl> {
  private final Provider<DirectDepositRepository> repoProvider;

  private UpdatePaymentMethodUseCaseImpl_Factory(Provider<DirectDepositRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdatePaymentMethodUseCaseImpl get() {
    // Asks the provider on every call instead of caching, so whatever instance sharing the
    // provider applies to the repository carries through.
    return newInstance(repoProvider.get());
  }

  public static UpdatePaymentMethodUseCaseImpl_Factory create(
      Provider<DirectDepositRepository> repoProvider) {
    return new UpdatePaymentMethodUseCaseImpl_Factory(repoProvider);
  }

  public static UpdatePaymentMethodUseCaseImpl newInstance(DirectDepositRepository repo) {
    return new UpdatePaymentMethodUseCaseImpl(repo);
  }
}
