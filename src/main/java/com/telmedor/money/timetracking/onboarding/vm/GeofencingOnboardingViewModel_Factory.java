/*
 * Creates GeofencingOnboardingViewModel instances for Dagger from four providers: a
 * SavedStateHandle, a Context, a SetGeofencingEnabledForTrackerUseCase and a
 * CheckCurrentRoleUseCase. create stores the providers unchanged; each get asks every provider for
 * one value and hands the four values to newInstance, which runs the view model constructor.
 * newInstance can also be called directly with ready values, which skips the providers entirely.
 */
package com.telmedor.money.timetracking.onboarding.vm;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase;
import com.telmedor.money.timetracking.domain.usecases.SetGeofencingEnabledForTrackerUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeofencingOnboardingViewModel_Factory implements Factory<GeofencingOnboardingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SetGeofencingEnabledForTrackerUseCase> setGeofencingEnabledForTrackerUseCaseProvider;

  private final Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider;

  private GeofencingOnboardingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<SetGeofencingEnabledForTrackerUseCase> setGeofencingEnabledForTrackerUseCaseProvider,
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.setGeofencingEnabledForTrackerUseCaseProvider = setGeofencingEnabledForTrackerUseCaseProvider;
    this.checkCurrentRoleUseCaseProvider = checkCurrentRoleUseCaseProvider;
  }

  @Override
  public GeofencingOnboardingViewModel get() {
    // Providers are read in constructor-argument order on every call, so each view model gets
    // freshly provided values unless a provider is scoped, and a new view model object is built
    // each time.
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), setGeofencingEnabledForTrackerUseCaseProvider.get(), checkCurrentRoleUseCaseProvider.get());
  }

  public static GeofencingOnboardingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<SetGeofencingEnabledForTrackerUseCase> setGeofencingEnabledForTrackerUseCaseProvider,
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider) {
    return new GeofencingOnboardingViewModel_Factory(savedStateHandleProvider, contextProvider, setGeofencingEnabledForTrackerUseCaseProvider, checkCurrentRoleUseCaseProvider);
  }

  /**
   * Arguments go to the GeofencingOnboardingViewModel constructor positionally and unchecked, so
   * their order here must match it.
   */
  public static GeofencingOnboardingViewModel newInstance(SavedStateHandle savedStateHandle,
      Context context, SetGeofencingEnabledForTrackerUseCase setGeofencingEnabledForTrackerUseCase,
      CheckCurrentRoleUseCase checkCurrentRoleUseCase) {
    return new GeofencingOnboardingViewModel(savedStateHandle, context, setGeofencingEnabledForTrackerUseCase, checkCurrentRoleUseCase);
  }
}
