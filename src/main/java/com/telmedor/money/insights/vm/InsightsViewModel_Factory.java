/*
 * Supplies InsightsViewModel objects for Dagger from a dispatcher provider and an
 * EmployeeInsightsUseCase. create records both providers. Each get call reads one value from each
 * provider and builds a new view model through newInstance, so no two calls return the same
 * instance.
 */
package com.telmedor.money.insights.vm;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.money.insights.usecase.EmployeeInsightsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsightsViewModel_Factory implements Factory<InsightsViewModel> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<EmployeeInsightsUseCase> employeeInsightsUseCaseProvider;

  private InsightsViewModel_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<EmployeeInsightsUseCase> employeeInsightsUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.employeeInsightsUseCaseProvider = employeeInsightsUseCaseProvider;
  }

  @Override
  public InsightsViewModel get() {
    return newInstance(dispatchersProvider.get(), employeeInsightsUseCaseProvider.get());
  }

  public static InsightsViewModel_Factory create(Provider<DispatcherProvider> dispatchersProvider,
      Provider<EmployeeInsightsUseCase> employeeInsightsUseCaseProvider) {
    return new InsightsViewModel_Factory(dispatchersProvider, employeeInsightsUseCaseProvider);
  }

  /**
   * The argument order matches the InsightsViewModel constructor. Code outside injection can call
   * this to build a view model from dependencies it already holds.
   */
  public static InsightsViewModel newInstance(DispatcherProvider dispatchers,
      EmployeeInsightsUseCase employeeInsightsUseCase) {
    return new InsightsViewModel(dispatchers, employeeInsightsUseCase);
  }
}
