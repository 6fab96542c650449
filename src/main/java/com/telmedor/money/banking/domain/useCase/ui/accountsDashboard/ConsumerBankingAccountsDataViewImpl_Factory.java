/*
 * Builds ConsumerBankingAccountsDataViewImpl instances from two kinds of input: a card style
 * chosen by the caller, and four use cases taken from injected providers. The static create method
 * stores the four providers. Later, get(cardStyle) asks each provider for an instance and passes
 * the results, together with the style, to newInstance, which calls the constructor. The class
 * implements no factory interface of its own; ConsumerBankingAccountsDataViewImpl_Factory_Impl
 * wraps it so callers see only a method that takes the card style.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard;

import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCase;
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase;
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase;
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase;

import dagger.internal.Provider;

public final class ConsumerBankingAccountsDataViewImpl_Factory {
  /**
   * Providers are asked for a value only when get runs, so each call can receive a new or a shared
   * use case, depending on how that provider was bound.
   */
  private final Provider<ConsumerBankingAccountsUseCase> accountsDataSourceProvider;

  private final Provider<ConsumerBankingProgramDetailsUseCase> bankingProgramDetailsDataSourceProvider;

  private final Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessProvider;

  private final Provider<GetBankingProductOnboardingStatusUseCase> getProductOnboardingStatusProvider;

  /**
   * Private, so instances come only through the static create method.
   */
  private ConsumerBankingAccountsDataViewImpl_Factory(
      Provider<ConsumerBankingAccountsUseCase> accountsDataSourceProvider,
      Provider<ConsumerBankingProgramDetailsUseCase> bankingProgramDetailsDataSourceProvider,
      Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessProvider,
      Provider<GetBankingProductOnboardingStatusUseCase> getProductOnboardingStatusProvider) {
    this.accountsDataSourceProvider = accountsDataSourceProvider;
    this.bankingProgramDetailsDataSourceProvider = bankingProgramDetailsDataSourceProvider;
    this.getEarnedWageAccessProvider = getEarnedWageAccessProvider;
    this.getProductOnboardingStatusProvider = getProductOnboardingStatusProvider;
  }

  /**
   * The card style is passed through unchecked, so a null style reaches the constructor as null.
   * The providers are called left to right; if one throws, the providers after it are not called
   * and no view is built.
   */
  public ConsumerBankingAccountsDataViewImpl get(BankingAccountsDashboardCardStyle cardStyle) {
    return newInstance(cardStyle, accountsDataSourceProvider.get(), bankingProgramDetailsDataSourceProvider.get(), getEarnedWageAccessProvider.get(), getProductOnboardingStatusProvider.get());
  }

  public static ConsumerBankingAccountsDataViewImpl_Factory create(
      Provider<ConsumerBankingAccountsUseCase> accountsDataSourceProvider,
      Provider<ConsumerBankingProgramDetailsUseCase> bankingProgramDetailsDataSourceProvider,
      Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessProvider,
      Provider<GetBankingProductOnboardingStatusUseCase> getProductOnboardingStatusProvider) {
    return new ConsumerBankingAccountsDataViewImpl_Factory(accountsDataSourceProvider, bankingProgramDetailsDataSourceProvider, getEarnedWageAccessProvider, getProductOnboardingStatusProvider);
  }

  /**
   * Static and free of providers, so code that already holds all four use cases can build the view
   * directly. Each call returns a new object.
   */
  public static ConsumerBankingAccountsDataViewImpl newInstance(
      BankingAccountsDashboardCardStyle cardStyle, ConsumerBankingAccountsUseCase accountsDataSource,
      ConsumerBankingProgramDetailsUseCase bankingProgramDetailsDataSource,
      GetEarnedWageAccessOfferingUseCase getEarnedWageAccessUseCase,
      GetBankingProductOnboardingStatusUseCase getBankingProductOnboardingStatusUseCase) {
    return new ConsumerBankingAccountsDataViewImpl(cardStyle, accountsDataSource, bankingProgramDetailsDataSource, getEarnedWageAccessUseCase, getBankingProductOnboardingStatusUseCase);
  }
}
