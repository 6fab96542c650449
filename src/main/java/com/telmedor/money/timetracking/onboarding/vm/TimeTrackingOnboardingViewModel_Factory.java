/*
 * Creates TimeTrackingOnboardingViewModel instances for Dagger from providers of a
 * SavedStateHandle, a Context, a SetTrackerTimezoneUseCase and a CheckCurrentRoleUseCase. create
 * only stores the four providers; get reads each one once and passes the results to newInstance,
 * which calls the view model constructor. Callers holding ready values can use newInstance on its
 * own and bypass the providers.
 */
package com.telmedor.money.timetracking.onboarding.vm;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase;
import com.telmedor.money.timetracking.domain.usecases.SetTrackerTimezoneUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeTrackingOnboardingViewModel_Factory implements Factory<TimeTrackingOnboardingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SetTrackerTimezoneUseCase> setTrackerTimezoneUseCaseProvider;

  private final Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider;

  private TimeTrackingOnboardingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<SetTrackerTimezoneUseCase> setTrackerTimezoneUseCaseProvider,
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.setTrackerTimezoneUseCaseProvider = setTrackerTimezoneUseCaseProvider;
    this.checkCurrentRoleUseCaseProvider = checkCurrentRoleUseCaseProvider;
  }

  @Override
  public TimeTrackingOnboardingViewModel get() {
    // Every call reads all four providers in constructor order and builds a separate view model;
    // values are shared between view models only where a provider is scoped.
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), setTrackerTimezoneUseCaseProvider.get(), checkCurrentRoleUseCaseProvider.get());
  }

  public static TimeTrackingOnboardingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<SetTrackerTimezoneUseCase> setTrackerTimezoneUseCaseProvider,
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider) {
    return new TimeTrackingOnboardingViewModel_Factory(savedStateHandleProvider, contextProvider, setTrackerTimezoneUseCaseProvider, checkCurrentRoleUseCaseProvider);
  }

  /**
   * Values are forwarded positionally without checks, so this parameter order must stay aligned
   * with the TimeTrackingOnboardingViewModel constructor.
   */
  public static TimeTrackingOnboardingViewModel newInstance(SavedStateHandle savedStateHandle,
      Context context, SetTrackerTimezoneUseCase setTrackerTimezoneUseCase,
      CheckCurrentRoleUseCase checkCurrentRoleUseCase) {
    return new TimeTrackingOnboardingViewModel(savedStateHandle, context, setTrackerTimezoneUseCase, checkCurrentRoleUseCase);
  }
}
