/*
 * Builds DebitReplaceViewModel objects from six dependency providers. create stores the providers,
 * and each later get call asks every provider for a value and hands all six to newInstance, which
 * calls the view model constructor. Because the providers are held rather than their values, one
 * factory can produce many view models. Whether those view models share a dependency depends on
 * what each Provider returns from get.
 */
package com.telmedor.money.debit.vm;

import android.content.Context;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase;
import com.telmedor.money.debit.analytics.DebitAnalytics;
import com.telmedor.money.debit.model.DebitRepository;
import com.telmedor.money.debitCard.model.DebitCardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebitReplaceViewModel_Factory implements Factory<DebitReplaceViewModel> {
  /**
   * Providers are queried in get rather than here, so no dependency is resolved until a view model
   * is actually requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DebitAnalytics> analyticsProvider;

  private final Provider<DebitRepository> repoProvider;

  private final Provider<DebitCardRepository> debitCardRepoProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<GetInternalSpendingAccountUseCase> getSpendingAccountProvider;

  /**
   * Private, so the only way to obtain a factory is through create.
   */
  private DebitReplaceViewModel_Factory(Provider<Context> contextProvider,
      Provider<DebitAnalytics> analyticsProvider, Provider<DebitRepository> repoProvider,
      Provider<DebitCardRepository> debitCardRepoProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<GetInternalSpendingAccountUseCase> getSpendingAccountProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.repoProvider = repoProvider;
    this.debitCardRepoProvider = debitCardRepoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getSpendingAccountProvider = getSpendingAccountProvider;
  }

  @Override
  public DebitReplaceViewModel get() {
    // Arguments follow newInstance's parameter order. Each call pulls a value from every provider
    // again.
    return newInstance(contextProvider.get(), analyticsProvider.get(), repoProvider.get(), debitCardRepoProvider.get(), dispatchersProvider.get(), getSpendingAccountProvider.get());
  }

  public static DebitReplaceViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DebitAnalytics> analyticsProvider, Provider<DebitRepository> repoProvider,
      Provider<DebitCardRepository> debitCardRepoProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<GetInternalSpendingAccountUseCase> getSpendingAccountProvider) {
    return new DebitReplaceViewModel_Factory(contextProvider, analyticsProvider, repoProvider, debitCardRepoProvider, dispatchersProvider, getSpendingAccountProvider);
  }

  /**
   * Builds the view model straight from ready values, with no providers involved. Both get and any
   * caller holding the dependencies can use it.
   */
  public static DebitReplaceViewModel newInstance(Context context, DebitAnalytics analytics,
      DebitRepository repo, DebitCardRepository debitCardRepo, DispatcherProvider dispatchers,
      GetInternalSpendingAccountUseCase getSpendingAccount) {
    return new DebitReplaceViewModel(context, analytics, repo, debitCardRepo, dispatchers, getSpendingAccount);
  }
}
