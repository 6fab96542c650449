/*
 * Builds WalletDashboardScreenViewModel instances from two providers, one for the internal
 * spending account use case and one for the surface delegate. create stores the providers, each
 * get() resolves both and passes them to newInstance, and newInstance calls the constructor.
 * newInstance can also be called directly with ready-made dependencies, skipping the providers.
 */
package com.telmedor.money.banking.dashboard.vm;

import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase;
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.LifeAfterGustoSurfaceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WalletDashboardScreenViewModel_Factory implements Factory<WalletDashboardScreenViewModel> {
  private final Provider<GetInternalSpendingAccountUseCase> getInternalSpendingAccountProvider;

  private final Provider<LifeAfterGustoSurfaceDelegate> lifeAfterGustoProvider;

  private WalletDashboardScreenViewModel_Factory(
      Provider<GetInternalSpendingAccountUseCase> getInternalSpendingAccountProvider,
      Provider<LifeAfterGustoSurfaceDelegate> lifeAfterGustoProvider) {
    this.getInternalSpendingAccountProvider = getInternalSpendingAccountProvider;
    this.lifeAfterGustoProvider = lifeAfterGustoProvider;
  }

  @Override
  public WalletDashboardScreenViewModel get() {
    // Both providers are asked on every call and nothing is cached, so each get() yields a new
    // view model; the argument order must match the constructor.
    return newInstance(getInternalSpendingAccountProvider.get(), lifeAfterGustoProvider.get());
  }

  public static WalletDashboardScreenViewModel_Factory create(
      Provider<GetInternalSpendingAccountUseCase> getInternalSpendingAccountProvider,
      Provider<LifeAfterGustoSurfaceDelegate> lifeAfterGustoProvider) {
    return new WalletDashboardScreenViewModel_Factory(getInternalSpendingAccountProvider, lifeAfterGustoProvider);
  }

  public static WalletDashboardScreenViewModel newInstance(
      GetInternalSpendingAccountUseCase getInternalSpendingAccount,
      LifeAfterGustoSurfaceDelegate lifeAfterGusto) {
    return new WalletDashboardScreenViewModel(getInternalSpendingAccount, lifeAfterGusto);
  }
}
