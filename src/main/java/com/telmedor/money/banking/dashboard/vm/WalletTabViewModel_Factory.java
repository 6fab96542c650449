/*
 * Builds WalletTabViewModel instances from six providers: a dispatcher source plus use cases for
 * bank accounts, employee insights, alert confirmation, wallet deeplink resolution and premium
 * offering lookup. create captures the providers, get() resolves every one of them and passes the
 * results to newInstance, and newInstance forwards them to the constructor in the same order.
 * Nothing is cached here, so each get() produces a separate view model.
 */
package com.telmedor.money.banking.dashboard.vm;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.money.banking.domain.useCase.AlertConfirmationUseCase;
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCase;
import com.telmedor.money.banking.domain.useCase.deeplink.WalletDeeplinkResolverUseCase;
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase;
import com.telmedor.money.insights.usecase.EmployeeInsightsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WalletTabViewModel_Factory implements Factory<WalletTabViewModel> {
  /**
   * Providers are kept rather than resolved values, so each view model receives whatever the
   * binding's scope gives at the moment it is created.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<ConsumerBankingAccountsUseCase> bankAccountsUseCaseProvider;

  private final Provider<EmployeeInsightsUseCase> insightsUseCaseProvider;

  private final Provider<AlertConfirmationUseCase> alertConfirmationUseCaseProvider;

  private final Provider<WalletDeeplinkResolverUseCase> resolveWalletDeeplinkProvider;

  private final Provider<GetPremiumCustomerOfferingUseCase> getPremiumProvider;

  private WalletTabViewModel_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<ConsumerBankingAccountsUseCase> bankAccountsUseCaseProvider,
      Provider<EmployeeInsightsUseCase> insightsUseCaseProvider,
      Provider<AlertConfirmationUseCase> alertConfirmationUseCaseProvider,
      Provider<WalletDeeplinkResolverUseCase> resolveWalletDeeplinkProvider,
      Provider<GetPremiumCustomerOfferingUseCase> getPremiumProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bankAccountsUseCaseProvider = bankAccountsUseCaseProvider;
    this.insightsUseCaseProvider = insightsUseCaseProvider;
    this.alertConfirmationUseCaseProvider = alertConfirmationUseCaseProvider;
    this.resolveWalletDeeplinkProvider = resolveWalletDeeplinkProvider;
    this.getPremiumProvider = getPremiumProvider;
  }

  @Override
  public WalletTabViewModel get() {
    // The six get() calls run in argument order on every request; if any provider throws, no view
    // model is built and the exception propagates to the caller.
    return newInstance(dispatchersProvider.get(), bankAccountsUseCaseProvider.get(), insightsUseCaseProvider.get(), alertConfirmationUseCaseProvider.get(), resolveWalletDeeplinkProvider.get(), getPremiumProvider.get());
  }

  /**
   * Takes the providers in the same order as the private constructor and the newInstance
   * parameters.
   */
  public static WalletTabViewModel_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<ConsumerBankingAccountsUseCase> bankAccountsUseCaseProvider,
      Provider<EmployeeInsightsUseCase> insightsUseCaseProvider,
      Provider<AlertConfirmationUseCase> alertConfirmationUseCaseProvider,
      Provider<WalletDeeplinkResolverUseCase> resolveWalletDeeplinkProvider,
      Provider<GetPremiumCustomerOfferingUseCase> getPremiumProvider) {
    return new WalletTabViewModel_Factory(dispatchersProvider, bankAccountsUseCaseProvider, insightsUseCaseProvider, alertConfirmationUseCaseProvider, resolveWalletDeeplinkProvider, getPremiumProvider);
  }

  /**
   * Callable directly with ready-made dependencies; the parameter order mirrors
   * WalletTabViewModel's constructor, so adding a dependency means changing this signature,
   * create, the fields and get() together.
   */
  public static WalletTabViewModel newInstance(DispatcherProvider dispatchers,
      ConsumerBankingAccountsUseCase bankAccountsUseCase, EmployeeInsightsUseCase insightsUseCase,
      AlertConfirmationUseCase alertConfirmationUseCase,
      WalletDeeplinkResolverUseCase resolveWalletDeeplink,
      GetPremiumCustomerOfferingUseCase getPremium) {
    return new WalletTabViewModel(dispatchers, bankAccountsUseCase, insightsUseCase, alertConfirmationUseCase, resolveWalletDeeplink, getPremium);
  }
}
