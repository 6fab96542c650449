/*
 * Creates ConnectedAccountsViewModelImpl for Dagger from a use case that gets instant transfer
 * fees and one that gets a Plaid token. The factory holds providers, not instances. Each get()
 * resolves both and passes them to newInstance, which forwards them to the constructor with the
 * fees use case first and the token use case second.
 */
package com.telmedor.money.banking.connectedAccounts.vm;

import com.telmedor.money.banking.domain.useCase.GetPlaidTokenUseCase;
import com.telmedor.money.banking.domain.useCase.moneyTransfer.GetInstantTransferFeesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectedAccountsViewModelImpl_Factory implements Factory<ConnectedAccountsViewModelImpl> {
  private final Provider<GetInstantTransferFeesUseCase> getInstantTransferFeesProvider;

  private final Provider<GetPlaidTokenUseCase> getPlaidTokenProvider;

  private ConnectedAccountsViewModelImpl_Factory(
      Provider<GetInstantTransferFeesUseCase> getInstantTransferFeesProvider,
      Provider<GetPlaidTokenUseCase> getPlaidTokenProvider) {
    this.getInstantTransferFeesProvider = getInstantTransferFeesProvider;
    this.getPlaidTokenProvider = getPlaidTokenProvider;
  }

  @Override
  public ConnectedAccountsViewModelImpl get() {
    // Values are fetched from the providers at each get() call, so any sharing between view models
    // comes from the providers' bindings. The argument types differ, so a swapped order fails to
    // compile.
    return newInstance(getInstantTransferFeesProvider.get(), getPlaidTokenProvider.get());
  }

  public static ConnectedAccountsViewModelImpl_Factory create(
      Provider<GetInstantTransferFeesUseCase> getInstantTransferFeesProvider,
      Provider<GetPlaidTokenUseCase> getPlaidTokenProvider) {
    return new ConnectedAccountsViewModelImpl_Factory(getInstantTransferFeesProvider, getPlaidTokenProvider);
  }

  /**
   * Static entry point for callers that already hold both use cases and need no providers.
   */
  public static ConnectedAccountsViewModelImpl newInstance(
      GetInstantTransferFeesUseCase getInstantTransferFeesUseCase,
      GetPlaidTokenUseCase getPlaidTokenUseCase) {
    return new ConnectedAccountsViewModelImpl(getInstantTransferFeesUseCase, getPlaidTokenUseCase);
  }
}
