/*
 * Supplies MoneyDashboardViewModel instances to Dagger by holding one provider per use case and
 * resolving all three on each get. The static create builds the factory from providers, and
 * newInstance lets a caller that already holds the use cases build the view model directly. The
 * argument order in newInstance must match the view model constructor: the dashboard use case,
 * then the data use case, then the history use case.
 */
package com.telmedor.money.dashboard.vm;

import com.telmedor.money.dashboard.domain.GetMoneyDashboardUseCase;
import com.telmedor.money.dashboard.domain.GetMoneyHistoryUseCase;
import com.telmedor.money.dashboard.domain.GetParafinDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoneyDashboardViewModel_Factory implements Factory<MoneyDashboardViewModel> {
  private final Provider<GetMoneyDashboardUseCase> getMoneyDashboardProvider;

  private final Provider<GetParafinDataUseCase> getParafinDataProvider;

  private final Provider<GetMoneyHistoryUseCase> getMoneyHistoryProvider;

  private MoneyDashboardViewModel_Factory(
      Provider<GetMoneyDashboardUseCase> getMoneyDashboardProvider,
      Provider<GetParafinDataUseCase> getParafinDataProvider,
      Provider<GetMoneyHistoryUseCase> getMoneyHistoryProvider) {
    this.getMoneyDashboardProvider = getMoneyDashboardProvider;
    this.getParafinDataProvider = getParafinDataProvider;
    this.getMoneyHistoryProvider = getMoneyHistoryProvider;
  }

  @Override
  public MoneyDashboardViewModel get() {
    // Providers are resolved in constructor order, and a new view model is built on each call
    // because no instance is kept here.
    return newInstance(getMoneyDashboardProvider.get(), getParafinDataProvider.get(), getMoneyHistoryProvider.get());
  }

  public static MoneyDashboardViewModel_Factory create(
      Provider<GetMoneyDashboardUseCase> getMoneyDashboardProvider,
      Provider<GetParafinDataUseCase> getParafinDataProvider,
      Provider<GetMoneyHistoryUseCase> getMoneyHistoryProvider) {
    return new MoneyDashboardViewModel_Factory(getMoneyDashboardProvider, getParafinDataProvider, getMoneyHistoryProvider);
  }

  public static MoneyDashboardViewModel newInstance(GetMoneyDashboardUseCase getMoneyDashboard,
      GetParafinDataUseCase getParafinData, GetMoneyHistoryUseCase getMoneyHistory) {
    return new MoneyDashboardViewModel(getMoneyDashboard, getParafinData, getMoneyHistory);
  }
}
