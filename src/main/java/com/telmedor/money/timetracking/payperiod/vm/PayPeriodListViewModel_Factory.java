/*
 * Builds PayPeriodListViewModel instances for Dagger from four providers: two pay-period use
 * cases, a role check and a coroutine dispatcher source. The constructor is private, so create is
 * the entry point, and it only stores the providers. Each get() call resolves every provider once
 * and hands the results to newInstance, which gives a new view model per call.
 */
package com.telmedor.money.timetracking.payperiod.vm;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase;
import com.telmedor.money.timetracking.domain.usecases.GetContractorWeekPeriodsUseCase;
import com.telmedor.money.timetracking.domain.usecases.GetPayPeriodListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayPeriodListViewModel_Factory implements Factory<PayPeriodListViewModel> {
  /**
   * The providers are resolved in this order in get(), and newInstance expects its arguments in
   * the same order. Keep the field, constructor, create and newInstance lists in step when adding
   * a dependency.
   */
  private final Provider<GetPayPeriodListUseCase> getPayPeriodListUseCaseProvider;

  private final Provider<GetContractorWeekPeriodsUseCase> getContractorWeekPeriodsUseCaseProvider;

  private final Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private PayPeriodListViewModel_Factory(
      Provider<GetPayPeriodListUseCase> getPayPeriodListUseCaseProvider,
      Provider<GetContractorWeekPeriodsUseCase> getContractorWeekPeriodsUseCaseProvider,
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.getPayPeriodListUseCaseProvider = getPayPeriodListUseCaseProvider;
    this.getContractorWeekPeriodsUseCaseProvider = getContractorWeekPeriodsUseCaseProvider;
    this.checkCurrentRoleUseCaseProvider = checkCurrentRoleUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PayPeriodListViewModel get() {
    // Whether two view models share a use case or dispatcher source depends on how these providers
    // are scoped, not on this factory.
    return newInstance(getPayPeriodListUseCaseProvider.get(), getContractorWeekPeriodsUseCaseProvider.get(), checkCurrentRoleUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static PayPeriodListViewModel_Factory create(
      Provider<GetPayPeriodListUseCase> getPayPeriodListUseCaseProvider,
      Provider<GetContractorWeekPeriodsUseCase> getContractorWeekPeriodsUseCaseProvider,
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new PayPeriodListViewModel_Factory(getPayPeriodListUseCaseProvider, getContractorWeekPeriodsUseCaseProvider, checkCurrentRoleUseCaseProvider, dispatchersProvider);
  }

  /**
   * This static constructor path is for callers that already hold resolved dependencies, and it
   * skips the providers entirely.
   */
  public static PayPeriodListViewModel newInstance(GetPayPeriodListUseCase getPayPeriodListUseCase,
      GetContractorWeekPeriodsUseCase getContractorWeekPeriodsUseCase,
      CheckCurrentRoleUseCase checkCurrentRoleUseCase, DispatcherProvider dispatchers) {
    return new PayPeriodListViewModel(getPayPeriodListUseCase, getContractorWeekPeriodsUseCase, checkCurrentRoleUseCase, dispatchers);
  }
}
