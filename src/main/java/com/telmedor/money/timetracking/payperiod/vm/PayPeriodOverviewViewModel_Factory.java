/*
 * Builds PayPeriodOverviewViewModel instances for Dagger from four providers: a pay-period lookup,
 * time-tracking settings, a detailed hours breakdown and a coroutine dispatcher source. The
 * private constructor leaves create as the only way to get a factory, and create stores the
 * providers without resolving them. Every get() call resolves each provider once and passes the
 * values to newInstance, so each call yields a distinct view model.
 */
package com.telmedor.money.timetracking.payperiod.vm;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.money.timetracking.domain.usecases.GetPayPeriodDetailedHoursBreakdownUseCase;
import com.telmedor.money.timetracking.domain.usecases.GetPayPeriodUseCase;
import com.telmedor.money.timetracking.domain.usecases.GetTimeTrackingSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayPeriodOverviewViewModel_Factory implements Factory<PayPeriodOverviewViewModel> {
  /**
   * These fields are final and set only in the constructor, so a factory always resolves from the
   * same providers for its whole life.
   */
  private final Provider<GetPayPeriodUseCase> getPayPeriodUseCaseProvider;

  private final Provider<GetTimeTrackingSettingsUseCase> getTimeTrackingSettingsUseCaseProvider;

  private final Provider<GetPayPeriodDetailedHoursBreakdownUseCase> getPayPeriodDetailedHoursBreakdownUseCaseProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private PayPeriodOverviewViewModel_Factory(Provider<GetPayPeriodUseCase> getPayPeriodUseCaseProvider,
      Provider<GetTimeTrackingSettingsUseCase> getTimeTrackingSettingsUseCaseProvider,
      Provider<GetPayPeriodDetailedHoursBreakdownUseCase> getPayPeriodDetailedHoursBreakdownUseCaseProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.getPayPeriodUseCaseProvider = getPayPeriodUseCaseProvider;
    this.getTimeTrackingSettingsUseCaseProvider = getTimeTrackingSettingsUseCaseProvider;
    this.getPayPeriodDetailedHoursBreakdownUseCaseProvider = getPayPeriodDetailedHoursBreakdownUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PayPeriodOverviewViewModel get() {
    // Providers are read in declaration order, which must match newInstance's parameter order.
    // Sharing of the resolved objects between view models follows the providers' scoping.
    return newInstance(getPayPeriodUseCaseProvider.get(), getTimeTrackingSettingsUseCaseProvider.get(), getPayPeriodDetailedHoursBreakdownUseCaseProvider.get(), dispatchersProvider.get());
  }

  /**
   * Adding a dependency means extending the fields, the constructor, this method, get() and
   * newInstance together.
   */
  public static PayPeriodOverviewViewModel_Factory create(
      Provider<GetPayPeriodUseCase> getPayPeriodUseCaseProvider,
      Provider<GetTimeTrackingSettingsUseCase> getTimeTrackingSettingsUseCaseProvider,
      Provider<GetPayPeriodDetailedHoursBreakdownUseCase> getPayPeriodDetailedHoursBreakdownUseCaseProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new PayPeriodOverviewViewModel_Factory(getPayPeriodUseCaseProvider, getTimeTrackingSettingsUseCaseProvider, getPayPeriodDetailedHoursBreakdownUseCaseProvider, dispatchersProvider);
  }

  /**
   * Callers that already hold all four dependencies can use this to construct the view model
   * directly, without providers.
   */
  public static PayPeriodOverviewViewModel newInstance(GetPayPeriodUseCase getPayPeriodUseCase,
      GetTimeTrackingSettingsUseCase getTimeTrackingSettingsUseCase,
      GetPayPeriodDetailedHoursBreakdownUseCase getPayPeriodDetailedHoursBreakdownUseCase,
      DispatcherProvider dispatchers) {
    return new PayPeriodOverviewViewModel(getPayPeriodUseCase, getTimeTrackingSettingsUseCase, getPayPeriodDetailedHoursBreakdownUseCase, dispatchers);
  }
}
