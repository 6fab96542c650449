/*
 * Dagger factory for RetirementDashboardViewModel, which depends on two use cases, a
 * RetirementCatalog and a Clock. create() captures one provider per dependency. get() resolves all
 * four and hands them to newInstance, which calls the view model constructor in the same parameter
 * order. newInstance can also be called directly with ready-made dependencies, bypassing the
 * providers.
 */
package com.telmedor.retirement.vm;

import com.telmedor.retirement.analytics.RetirementCatalog;
import com.telmedor.retirement.domain.RetirementAssetsChartUseCase;
import com.telmedor.retirement.domain.RetirementDashboardUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.Clock;

public final class RetirementDashboardViewModel_Factory implements Factory<RetirementDashboardViewModel> {
  /**
   * Provider for the dashboard use case, passed as the constructor's first argument.
   */
  private final Provider<RetirementDashboardUseCase> getRetirementDashboardProvider;

  /**
   * Provider for the assets chart use case, passed as the second argument.
   */
  private final Provider<RetirementAssetsChartUseCase> getRetirementAssetsChartHistoryProvider;

  private final Provider<RetirementCatalog> retirementCatalogProvider;

  /**
   * Clock provider, passed last to the view model.
   */
  private final Provider<Clock> clockProvider;

  private RetirementDashboardViewModel_Factory(
      Provider<RetirementDashboardUseCase> getRetirementDashboardProvider,
      Provider<RetirementAssetsChartUseCase> getRetirementAssetsChartHistoryProvider,
      Provider<RetirementCatalog> retirementCatalogProvider, Provider<Clock> clockProvider) {
    this.getRetirementDashboardProvider = getRetirementDashboardProvider;
    this.getRetirementAssetsChartHistoryProvider = getRetirementAssetsChartHistoryProvider;
    this.retirementCatalogProvider = retirementCatalogProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RetirementDashboardViewModel get() {
    // All four providers are resolved on each call, left to right, and a new view model is
    // returned every time. Because the four parameter types all differ, a misordered argument here
    // fails to compile rather than silently miswiring.
    return newInstance(getRetirementDashboardProvider.get(), getRetirementAssetsChartHistoryProvider.get(), retirementCatalogProvider.get(), clockProvider.get());
  }

  public static RetirementDashboardViewModel_Factory create(
      Provider<RetirementDashboardUseCase> getRetirementDashboardProvider,
      Provider<RetirementAssetsChartUseCase> getRetirementAssetsChartHistoryProvider,
      Provider<RetirementCatalog> retirementCatalogProvider, Provider<Clock> clockProvider) {
    return new RetirementDashboardViewModel_Factory(getRetirementDashboardProvider, getRetirementAssetsChartHistoryProvider, retirementCatalogProvider, clockProvider);
  }

  public static RetirementDashboardViewModel newInstance(
      RetirementDashboardUseCase getRetirementDashboard,
      RetirementAssetsChartUseCase getRetirementAssetsChartHistory,
      RetirementCatalog retirementCatalog, Clock clock) {
    return new RetirementDashboardViewModel(getRetirementDashboard, getRetirementAssetsChartHistory, retirementCatalog, clock);
  }
}
