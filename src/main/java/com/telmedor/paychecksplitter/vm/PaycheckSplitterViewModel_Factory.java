/*
 * Builds PaycheckSplitterViewModel instances for Dagger from ten providers, one per constructor
 * argument. create captures the providers, get reads each one and passes the results to
 * newInstance, and newInstance calls the ViewModel constructor. Nothing is cached here, so every
 * get call reaches all ten providers and constructs a new ViewModel. The argument order in get,
 * create and newInstance has to match the ViewModel constructor exactly.
 */
package com.telmedor.paychecksplitter.vm;

import android.app.Application;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.session.AccountRepository;
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase;
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase;
import com.telmedor.paychecksplitter.model.PaycheckSplitterRepository;
import com.telmedor.paychecksplitter.usecase.GetMemberSplitterAccountsUseCase;
import com.telmedor.paychecksplitter.usecase.UpdateContractorPaycheckDistributionUseCase;
import com.telmedor.plaid.domain.usecase.GetMemberPaymentMethodPlaidInfoUseCase;
import com.telmedor.qualitymetrics.PageLoadTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory so Dagger can call get whenever a PaycheckSplitterViewModel is requested.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaycheckSplitterViewModel_Factory implements Factory<PaycheckSplitterViewModel> {
  // These fields hold providers, not values, so no dependency is resolved until get runs.
  private final Provider<Application> appProvider;

  private final Provider<PaycheckSplitterRepository> repoProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessOfferingUseCaseProvider;

  private final Provider<GetPremiumCustomerOfferingUseCase> getPremiumProvider;

  private final Provider<GetMemberPaymentMethodPlaidInfoUseCase> getMemberPaymentMethodPlaidInfoUseCaseProvider;

  private final Provider<PageLoadTracker> pageLoadTrackerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GetMemberSplitterAccountsUseCase> getMemberAccountsProvider;

  private final Provider<UpdateContractorPaycheckDistributionUseCase> updateContractorPaycheckDistributionProvider;

  // Private so that instances come only from create; it just stores the ten providers in
  // constructor order.
  private PaycheckSplitterViewModel_Factory(Provider<Application> appProvider,
      Provider<PaycheckSplitterRepository> repoProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessOfferingUseCaseProvider,
      Provider<GetPremiumCustomerOfferingUseCase> getPremiumProvider,
      Provider<GetMemberPaymentMethodPlaidInfoUseCase> getMemberPaymentMethodPlaidInfoUseCaseProvider,
      Provider<PageLoadTracker> pageLoadTrackerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetMemberSplitterAccountsUseCase> getMemberAccountsProvider,
      Provider<UpdateContractorPaycheckDistributionUseCase> updateContractorPaycheckDistributionProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getEarnedWageAccessOfferingUseCaseProvider = getEarnedWageAccessOfferingUseCaseProvider;
    this.getPremiumProvider = getPremiumProvider;
    this.getMemberPaymentMethodPlaidInfoUseCaseProvider = getMemberPaymentMethodPlaidInfoUseCaseProvider;
    this.pageLoadTrackerProvider = pageLoadTrackerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getMemberAccountsProvider = getMemberAccountsProvider;
    this.updateContractorPaycheckDistributionProvider = updateContractorPaycheckDistributionProvider;
  }

  // Calls get on the providers in the order of the ViewModel's parameters, from the application
  // through the contractor paycheck distribution use case, so any side effects of resolving them
  // happen in that order too.
  @Override
  public PaycheckSplitterViewModel get() {
    // Two parameters share a type with nothing else here, so a swapped provider would fail to
    // compile rather than silently misplace a value. Every argument has a distinct type, so a
    // reordering mistake shows up as a compile error.
    return newInstance(appProvider.get(), repoProvider.get(), dispatchersProvider.get(), getEarnedWageAccessOfferingUseCaseProvider.get(), getPremiumProvider.get(), getMemberPaymentMethodPlaidInfoUseCaseProvider.get(), pageLoadTrackerProvider.get(), accountRepositoryProvider.get(), getMemberAccountsProvider.get(), updateContractorPaycheckDistributionProvider.get());
  }

  // The static entry point Dagger uses to wire this factory; the providers are passed straight
  // through without being read.
  public static PaycheckSplitterViewModel_Factory create(Provider<Application> appProvider,
      Provider<PaycheckSplitterRepository> repoProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<GetEarnedWageAccessOfferingUseCase> getEarnedWageAccessOfferingUseCaseProvider,
      Provider<GetPremiumCustomerOfferingUseCase> getPremiumProvider,
      Provider<GetMemberPaymentMethodPlaidInfoUseCase> getMemberPaymentMethodPlaidInfoUseCaseProvider,
      Provider<PageLoadTracker> pageLoadTrackerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetMemberSplitterAccountsUseCase> getMemberAccountsProvider,
      Provider<UpdateContractorPaycheckDistributionUseCase> updateContractorPaycheckDistributionProvider) {
    return new PaycheckSplitterViewModel_Factory(appProvider, repoProvider, dispatchersProvider, getEarnedWageAccessOfferingUseCaseProvider, getPremiumProvider, getMemberPaymentMethodPlaidInfoUseCaseProvider, pageLoadTrackerProvider, accountRepositoryProvider, getMemberAccountsProvider, updateContractorPaycheckDistributionProvider);
  }

  // Takes already resolved dependencies, so it can build a ViewModel outside the provider graph.
  // It adds no checks of its own, so a null passed in reaches the constructor unchanged.
  public static PaycheckSplitterViewModel newInstance(Application app,
      PaycheckSplitterRepository repo, DispatcherProvider dispatchers,
      GetEarnedWageAccessOfferingUseCase getEarnedWageAccessOfferingUseCase,
      GetPremiumCustomerOfferingUseCase getPremium,
      GetMemberPaymentMethodPlaidInfoUseCase getMemberPaymentMethodPlaidInfoUseCase,
      PageLoadTracker pageLoadTracker, AccountRepository accountRepository,
      GetMemberSplitterAccountsUseCase getMemberAccounts,
      UpdateContractorPaycheckDistributionUseCase updateContractorPaycheckDistribution) {
    // The only place the ViewModel constructor is called in this factory; both get and any direct
    // callers go through here.
    return new PaycheckSplitterViewModel(app, repo, dispatchers, getEarnedWageAccessOfferingUseCase, getPremium, getMemberPaymentMethodPlaidInfoUseCase, pageLoadTracker, accountRepository, getMemberAccounts, updateContractorPaycheckDistribution);
  }
}
