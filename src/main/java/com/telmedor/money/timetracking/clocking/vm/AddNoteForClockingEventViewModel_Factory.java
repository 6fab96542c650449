/*
 * Dagger factory for AddNoteForClockingEventViewModel. create stores seven providers:
 * time-tracking settings, most recent shift, clock-in, clock-out, current-role check, analytics
 * and coroutine dispatchers. Each get resolves every provider and hands the results to
 * newInstance, which calls the view model constructor. The factory keeps no instance, so every get
 * builds a new view model.
 */
package com.telmedor.money.timetracking.clocking.vm;

import com.telmedor.foundation.async.coroutines.DispatcherProvider;
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase;
import com.telmedor.money.timetracking.analytics.TimeTrackingAnalytics;
import com.telmedor.money.timetracking.domain.usecases.ClockInUseCase;
import com.telmedor.money.timetracking.domain.usecases.ClockOutUseCase;
import com.telmedor.money.timetracking.domain.usecases.GetMostRecentShiftUseCase;
import com.telmedor.money.timetracking.domain.usecases.GetTimeTrackingSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddNoteForClockingEventViewModel_Factory implements Factory<AddNoteForClockingEventViewModel> {
  /**
   * The providers are held unresolved, so no dependency is looked up until get runs, not when the
   * factory is built.
   */
  private final Provider<GetTimeTrackingSettingsUseCase> getTimeTrackingSettingsUseCaseProvider;

  private final Provider<GetMostRecentShiftUseCase> getMostRecentShiftUseCaseProvider;

  private final Provider<ClockInUseCase> clockInUseCaseProvider;

  private final Provider<ClockOutUseCase> clockOutUseCaseProvider;

  private final Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider;

  private final Provider<TimeTrackingAnalytics> analyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Private, so instances come only from create; it stores the seven providers without resolving
   * or checking any of them.
   */
  private AddNoteForClockingEventViewModel_Factory(
      Provider<GetTimeTrackingSettingsUseCase> getTimeTrackingSettingsUseCaseProvider,
      Provider<GetMostRecentShiftUseCase> getMostRecentShiftUseCaseProvider,
      Provider<ClockInUseCase> clockInUseCaseProvider,
      Provider<ClockOutUseCase> clockOutUseCaseProvider,
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider,
      Provider<TimeTrackingAnalytics> analyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.getTimeTrackingSettingsUseCaseProvider = getTimeTrackingSettingsUseCaseProvider;
    this.getMostRecentShiftUseCaseProvider = getMostRecentShiftUseCaseProvider;
    this.clockInUseCaseProvider = clockInUseCaseProvider;
    this.clockOutUseCaseProvider = clockOutUseCaseProvider;
    this.checkCurrentRoleUseCaseProvider = checkCurrentRoleUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AddNoteForClockingEventViewModel get() {
    // Every call resolves all seven providers afresh, so an unscoped provider yields new use-case
    // objects for each view model built. The arguments follow the constructor's parameter order,
    // and that order must stay in step with newInstance.
    return newInstance(getTimeTrackingSettingsUseCaseProvider.get(), getMostRecentShiftUseCaseProvider.get(), clockInUseCaseProvider.get(), clockOutUseCaseProvider.get(), checkCurrentRoleUseCaseProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
  }

  /**
   * Graph-facing entry point that wires the factory; it passes the providers straight through with
   * no null checks.
   */
  public static AddNoteForClockingEventViewModel_Factory create(
      Provider<GetTimeTrackingSettingsUseCase> getTimeTrackingSettingsUseCaseProvider,
      Provider<GetMostRecentShiftUseCase> getMostRecentShiftUseCaseProvider,
      Provider<ClockInUseCase> clockInUseCaseProvider,
      Provider<ClockOutUseCase> clockOutUseCaseProvider,
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider,
      Provider<TimeTrackingAnalytics> analyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new AddNoteForClockingEventViewModel_Factory(getTimeTrackingSettingsUseCaseProvider, getMostRecentShiftUseCaseProvider, clockInUseCaseProvider, clockOutUseCaseProvider, checkCurrentRoleUseCaseProvider, analyticsProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly, skipping
   * the providers; the parameter order matches the constructor call below.
   */
  public static AddNoteForClockingEventViewModel newInstance(
      GetTimeTrackingSettingsUseCase getTimeTrackingSettingsUseCase,
      GetMostRecentShiftUseCase getMostRecentShiftUseCase, ClockInUseCase clockInUseCase,
      ClockOutUseCase clockOutUseCase, CheckCurrentRoleUseCase checkCurrentRoleUseCase,
      TimeTrackingAnalytics analytics, DispatcherProvider dispatchers) {
    return new AddNoteForClockingEventViewModel(getTimeTrackingSettingsUseCase, getMostRecentShiftUseCase, clockInUseCase, clockOutUseCase, checkCurrentRoleUseCase, analytics, dispatchers);
  }
}
